/*
 * Declares cargo request storage: list by request id, delete by object id, and batch insert.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMRequestCargo;

import java.util.List;

public interface RequestCargoDao {

    List<FMRequestCargo> getByObjectId(String requestID);

    void deleteByObjectId(String objectId);

    void insertAll(List<FMRequestCargo> data);
}
