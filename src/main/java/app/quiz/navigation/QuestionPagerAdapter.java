/*
 * Supplies a ViewPager2 with one question page per entry of the question list. Each page is built
 * by QuestionFragmentFactory and gets the same answer listener. The constructor also hands that
 * listener to any QuestionFragment already held by the host fragment's child fragment manager, and
 * createFragment covers pages built fresh.
 */
package app.quiz.navigation;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garrerex.data.models.QuestionModel;

import app.question.fragment.QuestionAnswerListener;
import app.question.fragment.QuestionFragment;
import app.question.fragment.QuestionFragmentFactory;

import java.util.List;

public final class QuestionPagerAdapter extends FragmentStateAdapter {
    public final QuestionAnswerListener listener;
    public final List<QuestionModel> questions;

    public QuestionPagerAdapter(List<QuestionModel> questions, Fragment fragment, QuestionAnswerListener questionAnswerListener) {
        super(fragment);
        this.questions = questions;
        this.listener = questionAnswerListener;
        // Pages restored from saved state are rebuilt by the fragment manager, not by
        // createFragment, so they are given the listener here.
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page instanceof QuestionFragment) {
                ((QuestionFragment) page).resultListener = questionAnswerListener;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The page count follows the list's current size; the list is kept by reference, so
        // changing it outside the adapter changes the count.
        return this.questions.size();
    }

    @Override
    public Fragment createFragment(int position) {
        QuestionModel questionModel = this.questions.get(position);
        QuestionFragmentFactory questionFragmentFactory = new QuestionFragmentFactory();
        Fragment fragment = questionFragmentFactory.createFragment(questionModel, true);
        ((QuestionFragment) fragment).resultListener = this.listener;
        return fragment;
    }
}
