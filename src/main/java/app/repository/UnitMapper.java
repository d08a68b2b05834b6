package app.repository;

import androidx.arch.core.util.Function;

import app.unit.data.model.CategoryEntity;
import app.unit.data.model.UnitCategory;

import com.garrerex.data.models.CategoryModel;
import com.garrerex.data.models.UnitModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each unit with its categories to a model, keeping input order at both levels.
 */
public final class UnitMapper implements Function<List<UnitCategory>, List<UnitModel>> {
    public static final UnitMapper INSTANCE = new UnitMapper();

    /**
     * pojo, every unit and every categories list must be non-null, because each is dereferenced
     * directly.
     */
    @Override
    public final List<UnitModel> apply(List<UnitCategory> pojo) {
        ArrayList<UnitModel> units = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pojo, 10));
        for (UnitCategory unitCategory : pojo) {
            ArrayList<CategoryModel> categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unitCategory.categories, 10));
            // Categories are built without items, and the last field is also left null.
            for (CategoryEntity it : unitCategory.categories) {
                categories.add(new CategoryModel(
                        it.id,
                        it.name,
                        it.icon,
                        it.iconUrl,
                        it.color,
                        null,
                        null));
            }
            units.add(new UnitModel(
                    unitCategory.unit.id,
                    unitCategory.unit.name,
                    unitCategory.unit.order,
                    categories,
                    unitCategory.unit.description
            ));
        }
        return units;
    }
}
