/*
 * Extends the shared FMAppealClass DAO contract with a call returning FMAppealClassRelation
 * records as an array.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMAppealClass;
import com.wellator.transport.database.model.relations.FMAppealClassRelation;

public interface AppealClassDao extends BaseDao<FMAppealClass> {
    FMAppealClassRelation[] getRelations();
}
