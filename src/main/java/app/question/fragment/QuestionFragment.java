package app.question.fragment;


public abstract class QuestionFragment extends e.m.b.m {
    /**
     * This is null unless the host sets it; fragments then report no results.
     */
    public QuestionAnswerListener resultListener;
}
