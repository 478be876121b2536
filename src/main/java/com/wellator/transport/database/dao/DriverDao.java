/*
 * Declares driver queries on top of BaseDao, with default methods that fill in omitted arguments.
 * Each shorter getAll overload forwards to the next longer one. getAll(search) supplies filter "",
 * then status "all", then the account id from App.Companion, so every overload ends in the
 * four-argument query. searchByName(guidList) likewise supplies the account id as driverId.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMDriver;
import com.wellator.transport.database.model.relations.FMDriverRelation;

public interface DriverDao extends BaseDao<FMDriver> {
    void deleteById(String guidList);

    long count();

    FMDriver[] searchByName(String guidList, String driverId);

    default FMDriver[] searchByName(String guidList) {
        return searchByName(guidList, App.Companion.getAccountId());
    }

    androidx.paging.DataSource.Factory<Integer, FMDriverRelation> getAll(String search, String filter, String status, String userID);

    default androidx.paging.DataSource.Factory<Integer, FMDriverRelation> getAll(String search) {
        return getAll(search, "");
    }

    default androidx.paging.DataSource.Factory<Integer, FMDriverRelation> getAll(String search, String filter) {
        return getAll(search, filter, "all");
    }

    default androidx.paging.DataSource.Factory<Integer, FMDriverRelation> getAll(String search, String filter, String status) {
        return getAll(search, filter, status, App.Companion.getAccountId());
    }

    FMDriverRelation getRelationById(String guid);
}
