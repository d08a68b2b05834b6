package app.question.fragment;

import android.os.Bundle;

import com.garrerex.data.models.QuestionModel;

/**
 * Picks the question screen by the question's type string and hands it the question and the mode
 * as fragment arguments.
 */
public final class QuestionFragmentFactory {
    /**
     * Types are tested in the order write, fill, trueFalse, image, imageSelect. Any other type,
     * including an unrecognised one, gets the multiple-choice screen, so a new screen needs its
     * own branch before the final else.
     */
    public final e.m.b.m createFragment(QuestionModel question, boolean quizMode) {
        if (f.c.b.d.a.x("write", question.getType(), true)) {
            if (quizMode) {
                e.m.b.m fragment = new WriteQuestionFragment();
                Bundle bundle = new Bundle();
                // The keys "QUESTION" and "QUIZ_MODE" must match the ones each fragment reads back
                // in O. A misspelt key reads as a missing question and a false mode.
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", true);
                // Arguments are attached before the fragment is returned, so they are already in
                // place when the fragment reads them.
                fragment.v0(bundle);
                return fragment;
            } else {
                e.m.b.m fragment = new WriteQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", false);
                fragment.v0(bundle);
                return fragment;
            }
        } else if (f.c.b.d.a.x("fill", question.getType(), true)) {
            if (quizMode) {
                e.m.b.m fragment = new FillQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", true);
                fragment.v0(bundle);
                return fragment;
            } else {
                e.m.b.m fragment = new FillQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", false);
                fragment.v0(bundle);
                return fragment;
            }
        } else if (f.c.b.d.a.x("trueFalse", question.getType(), true)) {
            if (quizMode) {
                e.m.b.m fragment = new TrueFalseQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", true);
                fragment.v0(bundle);
                return fragment;
            } else {
                e.m.b.m fragment = new TrueFalseQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", false);
                fragment.v0(bundle);
                return fragment;
            }
        } else if (f.c.b.d.a.x("image", question.getType(), true)) {
            if (quizMode) {
                e.m.b.m fragment = new ImageQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", true);
                fragment.v0(bundle);
                return fragment;
            } else {
                e.m.b.m fragment = new ImageQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", false);
                fragment.v0(bundle);
                return fragment;
            }
        } else if (f.c.b.d.a.x("imageSelect", question.getType(), true)) {
            if (quizMode) {
                e.m.b.m fragment = new ImageSelectQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", true);
                fragment.v0(bundle);
                return fragment;
            } else {
                e.m.b.m fragment = new ImageSelectQuestionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("QUESTION", question);
                bundle.putBoolean("QUIZ_MODE", false);
                fragment.v0(bundle);
                return fragment;
            }
        } else if (quizMode) {
            e.m.b.m fragment = new MultipleChoiceQuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("QUESTION", question);
            bundle.putBoolean("QUIZ_MODE", true);
            fragment.v0(bundle);
            return fragment;
        } else {
            e.m.b.m fragment = new MultipleChoiceQuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("QUESTION", question);
            bundle.putBoolean("QUIZ_MODE", false);
            fragment.v0(bundle);
            return fragment;
        }
    }
}
