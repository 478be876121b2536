/*
 * Declares a paged query that takes a contract ID, category, search text, status and a from/to
 * pair of longs, plus a static helper that can supply the contract ID from the app. The helper
 * resolves only the contract ID and forwards every other argument unchanged to getNews.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMInfo;
import com.wellator.transport.database.model.relations.FMInfoRelation;

public interface InfoDao extends BaseDao<FMInfo> {

    androidx.paging.DataSource.Factory<Integer, FMInfoRelation> getNews(String contractID,
                                                  String category,
                                                  String searchQuery,
                                                  String status,
                                                  long fromDate,
                                                  long toDate);

    static final class DefaultImpls {
        // Bit 1 of the mask means the contract ID is taken from the app
        public static androidx.paging.DataSource.Factory getNews(InfoDao dao, String contractID, String category, String searchQuery, String status, long fromDate, long toDate, int i, Object obj) {
            String resolvedContractID;
            // A non-null last argument is refused with UnsupportedOperationException before any
            // query is made.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNews");
            }
            // Example: i = 1 or 3 uses App.Companion.getContractID() and ignores the contractID
            // argument; i = 0 or 2 passes contractID through as given.
            if ((i & 1) != 0) {
                resolvedContractID = App.Companion.getContractID();
            } else {
                resolvedContractID = contractID;
            }
            return dao.getNews(resolvedContractID, category, searchQuery, status, fromDate, toDate);
        }
    }
}
