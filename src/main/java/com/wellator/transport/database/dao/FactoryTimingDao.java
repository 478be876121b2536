/*
 * Declares single and bulk insertion of FMFactoryTiming records and their deletion by guid.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMFactoryTiming;

import java.util.List;

public interface FactoryTimingDao {
  void insert(FMFactoryTiming obj);

  void insertAll(List<FMFactoryTiming> models);

  void deleteByGuid(String guid);
}
