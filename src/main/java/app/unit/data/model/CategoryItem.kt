/*
 * Pairs one embedded category with every ItemEntity whose categoryId equals that category's id.
 */
package app.unit.data.model

import androidx.room.Embedded
import androidx.room.Relation

public data class CategoryItem(
    @JvmField
    @Embedded val category: CategoryEntity,
    @Relation(parentColumn = "id", entityColumn = "categoryId")
    @JvmField
    val items: List<ItemEntity>
)
