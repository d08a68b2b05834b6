/*
 * Runs the practice screen: onCreateView inflates the layout, wraps its views in an
 * OnboardingBinding and keeps the pager, progress bar, a new MediaPlayer and the activity's
 * interstitialAd in public fields. The practice.nav listeners and observers are each built with
 * this fragment and reach those fields through it. onCreateView must therefore have run before
 * onViewCreated registers the observers. Content comes from two LiveData sources: the activity's
 * selected category and the question kinds chosen in the dialog. Both are observed with the view
 * lifecycle, so they stop when the view is destroyed.
 */
package com.garrerex.visuallearners.category.practice;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.MainActivity;

import app.ui.binding.OnboardingBinding;
import app.ui.category.CategoryViewModel;
import app.ui.category.QuestionViewModel;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import practice.nav.CategoryObserver;
import practice.nav.CategoryQuestionsLoader;
import practice.nav.FeedbackClickListener;
import practice.nav.NextQuestionClickListener;
import practice.nav.QuestionListObserver;
import practice.nav.QuestionPagerAdapter;
import practice.nav.SelectTypeViewModel;

/**
 * Practice: the selected category's questions, one per page. The skip button moves on, the
 * feedback button opens the feedback dialog and the types button (set by CategoryObserver) opens
 * the question-kind dialog, whose choice arrives through the activity's SelectTypeViewModel.
 */
public final class PracticeHomeFragment extends Fragment {
    public ViewPager2 viewPager;
    public ProgressBar questionProgressBar;
    /**
     * Read from MainActivity each time the view is created, so this field holds whatever the
     * activity holds at that moment. AdsTest expects the activity's field to be null once
     * remove_ads is bought, so users of this copy can meet null.
     */
    public f.c.b.c.a.l interstitialAd;
    /**
     * Created in onCreateView and released in onDestroyView, so each instance lives for one view
     * lifetime, and a recreated view gets a new player.
     */
    public MediaPlayer player;
    public String currentQuestionDescription;
    /**
     * Scoped to this fragment, so its state goes with the fragment. categoryViewModel below is
     * scoped to the activity and shares the selection made on the units screen.
     */
    public final Lazy<QuestionViewModel> questionViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(QuestionViewModel.class));
    public final Lazy<CategoryViewModel> categoryViewModel =
            LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(CategoryViewModel.class));
    /**
     * Built once at construction with this fragment, so one instance serves every observation the
     * fragment makes.
     */
    public final QuestionListObserver observer = new QuestionListObserver(this);
    public QuestionPagerAdapter questionAdapter;
    public OnboardingBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_practice_home, container, false);
        // The views are passed in the order OnboardingBinding's constructor takes them; swapping
        // two ids would put the wrong view behind a field such as startButton or previousButton.
        binding = new OnboardingBinding(view.findViewById(R.id.practiceRoot),
                view.findViewById(R.id.practiceContent), view.findViewById(R.id.practicePreviousButton),
                view.findViewById(R.id.practicePager), view.findViewById(R.id.practiceNextButton),
                view.findViewById(R.id.practiceStartButton), view.findViewById(R.id.practiceProgressBar));
        viewPager = binding.pager;
        questionProgressBar = binding.progressBar;
        player = new MediaPlayer();
        interstitialAd = ((MainActivity) requireActivity()).interstitialAd;
        // Each listener holds this fragment, not the button, so it can reach the pager and the
        // other fields when clicked.
        binding.startButton.setOnClickListener(new NextQuestionClickListener(this));
        binding.previousButton.setOnClickListener(new FeedbackClickListener(this));
        return binding.rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with getViewLifecycleOwner rather than the fragment ends the observation in
        // onDestroyView and starts a fresh one for a recreated view, so callbacks never reach
        // views that are gone.
        categoryViewModel.getValue().selectedCategory.observe(getViewLifecycleOwner(), new CategoryObserver(this));
        // The kinds chosen in the dialog; a new choice reloads the questions with those kinds only.
        SelectTypeViewModel selectTypeViewModel = new ViewModelProvider(requireActivity()).get(SelectTypeViewModel.class);
        ((LiveData) selectTypeViewModel.lazyLiveData.getValue()).observe(getViewLifecycleOwner(), new CategoryQuestionsLoader(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the player must not be used until onCreateView creates a new one; any
        // listener still holding the fragment would otherwise meet a released player.
        player.release();
    }
}
