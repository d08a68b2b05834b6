/*
 * Checks the six question screens in two ways. The first test walks every page of Pets practice,
 * checks how each kind is laid out, and gives a wrong answer and then the right one through
 * answer. The other tests build one screen with QuestionFragmentFactory through show and wire the
 * shared results list as its listener. They compare practice mode, where a wrong answer only
 * toasts a hint and reports nothing, with quiz mode, where every answer is reported and no hint is
 * shown. results gathers reports from every screen shown in a test, so its index rises with each
 * report.
 */
package com.garrerex.visuallearners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrerex.data.models.QuestionModel;
import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.practice.PracticeHomeFragment;
import com.garrerex.visuallearners.category.questions.QuestionResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.question.fragment.ImageOptionClickListener;
import app.question.fragment.QuestionFragment;
import app.question.fragment.QuestionFragmentFactory;
import app.question.fragment.WriteQuestionFragment;

/**
 * The six question screens: each kind shown from the app's start (Pets -> practice) with the shipped
 * questions, and each screen built by QuestionFragmentFactory checking its answers in practice and
 * quiz mode.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionScreensTest {
    private MainActivity activity;
    /**
     * A new instance, and so a new list, is made for each test, so indices count from 0 in every
     * test.
     */
    private final List<QuestionResult> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = AppHost.start();
        // Clears toasts from start, so every toast check sees only this test's toasts.
        ShadowToast.reset();
    }

    @Test
    public void practiceShowsEachKindFromShippedDataAndChecksIt() {
        AppHost.openCategory(activity, "Pets");
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.practiceFragment);
        AppHost.settle();
        assertEquals(R.id.practiceFragment, AppHost.currentDestination(activity));
        PracticeHomeFragment practice = (PracticeHomeFragment) AppHost.currentScreen(activity);
        // The adapter's own list is walked in order, so page i always belongs to questions.get(i).
        List<QuestionModel> questions = practice.questionAdapter.questions;
        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            QuestionModel question = questions.get(i);
            kinds.add(question.getType());
            // Passing false jumps straight to the page, so one settle is enough to create and
            // resume it.
            practice.viewPager.setCurrentItem(i, false);
            AppHost.settle();
            View page = practice.getChildFragmentManager().findFragmentByTag("f" + i).requireView();
            List<String> texts = AppHost.shownTexts(page);
            // Each kind shows its question and its options.
            switch (question.getType()) {
                case "image":
                    assertNotNull(((ImageView) page.findViewById(R.id.questionQuestion)).getDrawable());
                    assertTrue(texts.containsAll(question.getOptions()));
                    break;
                case "trueFalse":
                    // The shipped trueFalse question shows its blank as dashes; the second text is
                    // the shown option, which must be one of the options.
                    assertEquals("The ---------- says meow.", texts.get(0));
                    assertTrue(question.getOptions().contains(texts.get(1)));
                    break;
                case "imageSelect":
                    GridLayout grid = page.findViewById(R.id.questionOptions);
                    // The shipped imageSelect question has three pictures, and the last must have
                    // loaded.
                    assertEquals(3, grid.getChildCount());
                    assertNotNull(((ImageView) grid.getChildAt(2)).getDrawable());
                    // fall through: the question is a text
                case "write":
                    assertEquals(question.getDescription(), texts.get(0));
                    break;
                default:
                    assertEquals(question.getDescription(), texts.get(0));
                    assertTrue(texts.containsAll(question.getOptions()));
            }
            // A wrong answer only hints; the right one reaches practice's listener.
            practice.currentQuestionDescription = null;
            answer(page, question, false);
            // The imageSelect hint does not name the answer, which would be a picture path.
            assertEquals(question.getType().equals("imageSelect") ? "Keep trying" : question.onAnswerWrongMessage(),
                    ShadowToast.getTextOfLatestToast());
            assertNull(practice.currentQuestionDescription);
            answer(page, question, true);
            // Practice's listener records the description of the question answered right.
            assertEquals(question.getDescription(), practice.currentQuestionDescription);
            // Reset so the next page's wrong-answer check sees only its own toast.
            ShadowToast.reset();
        }
        kinds.sort(null);
        // Each of the six kinds appears exactly once in the shipped Pets practice.
        assertEquals(Arrays.asList("fill", "image", "imageSelect", "select", "trueFalse", "write"), kinds);
    }

    @Test
    public void writeChecksWithButtonAndDoneKey() {
        QuestionModel question = question("write", "dog", "dog");
        View view = show(question, false);
        EditText input = view.findViewById(R.id.questionWriteAnswer);
        input.setText("cat");
        click(view, R.id.questionOk);
        // In practice mode a wrong answer only toasts a hint and reports nothing.
        assertEquals("Keep trying, the correct answer is dog", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
        input.setText(" Dog ");
        // The done key checks like the button; the result carries the raw text with its spaces,
        // while the check itself trims and ignores case.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(" Dog ", results.get(0).getAnswer());
        // Only the done key checks; quiz mode reports a wrong answer by the button.
        input.setText("cat");
        // IME_ACTION_NEXT does not check, so the count stays at 1.
        input.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals(1, results.size());
        ShadowToast.reset();
        // The quiz screen reports into the same list, so its result lands at index 1.
        View quiz = show(question, true);
        ((EditText) quiz.findViewById(R.id.questionWriteAnswer)).setText("cat");
        click(quiz, R.id.questionOk);
        assertEquals("cat", results.get(1).getAnswer());
        // Quiz mode reports the wrong answer and shows no hint.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fillAppendsRemovesAndSubmits() {
        QuestionModel question = question("fill", "fish swims", "cat", "dog");
        View view = show(question, false);
        TextView answer = view.findViewById(R.id.questionFillAnswer);
        ViewGroup words = view.findViewById(R.id.questionFillContainer);
        // Copied into a new list before sorting; the fill words are the answer's words plus the
        // options.
        List<String> labels = new ArrayList<>(AppHost.shownTexts(words));
        labels.sort(null);
        assertEquals(Arrays.asList("cat", "dog", "fish", "swims"), labels);
        AppHost.clickText(words, "fish");
        AppHost.clickText(words, "dog");
        // Each tapped word is added with a leading space, so two taps give " fish dog".
        assertEquals(" fish dog", answer.getText().toString());
        click(view, R.id.questionFillButton);
        assertEquals("Keep trying, the correct answer is fish swims", ShadowToast.getTextOfLatestToast());
        // Remove drops only the last word.
        click(view, R.id.questionFillRemove);
        assertEquals(" fish", answer.getText().toString());
        AppHost.clickText(words, "swims");
        click(view, R.id.questionFillButton);
        // The reported answer keeps its leading space; isCorrect trims the input, so it counts as
        // right.
        assertEquals(" fish swims", results.get(0).getAnswer());
        // Removing every word empties the answer; one more remove does nothing.
        for (int i = 0; i < 3; i++) {
            click(view, R.id.questionFillRemove);
        }
        assertEquals("", answer.getText().toString());
        View quiz = show(question, true);
        AppHost.clickText(quiz.findViewById(R.id.questionFillContainer), "cat");
        click(quiz, R.id.questionFillButton);
        // Quiz mode reports the wrong " cat" as it was built.
        assertEquals(" cat", results.get(1).getAnswer());
    }

    @Test
    public void trueFalseSendsShownOptionOrTheOther() {
        QuestionModel question = question("trueFalse", "cat", "cat", "fish");
        // Every place the answer appears in the description is blanked, so both "cat"s become
        // dashes.
        question.setDescription("The cat says meow, cat.");
        View view = show(question, false);
        assertEquals("The ---------- says meow, ----------.", text(view, R.id.questionQuestion));
        // Which option is shown is picked at runtime, so the test branches on it.
        boolean catShown = text(view, R.id.questionOption).equals("cat");
        // The wrong button hints, the right one reports the option it sends.
        click(view, catShown ? R.id.questionButtonFalse : R.id.questionButtonTrue);
        assertEquals("Keep trying, the correct answer is cat", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
        click(view, catShown ? R.id.questionButtonTrue : R.id.questionButtonFalse);
        // Either way the right press reports the answer, cat: True sends the shown option and
        // False sends the other one.
        assertEquals("cat", results.get(0).getAnswer());
        View quiz = show(question, true);
        String quizShown = text(quiz, R.id.questionOption);
        click(quiz, R.id.questionButtonTrue);
        click(quiz, R.id.questionButtonFalse);
        // In quiz mode both presses are reported: True sends the shown option and False sends the
        // other option.
        assertEquals(quizShown, results.get(1).getAnswer());
        assertEquals(quizShown.equals("cat") ? "fish" : "cat", results.get(2).getAnswer());
    }

    @Test
    public void imageShowsAssetPictureAndChecksOptions() {
        QuestionModel question = question("image", "dog", "dog", "cat", "fish");
        // For image questions the description is an asset path, which the screen loads into the
        // question image.
        question.setDescription("images/dog.png");
        View view = show(question, false);
        assertNotNull(((ImageView) view.findViewById(R.id.questionQuestion)).getDrawable());
        RecyclerView options = view.findViewById(R.id.questionOptions);
        // Options are found by their text inside the RecyclerView.
        AppHost.clickText(options, "cat");
        assertEquals("Keep trying, the correct answer is dog", ShadowToast.getTextOfLatestToast());
        AppHost.clickText(options, "dog");
        assertEquals("dog", results.get(0).getAnswer());
        View quiz = show(question, true);
        AppHost.clickText(quiz.findViewById(R.id.questionOptions), "fish");
        assertEquals("fish", results.get(1).getAnswer());
    }

    @Test
    public void imageSelectGridChecksThePicturePath() {
        // The answer and options are asset paths, and the path of the tapped picture is what gets
        // checked.
        QuestionModel question = question("imageSelect", "images/fish.png", "images/cat.png", "images/fish.png");
        question.setDescription("Which picture shows the fish?");
        View view = show(question, false);
        assertEquals("Which picture shows the fish?", text(view, R.id.questionQuestion));
        GridLayout grid = view.findViewById(R.id.questionOptions);
        // One grid button per option, and the answer is not added as an extra button.
        assertEquals(2, grid.getChildCount());
        assertNotNull(((ImageView) grid.getChildAt(0)).getDrawable());
        picture(grid, "images/cat.png").performClick();
        // The hint does not name the answer, and nothing is reported.
        assertEquals("Keep trying", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
        picture(grid, "images/fish.png").performClick();
        assertEquals("images/fish.png", results.get(0).getAnswer());
        GridLayout quizGrid = show(question, true).findViewById(R.id.questionOptions);
        picture(quizGrid, "images/cat.png").performClick();
        // Quiz mode reports the path of whichever picture was tapped, even a wrong one.
        assertEquals("images/cat.png", results.get(1).getAnswer());
    }

    @Test
    public void multipleChoiceForSelectAndAnyOtherKind() {
        QuestionModel question = question("select", "cat", "cat", "dog", "fish");
        question.setDescription("Which pet says meow?");
        View view = show(question, false);
        assertEquals("Which pet says meow?", text(view, R.id.questionQuestion));
        RecyclerView options = view.findViewById(R.id.questionOptions);
        AppHost.clickText(options, "dog");
        assertEquals("Keep trying, the correct answer is cat", ShadowToast.getTextOfLatestToast());
        assertTrue(results.isEmpty());
        AppHost.clickText(options, "cat");
        assertEquals("cat", results.get(0).getAnswer());
        // Types match ignoring case; an unknown type gets the multiple-choice screen, in quiz mode too.
        question.setType("unknown");
        View quiz = show(question, true);
        AppHost.clickText(quiz.findViewById(R.id.questionOptions), "fish");
        assertEquals("fish", results.get(1).getAnswer());
        // "WRITE" in capitals still gets the write screen, because types are matched ignoring
        // case.
        assertEquals(WriteQuestionFragment.class,
                new QuestionFragmentFactory().createFragment(question("WRITE", "a"), true).getClass());
    }

    private QuestionModel question(String type, String answer, String... options) {
        // Every model starts with the same description, which the tests replace with
        // setDescription where the layout depends on it.
        return new QuestionModel("q_" + type, "A question", type, answer, Arrays.asList(options), "item");
    }

    /** Builds the screen as practice and quiz do and hosts it in the running activity. */
    private View show(QuestionModel question, boolean quizMode) {
        // Built with the same factory and mode flag that practice and quiz use.
        Fragment fragment = new QuestionFragmentFactory().createFragment(question, quizMode);
        ((QuestionFragment) fragment).resultListener = results::add;
        // Added on top of android.R.id.content in the running activity; commitNow builds the view
        // at once, and screens added earlier stay in place.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        AppHost.settle();
        return fragment.requireView();
    }

    /** Gives the question's answer, or a wrong one. */
    private void answer(View page, QuestionModel question, boolean right) {
        String value = question.getAnswer();
        if (!right) {
            // For a wrong answer the loop keeps the last option that differs from the answer, or
            // "zzz" if every option equals it.
            value = "zzz";
            for (String option : question.getOptions()) {
                // Traced: options cat, dog and fish with answer cat give dog and then fish, so
                // value ends as fish.
                value = option.equals(question.getAnswer()) ? value : option;
            }
        }
        switch (question.getType()) {
            case "write":
                ((EditText) page.findViewById(R.id.questionWriteAnswer)).setText(value);
                click(page, R.id.questionOk);
                break;
            case "fill":
                // Fill answers are entered one word at a time, split on single spaces.
                for (String word : value.split(" ")) {
                    AppHost.clickText(page.findViewById(R.id.questionFillContainer), word);
                }
                click(page, R.id.questionFillButton);
                // Empties the answer after each submit, so the right answer entered next is not
                // added onto the words of the wrong one.
                while (((TextView) page.findViewById(R.id.questionFillAnswer)).length() > 0) {
                    click(page, R.id.questionFillRemove);
                }
                break;
            case "trueFalse":
                boolean shownIsAnswer = text(page, R.id.questionOption).equals(question.getAnswer());
                // True is the right press exactly when the shown option is the answer, so True is
                // pressed when shownIsAnswer equals right.
                click(page, shownIsAnswer == right ? R.id.questionButtonTrue : R.id.questionButtonFalse);
                break;
            case "imageSelect":
                // For imageSelect the value is a picture path, which is matched through each
                // button's click listener.
                picture(page.findViewById(R.id.questionOptions), value).performClick();
                break;
            default:
                AppHost.clickText(page.findViewById(R.id.questionOptions), value);
        }
    }

    /** The grid's button showing the picture at path. */
    private static View picture(GridLayout grid, String path) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            View button = grid.getChildAt(i);
            // The grid buttons carry no text, so the path is read from the
            // ImageOptionClickListener on each one; if none matches, the test fails with that
            // path.
            if (((ImageOptionClickListener) shadowOf(button).getOnClickListener()).option.equals(path)) {
                return button;
            }
        }
        throw new AssertionError(path);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
