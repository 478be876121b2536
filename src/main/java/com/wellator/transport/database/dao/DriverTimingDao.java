/*
 * Declares single and bulk inserts of driver timing records and the deletion of every record for
 * one request.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMDriverTiming;

import java.util.List;

public interface DriverTimingDao {

    void deleteByRequestId(String id);

    void insertAll(List<FMDriverTiming> list);

    void insert(FMDriverTiming driverTiming);
}
