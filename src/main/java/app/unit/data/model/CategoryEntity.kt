/*
 * Room table row for a category; unitId ties it to a unit's id, and icons and color may be null.
 */
package app.unit.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CategoryEntity(
    @JvmField
    @PrimaryKey val id: String,
    @JvmField
    val name: String,
    @JvmField
    val icon: String?,
    @JvmField
    val iconUrl: String?,
    @JvmField
    val color: String?,
    val unitId: String
)
