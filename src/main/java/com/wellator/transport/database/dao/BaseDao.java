package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMBase;

import java.util.ArrayList;

public interface BaseDao<T extends FMBase>{

    // Most generated DAOs here only implement insertAll (INSERT OR REPLACE); insert/update fall back to it.
    default void insert(T item) {
        // The single item is wrapped in a one-element list so it takes the same insertAll path,
        // including that path's transaction.
        ArrayList<T> data = new ArrayList<>();
        data.add(item);
        insertAll(data);
    }

    void insertAll(ArrayList<T> data);

    default void update(T item) {
        insert(item);
    }

    default void save(T item) {
        insert(item);
    }
}
