/*
 * Reloads the questions of the category currently selected in CategoryViewModel whenever a new
 * list of strings arrives. It passes that list as the second argument of getQuestions and sends
 * the result to the fragment's observer.
 */
package practice.nav;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.visuallearners.category.practice.PracticeHomeFragment;

import app.ui.category.CategoryViewModel;
import app.ui.category.QuestionViewModel;

import androidx.lifecycle.Observer;

import java.util.List;

public final class CategoryQuestionsLoader implements Observer {
    public final PracticeHomeFragment fragment;

    public CategoryQuestionsLoader(PracticeHomeFragment practiceHomeFragment) {
        this.fragment = practiceHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PracticeHomeFragment practiceHomeFragment = this.fragment;
        List<String> list = (List) obj;
        h.o.b.g_2.e(practiceHomeFragment, "this$0");
        // The category is read at delivery time from the view model, not from the emitted value.
        CategoryModel category = ((CategoryViewModel) practiceHomeFragment.categoryViewModel.getValue()).selectedCategory.getValue();
        String id = category == null ? null : category.getId();
        // With no selected category the emitted list is dropped silently. Unlike CategoryObserver,
        // there is no navigation.
        if (id != null) {
            ((QuestionViewModel) practiceHomeFragment.questionViewModel.getValue()).getQuestions(id, list).observe(practiceHomeFragment.getViewLifecycleOwner(), practiceHomeFragment.observer);
        }
    }
}
