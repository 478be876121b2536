/*
 * Adds request-status lookups by guid and by integer code, plus getAll returning an array.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMRequestStatus;

public interface RequestStatusDao extends BaseDao<FMRequestStatus> {

    FMRequestStatus findByGuid(String id);

    FMRequestStatus findByCode(int id);

    FMRequestStatus[] getAll();
}
