/*
 * Learn screen fragment. onCreateView inflates the layout into a LearnBinding. onViewCreated reads
 * the mute flag, sets the mute icon and click handler, and observes the selected category with
 * CategoryObserver. Its two view models differ in scope: QuestionViewModel belongs to this
 * fragment and ends with it, while CategoryViewModel comes from the activity's store and is shared
 * with MainActivity.
 */
package com.garrerex.visuallearners.category.learn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.learn.items.CategoryObserver;
import app.learn.items.MuteClickListener;
import app.ui.binding.LearnBinding;
import app.ui.category.CategoryViewModel;
import app.ui.category.QuestionViewModel;

import com.garrerex.verbs.R;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Learn screen: the selected category's title and icon, a pager with one page per item, and the
 * mute button for the items' sounds.
 */
public final class LearnFragment extends Fragment {
    /**
     * Set in onCreateView, so it is null before the view exists.
     */
    public LearnBinding binding;

    /**
     * This screen's own QuestionViewModel; CategoryObserver reads the database from it.
     */
    public final Lazy<QuestionViewModel> viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(QuestionViewModel.class),
            () -> getViewModelStore(), null);

    /**
     * The activity's view model, which holds the category selected on the units screen.
     */
    private final Lazy<CategoryViewModel> categoryViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CategoryViewModel.class),
            () -> requireActivity().getViewModelStore(), null);

    /**
     * The stored "MUTED" flag: 0 plays sound, 1 is muted. MuteClickListener switches it.
     */
    public int muted;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view.
        View view = inflater.inflate(R.layout.fragment_learn, container, false);
        // The cast requires the layout's root to be a ConstraintLayout.
        binding = new LearnBinding((ConstraintLayout) view, view.findViewById(R.id.learnTitle),
                view.findViewById(R.id.learnImage), view.findViewById(R.id.learnPager),
                view.findViewById(R.id.learnMuteButton));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read anew each time the view is created, so a recreated view shows the stored state.
        muted = e.s.y.c_2.muted(requireActivity());
        // Example: muted 0 shows ic_volume; 1, or any other value, shows ic_no_sound.
        binding.muteButton.setImageResource(muted == 0 ? R.drawable.ic_volume : R.drawable.ic_no_sound);
        binding.muteButton.setOnClickListener(new MuteClickListener(this));
        // Observed with the view's lifecycle, not the fragment's, so the observer goes away with
        // the view and a view recreated from the back stack does not add a second one.
        categoryViewModel.getValue().selectedCategory.observe(getViewLifecycleOwner(), new CategoryObserver(this));
    }
}
