package com.wellator.transport.database.model.only_xml;

import com.wellator.transport.database.model.FMAuthorisation;

import f.Unit;
import f.x.c.Function1;
import f.x.d.Intrinsics;
import f.x.d.Lambda;
import f.x.d.ObjectRef;

import k.a.a.AnkoAsyncContext;

final class GetAuthorisationCallback extends Lambda implements Function1<FMLoginElement, Unit> {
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
        Intrinsics.f(element, "it");
        this.outer.callback.invoke((FMAuthorisation) this.authRef.b);
        return Unit.a;
    }
}
