package com.wellator.transport.database.dao;

import com.wellator.transport.database.model.FMBase;

import java.util.ArrayList;

public interface BaseDao<T extends FMBase>{

    void insert(T item);

    void insertAll(ArrayList<T> data);

    void update(T item);
}
