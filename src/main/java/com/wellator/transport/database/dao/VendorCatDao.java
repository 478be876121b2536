/*
 * Adds vendor-category lookups: an array of entries for a given owner ID, and a single entry by
 * guid.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMTransportVendorCat;

public interface VendorCatDao extends BaseDao<FMTransportVendorCat> {

    FMTransportVendorCat[] findAllByParent(String ownerID);

    FMTransportVendorCat findByGuid(String guid);
}
