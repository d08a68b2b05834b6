package app.unit.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room entity. categoryId ties each item to a CategoryEntity id.
 */
@Entity
data class ItemEntity(
    @PrimaryKey val id: String,
    val name: String,
    val definition: String,
    val image: String,
    val audio: String,
    val imageUrl: String?,
    val sentence: String?,
    val categoryId: String
)
