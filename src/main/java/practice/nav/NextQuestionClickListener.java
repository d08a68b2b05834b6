/*
 * Advances the practice pager one page at once when clicked and updates the progress bar. Unlike
 * AdvanceQuestionTimer, it has no delay and no end-of-list check, so clicking on the last page
 * never navigates to the end screen.
 */
package practice.nav;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.garrerex.visuallearners.category.practice.PracticeHomeFragment;

public final class NextQuestionClickListener implements View.OnClickListener {
    public final PracticeHomeFragment fragment;

    public NextQuestionClickListener(PracticeHomeFragment practiceHomeFragment) {
        this.fragment = practiceHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PracticeHomeFragment practiceHomeFragment = this.fragment;
        h.o.b.g_2.e(practiceHomeFragment, "this$0");
        ViewPager2 viewPager = practiceHomeFragment.viewPager;
        if (viewPager == null) {
            h.o.b.g_2.k("viewPager");
            throw null;
        }
        // The target is the current index plus one, taken before the move.
        int currentItem = viewPager.getCurrentItem() + 1;
        ViewPager2 viewPager2 = practiceHomeFragment.viewPager;
        if (viewPager2 == null) {
            h.o.b.g_2.k("viewPager");
            throw null;
        }
        // The move happens before the progress bar is updated, because the progress below is read
        // back from the pager.
        viewPager2.setCurrentItem(currentItem);
        ProgressBar questionProgressBar = practiceHomeFragment.questionProgressBar;
        if (questionProgressBar == null) {
            h.o.b.g_2.k("questionProgressBar");
            throw null;
        }
        ViewPager2 viewPager3 = practiceHomeFragment.viewPager;
        if (viewPager3 == null) {
            h.o.b.g_2.k("viewPager");
            throw null;
        }
        // Progress is read back after the move and counts from one, as QuestionListObserver does.
        // Moving from index 2 to 3 sets progress 4.
        questionProgressBar.setProgress(viewPager3.getCurrentItem() + 1);
    }
}
