/*
 * Declares the data access contract for FMCountry rows, adding no operations of its own beyond
 * those of BaseDao.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMCountry;

public interface FMCountryDao extends BaseDao<FMCountry> {}
