/*
 * Declares comment storage keyed by an object id: paged reading, deleting every comment of one
 * object, and single or batch insert.
 */
package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMComment;

import java.util.List;

import androidx.paging.DataSource;

public interface CommentDao {

    DataSource.Factory<Integer, FMComment> getCommentsByObjectId(String objectId);

    void deleteByObjectId(String objectId);

    void insert(FMComment item);

    void insertAll(List<FMComment> data);

}
