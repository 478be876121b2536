/*
 * Declares the FMTransportType DAO: the BaseDao operations plus getAll, which returns its results
 * as an array.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMTransportType;

public interface FMTransportTypeDao extends BaseDao<FMTransportType> {

    FMTransportType[] getAll();

}
