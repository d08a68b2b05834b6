/*
 * Reads every unit, ordered by its order column, together with the categories whose unitId matches
 * each unit's id, and exposes the list as LiveData. The invalidation tracker re-runs the callable
 * whenever the UnitEntity or CategoryEntity table changes. Each run works in two passes inside one
 * transaction. The first pass collects unit ids as keys of a map of empty lists, and the
 * relationship helper fills those lists with one IN query, or several batched ones. The second
 * pass pairs each unit with its list. The single prepared statement is shared by every run of the
 * callable.
 */
package app.repository;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.unit.data.model.CategoryEntity;
import app.unit.data.model.UnitCategory;
import app.unit.data.model.UnitEntity;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UnitDaoImpl implements UnitDao {
    /**
     * The database every query here runs on; its invalidation tracker decides when the LiveData
     * recomputes.
     */
    public final RoomDatabase __db;

    public UnitDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        new AtomicBoolean(false);
    }

    @Override
    public LiveData<List<UnitCategory>> getUnitsWithCategories() {
        final String _sql = "SELECT * FROM UnitEntity ORDER BY `order`";
        // Zero arguments because the unit query binds nothing; the statement is acquired once here
        // and reused by every recomputation.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both tables are watched because categories are nested in the result, so a category
        // change alone must also refresh observers.
        return __db.getInvalidationTracker().createLiveData(new String[]{"CategoryEntity","UnitEntity"}, true, new Callable<List<UnitCategory>>() {
            @Override
            public List<UnitCategory> call() throws Exception {
                // The unit query and the category queries run in one transaction so both read the
                // same state of the database.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        // getColumnIndexOrThrow fails before any row is read if the result lacks
                        // one of these columns.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        // Keyed by unit id; each value starts as an empty list that the helper
                        // appends categories to in place.
                        final ArrayMap<String, ArrayList<CategoryEntity>> _collectionCategories = new ArrayMap<>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
                            // A repeated id keeps the list already created, so categories are
                            // fetched once per distinct id.
                            if (_collectionCategories.get(_tmpKey) == null) {
                                _collectionCategories.put(_tmpKey, new ArrayList<CategoryEntity>());
                            }
                        }
                        // Rewinds to before the first row; without it the second loop's moveToNext
                        // would find no rows and the result would be empty.
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipCategoryEntityAsappUnitCategoryDataModelCategoryEntity(_collectionCategories);
                        // Sized to the row count, since each unit row yields exactly one
                        // UnitCategory.
                        final List<UnitCategory> _result = new ArrayList<UnitCategory>(_cursor.getCount());
                        while(_cursor.moveToNext()) {
                            final UnitEntity _item;
                            // The unit becomes null only when all four columns are null; otherwise
                            // each null string column just becomes a null field.
                            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfOrder) && _cursor.isNull(_cursorIndexOfDescription))) {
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
                                final int _tmpOrder;
                                // order is a non-null Int, so it is read straight with getInt,
                                // with no null branch like the string columns.
                                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                                final String _tmpDescription;
                                if (_cursor.isNull(_cursorIndexOfDescription)) {
                                    _tmpDescription = null;
                                } else {
                                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                                }
                                _item = new UnitEntity(_tmpId,_tmpName,_tmpOrder,_tmpDescription);
                            } else  {
                                _item = null;
                            }
                            // Every id was added in the first pass, so this normally finds a list,
                            // possibly empty; the else branch still yields a non-null list.
                            final ArrayList<CategoryEntity> _tmpCategoriesCollection = _collectionCategories.get(_cursor.getString(_cursorIndexOfId));
                            final List<CategoryEntity> _tmpCategories;
                            if(_tmpCategoriesCollection != null) {
                                _tmpCategories = _tmpCategoriesCollection;
                            } else {
                                _tmpCategories = new ArrayList<CategoryEntity>();
                            }
                            final UnitCategory _item_1 = new UnitCategory(_item,_tmpCategories);
                            _result.add(_item_1);
                        }
                        // __db.setTransactionSuccessful() is reached only if every row was read without throwing.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    // __db.endTransaction() runs in finally, so it runs even when reading fails.
                    __db.endTransaction();
                }
            }

            @Override
            public void finalize() {
                // _statement.release() waits until this callable is finalized, because the same
                // statement is used on every call.
                _statement.release();
            }
        });
    }

    /**
     * Appends to each list in the map the CategoryEntity rows whose unitId equals that list's key;
     * an empty map returns without querying.
     */
    public final void __fetchRelationshipCategoryEntityAsappUnitCategoryDataModelCategoryEntity(
            final ArrayMap<String, ArrayList<CategoryEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // too many keys for a single query: fetch in batches of 999
        if(_map.size() > 999) {
            // 999 keeps each statement within SQLite's classic limit on bound parameters; for
            // example 2500 keys run as batches of 999, 999 and then 502.
            ArrayMap<String, ArrayList<CategoryEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<CategoryEntity>>(
                    999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The values are the same list objects as in the outer map, so rows added through
                // a batch land in the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == 999) {
                    __fetchRelationshipCategoryEntityAsappUnitCategoryDataModelCategoryEntity(_tmpInnerMap );
                    // A fresh map starts the next batch, leaving the flushed one untouched.
                    _tmpInnerMap = new ArrayMap<>(
                            999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the remainder that did not fill a whole batch, such as the last 502 keys in
            // the 2500 example.
            if(_tmpIndex > 0) {
                __fetchRelationshipCategoryEntityAsappUnitCategoryDataModelCategoryEntity(_tmpInnerMap );
            }
            // Returning here keeps the full key set from also being sent as one oversized
            // statement below.
            return;
        }
        // transform KEYS into strings into ( )
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`name`,`icon`,`iconUrl`,`color`,`unitId` FROM `CategoryEntity` WHERE `unitId` IN (");
        final int _inputSize = __mapKeySet.size();
        // Writes one comma-separated placeholder per key, e.g. three keys give "?,?,?".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // length of all arguments + length of the input
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        // bind inputs
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The cursor is closed in the finally block below, including on the early return when the
        // key column is missing.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing; without the unitId column the lists
            // are left as they are.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "unitId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfUnitId = CursorUtil.getColumnIndexOrThrow(_cursor, "unitId");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Several categories of one unit append to the same list in cursor order; a row
                // whose unitId is not a key is skipped.
                final ArrayList<CategoryEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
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
                    // Each nullable column maps to null, matching the nullable properties of
                    // CategoryEntity.
                    final CategoryEntity _item_1 = new CategoryEntity(_tmpId,_tmpName,_tmpIcon,_tmpIconUrl,_tmpColor,_tmpUnitId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
