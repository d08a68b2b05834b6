/*
 * Supplies ViewPager2 with one question page per QuestionModel, each built by
 * QuestionFragmentFactory. Every page reports answers to the one listener given at construction.
 * That listener is set on pages created here and also on question pages the host's child fragment
 * manager already holds.
 */
package practice.nav;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garrerex.data.models.QuestionModel;

import app.question.fragment.QuestionAnswerListener;
import app.question.fragment.QuestionFragment;
import app.question.fragment.QuestionFragmentFactory;

import java.util.List;

public final class QuestionPagerAdapter extends FragmentStateAdapter {
    /**
     * The list is used as given, and its size is the page count that AdvanceQuestionTimer compares
     * against.
     */
    public final List<QuestionModel> questions;
    public final QuestionAnswerListener listener;

    public QuestionPagerAdapter(List<QuestionModel> list, Fragment fm, QuestionAnswerListener questionAnswerListener) {
        super(fm);
        this.questions = list;
        this.listener = questionAnswerListener;
        // Pages restored from saved state are rebuilt by the fragment manager, not by
        // createFragment, so they are given the listener here.
        for (Fragment page : fm.getChildFragmentManager().getFragments()) {
            if (page instanceof QuestionFragment) {
                ((QuestionFragment) page).resultListener = questionAnswerListener;
            }
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // position indexes straight into the list, so it must be below getItemCount.
        QuestionModel questionModel = questions.get(position);
        QuestionFragmentFactory questionFragmentFactory = new QuestionFragmentFactory();
        h.o.b.g_2.e(questionModel, "question");
        Fragment fragment = questionFragmentFactory.createFragment(questionModel, false);

        ((QuestionFragment) fragment).resultListener = listener;
        return fragment;
    }
}
