/*
 * Base class for question screens; it holds the listener that receives answer results.
 */
package app.question.fragment;

import androidx.fragment.app.Fragment;

public abstract class QuestionFragment extends Fragment {
    public QuestionAnswerListener resultListener;
}
