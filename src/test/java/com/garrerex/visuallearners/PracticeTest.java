/*
 * Drives practice for the Pets category: writing right and wrong answers, the sound and the
 * half-second delay before the pager moves on, skipping, the end screen and the question-kinds
 * dialog. openPractice and finishPractice are static so other test classes can reuse them. Both
 * rely on the shipped Pets data, which has six questions, starting with a write question whose
 * answer is dog and ending with a multiple-choice question answered by cat. Timing is checked by
 * idling Robolectric's main looper for exact spans. Pages are reached through
 * FragmentStateAdapter's "f" plus position tags.
 */
package com.garrerex.visuallearners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.practice.PracticeHomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Practice from the app's start: its pages, answers, skip, the end screen and the kinds dialog. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    @Test
    public void wrongAnswerShowsHintAndRightAnswerPlaysSoundAndMovesOnAfterHalfASecond() {
        MainActivity activity = openPractice();
        PracticeHomeFragment practice = practice(activity);
        assertTrue(AppHost.shownTexts(practice.requireView()).contains("Write the name of the pet that barks."));
        // The maximum is the question count and progress counts from one, so the first page shows
        // 1 of 6.
        assertEquals(6, practice.questionProgressBar.getMax());
        assertEquals(1, practice.questionProgressBar.getProgress());

        write(practice, "cat");
        assertEquals("Keep trying, the correct answer is dog", ShadowToast.getTextOfLatestToast());
        // A full second passes and the pager is still on page 0, so a wrong answer never schedules
        // the move.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, practice.viewPager.getCurrentItem());

        write(practice, "dog");
        assertTrue(practice.player.isPlaying());
        // 400 ms is short of the 500 ms delay, so the page is still 0; the next 100 ms reaches it,
        // the pager moves to page 1 and progress becomes 2.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(0, practice.viewPager.getCurrentItem());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, practice.viewPager.getCurrentItem());
        assertEquals(2, practice.questionProgressBar.getProgress());
    }

    @Test
    public void pagesRestoredAfterRecreationStillTakeAnswers() {
        openPractice();
        // AppHost.recreate rebuilds the activity; the restored practice pages must still pass a
        // right answer on so the pager advances.
        PracticeHomeFragment practice = practice(AppHost.recreate());
        write(practice, "dog");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, practice.viewPager.getCurrentItem());
    }

    @Test
    public void mutedRightAnswerPlaysNoSoundButMovesOn() {
        MainActivity activity = openPractice();
        // The flag is written after practice is already open, and the right answer still plays
        // nothing.
        activity.getPreferences(0).edit().putInt("MUTED", 1).commit();
        PracticeHomeFragment practice = practice(activity);
        write(practice, "dog");
        assertFalse(practice.player.isPlaying());
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, practice.viewPager.getCurrentItem());
    }

    @Test
    public void skipMovesOnButNotPastTheLastPage() {
        MainActivity activity = openPractice();
        PracticeHomeFragment practice = practice(activity);
        // practiceStartButton serves as skip on this screen and advances without an answer.
        View skip = practice.requireView().findViewById(R.id.practiceStartButton);
        skip.performClick();
        // Skip moves at once, with no half-second wait.
        assertEquals(1, practice.viewPager.getCurrentItem());
        assertEquals(2, practice.questionProgressBar.getProgress());
        // Eight more taps would go past page 9; the pager stops at the last page, 5, and skipping
        // never opens the end screen.
        for (int i = 0; i < 8; i++) {
            skip.performClick();
        }
        AppHost.settle();
        assertEquals(5, practice.viewPager.getCurrentItem());
        assertEquals(R.id.practiceFragment, AppHost.currentDestination(activity));
    }

    @Test
    public void lastRightAnswerOpensPracticeEndWhoseButtonsRetryAndOpenTheQuiz() {
        MainActivity activity = openPractice();
        finishPractice(activity);
        assertEquals(R.id.practiceLastFragment, AppHost.currentDestination(activity));

        activity.findViewById(R.id.practiceRetryButton).performClick();
        AppHost.settle();
        assertEquals(R.id.practiceFragment, AppHost.currentDestination(activity));
        // Retry starts practice over at the first question.
        assertTrue(AppHost.shownTexts(practice(activity).requireView()).contains("Write the name of the pet that barks."));

        finishPractice(activity);
        activity.findViewById(R.id.practiceQuizButton).performClick();
        AppHost.settle();
        assertEquals(R.id.quizFragment, AppHost.currentDestination(activity));
    }

    @Test
    public void typeDialogChecksEveryKindAndConfirmReloadsWithTheCheckedOnly() {
        MainActivity activity = openPractice();
        // practiceNextButton opens the kinds dialog; it does not move to the next page.
        practice(activity).requireView().findViewById(R.id.practiceNextButton).performClick();
        AppHost.settle();
        assertEquals(R.id.selectTypeOfQuestionDialog, AppHost.currentDestination(activity));
        // The dialog is the newest fragment in the nav host's child manager.
        DialogFragment dialog = (DialogFragment) current(activity);
        ViewGroup boxes = dialog.requireView().findViewById(R.id.selectTypeContainer);
        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < boxes.getChildCount(); i++) {
            CheckBox box = (CheckBox) boxes.getChildAt(i);
            // Every kind starts checked.
            assertTrue(box.isChecked());
            String kind = box.getText().toString();
            kinds.add(kind);
            // Leaves only write and select checked for the confirm step.
            box.setChecked(kind.equals("write") || kind.equals("select"));
        }
        // Sorted, because the order of the boxes is not under test.
        kinds.sort(null);
        assertEquals(Arrays.asList("fill", "image", "imageSelect", "select", "trueFalse", "write"), kinds);

        dialog.requireView().findViewById(R.id.selectTypeActionButton).performClick();
        AppHost.settle();
        assertEquals(R.id.practiceFragment, AppHost.currentDestination(activity));
        PracticeHomeFragment practice = practice(activity);
        // Only the two checked kinds remain, and Pets has one question of each, so there are two
        // pages and the maximum is 2.
        assertEquals(2, practice.viewPager.getAdapter().getItemCount());
        assertEquals(2, practice.questionProgressBar.getMax());
        assertTrue(AppHost.shownTexts(practice.requireView()).contains("Write the name of the pet that barks."));
        practice.requireView().findViewById(R.id.practiceStartButton).performClick();
        AppHost.settle();
        // Skipping from the write page shows the select question, so the reload kept both kinds in
        // that order.
        assertTrue(AppHost.shownTexts(practice.requireView()).contains("Which pet says meow?"));
    }

    /** Starts the app, picks the Pets category and opens practice from the bottom navigation. */
    static MainActivity openPractice() {
        MainActivity activity = AppHost.start();
        AppHost.openCategory(activity, "Pets");
        activity.findViewById(R.id.practiceFragment).performClick();
        AppHost.settle();
        return activity;
    }

    /** Skips to the last question (multiple choice) and answers it right; the timer then ends practice. */
    static void finishPractice(MainActivity activity) {
        PracticeHomeFragment practice = practice(activity);
        // Five skips go from page 0 to page 5, the last page.
        for (int i = 0; i < 5; i++) {
            practice.requireView().findViewById(R.id.practiceStartButton).performClick();
        }
        AppHost.settle();
        // Tapping the view that shows "cat" answers the last question right and starts the 500 ms
        // timer.
        AppHost.find(page(practice), "cat").performClick();
        // Idling 500 ms lets the timer run, and that opens the end screen.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        AppHost.settle();
    }

    private static Fragment current(MainActivity activity) {
        List<Fragment> shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments();
        // Dialog destinations are added on top, so the last fragment in the list is the one shown
        // most recently.
        return shown.get(shown.size() - 1);
    }

    private static PracticeHomeFragment practice(MainActivity activity) {
        return (PracticeHomeFragment) AppHost.currentScreen(activity);
    }

    private static View page(PracticeHomeFragment practice) {
        // Throws a NullPointerException if the current page's fragment does not exist yet.
        return practice.getChildFragmentManager().findFragmentByTag("f" + practice.viewPager.getCurrentItem()).requireView();
    }

    private static void write(PracticeHomeFragment practice, String answer) {
        View page = page(practice);
        ((EditText) page.findViewById(R.id.questionWriteAnswer)).setText(answer);
        page.findViewById(R.id.questionOk).performClick();
    }
}
