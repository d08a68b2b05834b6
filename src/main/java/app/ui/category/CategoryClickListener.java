/*
 * Forwards a tap on a category item to its adapter's onCategorySelected callback, passing the
 * model captured at bind time.
 */
package app.ui.category;

import android.view.View;

import com.garrerex.data.models.CategoryModel;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryModel category;

    public final CategoryAdapter adapter;

    public CategoryClickListener(CategoryModel category, CategoryAdapter adapter) {
        this.category = category;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        CategoryModel current = this.category;
        CategoryAdapter categoryAdapter = this.adapter;
        h.o.b.g_2.e(current, "$current");
        h.o.b.g_2.e(categoryAdapter, "this$0");
        String id = current.getId();
        Boolean bool = Boolean.FALSE;
        // Both checks must pass for the callback to fire. For example, a null id or an id of "" is
        // silently ignored, while "verbs" is forwarded.
        if (id != null) {
            if (!(id.length() == 0)) {
                bool = Boolean.TRUE;
            }
        }
        if (bool.booleanValue()) {
            categoryAdapter.onCategorySelected.invoke(current);
        }
    }
}
