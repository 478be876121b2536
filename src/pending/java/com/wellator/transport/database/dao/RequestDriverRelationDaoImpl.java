package com.wellator.transport.database.dao;
import com.wellator.transport.database.converters.PipeListConverter;
import com.wellator.transport.database.model.FMRequest;
import com.wellator.transport.database.model.FMRequestDriver;

public final class RequestDriverRelationDaoImpl implements FMRequestDriverDao {
    private final androidx.room.j_2 database;

    private final androidx.room.c_2<FMRequestDriver> requestDriverInsertionAdapter;

    private final androidx.room.c_2<FMRequest> requestInsertionAdapter;

    private final PipeListConverter converter = new PipeListConverter();

}
