/*
 * Shows a question's description above a text field and checks what the user types against that
 * question. The question and the quiz flag are read from the arguments in onCreate, before
 * onCreateView uses the question's description to fill the view. onCreateView inflates the layout,
 * stores the four required widgets in an InputBinding, and attaches listeners built from this
 * fragment to the OK button and to the keyboard's editor action. checkAnswer reads the typed text
 * through the binding. It passes a QuestionResult to resultListener only in quiz mode or when the
 * answer is correct.
 */
package app.question.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.binding.InputBinding
import com.garrerex.data.models.QuestionModel
import com.garrerex.verbs.R
import com.garrerex.visuallearners.category.questions.QuestionResult

class WriteQuestionFragment : QuestionFragment() {

    /**
     * Assigned in onCreate only when arguments exist, and a missing "QUESTION" entry falls back to
     * a default QuestionModel; being lateinit, reading it before assignment throws.
     */
    lateinit var question: QuestionModel
    /**
     * Assigned in onCreateView only after all four views are found, so checkAnswer can rely on
     * inputField existing once the view is built.
     */
    lateinit var binding: InputBinding
    /**
     * Read from "QUIZ_MODE", which is false when that entry is absent; when true, any answer,
     * right or wrong, is reported instead of asking for a retry.
     */
    var quizMode = false

    fun checkAnswer() {
        val answer = binding.inputField.text.toString()
        val isOK = question.isCorrect(answer)
        // Example: with quizMode false and a wrong answer, only the toast appears and the typed
        // text stays in the field for another attempt.
        if (quizMode || isOK) {
            val inputManager = (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            // The keyboard is dismissed before the result is handed on; if the fragment has no
            // view, a null token is passed.
            inputManager.hideSoftInputFromWindow(this.view?.windowToken, 0)
            // With no resultListener set, the answer is still checked but reported nowhere.
            resultListener?.onResult(QuestionResult(question, answer))
        } else {
            Toast.makeText(context, question.onAnswerWrongMessage(), Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            question = it.getParcelable("QUESTION") ?: QuestionModel()
            quizMode = it.getBoolean("QUIZ_MODE")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here; later it is cast to LinearLayout, so the
        // layout's root must be one.
        val rootView = inflater.inflate(R.layout.fragment_write, container, false)
        rootView.apply {
            // Each lookup is nested in the previous one, and a missing view throws a
            // NullPointerException naming its resource, so binding is assigned only when all four
            // exist.
            findViewById<Button>(R.id.questionOk)?.also { saveButton ->
                findViewById<TextView>(R.id.questionQuestion)?.also { questionTV ->
                    findViewById<AppCompatEditText>(R.id.questionWriteAnswer)?.also { userAnswer ->
                        findViewById<ConstraintLayout>(R.id.questionWriteAnswerContainer)?.also { answerContainer ->
                            binding = InputBinding(
                                rootView as LinearLayout,
                                saveButton,
                                questionTV,
                                userAnswer,
                                answerContainer
                            )
                            questionTV.text = question.description

                            // Starts each display with an empty field.
                            binding.inputField.text?.clear()
                            binding.saveButton.setOnClickListener(CheckAnswerClickListener(this@WriteQuestionFragment))

                            binding.inputField.setOnEditorActionListener(
                                CheckAnswerEditorListener(
                                    this@WriteQuestionFragment
                                )
                            )
                        } ?: throw NullPointerException(
                            "Missing required view with ID: ${resources.getResourceName(
                                R.id.questionWriteAnswerContainer
                            )}"
                        )
                    } ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(
                            R.id.questionWriteAnswer
                        )}"
                    )
                } ?: throw NullPointerException(
                    "Missing required view with ID: ${resources.getResourceName(
                        R.id.questionQuestion
                    )}"
                )
            } ?: throw NullPointerException(
                "Missing required view with ID: ${resources.getResourceName(
                    R.id.questionOk
                )}"
            )
        }
        // Same view object as rootView, returned through the binding.
        return binding.rootLayout
    }
}
