/*
 * Rebuilds the practice pager for each question list that is emitted. It creates a
 * QuestionPagerAdapter whose pages report answers to a new AnswerAudioListener, and stores the
 * adapter on the fragment and on the pager. It then sets the progress bar's range to the number of
 * questions and its position to the current page.
 */
package practice.nav;

import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.garrerex.visuallearners.category.practice.PracticeHomeFragment;

import androidx.lifecycle.Observer;

import java.util.List;

public final class QuestionListObserver implements Observer {
    public final PracticeHomeFragment fragment;

    public QuestionListObserver(PracticeHomeFragment practiceHomeFragment) {
        this.fragment = practiceHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PracticeHomeFragment practiceHomeFragment = this.fragment;
        List list = (List) obj;
        h.o.b.g_2.e(practiceHomeFragment, "this$0");
        ViewPager2 viewPager = practiceHomeFragment.viewPager;
        if (viewPager == null) {
            h.o.b.g_2.k("viewPager");
            throw null;
        }
        h.o.b.g_2.d(list, "it");
        // A fresh listener is made for each list, but each holds only the fragment, so they all
        // act on the same fields.
        AnswerAudioListener answerAudioListener = new AnswerAudioListener(practiceHomeFragment);
        QuestionPagerAdapter questionPagerAdapter = new QuestionPagerAdapter(list, practiceHomeFragment, answerAudioListener);
        practiceHomeFragment.questionAdapter = questionPagerAdapter;
        // Setting a new adapter replaces every existing page with pages for the new list.
        viewPager.setAdapter(questionPagerAdapter);
        ProgressBar questionProgressBar = practiceHomeFragment.questionProgressBar;
        if (questionProgressBar == null) {
            h.o.b.g_2.k("questionProgressBar");
            throw null;
        }
        // With 5 questions the maximum is 5, so progress runs from 1 on the first page to 5 on the
        // last.
        questionProgressBar.setMax(list.size());
        ProgressBar questionProgressBar2 = practiceHomeFragment.questionProgressBar;
        if (questionProgressBar2 == null) {
            h.o.b.g_2.k("questionProgressBar");
            throw null;
        }
        ViewPager2 viewPager2 = practiceHomeFragment.viewPager;
        if (viewPager2 == null) {
            h.o.b.g_2.k("viewPager");
            throw null;
        }
        // The index is read after setAdapter, so it reflects the pager as it stands with the new
        // list.
        questionProgressBar2.setProgress(viewPager2.getCurrentItem() + 1);
    }
}
