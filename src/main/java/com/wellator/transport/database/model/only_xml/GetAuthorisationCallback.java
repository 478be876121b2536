/*
 * Runs on the UI thread after GetAuthorisationTask finishes. It passes the authorisation that the
 * task stored in the shared ObjectRef to the callback given to FMLoginElement.getAuthorisation.
 */
package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMAuthorisation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.jetbrains.anko.AnkoAsyncContext;

final class GetAuthorisationCallback extends Lambda<Unit> implements Function1<FMLoginElement, Unit> {
    /**
     * A shared holder that the task writes before posting this lambda, so when read it holds the
     * found or newly inserted FMAuthorisation.
     */
    final ObjectRef authRef;
    final GetAuthorisationTask outer;
    final AnkoAsyncContext ankoContext;

    GetAuthorisationCallback(ObjectRef objectRef, GetAuthorisationTask task, AnkoAsyncContext ankoContext) {
        super(1);
        this.authRef = objectRef;
        this.outer = task;
        this.ankoContext = ankoContext;
    }

    @Override
    public Unit invoke(FMLoginElement element) {
        Intrinsics.checkNotNullParameter(element, "it");
        // The FMLoginElement argument is only null-checked; the result comes from authRef, not
        // from it.
        this.outer.callback.invoke((FMAuthorisation) this.authRef.element);
        return Unit.INSTANCE;
    }
}
