/*
 * Declares the data-access contract for FMAppealStatus records, adding a fetch of every row as an
 * array.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMAppealStatus;

public interface AppealStatusDao extends BaseDao<FMAppealStatus> {
    FMAppealStatus[] getAll();
}
