/*
 * Declares FMAppealUrgency access with only the members inherited from BaseDao.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMAppealUrgency;

public interface AppealUrgencyDao extends BaseDao<FMAppealUrgency> {

}
