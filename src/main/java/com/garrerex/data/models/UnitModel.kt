/*
 * A unit of the units screen, with its categories when they are loaded.
 */
package com.garrerex.data.models

/**
 * A unit with its categories, listed by order.
 */
data class UnitModel(
    val id: String,
    val name: String,
    val order: Int,
    val categories: List<CategoryModel>?,
    val description: String?
) {
    companion object {
        /**
         * The placeholder that UnitsAdapter puts in front of the units: no name, no categories.
         */
        @JvmField
        val emptyUnit = UnitModel("", "", 0, null, null)
    }
}
