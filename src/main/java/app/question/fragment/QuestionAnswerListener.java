/*
 * Callback that a question screen uses to report the user's answer result.
 */
package app.question.fragment;

import com.garrerex.visuallearners.category.questions.QuestionResult;

public interface QuestionAnswerListener {
    void onResult(QuestionResult questionResult);
}
