/*
 * Ends practice with two buttons, retry and quiz, whose listeners are built with this fragment and
 * act through it.
 */
package com.garrerex.visuallearners.category.practice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garrerex.verbs.R;

import practice.nav.RetryPracticeClickListener;
import practice.nav.StartQuizClickListener;

/**
 * End of practice: practise again, or go to the quiz.
 */
public final class PracticeLastFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practice_last, container, false);
        // No state is kept here; each listener gets the fragment itself so it can act from the
        // fragment when tapped.
        view.findViewById(R.id.practiceRetryButton).setOnClickListener(new RetryPracticeClickListener(this));
        view.findViewById(R.id.practiceQuizButton).setOnClickListener(new StartQuizClickListener(this));
        return view;
    }
}
