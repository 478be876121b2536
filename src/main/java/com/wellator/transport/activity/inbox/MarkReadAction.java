/*
 * Background task run by InboxViewModel.markRead after it changes an item's read flag; it writes
 * the relation back through the info DAO's update. The Anko receiver is checked for null and not
 * otherwise used.
 */
package com.wellator.transport.activity.inbox;

import com.wellator.transport.App;
import com.wellator.transport.database.model.relations.FMInfoRelation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AnkoAsyncContext;

final class MarkReadAction extends Lambda<Unit> implements Function1<AnkoAsyncContext<InboxViewModel>, Unit> {


    final FMInfoRelation relation;

    MarkReadAction(FMInfoRelation fMInfoRelation) {

        super(1);
        this.relation = fMInfoRelation;
    }

    @Override
    public final Unit invoke(AnkoAsyncContext<InboxViewModel> ankoContext) {
        Intrinsics.checkNotNullParameter(ankoContext, "$receiver");
        // Runs on the thread doAsync supplies, which keeps the database write off the main thread.
        App.Companion.getDatabase().infoDao().update(relation);
        return Unit.INSTANCE;
    }
}
