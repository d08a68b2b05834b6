/*
 * Reacts to the selected category on the quiz questions screen. With no usable id it navigates to
 * the units destination. Otherwise it loads that category's questions, limited to the type names
 * passed in the navigation arguments. The questions go to a new QuizQuestionsObserver bound to the
 * fragment's view lifecycle.
 */
package app.quiz.navigation;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.quiz.QuizQuestionsFragment;

import app.ui.category.QuestionViewModel;

import java.util.List;

public final class QuizQuestionsCategoryObserver implements Observer {
    public final QuizQuestionsFragment fragment;

    public QuizQuestionsCategoryObserver(QuizQuestionsFragment quizQuestionsFragment) {
        this.fragment = quizQuestionsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        QuizQuestionsFragment quizQuestionsFragment = this.fragment;
        CategoryModel categoryModel = (CategoryModel) value;
        String id = categoryModel == null ? null : categoryModel.getId();
        // A null category, a null id and an empty id are all treated as missing.
        boolean missingId = id == null || id.length() == 0;
        // Without a category id, go back to the units screen
        if (missingId) {
            NavController controller = NavHostFragment.findNavController(quizQuestionsFragment);
            controller.navigate(R.id.unitsFragment, null, null);
            return;
        }
        // The navigation arguments' typeOfQuestions array is turned into a List in the same order
        // for the view model call.
        List questionTypes = kotlin.collections.ArraysKt.toList(((QuizQuestionsFragmentArgs) quizQuestionsFragment.args.getValue()).typeOfQuestions);
        ((QuestionViewModel) quizQuestionsFragment.questionViewModel.getValue()).getQuestions(id, questionTypes).observe(quizQuestionsFragment.getViewLifecycleOwner(), new QuizQuestionsObserver(quizQuestionsFragment));
    }
}
