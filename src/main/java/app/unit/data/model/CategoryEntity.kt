package app.unit.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity. unitId ties each category to a UnitEntity id.
 */
@Entity
data class CategoryEntity(
    @PrimaryKey val id: String,
    val name: String,
    val icon: String?,
    val iconUrl: String?,
    val color: String?,
    val unitId: String
)
