/*
 * Checks QuestionModel's answer rules without any screen. isCorrect trims the given input and
 * ignores its case. The wrong-answer message names the stored answer. getFillOption returns the
 * answer's words plus the options' words split on spaces, capped at twelve. question builds a
 * fill-type model with a fixed id and description.
 */
package com.garrerex.visuallearners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrerex.data.models.QuestionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** QuestionModel's answer rules: how an answer is checked and which words the fill screen offers. */
@RunWith(RobolectricTestRunner.class)
public class QuestionModelTest {
    private static QuestionModel question(String answer, String... options) {
        return new QuestionModel("q", "A question", "fill", answer, Arrays.asList(options), null);
    }

    @Test
    public void isCorrectTrimsTheInputAndIgnoresCase() {
        QuestionModel question = question("fish swims");
        assertTrue(question.isCorrect(" Fish SWIMS "));
        // A double space inside the input is not collapsed, so the input no longer matches.
        assertFalse(question.isCorrect("fish  swims"));
        assertFalse(question.isCorrect("fish"));
        // The stored answer is compared as it is.
        assertFalse(question("dog ").isCorrect("dog "));
        assertEquals("Keep trying, the correct answer is fish swims", question.onAnswerWrongMessage());
    }

    @Test
    public void fillOptionOffersTheAnswerWordsAndOptionWordsUpToTwelve() {
        List<String> words = new ArrayList<>(question("fish swims", "cat", "ice cream").getFillOption());
        Collections.sort(words);
        // "ice cream" splits into two words, giving five words in total.
        assertEquals(Arrays.asList("cat", "cream", "fish", "ice", "swims"), words);

        // Option words are dropped to keep twelve; the answer's words always stay.
        String[] options = new String[15];
        Arrays.fill(options, "x");
        // 3 answer words plus 15 option words make 18; the cap keeps all three answer words and 9
        // copies of "x", which shows equal option words are not merged.
        List<String> capped = question("a b c", options).getFillOption();
        assertEquals(12, capped.size());
        assertTrue(capped.containsAll(Arrays.asList("a", "b", "c")));
        assertEquals(9, Collections.frequency(capped, "x"));
    }
}
