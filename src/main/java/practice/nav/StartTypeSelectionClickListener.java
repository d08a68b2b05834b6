/*
 * Opens the question-type selection dialog for one category. It passes the category id under the
 * key "categoryId", which SelectTypeOfQuestionsFragmentArgs.fromBundle requires.
 */
package practice.nav;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garrerex.verbs.R;
import com.garrerex.visuallearners.category.practice.PracticeHomeFragment;

public final class StartTypeSelectionClickListener implements View.OnClickListener {
    public final PracticeHomeFragment fragment;
    /**
     * The id is fixed when CategoryObserver creates this listener, so a later category change
     * takes effect only through a new listener.
     */
    public final String categoryId;

    public StartTypeSelectionClickListener(PracticeHomeFragment practiceHomeFragment, String str) {
        this.fragment = practiceHomeFragment;
        this.categoryId = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PracticeHomeFragment practiceHomeFragment = this.fragment;
        String str = this.categoryId;
        h.o.b.g_2.e(practiceHomeFragment, "this$0");
        NavController navController = NavHostFragment.findNavController(practiceHomeFragment);
        h.o.b.g_2.e(str, "categoryId");
        h.o.b.g_2.e(str, "categoryId");
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", str);
        navController.navigate(R.id.action_practiceFragment_to_selectTypeOfQuestionDialog, bundle, null);
    }
}
