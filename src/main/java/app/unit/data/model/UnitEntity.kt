package app.unit.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity. Units are listed by order in getUnitsWithCategories.
 */
@Entity
data class UnitEntity(
    @PrimaryKey val id: String,
    var name: String,
    var order: Int,
    var description: String?
)
