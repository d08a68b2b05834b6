/*
 * Lists the units. onCreateView binds the list. onViewCreated reads the units with their
 * categories from the Room DAO through ApplicationViewModel's repository, maps them with
 * UnitMapper and observes the result with UnitsObserver. That observer receives this fragment and
 * a new layout manager. sharedViewModel and unitsAdapter are public so the observer and the
 * category taps can reach them through the fragment.
 */
package com.garrerex.visuallearners.units;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.repository.UnitMapper;
import app.ui.binding.ListBinding;
import app.ui.category.CategoryViewModel;
import app.units.ApplicationViewModel;
import app.units.UnitsAdapter;
import app.units.UnitsObserver;

import com.garrerex.data.models.UnitModel;
import com.garrerex.verbs.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * Start screen: every unit of the database with a grid of its categories. A tapped category is
 * selected in the activity's CategoryViewModel (sharedViewModel) before the learn screen opens.
 */
public final class UnitsFragment extends Fragment {
    /**
     * The activity's view model, so the selection outlives this screen.
     */
    public final Lazy<CategoryViewModel> sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CategoryViewModel.class),
            () -> requireActivity().getViewModelStore(), null);

    /**
     * Replaced by UnitsObserver on every emitted list.
     */
    public UnitsAdapter unitsAdapter;

    public ListBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_units, container, false);
        binding = new ListBinding((ConstraintLayout) view, view.findViewById(R.id.itemList));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Made anew for every view, since a layout manager can belong to only one RecyclerView at
        // a time; it is handed to UnitsObserver rather than set on the list here.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Scoped to this fragment, unlike sharedViewModel, so the database query lives and ends
        // with this screen.
        ApplicationViewModel viewModel = new ViewModelProvider(this).get(ApplicationViewModel.class);
        // Transformations.map runs UnitMapper on the main thread for every list Room emits, and
        // only while units has an active observer, so each database change arrives as a freshly
        // mapped list.
        LiveData<List<UnitModel>> units = Transformations.map(
                viewModel.repository.database.unitDao().getUnitsWithCategories(), UnitMapper.INSTANCE);
        // Tied to the view lifecycle, so a recreated view observes again and gets the current list
        // at once.
        units.observe(getViewLifecycleOwner(), new UnitsObserver(this, layoutManager));
    }
}
