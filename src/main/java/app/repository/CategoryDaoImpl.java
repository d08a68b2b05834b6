package app.repository;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.unit.data.model.CategoryEntity;
import app.unit.data.model.CategoryItem;
import app.unit.data.model.ItemEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Each query binds its arguments once, when the method is called. It returns LiveData whose
 * callable re-runs that same statement whenever a listed table is invalidated. The statement is
 * released only from the callable's finalize, because every re-run still needs it.
 */
public final class CategoryDaoImpl implements CategoryDao {
    public final RoomDatabase __db;

    public CategoryDaoImpl(RoomDatabase database) {
        this.__db = database;
    }

    @Override
    public LiveData<CategoryItem> getCategoryWithItems(String categoryId) {
        final String _sql = "SELECT * FROM CategoryEntity WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, categoryId);
        // ItemEntity is listed even though only CategoryEntity is queried here, because the items
        // come from a second query. Without it, changes that touch only items would not update the
        // LiveData. The true flag goes with call() opening a transaction; getQuestionTypes opens
        // none and passes false.
        return __db.getInvalidationTracker().createLiveData(new String[] {"ItemEntity",
            "CategoryEntity"}, true, new Callable<CategoryItem>() {
            @Override
            public CategoryItem call() throws Exception {
                // The category read and the item read share this transaction, so both see the same
                // data.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
                        final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
                        final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                        final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
                        // First pass: one empty list per category id found, keyed by that id.
                        // These keys decide which items the relation fetch loads.
                        final ArrayMap<String, ArrayList<ItemEntity>> _collectionItems = new ArrayMap<String, ArrayList<ItemEntity>>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                            ArrayList<ItemEntity> _tmpItemsCollection = _collectionItems.get(_tmpKey);
                            if (_tmpItemsCollection == null) {
                                _tmpItemsCollection = new ArrayList<ItemEntity>();
                                _collectionItems.put(_tmpKey, _tmpItemsCollection);
                            }
                        }
                        // Rewinds after the key pass. The result is then read from the first row.
                        _cursor.moveToPosition(-1);
                        // Fills the lists in _collectionItems in place, so it must run before the
                        // result is built.
                        __fetchRelationshipItemEntityAsappRepositoryModelItemEntity(_collectionItems);
                        final CategoryItem _result;
                        // Only the first row is used. If no row matches, the emitted value is
                        // null.
                        if(_cursor.moveToFirst()) {
                            final CategoryEntity _tmpCategory;
                            // The category is null only when every column is null. Otherwise,
                            // missing columns become null fields.
                            if (! ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfUnitId)))) {
                                final String _tmpId;
                                if (_cursor.isNull(_cursorIndexOfId)) {
                                    _tmpId = null;
                                } else {
                                    _tmpId = _cursor.getString(_cursorIndexOfId);
                                }
                                final String _tmpName;
                                if (_cursor.isNull(_cursorIndexOfName)) {
                                    _tmpName = null;
                                } else {
                                    _tmpName = _cursor.getString(_cursorIndexOfName);
                                }
                                final String _tmpIcon;
                                if (_cursor.isNull(_cursorIndexOfIcon)) {
                                    _tmpIcon = null;
                                } else {
                                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                                }
                                final String _tmpIconUrl;
                                if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                                    _tmpIconUrl = null;
                                } else {
                                    _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
                                }
                                final String _tmpColor;
                                if (_cursor.isNull(_cursorIndexOfColor)) {
                                    _tmpColor = null;
                                } else {
                                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                                }
                                final String _tmpUnitId;
                                if (_cursor.isNull(_cursorIndexOfUnitId)) {
                                    _tmpUnitId = null;
                                } else {
                                    _tmpUnitId = _cursor.getString(_cursorIndexOfUnitId);
                                }
                                _tmpCategory = new CategoryEntity(_tmpId,_tmpName,_tmpIcon,_tmpIconUrl,_tmpColor,_tmpUnitId);
                            }  else  {
                                _tmpCategory = null;
                            }
                            // A category with no items gets an empty list, so the items list is
                            // never null.
                            final ArrayList<ItemEntity> _tmpItemsCollection_1 = _collectionItems.get(_cursor.getString(_cursorIndexOfId));
                            final ArrayList<ItemEntity> _tmpItems;
                            if (_tmpItemsCollection_1 != null) {
                                _tmpItems = _tmpItemsCollection_1;
                            }  else  {
                                _tmpItems = new ArrayList<ItemEntity>();
                            }
                            _result = new CategoryItem(_tmpCategory,_tmpItems);
                        } else {
                            _result = null;
                        }
                        // Marked successful only after the result is fully built. An exception
                        // skips this, and the transaction ends without commit.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Returns the statement to the pool once the callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<QuestionPojo>> getQuestionsByCategory(String categoryId) {
        // Inner joins give one row per option, so a question with three options yields three rows.
        // A question without options, or an item without questions, yields none. Column id is
        // QuestionEntity.id and name is ItemEntity.name. There is no ORDER BY; QuestionMapper
        // groups by questionId in first-seen order.
        final String _sql = "\n"
                + "        SELECT ItemEntity.name,\n"
                + "       QuestionEntity.id,\n"
                + "       QuestionEntity.description,\n"
                + "       QuestionEntity.type,\n"
                + "       QuestionEntity.answer,\n"
                + "       OptionEntity.option,\n"
                + "       OptionEntity.questionId\n"
                + "FROM CategoryEntity\n"
                + "JOIN ItemEntity on CategoryEntity.id = ItemEntity.categoryId\n"
                + "JOIN QuestionEntity on ItemEntity.id = QuestionEntity.itemId\n"
                + "JOIN OptionEntity on QuestionEntity.id = OptionEntity.questionId\n"
                + "WHERE CategoryEntity.id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, categoryId);
        // Invalidation of any of the four joined tables re-runs the query.
        return __db.getInvalidationTracker().createLiveData(new String[] {"CategoryEntity",
            "ItemEntity", "QuestionEntity", "OptionEntity"}, true, new Callable<List<QuestionPojo>>() {
            @Override
            public List<QuestionPojo> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                        final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
                        final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                        // Sized from the row count. Each row becomes exactly one pojo, with null
                        // columns kept as null.
                        final List<QuestionPojo> _result = new ArrayList<QuestionPojo>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final QuestionPojo _item;
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            final String _tmpAnswer;
                            if (_cursor.isNull(_cursorIndexOfAnswer)) {
                                _tmpAnswer = null;
                            } else {
                                _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                            }
                            final String _tmpOption;
                            if (_cursor.isNull(_cursorIndexOfOption)) {
                                _tmpOption = null;
                            } else {
                                _tmpOption = _cursor.getString(_cursorIndexOfOption);
                            }
                            final String _tmpQuestionId;
                            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                                _tmpQuestionId = null;
                            } else {
                                _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                            }
                            _item = new QuestionPojo(_tmpName,_tmpId,_tmpDescription,_tmpType,_tmpAnswer,_tmpOption,_tmpQuestionId);
                            _result.add(_item);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * types must be non-null. The SQL is built per call with one placeholder per type. Example:
     * three types give IN(?,?,?) and four arguments, with categoryId at index 1 and the types at 2
     * to 4. Values are bound here, so later changes to the list do not affect this LiveData.
     */
    @Override
    public LiveData<List<QuestionPojo>> getQuestionsByCategoryAndTypes(String categoryId,
            List<String> types) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("\n");
        _stringBuilder.append("        SELECT ItemEntity.name,");
        _stringBuilder.append("\n");
        _stringBuilder.append("       QuestionEntity.id,");
        _stringBuilder.append("\n");
        _stringBuilder.append("       QuestionEntity.description,");
        _stringBuilder.append("\n");
        _stringBuilder.append("       QuestionEntity.type,");
        _stringBuilder.append("\n");
        _stringBuilder.append("       QuestionEntity.answer,");
        _stringBuilder.append("\n");
        _stringBuilder.append("       OptionEntity.option,");
        _stringBuilder.append("\n");
        _stringBuilder.append("       OptionEntity.questionId");
        _stringBuilder.append("\n");
        _stringBuilder.append("FROM CategoryEntity");
        _stringBuilder.append("\n");
        _stringBuilder.append("JOIN ItemEntity on CategoryEntity.id = ItemEntity.categoryId");
        _stringBuilder.append("\n");
        _stringBuilder.append("JOIN QuestionEntity on ItemEntity.id = QuestionEntity.itemId");
        _stringBuilder.append("\n");
        _stringBuilder.append("JOIN OptionEntity on QuestionEntity.id = OptionEntity.questionId");
        _stringBuilder.append("\n");
        _stringBuilder.append("WHERE CategoryEntity.id = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND type IN(");
        final int _inputSize = types.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 1 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, categoryId);
        _argIndex = 2;
        for (String _item : types) {
            // A null type is bound as NULL. A NULL in an IN list never matches, so it selects
            // nothing.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"CategoryEntity",
            "ItemEntity", "QuestionEntity", "OptionEntity"}, true, new Callable<List<QuestionPojo>>() {
            @Override
            public List<QuestionPojo> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
                        final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "option");
                        final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
                        final List<QuestionPojo> _result = new ArrayList<QuestionPojo>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final QuestionPojo _item_1;
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final String _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfId);
                            }
                            final String _tmpDescription;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpType;
                            if (_cursor.isNull(_cursorIndexOfType)) {
                                _tmpType = null;
                            } else {
                                _tmpType = _cursor.getString(_cursorIndexOfType);
                            }
                            final String _tmpAnswer;
                            if (_cursor.isNull(_cursorIndexOfAnswer)) {
                                _tmpAnswer = null;
                            } else {
                                _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
                            }
                            final String _tmpOption;
                            if (_cursor.isNull(_cursorIndexOfOption)) {
                                _tmpOption = null;
                            } else {
                                _tmpOption = _cursor.getString(_cursorIndexOfOption);
                            }
                            final String _tmpQuestionId;
                            if (_cursor.isNull(_cursorIndexOfQuestionId)) {
                                _tmpQuestionId = null;
                            } else {
                                _tmpQuestionId = _cursor.getString(_cursorIndexOfQuestionId);
                            }
                            _item_1 = new QuestionPojo(_tmpName,_tmpId,_tmpDescription,_tmpType,_tmpAnswer,_tmpOption,_tmpQuestionId);
                            _result.add(_item_1);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<String>> getQuestionTypes(String categoryId) {
        // GROUP BY gives one row per distinct type. Questions with a null type together give a
        // single null entry.
        final String _sql = "\n"
                + "        SELECT QuestionEntity.type FROM QuestionEntity\n"
                + "JOIN ItemEntity ON QuestionEntity.itemId = ItemEntity.id\n"
                + "JOIN CategoryEntity on ItemEntity.categoryId = CategoryEntity.id\n"
                + "WHERE CategoryEntity.id = ?\n"
                + "GROUP BY QuestionEntity.type\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, categoryId);
        // The false flag matches call() opening no transaction for this single read.
        return __db.getInvalidationTracker().createLiveData(new String[] {"QuestionEntity",
            "ItemEntity", "CategoryEntity"}, false, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Column 0 is the only selected column, type.
                        if (_cursor.isNull(0)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(0);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Appends each category's items to its list in _map by matching ItemEntity.categoryId against
     * the keys. Runs inside the caller's transaction, and does nothing for an empty map.
     */
    public final void __fetchRelationshipItemEntityAsappRepositoryModelItemEntity(
            final ArrayMap<String, ArrayList<ItemEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Fetch in chunks so that each query stays under the bind parameter limit
        if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // With Room's limit of 999 keys per query, 2100 keys run as batches of 999, 999 and
            // 102. The batch maps hold the same list objects as _map, so filling a batch fills
            // _map.
            ArrayMap<String, ArrayList<ItemEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<ItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while(_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipItemEntityAsappRepositoryModelItemEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<ItemEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Fetches the final partial batch. This is skipped when the key count is an exact
            // multiple of the limit.
            if(_tmpIndex > 0) {
                __fetchRelationshipItemEntityAsappRepositoryModelItemEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`name`,`definition`,`image`,`audio`,`imageUrl`,`sentence`,`categoryId` FROM `ItemEntity` WHERE `categoryId` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Only the keys are bound, at positions 1 to n in key-set order.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex ++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "categoryId");
            // On -1 the method returns, and every list stays empty.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDefinition = CursorUtil.getColumnIndexOrThrow(_cursor, "definition");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
            final int _cursorIndexOfSentence = CursorUtil.getColumnIndexOrThrow(_cursor, "sentence");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
            while(_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose categoryId is not a requested key are skipped.
                final ArrayList<ItemEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ItemEntity _item_1;
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpDefinition;
                    if (_cursor.isNull(_cursorIndexOfDefinition)) {
                        _tmpDefinition = null;
                    } else {
                        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
                    }
                    final String _tmpImage;
                    if (_cursor.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                    }
                    final String _tmpAudio;
                    if (_cursor.isNull(_cursorIndexOfAudio)) {
                        _tmpAudio = null;
                    } else {
                        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
                    }
                    final String _tmpImageUrl;
                    if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                        _tmpImageUrl = null;
                    } else {
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                    }
                    final String _tmpSentence;
                    if (_cursor.isNull(_cursorIndexOfSentence)) {
                        _tmpSentence = null;
                    } else {
                        _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
                    }
                    final String _tmpCategoryId;
                    if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                    }
                    _item_1 = new ItemEntity(_tmpId,_tmpName,_tmpDefinition,_tmpImage,_tmpAudio,_tmpImageUrl,_tmpSentence,_tmpCategoryId);
                    // Items are appended in cursor order, as the query has no ORDER BY.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
