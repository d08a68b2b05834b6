/*
 * Holds one quiz question with its answer and options. It checks typed answers, builds a shuffled
 * word pool for fill-in answers, and writes and reads itself through a Parcel in a fixed field
 * order.
 */
package com.garrerex.data.models

import android.os.Parcel
import android.os.Parcelable

data class QuestionModel(
    var id: String = "",
    var description: String = "",
    var type: String = "",
    var answer: String = "",
    var options: List<String> = listOf(),
    var item: String? = ""
) : Parcelable {

    /**
     * Splits the answer and all options into single words and caps the distractors at 12 minus the
     * answer word count. For example, a 3-word answer with 15 option words gives 9 random
     * distractors plus the 3 answer words, shuffled into 12.
     */
    val fillOption: List<String>
        get() {
            val answerList = answer.split(" ")
            var sublistNumber = options.joinToString(" ").split(" ").shuffled()
            if (sublistNumber.size > (12 - answerList.size)) {
                sublistNumber = sublistNumber.take(12 - answerList.size)
            }
            return (sublistNumber + answerList).shuffled()

        }

    /**
     * Only the input is trimmed, and case is ignored.
     */
    fun isCorrect(input: String): Boolean =
        answer.equals(input.trim(), ignoreCase = true)

    fun onAnswerWrongMessage() = "Keep trying, the correct answer is $answer"

    /**
     * Reads fields in the order writeToParcel writes them; only item may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeString(answer)
        parcel.writeStringList(options)
        parcel.writeString(item)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionModel> {
        override fun createFromParcel(parcel: Parcel): QuestionModel {
            return QuestionModel(parcel)
        }

        override fun newArray(size: Int): Array<QuestionModel?> {
            return arrayOfNulls(size)
        }
    }
}
