/*
 * Reacts to the selected category. When there is no category or its id is null or empty, it
 * navigates to unitsFragment and stops. Otherwise it asks QuestionViewModel for that category's
 * questions, with a null second argument, and routes the result to the fragment's observer. It
 * then points the next button at a StartTypeSelectionClickListener that carries this id.
 */
package practice.nav;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.practice.PracticeHomeFragment;

import app.ui.binding.OnboardingBinding;
import app.ui.category.QuestionViewModel;

import androidx.lifecycle.Observer;

public final class CategoryObserver implements Observer {
    public final PracticeHomeFragment fragment;

    public CategoryObserver(PracticeHomeFragment practiceHomeFragment) {
        this.fragment = practiceHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PracticeHomeFragment practiceHomeFragment = this.fragment;
        CategoryModel categoryModel = (CategoryModel) obj;
        h.o.b.g_2.e(practiceHomeFragment, "this$0");
        String id = categoryModel == null ? null : categoryModel.getId();
        if (id == null || id.length() == 0) {
            NavController navController = NavHostFragment.findNavController(practiceHomeFragment);
            navController.navigate(R.id.unitsFragment, null, null);
            return;
        }
        ((QuestionViewModel) practiceHomeFragment.questionViewModel.getValue()).getQuestions(id, null).observe(practiceHomeFragment.getViewLifecycleOwner(), practiceHomeFragment.observer);
        OnboardingBinding onboardingBinding = practiceHomeFragment.binding;
        if (onboardingBinding != null) {
            // Each change sets a new click listener, so the button always opens type selection for
            // the most recent category id.
            onboardingBinding.nextButton.setOnClickListener(new StartTypeSelectionClickListener(practiceHomeFragment, id));
        } else {
            h.o.b.g_2.k("binding");
            throw null;
        }
    }
}
