package app.ui.category;

import com.garrerex.data.models.CategoryModel;

import e.p.a0;
import e.p.u;

public final class CategoryViewModel extends a0 {

    /**
     * Starts as null, meaning no category is selected; observers must handle null.
     */
    public u<CategoryModel> selectedCategory = new u<>(null);
}
