/*
 * Extends the shared FMTypicalTransport DAO contract with a single-record lookup by guid string.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMTypicalTransport;

public interface TypicalTransportDao extends BaseDao<FMTypicalTransport> {
    FMTypicalTransport findByGuid(String str);
}
