/*
 * Declares deleting, inserting and reading unloading points grouped by request id.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMUnloadingPoint;

import java.util.List;

public interface UnloadingPointDao {

    void deleteByRequest(String requestId);

    void insertAll(List<FMUnloadingPoint> os);

    List<FMUnloadingPoint> getByRequest(String requestId);
}
