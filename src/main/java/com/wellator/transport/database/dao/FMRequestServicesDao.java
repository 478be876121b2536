/*
 * Declares the operations on service rows linked to a request: a batch insert, plus delete and
 * lookup by request id.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMRequestServices;

import java.util.List;

public interface FMRequestServicesDao {
    void insertAll(List<? extends FMRequestServices> items);

    void deleteByRequestId(String requestId);

    List<FMRequestServices> findByRequestId(String requestId);
}
