/*
 * Extends the base DAO for currency records with a single lookup by guid.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMCurrency;

public interface CurrencyDao extends BaseDao<FMCurrency> {

    FMCurrency findByGuid(String id);
}
