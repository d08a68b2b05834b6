package app.repository;

import androidx.arch.core.util.Function;

import com.garrerex.data.models.QuestionModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns flat join rows, one per option, into one model per question.
 */
public final class QuestionMapper implements Function<List<QuestionPojo>, List<QuestionModel>> {

    public static final QuestionMapper INSTANCE = new QuestionMapper();

    @Override
    public final List<QuestionModel> apply(List<QuestionPojo> list) {
        // Group the rows by question, keeping their original order
        Map<String, List<QuestionPojo>> map = new LinkedHashMap<>();
        // A LinkedHashMap keeps first-seen order, and rows with a null questionId all fall into
        // one group. Example: rows (q1,A), (q1,B), (q2,C) give q1 with options [A, B] and q2 with
        // [C].
        for (QuestionPojo pojo : list) {
            String questionId = pojo.questionId;
            List<QuestionPojo> group = map.get(questionId);
            if (group == null) {
                group = new ArrayList<>();
                map.put(questionId, group);
            }
            group.add(pojo);
        }

        ArrayList<QuestionModel> arrayList = new ArrayList<>(map.size());

        Iterator<Map.Entry<String, List<QuestionPojo>>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<QuestionPojo>> entry = iterator.next();

            // Groups are never empty, so a first row always exists. Question fields are read from
            // it only, since the join repeats them on every option row. Null fields become empty
            // strings, but name is passed on as is.
            List<QuestionPojo> pojo = entry.getValue();
            QuestionPojo firstQuestionPojo = (QuestionPojo) kotlin.collections.CollectionsKt.first(pojo);
            String id = firstQuestionPojo.id != null ? firstQuestionPojo.id : "";
            String description = firstQuestionPojo.description != null ? firstQuestionPojo.description : "";
            String type = firstQuestionPojo.type != null ? firstQuestionPojo.type : "";
            String answer = firstQuestionPojo.answer != null ? firstQuestionPojo.answer : "";
            List<QuestionPojo> options = entry.getValue();
            ArrayList<String> optionTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            // One text per row in row order. Duplicate options are kept.
            for (QuestionPojo it : options) {
                optionTexts.add(it.option != null ? it.option : "");
            }
            arrayList.add(
                    new QuestionModel(
                            id,
                            description,
                            type,
                            answer,
                            optionTexts,
                            firstQuestionPojo.name
                    )
            );
        }
        // An empty input list gives an empty result.
        return arrayList;
    }
}
