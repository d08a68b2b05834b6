package app.repository;

import androidx.lifecycle.LiveData;

import app.unit.data.model.UnitCategory;

import java.util.List;

/**
 * Returns every unit together with its categories as LiveData.
 */
public interface UnitDao {
    LiveData<List<UnitCategory>> getUnitsWithCategories();

}
