/*
 * Declares FMNds access: BaseDao members plus getAll, which returns a list.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMNds;

import java.util.List;

public interface NdsDao extends BaseDao<FMNds> {
    List<FMNds> getAll();
}
