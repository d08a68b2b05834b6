/*
 * Navigates from the end-of-practice screen back to practiceFragment when clicked.
 */
package practice.nav;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.practice.PracticeLastFragment;

public final class RetryPracticeClickListener implements View.OnClickListener {
    public final PracticeLastFragment fragment;

    public RetryPracticeClickListener(PracticeLastFragment practiceLastFragment) {
        this.fragment = practiceLastFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PracticeLastFragment practiceLastFragment = this.fragment;
        h.o.b.g_2.e(practiceLastFragment, "this$0");
        NavController navController = NavHostFragment.findNavController(practiceLastFragment);
        navController.navigate(R.id.practiceFragment, null, null);
    }
}
