/*
 * Pairs one unit with every category whose unitId equals its id; the DAO assembles these from two
 * queries.
 */
package app.unit.data.model

import androidx.room.Embedded
import androidx.room.Relation

public data class UnitCategory(
    @JvmField
    @Embedded val unit: UnitEntity,
    @Relation(parentColumn = "id", entityColumn = "unitId")
    @JvmField
    val categories: List<CategoryEntity>
)
