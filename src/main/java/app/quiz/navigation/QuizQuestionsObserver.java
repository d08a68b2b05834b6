/*
 * Receives the loaded question list for the quiz questions screen. It installs a new
 * QuestionPagerAdapter on the fragment's viewPager, with a QuizQuestionsResultListener as the
 * answer listener. It then sets questionProgressBar's maximum to the question count and its
 * progress to the pager's current page. Each emission replaces the adapter, so the pages are
 * rebuilt from the new list.
 */
package app.quiz.navigation;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.garrerex.data.models.QuestionModel;
import com.garrerex.visuallearners.category.quiz.QuizQuestionsFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuizQuestionsObserver implements Observer {
    public final QuizQuestionsFragment fragment;

    public QuizQuestionsObserver(QuizQuestionsFragment quizQuestionsFragment) {
        this.fragment = quizQuestionsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        QuizQuestionsFragment quizQuestionsFragment = this.fragment;
        List<QuestionModel> questions = (List) value;
        ViewPager2 viewPager = quizQuestionsFragment.viewPager;
        // Each else branch below throws Kotlin's UninitializedPropertyAccessException naming the
        // unset view field; the throw null lines after them never run.
        if (viewPager != null) {
            viewPager.setAdapter(new QuestionPagerAdapter(questions, quizQuestionsFragment, new QuizQuestionsResultListener(quizQuestionsFragment)));
            ProgressBar progressBar = quizQuestionsFragment.questionProgressBar;
            if (progressBar != null) {
                // For example, 8 questions set the maximum to 8.
                progressBar.setMax(questions.size());
                // The progress bar and the pager are read from the fragment again rather than
                // taken from the locals above.
                ProgressBar currentProgressBar = quizQuestionsFragment.questionProgressBar;
                if (currentProgressBar != null) {
                    ViewPager2 currentViewPager = quizQuestionsFragment.viewPager;
                    if (currentViewPager != null) {
                        // Progress is the zero-based page index, so on the first of 8 pages the
                        // bar reads 0 of 8.
                        currentProgressBar.setProgress(currentViewPager.getCurrentItem());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("questionProgressBar");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("questionProgressBar");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
    }
}
