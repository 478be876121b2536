/*
 * Declares access to FMLastReplicators records. Its Defaults helper fills omitted arguments from
 * App, for each argument whose bit is set in a mask.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.App;
import com.wellator.transport.database.model.FMLastReplicators;

import java.util.List;

public interface LastReplicatorsDao {
    void insert(FMLastReplicators obj);

    void update(FMLastReplicators obj);

    FMLastReplicators getByAction(String guid, String companyName);

    List<FMLastReplicators> get(String companyName, int type);

    // Fills in default arguments for the bits set in the mask.
    final class Defaults {
        /**
         * Bit 2 stands for companyName, which is replaced by App.Companion.getAccountId(). guid
         * has no default. Any non-null handler throws.
         */
        public static FMLastReplicators getByAction(LastReplicatorsDao thiz, String guid,
                                                    String companyName, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getByAction");
            }
            return thiz.getByAction(guid, (mask & 2) != 0 ? App.Companion.getAccountId() : companyName);
        }

        /**
         * Bit 1 defaults companyName to the account id, and bit 2 defaults type to the role. Mask
         * 3 replaces both, and mask 0 passes both through unchanged. Any non-null handler throws.
         */
        public static List get(LastReplicatorsDao thiz, String companyName, int type, int mask,
                               Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get");
            }
            return thiz.get(
                    (mask & 1) != 0 ? App.Companion.getAccountId() : companyName,
                    (mask & 2) != 0 ? App.Companion.getRole() : type
            );
        }
    }
}
