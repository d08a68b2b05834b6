/*
 * Room table row for an item; categoryId ties it to a category, and only imageUrl and sentence may
 * be null.
 */
package app.unit.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ItemEntity(
    @JvmField
    @PrimaryKey val id: String,
    @JvmField
    val name: String,
    @JvmField
    val definition: String,
    @JvmField
    val image: String,
    @JvmField
    val audio: String,
    @JvmField
    val imageUrl: String?,
    @JvmField
    val sentence: String?,
    val categoryId: String
)
