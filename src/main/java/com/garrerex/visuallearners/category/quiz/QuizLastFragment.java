/*
 * Builds the results screen from the navigation arguments alone. It counts the right answers,
 * writes the score text, sets a star rating and lists every result through QuizResultAdapter.
 * Nothing is observed, so the screen shows exactly the array it was given.
 */
package com.garrerex.visuallearners.category.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.questions.QuestionResult;

import app.quiz.navigation.QuizLastFragmentArgs;
import app.quiz.navigation.QuizResultAdapter;
import app.ui.binding.ReviewBinding;

import java.util.Arrays;

/**
 * Quiz results: the score, then each question with its right answer and, when wrong, the given one.
 */
public final class QuizLastFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_last, container, false);
        ReviewBinding binding = new ReviewBinding(view.findViewById(R.id.quizLastRoot),
                view.findViewById(R.id.quizLastNav), view.findViewById(R.id.quizLastRating),
                view.findViewById(R.id.quizLastSummary), view.findViewById(R.id.quizLastBody),
                view.findViewById(R.id.quizLastList));
        QuestionResult[] results = QuizLastFragmentArgs.fromBundle(requireArguments()).getResults();
        int right = 0;
        for (QuestionResult result : results) {
            // Each answer is judged again with isCorrect instead of being read from a stored flag,
            // so the score follows the question's own rule.
            if (result.getQuestion().isCorrect(result.getAnswer())) {
                right++;
            }
        }
        binding.summaryText.setText(getString(R.string.pq_score, right, results.length));
        // Scales the share of right answers to five stars. For example, 3 right of 4 gives 5f * 3
        // / 4 = 3.75. Multiplying by 5f first makes the division float. An empty array gives 0
        // rather than the NaN of 0f / 0.
        binding.ratingBar.setRating(results.length == 0 ? 0f : 5f * right / results.length);
        binding.reviewList.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Arrays.asList wraps the array without copying it, so the list shows the results in their
        // argument order.
        binding.reviewList.setAdapter(new QuizResultAdapter(Arrays.asList(results)));
        return binding.rootLayout;
    }
}
