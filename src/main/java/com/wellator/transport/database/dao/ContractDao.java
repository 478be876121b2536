/*
 * Declares contract queries that return FMContractRelation results, one of them paged through a
 * DataSource.Factory. It also supplies static helpers that fill in default arguments before
 * delegating to the DAO.
 */
package com.wellator.transport.database.dao;

import androidx.paging.DataSource;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMContract;
import com.wellator.transport.database.model.relations.FMContractRelation;

import java.util.Date;

public abstract interface ContractDao extends BaseDao<FMContract> {
    FMContractRelation getContractRelation(String guid);

    FMContractRelation[] getContractRelations(String guid);

    DataSource.Factory<Integer, FMContractRelation> getAll(String[] guids, String name, String contragentGuid);

    String[] getFactoriesIDs(String[] contractGuid, long date);

    // Default-argument helpers: each bit of mask marks a parameter to replace with its default
    final class DefaultImpls {
        /**
         * A non-null handler always throws. Example: mask 6 keeps guids and passes empty strings
         * for name and contragentGuid; mask 1 swaps guids for App.Companion.getContractGuids().
         */
        public static DataSource.Factory getAll$default(ContractDao dao, String[] guids, String name, String contragentGuid, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAll");
            }
            return dao.getAll((mask & 1) != 0 ? App.Companion.getContractGuids() : guids, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : contragentGuid);
        }

        public static String[] getFactoriesIDs$default(ContractDao dao, String[] contractGuid, long date, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFactoriesIDs");
            }
            // Only bit 2 is checked, so contractGuid is always passed through. With that bit set,
            // date becomes the current time in milliseconds since the epoch.
            return dao.getFactoriesIDs(contractGuid, (mask & 2) != 0 ? new Date().getTime() : date);
        }
    }
}
