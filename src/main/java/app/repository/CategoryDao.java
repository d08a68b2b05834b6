package app.repository;

import androidx.lifecycle.LiveData;

import app.unit.data.model.CategoryItem;

import java.util.List;

/**
 * Each query returns LiveData that re-runs when a table it reads changes.
 */
public interface CategoryDao {
    LiveData<CategoryItem> getCategoryWithItems(String categoryId);

    LiveData<List<QuestionPojo>> getQuestionsByCategory(String categoryId);

    LiveData<List<QuestionPojo>> getQuestionsByCategoryAndTypes(String categoryId, List<String> types);

    LiveData<List<String>> getQuestionTypes(String categoryId);
}
