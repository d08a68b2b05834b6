/*
 * Drives the quiz flow end to end under Robolectric. openQuizHome starts MainActivity through
 * AppHost, opens the Pets category and its quiz tab, and returns the row of kind checkboxes, which
 * check then sets. Each test starts a quiz and finds every page's question fragment in the quiz's
 * child fragment manager by the tag "f" plus its position. It answers the page according to its
 * fragment class, then checks that QuizQuestionsFragment.questionResults grows and that the
 * results list shows each answer. The activity field is shared state: openQuizHome, AppHost.start
 * or AppHost.recreate must set it before shownQuiz or root read it.
 */
package com.garrerex.visuallearners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrerex.data.models.QuestionModel;
import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.questions.QuestionResult;
import com.garrerex.visuallearners.category.quiz.QuizQuestionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.question.fragment.FillQuestionFragment;
import app.question.fragment.ImageOptionClickListener;
import app.question.fragment.ImageQuestionFragment;
import app.question.fragment.ImageSelectQuestionFragment;
import app.question.fragment.MultipleChoiceQuestionFragment;
import app.question.fragment.WriteQuestionFragment;
import app.quiz.navigation.QuizResultAdapter;

/**
 * Job 8: from the units screen, a category, the quiz tab, the chosen kinds, every answer and the
 * results list.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private MainActivity activity;

    @Test
    public void quizOfCheckedKindsRecordsEveryAnswerAndListsResults() {
        // Every kind starts checked, and the texts are compared sorted, so the order of the boxes
        // in the layout does not matter.
        LinearLayout boxes = openQuizHome();
        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < boxes.getChildCount(); i++) {
            CheckBox box = (CheckBox) boxes.getChildAt(i);
            assertTrue(box.isChecked());
            kinds.add(box.getText().toString());
        }
        assertEquals(Arrays.asList("fill", "image", "imageSelect", "select", "trueFalse", "write"), sorted(kinds));

        // Nothing checked: start stays on the quiz home.
        check(boxes);
        AppHost.click(activity.findViewById(R.id.quizStartButton));
        assertEquals(R.id.quizFragment, AppHost.currentDestination(activity));

        // Four kinds are checked and "fill" and "trueFalse" are left out, so the pager is expected
        // to hold four pages.
        check(boxes, "write", "image", "imageSelect", "select");
        AppHost.click(activity.findViewById(R.id.quizStartButton));
        QuizQuestionsFragment quiz = shownQuiz();
        assertEquals(4, quiz.viewPager.getAdapter().getItemCount());
        List<String> answered = new ArrayList<>();
        // The pager is expected to move on by itself after each answer, with the progress bar
        // equal to the page index, so page 2 shows progress 2 before it is answered.
        for (int page = 0; page < 4; page++) {
            assertEquals(page, quiz.viewPager.getCurrentItem());
            assertEquals(page, quiz.questionProgressBar.getProgress());
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which is the position unless getItemId is overridden; a page not yet created gives
            // null here.
            Fragment shown = quiz.getChildFragmentManager().findFragmentByTag("f" + page);
            View view = shown.requireView();
            // The test does not fix the page order, so it records class names here and compares
            // them sorted after the loop.
            answered.add(shown.getClass().getSimpleName());
            // Expected outcomes: write "dog" and select "cat" are right, while image "cat" and the
            // cat picture (the fish is right) are wrong, which gives the "2 of 4 right" checked
            // below.
            if (shown instanceof WriteQuestionFragment) {
                ((EditText) view.findViewById(R.id.questionWriteAnswer)).setText("dog");
                AppHost.click(view.findViewById(R.id.questionOk));
            } else if (shown instanceof ImageQuestionFragment) {
                AppHost.clickText(view, "cat");
            } else if (shown instanceof ImageSelectQuestionFragment) {
                AppHost.click(imageOption(view.findViewById(R.id.questionOptions), "images/cat.png"));
            } else if (shown instanceof MultipleChoiceQuestionFragment) {
                AppHost.clickText(view, "cat");
            }
            // Exactly one result must be added per answered page, so a click recorded twice fails
            // here.
            assertEquals(page + 1, quiz.questionResults.size());
        }
        assertEquals(Arrays.asList("ImageQuestionFragment", "ImageSelectQuestionFragment",
                "MultipleChoiceQuestionFragment", "WriteQuestionFragment"), sorted(answered));

        // The fourth answer is expected to lead to quizLastFragment with no further click.
        assertEquals(R.id.quizLastFragment, AppHost.currentDestination(activity));
        // root searches the whole window, because the score text is not part of the list.
        assertTrue(AppHost.shownTexts(root()).contains("2 of 4 right"));
        RecyclerView list = activity.findViewById(R.id.quizLastList);
        assertEquals(4, list.getAdapter().getItemCount());
        // write, right: question and right answer, no mark
        View row = row(list, "write");
        assertEquals(Arrays.asList("Write the name of the pet that barks.", "dog"), AppHost.shownTexts(row));
        assertFalse(row.findViewById(R.id.resultWrongIcon).isShown());
        // image, wrong: the question's picture, the right answer, the given one with its mark
        row = row(list, "image");
        assertTrue(hasPicture(row, R.id.resultImageQuestion));
        // The right answer "dog" is shown before the given "cat".
        assertEquals(Arrays.asList("dog", "cat"), AppHost.shownTexts(row));
        assertTrue(row.findViewById(R.id.resultWrongIcon).isShown());
        // image-select, wrong: the right picture, the given picture with its mark
        row = row(list, "imageSelect");
        assertEquals(Arrays.asList("Which picture shows the fish?"), AppHost.shownTexts(row));
        assertTrue(hasPicture(row, R.id.resultRightImage));
        assertTrue(hasPicture(row, R.id.resultWrongImage));
        assertTrue(row.findViewById(R.id.resultWrongIcon2).isShown());
        // select, right
        row = row(list, "select");
        assertEquals(Arrays.asList("Which pet says meow?", "cat"), AppHost.shownTexts(row));
        assertFalse(row.findViewById(R.id.resultWrongIcon).isShown());
    }

    @Test
    public void typedKindsMoveOnWithAnyAnswerButNotAnEmptyOne() {
        LinearLayout boxes = openQuizHome();
        // Three typed kinds give three pages, but the final count is four. The empty write attempt
        // adds a result without moving the pager on, and "cow" adds the second: 3 pages + 1 empty
        // attempt = 4 rows.
        check(boxes, "write", "fill", "trueFalse");
        AppHost.click(activity.findViewById(R.id.quizStartButton));
        QuizQuestionsFragment quiz = shownQuiz();
        assertEquals(3, quiz.viewPager.getAdapter().getItemCount());
        for (int page = 0; page < 3; page++) {
            Fragment shown = quiz.getChildFragmentManager().findFragmentByTag("f" + page);
            View view = shown.requireView();
            if (shown instanceof WriteQuestionFragment) {
                // With an empty answer, the pager must stay on this page.
                AppHost.click(view.findViewById(R.id.questionOk));
                assertEquals(page, quiz.viewPager.getCurrentItem());
                ((EditText) view.findViewById(R.id.questionWriteAnswer)).setText("cow");
                AppHost.click(view.findViewById(R.id.questionOk));
            } else if (shown instanceof FillQuestionFragment) {
                // The option is picked by its text inside the fill container, and the fill button
                // then submits it.
                AppHost.clickText(view.findViewById(R.id.questionFillContainer), "cat");
                AppHost.click(view.findViewById(R.id.questionFillButton));
            } else {
                // The remaining kind is trueFalse, which is answered with false.
                AppHost.click(view.findViewById(R.id.questionButtonFalse));
            }
            // The last page has no next page, so instead the loop is followed by a check of the
            // navigation to the results screen.
            if (page < 2) {
                assertEquals(page + 1, quiz.viewPager.getCurrentItem());
            }
        }
        assertEquals(R.id.quizLastFragment, AppHost.currentDestination(activity));
        // The empty answer is recorded too.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.quizLastList)).getAdapter().getItemCount());
    }

    @Test
    public void pagesRestoredAfterRecreationStillRecordAnswers() {
        check(openQuizHome(), "trueFalse");
        AppHost.click(activity.findViewById(R.id.quizStartButton));
        // recreate returns a new activity, which must replace the field before shownQuiz reads it;
        // the quiz and page found next are the restored fragments.
        activity = AppHost.recreate();
        QuizQuestionsFragment quiz = shownQuiz();
        // Only trueFalse is checked, so f0 is the only page. The click on the restored page must
        // still reach the restored quiz's questionResults.
        AppHost.click(quiz.getChildFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.questionButtonFalse));
        assertEquals(1, quiz.questionResults.size());
    }

    @Test
    public void aRowRecycledFromAPictureAnswerShowsTheRightAnswerText() {
        activity = AppHost.start();
        QuizResultAdapter adapter = new QuizResultAdapter(Arrays.asList(
                new QuestionResult(new QuestionModel("q1", "Which picture shows the fish?", "imageSelect", "images/fish.png",
                        Arrays.asList("images/fish.png", "images/cat.png"), "pets_fish"), "images/fish.png"),
                new QuestionResult(new QuestionModel("q2", "Which pet says meow?", "select", "cat",
                        Arrays.asList("cat", "dog"), "pets_cat"), "cat")));
        // One holder is bound twice, as RecyclerView does when it recycles a row. The first bind
        // is the picture answer, which may hide rightAnswerText; the second bind is the text
        // answer, which must show it again with "cat".
        QuizResultAdapter.ResultViewHolder holder = (QuizResultAdapter.ResultViewHolder)
                adapter.onCreateViewHolder(new LinearLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.rightAnswerText.getVisibility());
        assertEquals("cat", holder.rightAnswerText.getText().toString());
    }

    /** From the app's start: the Pets category, then the quiz tab. */
    private LinearLayout openQuizHome() {
        activity = AppHost.start();
        AppHost.openCategory(activity, "Pets");
        AppHost.click(activity.findViewById(R.id.quizFragment));
        assertEquals(R.id.quizFragment, AppHost.currentDestination(activity));
        return activity.findViewById(R.id.linearLayoutQuiz);
    }

    /**
     * Every box is set, not only the named ones: a box whose text is not among kinds is unchecked,
     * so the earlier state does not matter. Texts must match exactly.
     */
    private static void check(LinearLayout boxes, String... kinds) {
        for (int i = 0; i < boxes.getChildCount(); i++) {
            CheckBox box = (CheckBox) boxes.getChildAt(i);
            box.setChecked(Arrays.asList(kinds).contains(box.getText().toString()));
        }
    }

    private QuizQuestionsFragment shownQuiz() {
        // The destination is asserted before the cast, so a wrong screen fails as an assertion and
        // not as a ClassCastException.
        assertEquals(R.id.quizQuestionsFragment, AppHost.currentDestination(activity));
        return (QuizQuestionsFragment) AppHost.currentScreen(activity);
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private static List<String> sorted(List<String> texts) {
        // A copy is sorted, so the caller's list keeps its order.
        List<String> copy = new ArrayList<>(texts);
        Collections.sort(copy);
        return copy;
    }

    /** The row of the result whose question is of the given kind, scrolled into view. */
    private static View row(RecyclerView list, String type) {
        // The first result of the given type wins; the type is matched against the question's type
        // string, such as "imageSelect".
        List<QuestionResult> results = ((QuizResultAdapter) list.getAdapter()).results;
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).getQuestion().getType().equals(type)) {
                list.scrollToPosition(i);
                // settle lets the scroll lay out the row before it is looked up.
                AppHost.settle();
                return list.getLayoutManager().findViewByPosition(i);
            }
        }
        throw new AssertionError("no result for " + type);
    }

    private static boolean hasPicture(View row, int id) {
        ImageView image = row.findViewById(id);
        // A hidden image, or one with no drawable, counts as no picture.
        return image.isShown() && image.getDrawable() != null;
    }

    private static View imageOption(GridLayout grid, String option) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View button = grid.getChildAt(i);
            // Image buttons carry no text, so each button is identified by the option on its click
            // listener, read through Robolectric's shadow. Any other listener type throws
            // ClassCastException, and no match gives null.
            if (((ImageOptionClickListener) shadowOf(button).getOnClickListener()).option.equals(option)) {
                return button;
            }
        }
        return null;
    }
}
