/*
 * Collects the labels of the checked type boxes of a QuizHomeFragment and, when at least one box
 * is checked, navigates to the quiz questions screen with those labels as the "typeOfQuestions"
 * string array.
 */
package app.quiz.navigation

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.garrerex.verbs.R
import com.garrerex.visuallearners.category.quiz.QuizHomeFragment

class QuizHomeClickListener(val fragment: QuizHomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val selectedItems =
            fragment.typeCheckBoxes.filter { checkBox -> checkBox.isChecked }
        val selectedTypes = selectedItems.map { checkBox -> checkBox.text.toString() }
        // With no box checked, the click does nothing.
        if (selectedTypes.isNotEmpty()) {
            fragment.findNavController()
                .navigate(
                    R.id.action_quizFragment_to_quizQuestionsFragment,
                    Bundle().apply {
                        putStringArray("typeOfQuestions", selectedTypes.toTypedArray())
                    }
                )
        }
    }

}
