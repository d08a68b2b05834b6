/*
 * Room table row for a unit; order sets its position in the DAO's listing, and three fields are
 * mutable.
 */
package app.unit.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UnitEntity(
    @JvmField
    @PrimaryKey val id: String,
    @JvmField
    var name: String,
    @JvmField
    var order: Int,
    @JvmField
    var description: String?
)
