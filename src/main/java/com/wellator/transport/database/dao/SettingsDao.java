/*
 * Adds to the base dao a lookup of settings by user id.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMSettings;

/**
 * dao for table settings
 */
public interface SettingsDao extends BaseDao<FMSettings> {

    FMSettings getSettings(String userId);
}
