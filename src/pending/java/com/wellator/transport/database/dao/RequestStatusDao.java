package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMRequestStatus;

public interface RequestStatusDao extends BaseDao<FMRequestStatus> {

    FMRequestStatus findByGuid(String id);

    FMRequestStatus findById(int id);

    FMRequestStatus[] getAll();
}
