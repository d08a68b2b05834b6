/*
 * Records each answered question in the QuizQuestionsFragment's result list, then advances its
 * pager and progress bar for a non-empty answer. After the last page it navigates to the final
 * quiz screen, putting every collected result in the "results" array that QuizLastFragmentArgs
 * reads back.
 */
package app.quiz.navigation

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import app.question.fragment.QuestionAnswerListener
import com.garrerex.verbs.R
import com.garrerex.visuallearners.category.questions.QuestionResult
import com.garrerex.visuallearners.category.quiz.QuizQuestionsFragment

class QuizQuestionsResultListener(val fragment: QuizQuestionsFragment) :
    QuestionAnswerListener {
    override fun onResult(result: QuestionResult) = with(fragment) {
        // Added even when the answer is null or empty, although only a non-empty answer moves the
        // pager on.
        questionResults.add(result)
        if (!result.answer.isNullOrEmpty()) {
            // Example: with five pages and current index 4, nextItem is 5, which is not less than
            // 5, so the quiz ends.
            val nextItem = viewPager.currentItem + 1
            viewPager.currentItem = nextItem
            questionProgressBar.progress = viewPager.currentItem
            // The pager clamps its position, so the end is detected with the requested index
            if (nextItem >= (viewPager.adapter?.itemCount ?: 0)) {
                // When an interstitial ad is present, f is called only if a returns true, and this
                // happens before navigating.
                interstitialAd?.also {
                    if (it.a())
                        it.f()
                }
                findNavController().navigate(
                    R.id.action_quizQuestionsFragment_to_quizLastFragment,
                    Bundle().apply {
                        putParcelableArray("results", questionResults.toTypedArray())
                    }
                )
            }
        }
    }
}
