/*
 * Extends the shared FMRequestType DAO contract with lookup by guid, a full list, and a name
 * looked up by integer code.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMRequestType;

import java.util.List;

public interface RequestTypeDao extends BaseDao<FMRequestType> {
    FMRequestType findByGuid(String str);

    List<FMRequestType> getAll();

    String getNameByCode(int i);
}
