/*
 * Rebuilds the quiz results passed to the last quiz screen from its navigation bundle, throwing
 * IllegalArgumentException when the "results" entry is absent or holds null.
 */
package app.quiz.navigation

import android.os.Bundle

import androidx.navigation.NavArgs

import com.garrerex.visuallearners.category.questions.QuestionResult

data class QuizLastFragmentArgs(val results: Array<QuestionResult>) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle) : QuizLastFragmentArgs {
			// Setting the class loader lets the parcelled QuestionResult entries be rebuilt from
			// the bundle.
			bundle.classLoader = QuizLastFragmentArgs::class.java.classLoader
			if (!bundle.containsKey("results")) {
				throw IllegalArgumentException("Required argument \"results\" is missing and does not have an android:defaultValue")
			} else {
				val results =
					bundle.getParcelableArray("results")?.map {
						// Each element is cast, so an entry of any other type throws
						// ClassCastException.
						it as QuestionResult
					}?.toTypedArray() ?: throw IllegalArgumentException("Argument \"results\" is marked as non-null but was passed a null value.")
				return QuizLastFragmentArgs(results)
			}
		}
	}

}
