/*
 * Declares storage of FMFile records: single and batch inserts, a paged list by guid, and deletion
 * by owner guid.
 */
package com.wellator.transport.database.dao;

import androidx.paging.DataSource;

import com.wellator.transport.database.model.FMFile;

import java.util.List;

public abstract interface FileDao {
    void create(FMFile file);

    void insertAll(List<FMFile> files);

    DataSource.Factory<Integer, FMFile> getFiles(String guid);

    void deleteByOwner(String guid);
}
