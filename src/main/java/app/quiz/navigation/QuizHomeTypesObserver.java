/*
 * Turns a list of question type names into checkboxes on the quiz home screen. It clears the
 * fragment's linearLayoutQuiz and adds one white, 18 dip, pre-checked MaterialCheckBox per name.
 * It then replaces the fragment's typeCheckBoxes with the new boxes.
 */
package app.quiz.navigation;

import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.garrerex.visuallearners.category.quiz.QuizHomeFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class QuizHomeTypesObserver implements Observer {
    public final QuizHomeFragment fragment;

    public QuizHomeTypesObserver(QuizHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        QuizHomeFragment quizHomeFragment = this.fragment;
        Iterable<String> iterable = (List) value;
        // The capacity hint is the collection's size, or 10 when the iterable is not a Collection.
        ArrayList checkBoxes = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // A new emission replaces the boxes of the one before.
        if (quizHomeFragment.linearLayoutQuiz != null) {
            quizHomeFragment.linearLayoutQuiz.removeAllViews();
        }
        // One checked box per question type
        for (String type : iterable) {
            com.google.android.material.checkbox.MaterialCheckBox checkBox = new com.google.android.material.checkbox.MaterialCheckBox(quizHomeFragment.requireContext());
            checkBox.setText(type);
            // A 20 px gap below each box.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 20);
            checkBox.setTextColor(Color.WHITE);
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
            checkBox.setLayoutParams(layoutParams);
            // Boxes start checked, so every type counts as selected until the user unticks it.
            checkBox.setChecked(true);
            LinearLayout linearLayout = quizHomeFragment.linearLayoutQuiz;
            if (linearLayout != null) {
                linearLayout.addView(checkBox);
                checkBoxes.add(checkBox);
            } else {
                // An unset layout makes the Kotlin runtime throw
                // UninitializedPropertyAccessException naming the field; the throw null after it
                // never runs.
                Intrinsics.throwUninitializedPropertyAccessException("linearLayoutQuiz");
                throw null;
            }
        }
        // Assigned after the loop, so the field holds only the boxes of the latest list; an empty
        // list leaves an empty layout and an empty box list.
        quizHomeFragment.typeCheckBoxes = checkBoxes;
    }
}
