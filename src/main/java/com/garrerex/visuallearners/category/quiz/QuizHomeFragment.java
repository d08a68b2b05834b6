/*
 * Sets up the quiz start screen. onCreateView keeps linearLayoutQuiz and wires the start button.
 * onViewCreated observes the activity's selected category with QuizHomeCategoryObserver.
 * typeCheckBoxes and typesObserver are public so those observers and the start listener can share
 * them through the fragment.
 */
package com.garrerex.visuallearners.category.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garrerex.verbs.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.quiz.navigation.QuizHomeCategoryObserver;
import app.quiz.navigation.QuizHomeClickListener;
import app.quiz.navigation.QuizHomeTypesObserver;
import app.ui.category.CategoryViewModel;
import app.ui.category.QuestionViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Quiz home: one check box per question kind of the selected category, and the start button.
 */
public final class QuizHomeFragment extends Fragment {
    public final Lazy<QuestionViewModel> questionViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(QuestionViewModel.class));
    public final QuizHomeTypesObserver typesObserver = new QuizHomeTypesObserver(this);
    public LinearLayout linearLayoutQuiz;
    /**
     * AdsTest finds the kind boxes as CheckBox children of linearLayoutQuiz, checks them by their
     * text and then taps start, so the kinds must appear there with their names as text.
     */
    public List<MaterialCheckBox> typeCheckBoxes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_home, container, false);
        linearLayoutQuiz = view.findViewById(R.id.linearLayoutQuiz);
        view.findViewById(R.id.quizStartButton).setOnClickListener(new QuizHomeClickListener(this));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The category comes from the activity-scoped CategoryViewModel that UnitsFragment selects
        // into. A LiveData that never received a value does not call its observer, so nothing is
        // shown until a category has been selected.
        new ViewModelProvider(requireActivity()).get(CategoryViewModel.class).selectedCategory
                .observe(getViewLifecycleOwner(), new QuizHomeCategoryObserver(this));
    }
}
