package practice.nav;

import android.view.View;

import com.garrerex.visuallearners.category.practice.SelectTypeOfQuestionsFragment;

import e.p.u;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collects the labels of the checked boxes, in creation order, and passes them to the value held
 * by the view model's lazyLiveData.
 */
public final class ConfirmTypesClickListener implements View.OnClickListener {
    public final SelectTypeOfQuestionsFragment fragment;

    public ConfirmTypesClickListener(SelectTypeOfQuestionsFragment selectTypeOfQuestionsFragment) {
        this.fragment = selectTypeOfQuestionsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectTypeOfQuestionsFragment selectTypeOfQuestionsFragment = this.fragment;
        int flags = SelectTypeOfQuestionsFragment.FLAGS;
        h.o.b.g_2.e(selectTypeOfQuestionsFragment, "this$0");
        u value = (u) ((SelectTypeViewModel) selectTypeOfQuestionsFragment.viewModel.getValue()).lazyLiveData.getValue();
        Iterable list = selectTypeOfQuestionsFragment.checkBoxes;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // Unchecked boxes are dropped. If none are checked, an empty list is still passed on.
            if (((f.c.b.d.c0.a) obj).isChecked()) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(f.c.b.d.a.l(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((f.c.b.d.c0.a) it.next()).getText().toString());
        }
        value.j(arrayList2);
        selectTypeOfQuestionsFragment.C0(false, false);
    }
}
