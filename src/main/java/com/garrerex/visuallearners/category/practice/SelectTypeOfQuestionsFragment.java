/*
 * Runs as a dialog. onCreateView inflates the layout and wires the confirm button. onViewCreated
 * then reads the categoryId argument and observes that category's question options through
 * TypeOptionsObserver. The confirm listener passes the chosen kinds on through viewModel, which is
 * scoped to the activity, so PracticeHomeFragment sees the same instance and reloads its
 * questions.
 */
package com.garrerex.visuallearners.category.practice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.garrerex.verbs.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.ui.binding.ActionBinding;
import app.ui.category.QuestionViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import practice.nav.ConfirmTypesClickListener;
import practice.nav.SelectTypeOfQuestionsFragmentArgs;
import practice.nav.SelectTypeViewModel;
import practice.nav.TypeOptionsObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog with one check box per question kind of the category; its button hands the checked
 * kinds to practice through the activity's SelectTypeViewModel.
 */
public final class SelectTypeOfQuestionsFragment extends DialogFragment {
    /**
     * The activity scope is what lets the choice outlive this dialog and reach the practice
     * screen.
     */
    public final Lazy<SelectTypeViewModel> viewModel =
            LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(SelectTypeViewModel.class));
    public List<MaterialCheckBox> checkBoxes = new ArrayList<>();
    public ActionBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_type, container, false);
        binding = new ActionBinding(view.findViewById(R.id.selectTypeRoot), view.findViewById(R.id.selectTypeNav),
                view.findViewById(R.id.selectTypeTitle), view.findViewById(R.id.selectTypeBody),
                view.findViewById(R.id.selectTypeContainer), view.findViewById(R.id.selectTypeActionButton));
        binding.actionButton.setOnClickListener(new ConfirmTypesClickListener(this));
        return binding.rootLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when the dialog is opened without
        // arguments, so every navigation to it must pass categoryId.
        String categoryId = SelectTypeOfQuestionsFragmentArgs.fromBundle(requireArguments()).categoryId;
        // This QuestionViewModel is scoped to the dialog, so each opening queries the options anew
        // and the observation ends with the dialog's view.
        new ViewModelProvider(this).get(QuestionViewModel.class).getOptions(categoryId)
                .observe(getViewLifecycleOwner(), new TypeOptionsObserver(this));
    }
}
