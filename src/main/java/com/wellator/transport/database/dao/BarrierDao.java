/*
 * Declares a paged source of FMBarrier rows on top of the shared BaseDao operations.
 */
package com.wellator.transport.database.dao;

import androidx.paging.DataSource;

import com.wellator.transport.database.model.FMBarrier;

public abstract interface BarrierDao
        extends BaseDao<FMBarrier>
{

    public abstract DataSource.Factory<Integer, FMBarrier> getBarriers();
}
