/*
 * Runs the quiz pages. onCreateView keeps the pager, the loading indicator and the activity's
 * interstitialAd. onViewCreated observes the selected category with QuizQuestionsCategoryObserver,
 * which is built with this fragment and reaches these fields through it. The chosen kinds come
 * from args, read lazily from the arguments bundle. Answers are gathered in questionResults.
 */
package com.garrerex.visuallearners.category.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.MainActivity;
import com.garrerex.visuallearners.category.questions.QuestionResult;

import app.quiz.navigation.QuizQuestionsCategoryObserver;
import app.quiz.navigation.QuizQuestionsFragmentArgs;
import app.ui.binding.PagerBinding;
import app.ui.category.CategoryViewModel;
import app.ui.category.QuestionViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Quiz questions of the chosen kinds, one per page; every answer is recorded in questionResults.
 */
public final class QuizQuestionsFragment extends Fragment {
    /**
     * Lazy so requireArguments runs on first use, after the fragment is attached, rather than at
     * construction, where it would throw.
     */
    public final Lazy<QuizQuestionsFragmentArgs> args =
            LazyKt.lazy(() -> QuizQuestionsFragmentArgs.fromBundle(requireArguments()));
    public final Lazy<QuestionViewModel> questionViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(QuestionViewModel.class));
    public ViewPager2 viewPager;
    public ProgressBar questionProgressBar;
    /**
     * Final and owned by the fragment instance, so a recreated view keeps the answers given so
     * far, while a new fragment starts empty.
     */
    public final List<QuestionResult> questionResults = new ArrayList<>();
    public f.c.b.c.a.l interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_questions, container, false);
        PagerBinding binding = new PagerBinding(view.findViewById(R.id.quizQuestionsRoot),
                view.findViewById(R.id.quizQuestionsContent), view.findViewById(R.id.quizProgressBar),
                view.findViewById(R.id.quizPager));
        viewPager = binding.pager;
        // The binding's loadingIndicator is stored under the name questionProgressBar, so code
        // using that name gets this view.
        questionProgressBar = binding.loadingIndicator;
        interstitialAd = ((MainActivity) requireActivity()).interstitialAd;
        return binding.rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observed with the view lifecycle, so the observation ends when the view is destroyed and
        // restarts for a recreated view.
        new ViewModelProvider(requireActivity()).get(CategoryViewModel.class).selectedCategory
                .observe(getViewLifecycleOwner(), new QuizQuestionsCategoryObserver(this));
    }
}
