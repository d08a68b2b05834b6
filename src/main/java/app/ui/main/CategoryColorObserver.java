/*
 * Applies the colour of the selected category to MainActivity whenever the observed value changes.
 */
package app.ui.main;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.visuallearners.MainActivity;

import androidx.lifecycle.Observer;

public final class CategoryColorObserver implements Observer {
    public final MainActivity activity;

    public CategoryColorObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = this.activity;
        CategoryModel categoryModel = (CategoryModel) value;
        h.o.b.g_2.e(mainActivity, "this$0");
        // A null category passes a null colour, so setCategoryColor is called even when nothing is
        // selected.
        mainActivity.setCategoryColor(categoryModel == null ? null : categoryModel.getColor());
    }
}
