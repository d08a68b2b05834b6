/*
 * RecyclerView adapter for the units screen, where each row is a unit with a caption and a nested
 * two-column grid of its categories. The constructor puts an empty unit in front of the given
 * list. getItemViewType tags the first and last rows so onCreateViewHolder can inflate separate
 * layouts for them. Each holder builds its own CategoryAdapter carrying the category callback.
 * onBindViewHolder then fills the caption and hands the unit's categories to that nested adapter.
 */
package app.units;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.category.CategoryAdapter;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.data.models.UnitModel;
import com.garrerex.verbs.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UnitsAdapter extends RecyclerView.Adapter<UnitsAdapter.UnitViewHolder> {
    /**
     * Called with the tapped category. It is passed through every holder into its CategoryAdapter.
     */
    public final Function1<CategoryModel, Unit> onCategorySelected;
    /**
     * Always starts with the empty unit, so its size is one more than the list given to the
     * constructor.
     */
    public List<UnitModel> units;

    public UnitsAdapter(List<UnitModel> list, Function1<? super CategoryModel, Unit> categoryListener) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(categoryListener, "onCategorySelected");
        onCategorySelected = (Function1<CategoryModel, Unit>) categoryListener;
        // An empty unit is placed in front of the given units.
        this.units = CollectionsKt.plus(CollectionsKt.listOf(UnitModel.emptyUnit), list);
    }

    @Override
    public UnitsAdapter.UnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The codes come from getItemViewType: 0 for the first row, -1 for the last, and any other
        // value for middle rows. viewType is reused to hold the chosen layout id.
        switch (viewType) {
            case 0:
                viewType = R.layout.units_adapter_first;
                break;
            case -1:
                viewType = R.layout.units_adapter_last;
                break;
            default:
                viewType = R.layout.units_adapter_layout;
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        Function1<CategoryModel, Unit> listener = this.onCategorySelected;
        // Every holder gets the same callback.
        UnitsAdapter.UnitViewHolder holder = new UnitsAdapter.UnitViewHolder(view, listener);
        return holder;
    }

    @Override
    public void onBindViewHolder(UnitsAdapter.UnitViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        UnitModel it = this.units.get(position);
        // 8 is View.GONE. With at most two entries the unit name is hidden; from three up it shows
        // the unit's name.
        if (this.units.size() <= 2) {
            holder.unitName.setVisibility(View.GONE);
        } else {
            holder.unitName.setText(it.getName());
        }

        // When a unit has no category list, the nested adapter keeps whatever categories it held
        // before.
        List<CategoryModel> categories = it.getCategories();
        if (categories != null) {
            CategoryAdapter adapter = holder.categoriesAdapter;
            Intrinsics.checkNotNullParameter(categories, "categories");
            adapter.categories = categories;
            // Replacing the list and notifying redraws the whole nested grid.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return this.units.size();
    }

    /**
     * Position 0 maps to type 0, the last position to type -1, and every other position to type 1.
     */
    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked before the last position. With an empty input list, units holds
        // only the empty unit, so that single row gets type 0 and the first layout. With three
        // given units the size is 4, and positions 0 to 3 map to 0, 1, 1, -1.
        if (position == 0) {
            return 0;
        }
        int lastPosition = this.units.size() - 1;
        if (position == lastPosition) {
            return -1;
        }
        return 1;
    }

    /**
     * Holds one row's caption and nested grid. The nested adapter is created once per holder and
     * reused each time the holder is rebound.
     */
    public static final class UnitViewHolder extends RecyclerView.ViewHolder {
        public final CategoryAdapter categoriesAdapter;
        public RecyclerView categoriesView;
        public TextView unitName;

        public UnitViewHolder(View view, Function1<? super CategoryModel, Unit> onCategorySelected) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(onCategorySelected, "onCategorySelected");
            // All three row layouts must contain unitName and categoriesRecycler, or these
            // not-null checks throw.
            View found = view.findViewById(R.id.unitName);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.unitName)");
            this.unitName = (TextView) found;
            found = view.findViewById(R.id.categoriesRecycler);
            Intrinsics.checkNotNullExpressionValue(found, "view.findViewById(R.id.categoriesRecycler)");
            this.categoriesView = (RecyclerView) found;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            this.categoriesAdapter = new CategoryAdapter(context, onCategorySelected);
            this.categoriesView.setAdapter(this.categoriesAdapter);
            // Categories are laid out two per row.
            this.categoriesView.setLayoutManager(new GridLayoutManager(view.getContext(), 2));
        }
    }
}
