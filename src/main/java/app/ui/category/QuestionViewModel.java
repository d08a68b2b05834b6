/*
 * Serves question data for one category as LiveData. It reads the question DAO through a lazily
 * created DatabaseHolder. getQuestions picks a query by whether any tags are active and maps each
 * emitted list through QuestionMapper. getOptions returns the DAO's question types for the
 * category unchanged. Both methods open the database on first use.
 */
package app.ui.category;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.repository.DatabaseHolder;
import app.repository.QuestionMapper;

import com.garrerex.data.GarrerexDb;
import com.garrerex.data.models.QuestionModel;

import java.util.List;

public final class QuestionViewModel extends androidx.lifecycle.AndroidViewModel {

    /**
     * Filled on first access by RepositoryInitializer, so the holder is fetched only when a query
     * is actually made.
     */
    public final kotlin.Lazy repository;

    public QuestionViewModel(Application application) {
        super(application);
        h.o.b.g_2.e(application, "application");
        this.repository = kotlin.LazyKt.lazy(new RepositoryInitializer(application));
    }

    public final LiveData<List<QuestionModel>> getQuestions(String categoryId, List<String> activeTags) {
        h.o.b.g_2.e(categoryId, "categoryId");
        DatabaseHolder holder = getRepository();
        h.o.b.g_2.e(categoryId, "categoryId");
        // The holder's database is opened here on first use and kept on the holder, so later calls
        // reuse it.
        if (holder.database == null) {
            holder.database = GarrerexDb.Companion.getInstance(holder.application);
        }
        // Null and empty tag lists are treated alike: both query by category alone. For example,
        // activeTags ["noun"] uses the tag-filtered query, while [] returns every question in the
        // category.
        boolean noTags = activeTags == null || activeTags.isEmpty();
        LiveData questions;
        if (noTags) {
            GarrerexDb db = holder.database;
            if (db == null) {
                h.o.b.g_2.k("database");
                throw null;
            }
            questions = db.questionDao().getQuestionsByCategory(categoryId);
        } else {
            GarrerexDb db = holder.database;
            if (db == null) {
                h.o.b.g_2.k("database");
                throw null;
            }
            questions = db.questionDao().getQuestionsByCategoryAndTypes(categoryId, activeTags);
        }
        // The mapping is applied to every list the query emits, so the returned LiveData follows
        // database changes.
        LiveData mapped = androidx.lifecycle.Transformations.map(questions, QuestionMapper.INSTANCE);
        h.o.b.g_2.d(mapped,
                "map(questions){ list ->\n            list.groupBy { g -> g.questionId }.map { q ->\n                val first = q.value.first()\n                QuestionModel(first.id ?: \"\",first.description ?: \"\",first.type ?: \"\"\n                    ,first.answer ?: \"\", q.value.map { o -> o.option ?: \"\" },first.name)\n            }\n        }");
        return mapped;
    }

    public final LiveData<List<String>> getOptions(String categoryId) {
        h.o.b.g_2.e(categoryId, "categoryId");
        DatabaseHolder holder = getRepository();
        h.o.b.g_2.e(categoryId, "categoryId");
        if (holder.database == null) {
            holder.database = GarrerexDb.Companion.getInstance(holder.application);
        }
        GarrerexDb db = holder.database;
        if (db == null) {
            h.o.b.g_2.k("database");
            throw null;
        }
        return db.questionDao().getQuestionTypes(categoryId);
    }

    /**
     * The first call triggers the lazy initializer; later calls return the same holder.
     */
    public final DatabaseHolder getRepository() {
        return (DatabaseHolder) repository.getValue();
    }
}
