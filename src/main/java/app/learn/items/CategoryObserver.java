/*
 * Reacts to the selected category. Without a usable id it navigates to the units screen. Otherwise
 * it opens the database lazily through the view model's repository and subscribes a
 * CategoryBindObserver to that category and its items. The subscription is tied to the fragment's
 * view lifecycle, so it ends when the view is destroyed.
 */
package app.learn.items;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garrerex.data.GarrerexDb;
import com.garrerex.data.models.CategoryModel;
import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.learn.LearnFragment;

import app.repository.CategoryMapper;
import app.repository.DatabaseHolder;
import app.ui.category.QuestionViewModel;

import androidx.lifecycle.Observer;

public final  class CategoryObserver implements Observer {
    public final  LearnFragment fragment;

    @Override
    public final  void onChanged(final Object value) {
        final LearnFragment fragment = this.fragment;
        CategoryModel it = (CategoryModel) value;
        String id = null;
        // A null category is treated like one with no id: both null and an id of "" reach the
        // navigation branch.
        if (it != null) {
            id = it.getId();
        }

        if (id == null || id.length() == 0) {
            // No category selected: go back to the units screen.
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigate(R.id.unitsFragment, null, null);
        } else {
            QuestionViewModel viewModel = (QuestionViewModel) fragment.viewModel$delegate.getValue();
            DatabaseHolder repository = viewModel.getRepository();
            // The database handle is created only on first need, then reused through the
            // repository field.
            if (repository.database == null) {
                repository.database = GarrerexDb.Companion.getInstance(repository.application);
            }

            GarrerexDb database = repository.database;
            // The DAO query result is mapped by CategoryMapper, and each emission reaches
            // CategoryBindObserver.
            LiveData data = Transformations.map(database.categoryDao().getCategoryWithItems(id), CategoryMapper.INSTANCE);
            data.observe(fragment.getViewLifecycleOwner(), new CategoryBindObserver(fragment));
        }
    }

    public CategoryObserver(final LearnFragment fragment) {
        this.fragment = fragment;
    }
}
