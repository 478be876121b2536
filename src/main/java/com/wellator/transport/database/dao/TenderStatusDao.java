/*
 * Declares tender status storage with a single lookup by guid.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMTenderStatus;

public interface TenderStatusDao extends BaseDao<FMTenderStatus> {

    FMTenderStatus getByGuid(String guid);
}
