package app.repository;

import androidx.arch.core.util.Function;

import app.unit.data.model.CategoryItem;
import app.unit.data.model.ItemEntity;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.data.models.ItemModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

/**
 * Maps a category row with its items to a model. Item order follows pojo.items.
 */
public final class CategoryMapper implements Function<CategoryItem, CategoryModel> {

    public static final CategoryMapper INSTANCE = new CategoryMapper();

    /**
     * pojo.items and pojo.category must be non-null, because both are dereferenced directly.
     */
    @Override
    public final CategoryModel apply(CategoryItem pojo) {
        ArrayList<ItemModel> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pojo.items, 10));
        for (ItemEntity itemEntity : pojo.items) {
            // A null sentence is replaced by an empty string before conversion.
            items.add(new ItemModel(
                    itemEntity.id,
                    itemEntity.name,
                    itemEntity.definition,
                    itemEntity.image,
                    itemEntity.imageUrl,
                    itemEntity.audio,
                    CollectionsKt.listOf(itemEntity.sentence != null ? itemEntity.sentence : "")
            ));
        }
        // The final argument is always null here.
        return new CategoryModel(
                pojo.category.id,
                pojo.category.name,
                pojo.category.icon,
                pojo.category.iconUrl,
                pojo.category.color,
                items,
                null
        );
    }
}
