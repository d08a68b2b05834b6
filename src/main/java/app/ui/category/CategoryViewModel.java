/*
 * Holds the currently selected category as LiveData, starting as null, for screens that observe
 * the choice.
 */
package app.ui.category;

import com.garrerex.data.models.CategoryModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CategoryViewModel extends ViewModel {

    public MutableLiveData<CategoryModel> selectedCategory = new MutableLiveData<>(null);
}
