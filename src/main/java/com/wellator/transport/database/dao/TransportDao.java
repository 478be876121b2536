/*
 * Declares transport queries: a relation lookup, deletion by guid, a paged list filtered by name,
 * tag and guids, and a name search. Static helpers fill in default arguments before delegating to
 * the DAO.
 */
package com.wellator.transport.database.dao;

import androidx.paging.DataSource;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMTransport;
import com.wellator.transport.database.model.relations.FMTransportRelation;

public abstract interface TransportDao extends BaseDao<FMTransport> {
    FMTransportRelation getTransportRelation(String guid);

    void deleteByGuid(String guid);

    DataSource.Factory<Integer, FMTransport> getAll(String name, String tag, String guids);

    FMTransport[] searchByName(String name, String guids);

    // Default-argument helpers: each bit of mask marks a parameter to replace with its default
    final class DefaultImpls {
        public static DataSource.Factory getAll$default(TransportDao dao, String name, String tag, String guids, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
            }
            // Defaults are name "", tag "all", and guids from App.Companion.getTransportGuids().
            // Example: mask 2 keeps name and guids but passes "all" as the tag.
            return dao.getAll((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "all" : tag, (mask & 4) != 0 ? App.Companion.getTransportGuids() : guids);
        }

        public static FMTransport[] searchByName$default(TransportDao dao, String name, String guids, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchByName");
            }
            // Only bit 2 is checked, so name is always passed as given.
            return dao.searchByName(name, (mask & 2) != 0 ? App.Companion.getTransportGuids() : guids);
        }
    }
}
