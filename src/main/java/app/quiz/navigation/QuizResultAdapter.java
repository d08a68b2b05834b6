/*
 * Shows one RecyclerView row per QuestionResult, setting the right answer beside the one given.
 * onCreateViewHolder inflates quiz_result_adapter_item, and ResultViewHolder looks up the row's
 * views once. onBindViewHolder then picks a layout by question type. ImageSelect rows load the
 * right answer, and a wrong given answer, as images from the app's assets. Other rows show the
 * question as text, or as an asset image for Image questions, with the answers as text.
 */
package app.quiz.navigation;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.questions.QuestionResult;

import java.io.InputStream;
import java.util.List;

public final class QuizResultAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference; after the list changes, rows update only once the adapter is notified.
     */
    public final List<QuestionResult> results;

    /**
     * Caches a row's views. The three answer-image views serve ImageSelect rows, and
     * wrongAnswerText with wrongAnswerIcon serve text-answer rows.
     */
    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText;
        public ImageView questionImage;
        public TextView rightAnswerText;
        public ImageView rightAnswerImage;
        public TextView wrongAnswerText;
        public ImageView wrongAnswerIcon;
        public ImageView wrongAnswerImage;
        public ImageView wrongAnswerImageIcon;

        public ResultViewHolder(View view) {
            super(view);
            // Every id must exist in the inflated layout, or its field stays null and binding
            // throws NullPointerException.
            View questionView = view.findViewById(R.id.resultQuestion);
            this.questionText = (TextView) questionView;
            View imageQuestionView = view.findViewById(R.id.resultImageQuestion);
            this.questionImage = (ImageView) imageQuestionView;
            View rightAnswerView = view.findViewById(R.id.resultRightAnswer);
            this.rightAnswerText = (TextView) rightAnswerView;
            View wrongAnswerView = view.findViewById(R.id.resultWrongAnswer);
            this.wrongAnswerText = (TextView) wrongAnswerView;
            View wrongIconView = view.findViewById(R.id.resultWrongIcon);
            this.wrongAnswerIcon = (ImageView) wrongIconView;
            View rightImageView = view.findViewById(R.id.resultRightImage);
            this.rightAnswerImage = (ImageView) rightImageView;
            View wrongImageView = view.findViewById(R.id.resultWrongImage);
            this.wrongAnswerImage = (ImageView) wrongImageView;
            View wrongIcon2View = view.findViewById(R.id.resultWrongIcon2);
            this.wrongAnswerImageIcon = (ImageView) wrongIcon2View;
        }
    }

    public QuizResultAdapter(List<QuestionResult> results) {
        this.results = results;
    }

    @Override
    public int getItemCount() {
        return this.results.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
            QuestionResult questionResult = this.results.get(position);
            // Rows are recycled, so the image-only views are hidden first and each branch shows
            // only what it needs; otherwise a previous row's images could remain.
            resultViewHolder.rightAnswerImage.setVisibility(View.GONE);
            resultViewHolder.wrongAnswerImage.setVisibility(View.GONE);
            resultViewHolder.wrongAnswerImageIcon.setVisibility(View.GONE);
            // Type names match ignoring case, so "imageselect" also takes this branch.
            if ("ImageSelect".equalsIgnoreCase(questionResult.getQuestion().getType())) {
                // Answers in this branch are images, so the text-answer views and the question
                // image are hidden.
                resultViewHolder.wrongAnswerText.setVisibility(View.GONE);
                resultViewHolder.wrongAnswerIcon.setVisibility(View.GONE);
                resultViewHolder.rightAnswerText.setVisibility(View.GONE);
                resultViewHolder.questionText.setText(questionResult.getQuestion().getDescription());
                resultViewHolder.questionImage.setVisibility(View.GONE);
                resultViewHolder.questionText.setVisibility(View.VISIBLE);
                String answer = questionResult.getQuestion().getAnswer();
                // The answer string is opened as an asset path; a missing asset throws
                // IOException, which leaves the bind through sneakyThrow.
                InputStream rightStream = resultViewHolder.rightAnswerImage.getContext().getAssets().open(answer);
                // Drawable.createFromStream returns null when the stream cannot be decoded,
                // leaving the image view empty.
                Drawable rightDrawable = Drawable.createFromStream(rightStream, null);
                rightStream.close();
                resultViewHolder.rightAnswerImage.setImageDrawable(rightDrawable);
                resultViewHolder.rightAnswerImage.setVisibility(View.VISIBLE);
                // Only a wrong answer shows the given image and its marker icon; for a correct one
                // those views stay hidden from the reset above.
                if (!questionResult.getQuestion().isCorrect(questionResult.getAnswer())) {
                    String givenAnswer = questionResult.getAnswer();
                    // The given answer is likewise opened as an asset path.
                    InputStream wrongStream = resultViewHolder.wrongAnswerImage.getContext().getAssets().open(givenAnswer);
                    Drawable wrongDrawable = Drawable.createFromStream(wrongStream, null);
                    wrongStream.close();
                    resultViewHolder.wrongAnswerImage.setImageDrawable(wrongDrawable);
                    resultViewHolder.wrongAnswerImage.setVisibility(View.VISIBLE);
                    resultViewHolder.wrongAnswerImageIcon.setVisibility(View.VISIBLE);
                }
            } else {
                // For Image questions the description is an asset path, and the picture replaces
                // the question text.
                if ("Image".equalsIgnoreCase(questionResult.getQuestion().getType())) {
                    String description = questionResult.getQuestion().getDescription();
                    InputStream questionStream = resultViewHolder.questionImage.getContext().getAssets().open(description);
                    Drawable questionDrawable = Drawable.createFromStream(questionStream, null);
                    questionStream.close();
                    resultViewHolder.questionImage.setImageDrawable(questionDrawable);
                    resultViewHolder.questionImage.setVisibility(View.VISIBLE);
                    resultViewHolder.questionText.setVisibility(View.GONE);
                } else {
                    resultViewHolder.questionText.setText(questionResult.getQuestion().getDescription());
                    resultViewHolder.questionText.setVisibility(View.VISIBLE);
                    resultViewHolder.questionImage.setVisibility(View.GONE);
                }
                // The right answer text is shown whether the given answer was right or wrong.
                resultViewHolder.rightAnswerText.setText(questionResult.getQuestion().getAnswer());
                resultViewHolder.rightAnswerText.setVisibility(View.VISIBLE);
                // A correct answer hides the wrong-answer views and returns early, skipping the
                // lines below.
                if (questionResult.getQuestion().isCorrect(questionResult.getAnswer())) {
                    resultViewHolder.wrongAnswerText.setVisibility(View.GONE);
                    resultViewHolder.wrongAnswerIcon.setVisibility(View.GONE);
                    return;
                }
                resultViewHolder.rightAnswerText.setVisibility(View.VISIBLE);
                resultViewHolder.wrongAnswerText.setVisibility(View.VISIBLE);
                resultViewHolder.wrongAnswerIcon.setVisibility(View.VISIBLE);
                // A wrong answer shows both texts and the wrong icon; for example, if the right
                // answer is "A" and the given one is "B", both strings appear in the row.
                resultViewHolder.wrongAnswerText.setText(questionResult.getAnswer());
            }
        } catch (Throwable thrown) {
            // Checked exceptions from asset opening and closing leave unchanged, because
            // onBindViewHolder cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The parent supplies layout parameters, but the view is not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quiz_result_adapter_item, viewGroup, false);
        return new ResultViewHolder(view);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
