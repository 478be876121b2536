/*
 * Declares storage for interested-driver records keyed by request and user. A static helper class
 * fills a missing user id with the current account id before delegating to the dao.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMInterestedDriver;

import java.util.List;

public interface InterestedDriverDao {
    void deleteAllByRequest(String requestGuid);

    void insertAll(List<? extends FMInterestedDriver> objects);

    void insert(FMInterestedDriver driver);

    FMInterestedDriver getByRequestAndUser(String requestGuid, String userId);

    void deleteAllByCurrentDriver(String requestGuid, String userId);

    void delete(FMInterestedDriver driver);

    final class InterestedDriverDaoDefaults {

        /**
         * Bit 2 of mask marks userId as defaulted; a non-null superCall throws
         * UnsupportedOperationException before anything is deleted.
         */
        public static void deleteAllByCurrentDriver(InterestedDriverDao dao, String requestGuid, String userId, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteAllByCurrentDriver");
            } else {
                if ((mask & 2) != 0) {
                    userId = App.Companion.getAccountId();
                }
                dao.deleteAllByCurrentDriver(requestGuid, userId);
            }
        }

        /**
         * Same rule as deleteAllByCurrentDriver: with bit 2 set, the passed userId is ignored and
         * App.Companion.getAccountId() is used instead.
         */
        public static FMInterestedDriver getByRequestAndUser(InterestedDriverDao dao, String requestGuid, String userId, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getByRequestAndUser");
            } else {
                if ((mask & 2) != 0) {
                    userId = App.Companion.getAccountId();
                }
                return dao.getByRequestAndUser(requestGuid, userId);
            }
        }
    }
}
