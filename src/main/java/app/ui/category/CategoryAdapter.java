/*
 * Binds a list of CategoryModel rows into RecyclerView items, each showing a background colour, a
 * name and an icon. onCreateViewHolder inflates category_adapter_layout, and CategoryViewHolder
 * looks up its three views once. onBindViewHolder then fills those views for the row at the given
 * position. Each bound item gets a new CategoryClickListener, which hands the model back through
 * the onCategorySelected callback given at construction.
 */
package app.ui.category;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.verbs.R;

import com.squareup.picasso.Picasso;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.io.InputStream;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * CategoryClickListener invokes this with the tapped row's model, but only when that row has a
     * non-empty id.
     */
    public final Function1<CategoryModel, Unit> onCategorySelected;

    /**
     * Created once from the constructor's context and reused for every item view inflated.
     */
    public final LayoutInflater inflater;

    /**
     * The rows shown; size() reports its size, and get() indexes into it by position.
     */
    public List<CategoryModel> categories;

    public CategoryAdapter(Context context, Function1<? super CategoryModel, Unit> onCategorySelected) {
        h.o.b.g_2.e(context, "context");
        h.o.b.g_2.e(onCategorySelected, "onCategorySelected");
        this.onCategorySelected = (Function1<CategoryModel, Unit>) onCategorySelected;
        LayoutInflater from = LayoutInflater.from(context);
        h.o.b.g_2.d(from, "from(context)");
        this.inflater = from;
        // Starts empty, so getItemCount returns 0 until another list is assigned to the public
        // categories field.
        this.categories = CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        h.o.b.g_2.e(categoryViewHolder, "holder");
        CategoryModel current = this.categories.get(position);
        ConstraintLayout container = categoryViewHolder.container;
        String color = current.getColor();
        // A missing or empty colour gives white. A malformed string makes Color.parseColor throw.
        container.setBackgroundColor(color == null || color.length() == 0 ? Color.WHITE : Color.parseColor(current.getColor()));
        categoryViewHolder.nameView.setText(current.getName());
        String iconUrl = current.getIconUrl();
        // Remote icons go through Picasso, everything else is read from the assets
        boolean loadedFromUrl = false;
        if (!(iconUrl == null || iconUrl.length() == 0)) {
            String iconUrl2 = current.getIconUrl();
            h.o.b.g_2.c(iconUrl2);
            if (iconUrl2.startsWith("http")) {
                Picasso.get().load(current.getIconUrl()).into(categoryViewHolder.iconView, null);
                loadedFromUrl = true;
            }
        }
        if (!loadedFromUrl) {
            String icon = current.getIcon();
            // A null icon leaves the stream null, and try-with-resources does not close a null
            // resource. A missing asset makes open throw, which is logged. The icon view then
            // keeps whatever drawable this holder already had.
            try (InputStream stream = icon == null ? null : categoryViewHolder.containerView.getContext().getAssets().open(icon)) {
                categoryViewHolder.iconView.setImageDrawable(Drawable.createFromStream(stream, null));
            } catch (Exception e) {
                Log.d("CategoryAdapter", "Error loading category icon", e);
            }
        }
        // A fresh listener on each bind captures this row's model, so a recycled holder reports
        // its current row.
        categoryViewHolder.containerView.setOnClickListener(new CategoryClickListener(current, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        h.o.b.g_2.e(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so that layout params are built from it.
        View inflate = this.inflater.inflate(R.layout.category_adapter_layout, viewGroup, false);
        h.o.b.g_2.d(inflate, "itemView");
        return new CategoryViewHolder(inflate);
    }

    /**
     * Caches the item's container, name and icon views so that binding does not search the layout
     * again.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final View containerView;
        public final ConstraintLayout container;
        public final ImageView iconView;
        public final TextView nameView;

        public CategoryViewHolder(View containerView) {
            super(containerView);
            h.o.b.g_2.e(CategoryAdapter.this, "this$0");
            h.o.b.g_2.e(containerView, "containerView");
            this.containerView = containerView;
            View findViewById = containerView.findViewById(R.id.categoryContainer);
            h.o.b.g_2.d(findViewById, "containerView.findViewById(R.id.categoryContainer)");
            this.container = (ConstraintLayout) findViewById;
            View findViewById2 = containerView.findViewById(R.id.categoryName);
            h.o.b.g_2.d(findViewById2, "containerView.findViewById(R.id.categoryName)");
            this.nameView = (TextView) findViewById2;
            View findViewById3 = containerView.findViewById(R.id.categoryIcon);
            h.o.b.g_2.d(findViewById3, "containerView.findViewById(R.id.categoryIcon)");
            this.iconView = (ImageView) findViewById3;
        }
    }
}
