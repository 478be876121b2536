/*
 * Lets a screen watch one guest's presence relation or pass relation in the app database, and
 * keeps no state of its own. Each method checks its arguments, asks the matching DAO for an
 * observable query keyed by id, and ties that query to the owner's lifecycle. The observer gets
 * updates only while the owner is active, and they stop when the owner is destroyed.
 */
package com.wellator.transport.activity.employee.details.guest;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.wellator.transport.App;
import com.wellator.transport.database.model.relations.FMPassRelation;
import com.wellator.transport.database.model.relations.FMPresenceRelation;

import kotlin.jvm.internal.Intrinsics;

public final class GuestRelationViewModel extends ViewModel {

    public final void observePresence(
        String id, LifecycleOwner owner, Observer<FMPresenceRelation> observer
    ) {
        // A null argument fails here at once instead of deeper in the database call.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        App.Companion.getDatabase().presenceDao().getRelationLive(id)
            .observe(owner, observer);
    }

    public final void observePass(
        String id, LifecycleOwner owner, Observer<FMPassRelation> observer
    ) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(owner, "owner");
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        App.Companion.getDatabase().passDao().findPassRelation(id)
            .observe(owner, observer);
    }
}
