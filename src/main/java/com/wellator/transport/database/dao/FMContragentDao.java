/*
 * Looks up contragents, either one by guid or as a paged source of all contragents except the ids
 * in not_ids.
 */
package com.wellator.transport.database.dao;

import androidx.paging.DataSource;

import com.wellator.transport.database.model.FMContragent;

public interface FMContragentDao extends BaseDao<FMContragent> {

    FMContragent getByGuid(String id);

    DataSource.Factory<Integer, FMContragent> getAll(String[] not_ids);
}
