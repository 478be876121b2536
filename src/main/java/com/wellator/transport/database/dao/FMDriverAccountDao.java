/*
 * Adds no queries of its own; driver account rows use only the operations BaseDao declares.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMDriverAccount;

public interface FMDriverAccountDao extends BaseDao<FMDriverAccount> {
}
