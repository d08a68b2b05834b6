package com.garrerex.data.models

/**
 * A category as the screens show it. icon is an asset path and iconUrl a URL that Picasso loads;
 * items and questions stay null where the query that built the model does not read them.
 */
data class CategoryModel(
    val id: String? = null,
    val name: String? = null,
    val icon: String? = null,
    val iconUrl: String? = null,
    val color: String? = null,
    val items: List<ItemModel>? = null,
    val questions: List<QuestionModel>? = null
)
