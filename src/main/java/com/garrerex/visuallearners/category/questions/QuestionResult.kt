/*
 * Pairs a question with the answer given to it. It is parcelled as the nested question followed by
 * the answer string.
 */
package com.garrerex.visuallearners.category.questions

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garrerex.data.models.QuestionModel

@Keep
data class QuestionResult(
    val question: QuestionModel = QuestionModel(),
    val answer: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(question, flags)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionResult> {
        override fun createFromParcel(parcel: Parcel): QuestionResult {
            // Resolves QuestionModel with this class's loader and reads in write order. The
            // non-null assertions throw if either value was written as null.
            return QuestionResult(
                parcel.readParcelable<QuestionModel>(QuestionResult::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuestionResult?> {
            return arrayOfNulls(size)
        }
    }
}
