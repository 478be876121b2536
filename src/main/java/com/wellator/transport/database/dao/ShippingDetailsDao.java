/*
 * Data access for shipping details, adding a single lookup by guid.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.ShippingDetails;

public interface ShippingDetailsDao extends BaseDao<ShippingDetails> {

    ShippingDetails findByGuid(String guid);
}
