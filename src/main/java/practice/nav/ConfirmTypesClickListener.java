/*
 * Confirms the choice in the question-type dialog. It gathers the text of each checked checkbox,
 * in the order of the fragment's checkBoxes list. It then publishes those labels through
 * SelectTypeViewModel's MutableLiveData and closes the dialog.
 */
package practice.nav;

import android.view.View;

import com.garrerex.visuallearners.category.practice.SelectTypeOfQuestionsFragment;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConfirmTypesClickListener implements View.OnClickListener {
    public final SelectTypeOfQuestionsFragment fragment;

    public ConfirmTypesClickListener(SelectTypeOfQuestionsFragment selectTypeOfQuestionsFragment) {
        this.fragment = selectTypeOfQuestionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectTypeOfQuestionsFragment selectTypeOfQuestionsFragment = this.fragment;
        h.o.b.g_2.e(selectTypeOfQuestionsFragment, "this$0");
        // The first getValue on the lazy builds the MutableLiveData through LiveDataFactory. Later
        // calls return that same instance, so observers and this publisher share it.
        MutableLiveData value = (MutableLiveData) ((SelectTypeViewModel) selectTypeOfQuestionsFragment.viewModel.getValue()).lazyLiveData.getValue();
        Iterable list = selectTypeOfQuestionsFragment.checkBoxes;
        ArrayList checked = new ArrayList();
        for (Object obj : list) {
            if (((com.google.android.material.checkbox.MaterialCheckBox) obj).isChecked()) {
                checked.add(obj);
            }
        }
        // The capacity is sized to the checked count. For example, 3 checked boxes give a list of
        // 3 labels.
        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(checked, 10));
        Iterator it = checked.iterator();
        while (it.hasNext()) {
            labels.add(((com.google.android.material.checkbox.MaterialCheckBox) it.next()).getText().toString());
        }
        // With nothing checked, an empty list is published rather than nothing.
        value.setValue(labels);
        // The dialog is dismissed only after the value is set, so observers receive the labels
        // from the same click.
        selectTypeOfQuestionsFragment.dismiss();
    }
}
