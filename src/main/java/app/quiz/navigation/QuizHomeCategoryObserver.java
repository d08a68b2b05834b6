/*
 * Reacts to the selected category on the quiz home screen. With no usable id it navigates to the
 * units destination. Otherwise it asks the fragment's QuestionViewModel for that category's
 * options and feeds them to the fragment's typesObserver.
 */
package app.quiz.navigation;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.quiz.QuizHomeFragment;

import app.ui.category.QuestionViewModel;

public final class QuizHomeCategoryObserver implements Observer {
    public final QuizHomeFragment fragment;

    public QuizHomeCategoryObserver(QuizHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        QuizHomeFragment quizHomeFragment = this.fragment;
        CategoryModel categoryModel = (CategoryModel) value;
        String id = categoryModel == null ? null : categoryModel.getId();
        // A null category, a null id and an empty id are all treated as missing.
        boolean missingId = id == null || id.length() == 0;
        // Without a category id, go back to the units screen
        if (missingId) {
            NavController controller = NavHostFragment.findNavController(quizHomeFragment);
            controller.navigate(R.id.unitsFragment, null, null);
            return;
        }
        ((QuestionViewModel) quizHomeFragment.questionViewModel.getValue()).getOptions(id).observe(quizHomeFragment.getViewLifecycleOwner(), quizHomeFragment.typesObserver);
    }
}
