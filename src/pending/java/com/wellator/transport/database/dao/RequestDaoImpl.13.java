package com.wellator.transport.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.wellator.transport.activity.list.MonitorLot;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMRequestRelationEasy;
import com.wellator.transport.database.model.FMTenderRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RequestDaoImpl implements FMRequestDao {
    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<FMRequest> __updateAdapterOfFMRequest;

    private final EntityInsertionAdapter<FMRequest> __insertionAdapterOfFMRequest;

    private final PipeListConverter __pipeListConverter = new PipeListConverter();

    @Override
    public LiveData<Integer> getNearestRequestsCountLive(String accountID, boolean hideTest) {
        final String _sql = "\n"
                + "        Select count(*) from FMRequest\n"
                + "        where orderStatusID in (Select guid from FMRequestStatus where code = 4 or code = 5)\n"
                + "        and not isHidden and not isDeleted and (not isTest or ?)\n"
                + "        and accountID = ?\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        final int _tmp = hideTest ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (accountID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountID);
        }
        return __db.getInvalidationTracker().createLiveData(new String[]{"FMRequest","FMRequestStatus"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp_1;
                        if (_cursor.isNull(0)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(0);
                        }
                        _result = _tmp_1;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public DataSource.Factory<Integer, MonitorLot> getMyLots(String accountId, long serverTime
    ) {
        // "replicator" carries the time left until the lot closes, relative to serverTime
        final String _sql = "\n"
                + "        Select req.guid as guid,\n"
                + "        (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) - ? as replicator,\n"
                + "        req.name as name, req.isHidden as isHidden, req.isDeleted as isDeleted,\n"
                + "        req.name_ic as name_ic from FMRequest as req\n"
                + "        where not isHidden and not isDeleted and orderStatusID not in \n"
                + "            (Select guid from FMRequestStatus where code in (1, 3, 4, 5, 6, 7, 8))\n"
                + "        and guid in\n"
                + "            (Select kanbanObjectID from FMTenderBet where accountID = ?)\n"
                + "        and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ?\n"
                + "        union all\n"
                + "        Select req.guid as guid,\n"
                + "        (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) - ? as replicator,\n"
                + "        req.name as name, req.isHidden as isHidden, req.isDeleted as isDeleted,\n"
                + "        req.name_ic as name_ic from FMTender as req\n"
                + "        where not isHidden and not isDeleted and statusID in\n"
                + "            (Select guid from FMTenderStatus where code < 3) and guid in\n"
                + "            (Select kanbanObjectID from FMTenderBet where accountID = ?)\n"
                + "        and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ?\n"
                + "        order by replicator\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, serverTime);
        _argIndex = 2;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 3;
        _statement.bindLong(_argIndex, serverTime);
        _argIndex = 4;
        _statement.bindLong(_argIndex, serverTime);
        _argIndex = 5;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 6;
        _statement.bindLong(_argIndex, serverTime);
        return new DataSource.Factory<Integer, MonitorLot>() {
            @Override
            public LimitOffsetDataSource<MonitorLot> create() {
                return new LimitOffsetDataSource<MonitorLot>(__db, _statement, true, "FMTypicalTransport","FMTransport","FMRequestCargo","FMUnloadingPoint","FMRequestServices","FMRequestType","FMInterestedDriver","FMRequestStatus","FMCurrency","FMTenderBet","FMDriverContact","FMDriver","FMRequest","FMTenderStatus","FMTender") {
                    @Override
                    protected List<MonitorLot> convertRows(Cursor cursor) {
                        final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(cursor, "guid");
                        final int _cursorIndexOfReplicator = CursorUtil.getColumnIndexOrThrow(cursor, "replicator");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                        final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        final int _cursorIndexOfNameIC = CursorUtil.getColumnIndexOrThrow(cursor, "name_ic");
                        final ArrayMap<String, ArrayList<FMRequestRelationEasy>> _collectionRelations = new ArrayMap<String, ArrayList<FMRequestRelationEasy>>();
                        final ArrayMap<String, ArrayList<FMTenderRelation>> _collectionRelations_1 = new ArrayMap<String, ArrayList<FMTenderRelation>>();
                        while (cursor.moveToNext()) {
                            final String _tmpKey = cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMRequestRelationEasy> _tmpRelation = _collectionRelations.get(_tmpKey);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<FMRequestRelationEasy>();
                                _collectionRelations.put(_tmpKey, _tmpRelation);
                            }
                            final String _tmpKey_1 = cursor.getString(_cursorIndexOfGuid);
                            ArrayList<FMTenderRelation> _tmpRelation_1 = _collectionRelations_1.get(_tmpKey_1);
                            if (_tmpRelation_1 == null) {
                                _tmpRelation_1 = new ArrayList<FMTenderRelation>();
                                _collectionRelations_1.put(_tmpKey_1, _tmpRelation_1);
                            }
                        }
                        cursor.moveToPosition(-1);
                        loadRelations(_collectionRelations);
                        loadTenderRelations(_collectionRelations_1);
                        final List<MonitorLot> _result = new ArrayList<MonitorLot>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            final ArrayList<FMRequestRelationEasy> _tmpRequestsCollection;
                            final String _tmpKey_2 = cursor.getString(_cursorIndexOfGuid);
                            final ArrayList<FMRequestRelationEasy> _tmp_1 = _collectionRelations.get(_tmpKey_2);
                            if (_tmp_1 != null) {
                                _tmpRequestsCollection = _tmp_1;
                            } else {
                                _tmpRequestsCollection = new ArrayList<FMRequestRelationEasy>();
                            }
                            final ArrayList<FMTenderRelation> _tmpList_1;
                            final String _tmpKey_3 = cursor.getString(_cursorIndexOfGuid);
                            final ArrayList<FMTenderRelation> _tmp_2 = _collectionRelations_1.get(_tmpKey_3);
                            if (_tmp_2 != null) {
                                _tmpList_1 = _tmp_2;
                            } else {
                                _tmpList_1 = new ArrayList<FMTenderRelation>();
                            }
                            final MonitorLot _item;
                            _item = new MonitorLot(_tmpRequestsCollection,_tmpList_1);
                            final String _tmpGuid;
                            _tmpGuid = cursor.getString(_cursorIndexOfGuid);
                            _item.setGuid(_tmpGuid);
                            final long _tmpReplicator;
                            _tmpReplicator = cursor.getLong(_cursorIndexOfReplicator);
                            _item.setReplicator(_tmpReplicator);
                            final String _tmpName;
                            _tmpName = cursor.getString(_cursorIndexOfName);
                            _item.setName(_tmpName);
                            final boolean _tmpIsHidden;
                            final int _tmp_3;
                            _tmp_3 = cursor.getInt(_cursorIndexOfIsHidden);
                            _tmpIsHidden = _tmp_3 != 0;
                            _item.setHidden(_tmpIsHidden);
                            final boolean _tmpIsDelete;
                            final int _tmp_4;
                            _tmp_4 = cursor.getInt(_cursorIndexOfIsDeleted);
                            _tmpIsDelete = _tmp_4 != 0;
                            _item.setDelete(_tmpIsDelete);
                            final String _tmpName_IC;
                            _tmpName_IC = cursor.getString(_cursorIndexOfNameIC);
                            _item.setNameIC(_tmpName_IC);
                            _result.add(_item);
                        }
                        return _result;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<Integer> getMyLotsCountLive(String accountId, long serverTime) {
        final String _sql = "\n"
                + "        Select (\n"
                + "            Select count(*) from FMRequest as req\n"
                + "            where not isHidden and not isDeleted and orderStatusID not in \n"
                + "                (Select guid from FMRequestStatus where code in (1, 3, 4, 5, 6, 7, 8))\n"
                + "            and guid in\n"
                + "                (Select kanbanObjectID from FMTenderBet where accountID = ?)\n"
                + "            and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ?\n"
                + "        ) + (\n"
                + "            Select count(*) from FMTender as req\n"
                + "            where not isHidden and not isDeleted and statusID in\n"
                + "                (Select guid from FMTenderStatus where code < 3) and guid in\n"
                + "                (Select kanbanObjectID from FMTenderBet where accountID = ?)\n"
                + "            and (req.stockStartTime + (req.stockLotTimeCount * 1000 * 60)) > ?\n"
                + "        )\n"
                + "    ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, serverTime);
        _argIndex = 3;
        if (accountId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, accountId);
        }
        _argIndex = 4;
        _statement.bindLong(_argIndex, serverTime);
        return __db.getInvalidationTracker().createLiveData(new String[]{"FMRequest","FMRequestStatus","FMTenderBet","FMTender","FMTenderStatus"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
