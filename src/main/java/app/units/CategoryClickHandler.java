/*
 * Function object given to the units list as its category callback. When a category is chosen it
 * stores the category in the fragment's shared CategoryViewModel, then navigates from the units
 * screen to the learn screen.
 */
package app.units;

import android.os.Bundle;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.verbs.R;
import com.garrerex.visuallearners.units.UnitsFragment;

import app.ui.category.CategoryViewModel;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickHandler extends Lambda implements Function1 {
    public final UnitsFragment fragment;

    public CategoryClickHandler(UnitsFragment unitsFragment) {
        // Declares an arity of one argument.
        super(1);
        fragment = unitsFragment;
    }

    @Override
    public Object invoke(Object o) {
        CategoryModel it = (CategoryModel) o;
        Intrinsics.checkNotNullParameter(it, "category");
        ((CategoryViewModel) fragment.sharedViewModel.getValue()).selectedCategory.setValue(it);
        NavHostFragment.findNavController(fragment).navigate(R.id.action_unitsFragment_to_learnFragment, new Bundle(), null);
        // The callback has no meaningful result, so it returns Unit.
        return Unit.INSTANCE;
    }
}
