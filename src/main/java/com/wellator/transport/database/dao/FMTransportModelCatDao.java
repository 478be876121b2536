/*
 * Finds transport model categories either by id or, returned as an array, by vendor id together
 * with name.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMTransportModelCat;

public interface FMTransportModelCatDao extends BaseDao<FMTransportModelCat> {

    FMTransportModelCat getById(String id);

    FMTransportModelCat[] getByCodes(String vendorID, String name);
}
