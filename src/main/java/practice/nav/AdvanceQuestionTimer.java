/*
 * Moves the practice pager forward half a second after an answer, by scheduling the step through
 * CountDownTimer and acting only in onFinish. When it fires, it advances the fragment's ViewPager2
 * by one page and updates the progress bar from the pager's new index. When the target index
 * reaches the adapter's page count, it runs the fragment's interstitialAd step and then navigates
 * to practiceLastFragment. AnswerAudioListener creates and starts a new timer for each non-empty
 * answer.
 */
package practice.nav;

import android.os.CountDownTimer;
import android.widget.ProgressBar;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.practice.PracticeHomeFragment;

public final class AdvanceQuestionTimer extends CountDownTimer {
    public final PracticeHomeFragment fragment;

    public AdvanceQuestionTimer(PracticeHomeFragment practiceHomeFragment) {
        // The timer runs 500 ms in total with 100 ms ticks, but onTick is empty, so only the
        // half-second end matters.
        super(500L, 100L);
        this.fragment = practiceHomeFragment;
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        // All state is read from the fragment's fields at finish time, not when the timer was
        // created, so the pager and progress bar seen here are whatever the fragment holds then.
        PracticeHomeFragment practiceHomeFragment = this.fragment;
        ViewPager2 viewPager = practiceHomeFragment.viewPager;
        if (viewPager == null) {
            h.o.b.g_2.k("viewPager");
            throw null;
        }
        // currentItem is the target index, and it is also used below for the end test. With 5
        // questions, index 3 gives target 4 < 5, so the pager only advances. Index 4 gives target
        // 5 >= 5, so the practice ends.
        int currentItem = viewPager.getCurrentItem() + 1;
        ViewPager2 viewPager2 = practiceHomeFragment.viewPager;
        if (viewPager2 == null) {
            h.o.b.g_2.k("viewPager");
            throw null;
        }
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
        // Progress counts from one, as QuestionListObserver does.
        questionProgressBar.setProgress(viewPager3.getCurrentItem() + 1);
        ViewPager2 viewPager4 = practiceHomeFragment.viewPager;
        if (viewPager4 == null) {
            h.o.b.g_2.k("viewPager");
            throw null;
        }
        RecyclerView.Adapter adapter = viewPager4.getAdapter();
        // QuestionPagerAdapter.getItemCount() returns the question count. A missing adapter counts as 0
        // pages, so the practice ends.
        if (currentItem >= (adapter == null ? 0 : adapter.getItemCount())) {
            // The interstitialAd step is skipped when the field is null or when its a() is false.
            // Navigation below happens either way.
            f.c.b.c.a.l interstitialAd = practiceHomeFragment.interstitialAd;
            if (interstitialAd != null && interstitialAd.a()) {
                f.c.b.c.a.l interstitialAd2 = practiceHomeFragment.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.f();
                }
            }
            // Navigation runs after the pager move and the progress update, so the last page's
            // progress is set before the screen changes.
            NavController navController = NavHostFragment.findNavController(practiceHomeFragment);
            navController.navigate(R.id.practiceLastFragment, null, null);
        }
    }

    @Override // android.os.CountDownTimer
    public void onTick(long millisUntilFinished) {
    }
}
