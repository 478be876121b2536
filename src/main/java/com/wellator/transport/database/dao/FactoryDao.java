/*
 * Declares factory storage that adds a lookup of every stored factory.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMFactory;

public interface FactoryDao extends BaseDao<FMFactory> {

    FMFactory[] getAll();
}
