/*
 * Loads one driver request relation by id through LiveData, so the observer gets each change to
 * the row while the owner is active, and keeps a Bundle of saved state alongside.
 */
package com.wellator.transport.activity.kanban.dKanban.details;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.wellator.transport.App;
import com.wellator.transport.activity.kanban.KanbanLoader;
import com.wellator.transport.database.model.relations.FMRequestDriverRelation;

import org.jetbrains.annotations.NotNull;

public final class DriverRelationFragment extends KanbanLoader<FMRequestDriverRelation> {
    @Override
    public void load(String id, LifecycleOwner owner, Observer<FMRequestDriverRelation> observer) {
        App.Companion.getDatabase().requestDriverDao().getByIdLive(id).observe(owner, observer);
    }

    /**
     * Starts as an empty Bundle rather than null; setSavedState replaces it whole instead of
     * merging.
     */
    @NotNull
    private Bundle savedState = new Bundle();

    @NotNull
    public final Bundle getSavedState() {
        return this.savedState;
    }

    public final void setSavedState(@NotNull Bundle savedState) {
        this.savedState = savedState;
    }
}
