/*
 * Picks the question screen for a QuestionModel by its type string and hands the question and the
 * mode to that screen as fragment arguments. The type is compared, ignoring case, against five
 * known names. Any other value, including null, selects MultipleChoiceQuestionFragment. Each call
 * builds a new fragment with its own Bundle, so the arguments stay with that fragment when the
 * framework recreates it.
 */
package app.question.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garrerex.data.models.QuestionModel;

public final class QuestionFragmentFactory {
    /**
     * question must not be null, because getType() is called on it first. quizMode only changes
     * the boolean stored under "QUIZ_MODE": both branches of a type build the same fragment class.
     * For example, type "TRUEFALSE" with quizMode false gives a TrueFalseQuestionFragment whose
     * QUIZ_MODE is false.
     */
    public final Fragment createFragment(QuestionModel question, boolean quizMode) {
        // equalsIgnoreCase on the literal returns false for a null type, so a null type falls
        // through every check to the multiple-choice branch without throwing.
        if ("write".equalsIgnoreCase(question.getType())) {
            if (quizMode) {
                Fragment fragment = new WriteQuestionFragment();
                Bundle bundle = new Bundle();
                // The keys "QUESTION" and "QUIZ_MODE" must match the ones each fragment reads back
                // in onCreate. A misspelt key reads as a missing question and a false mode.
                bundle.putParcelable("QUESTION", question);
                // The literal true here, and false in the matching else branch, mean the stored
                // value always equals the quizMode argument.
                bundle.putBoolean("QUIZ_MODE", true);
                fragment.setArguments(bundle);
                return fragment;
            } else {
                Fragment fragment = new WriteQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", false);
                fragment.setArguments(bundle);
                return fragment;
            }
        } else if ("fill".equalsIgnoreCase(question.getType())) {
            if (quizMode) {
                Fragment fragment = new FillQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", true);
                fragment.setArguments(bundle);
                return fragment;
            } else {
                Fragment fragment = new FillQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", false);
                fragment.setArguments(bundle);
                return fragment;
            }
        } else if ("trueFalse".equalsIgnoreCase(question.getType())) {
            if (quizMode) {
                Fragment fragment = new TrueFalseQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", true);
                fragment.setArguments(bundle);
                return fragment;
            } else {
                Fragment fragment = new TrueFalseQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", false);
                fragment.setArguments(bundle);
                return fragment;
            }
        } else if ("image".equalsIgnoreCase(question.getType())) {
            if (quizMode) {
                Fragment fragment = new ImageQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", true);
                fragment.setArguments(bundle);
                return fragment;
            } else {
                Fragment fragment = new ImageQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", false);
                fragment.setArguments(bundle);
                return fragment;
            }
        } else if ("imageSelect".equalsIgnoreCase(question.getType())) {
            if (quizMode) {
                Fragment fragment = new ImageSelectQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", true);
                fragment.setArguments(bundle);
                return fragment;
            } else {
                Fragment fragment = new ImageSelectQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", false);
                fragment.setArguments(bundle);
                return fragment;
            }
        } else if (quizMode) {
            Fragment fragment = new MultipleChoiceQuestionFragment();
            Bundle bundle = new Bundle();
            // putParcelable requires QuestionModel to be Parcelable; the fragment reads it back
            // with getParcelable under the same key.
            bundle.putParcelable("QUESTION", question);
            bundle.putBoolean("QUIZ_MODE", true);
            fragment.setArguments(bundle);
            return fragment;
        } else {
            Fragment fragment = new MultipleChoiceQuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("QUESTION", question);
            bundle.putBoolean("QUIZ_MODE", false);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
