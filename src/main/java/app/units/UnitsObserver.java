/*
 * LiveData observer for the units screen. On each new list of units it builds a fresh UnitsAdapter
 * with a CategoryClickHandler for the fragment and stores it on the fragment. It then attaches the
 * adapter and the given layout manager to the bound RecyclerView. The fragment's binding must be
 * set before the first emission.
 */
package app.units;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ListBinding;

import com.garrerex.visuallearners.units.UnitsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UnitsObserver implements Observer {
    public final UnitsFragment unitsFragment;
    public final LinearLayoutManager layoutManager;

    public UnitsObserver(UnitsFragment unitsFragment, LinearLayoutManager linearLayoutManager) {
        this.unitsFragment = unitsFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onChanged(Object it) {
        UnitsFragment fragment = unitsFragment;
        LinearLayoutManager manager = layoutManager;
        List list = (List) it;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(manager, "$viewManager");
        Intrinsics.checkNotNullExpressionValue(list, "list");
        CategoryClickHandler clickHandler = new CategoryClickHandler(fragment);
        // A new adapter replaces the old one on every change instead of updating it.
        fragment.unitsAdapter = new UnitsAdapter(list, clickHandler);
        ListBinding binding = fragment.binding;
        // Throws if the fragment's binding has not been set yet.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.itemList;
        // Tells the RecyclerView that adapter changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        // The same manager instance is set again on every update.
        recyclerView.setLayoutManager(manager);
        UnitsAdapter adapter = fragment.unitsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("unitsAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
    }
}
