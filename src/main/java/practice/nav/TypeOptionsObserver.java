/*
 * Builds the question-type checkboxes from each emitted list of type names. It makes one
 * MaterialCheckBox per name, styles it, checks it and adds it to the binding's buttonContainer. It
 * then stores the new list in the fragment's checkBoxes, which ConfirmTypesClickListener reads on
 * confirm.
 */
package practice.nav;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.garrerex.visuallearners.category.practice.SelectTypeOfQuestionsFragment;

import app.ui.binding.ActionBinding;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class TypeOptionsObserver implements Observer {
    public final SelectTypeOfQuestionsFragment fragment;

    public TypeOptionsObserver(SelectTypeOfQuestionsFragment selectTypeOfQuestionsFragment) {
        this.fragment = selectTypeOfQuestionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SelectTypeOfQuestionsFragment selectTypeOfQuestionsFragment = this.fragment;
        Iterable<String> iterable = (List) obj;
        h.o.b.g_2.e(selectTypeOfQuestionsFragment, "this$0");
        h.o.b.g_2.d(iterable, "it");
        // The list keeps the order of the names, which is the order ConfirmTypesClickListener uses
        // for its labels.
        ArrayList checkBoxes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : iterable) {
            com.google.android.material.checkbox.MaterialCheckBox checkBox = new com.google.android.material.checkbox.MaterialCheckBox(selectTypeOfQuestionsFragment.requireContext());
            checkBox.setText(str);
            // The margin is in pixels, leaving 20 px below each box.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 20);
            // The text size is in density-independent units, so 18 looks the same size across
            // screen densities, unlike the pixel margin.
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
            checkBox.setTextColor(Color.WHITE);
            checkBox.setLayoutParams(layoutParams);
            // Every box starts checked, so confirming without changes selects every type.
            checkBox.setChecked(true);
            ActionBinding actionBinding = selectTypeOfQuestionsFragment.binding;
            if (actionBinding != null) {
                actionBinding.buttonContainer.addView(checkBox);
                checkBoxes.add(checkBox);
            } else {
                h.o.b.g_2.k("binding");
                throw null;
            }
        }
        // The field is replaced only after every box is built and added, so a click before then
        // reads the earlier list.
        selectTypeOfQuestionsFragment.checkBoxes = checkBoxes;
    }
}
