/*
 * Adds to the shared FMDangerClass DAO contract a method returning records as an array.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMDangerClass;

public interface DangerClassDao extends BaseDao<FMDangerClass> {
    FMDangerClass[] getAll();
}
