/*
 * Item model that can travel in a Bundle: writeToParcel and the Parcel constructor move the seven
 * fields in one fixed order.
 */
package com.garrerex.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One item of a category. image and audio are asset paths; a non-null imageUrl is shown instead
 * of image.
 */
data class ItemModel(
    val id: String? = null,
    val name: String? = null,
    val definition: String? = null,
    val image: String? = null,
    val imageUrl: String? = null,
    val audio: String? = null,
    val sentences: List<String> = listOf()
) : Parcelable {

    /**
     * The read order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList() ?: listOf()
    )

    /**
     * Null strings are written and read back as null. Example: a null imageUrl still fills the
     * fifth slot, so audio is read sixth.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(definition)
        parcel.writeString(image)
        parcel.writeString(imageUrl)
        parcel.writeString(audio)
        parcel.writeStringList(sentences)
    }

    /**
     * Holds no file descriptors, hence 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR, so Kotlin emits the static CREATOR field that Android looks up to rebuild an
     * ItemModel.
     */
    companion object CREATOR : Parcelable.Creator<ItemModel> {
        override fun createFromParcel(parcel: Parcel): ItemModel {
            return ItemModel(parcel)
        }

        /**
         * Only allocates the array; its slots stay null.
         */
        override fun newArray(size: Int): Array<ItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
