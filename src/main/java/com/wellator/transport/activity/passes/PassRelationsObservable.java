/*
 * A view model that gives an observer a sorted list of pass relations, optionally filtered by
 * presence. Each time the filter bundle LiveData emits, switchMap swaps in a new DAO query built
 * from the "filter" like-string. map then reshapes each result: passes with two or more car
 * numbers are split into one copy per car with that car's presence, all rows are sorted by name,
 * and a non-"all" "availibility" value keeps only employees who are in, or only those who are out.
 */
package com.wellator.transport.activity.passes;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.wellator.transport.App;
import com.wellator.transport.database.dao.PassDao;
import com.wellator.transport.database.model.relations.FMPassRelation;
import com.wellator.transport.database.model.relations.easy.FMPresenceRelationEasy;
import com.wellator.transport.permission.FilterViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class PassRelationsObservable extends FilterViewModel {
    public PassRelationsObservable() {
        super(true);
    }

    /**
     * Each call builds a new switchMap chain and registers the observer on it, so calling it twice
     * gives two independent chains and two deliveries per change.
     */
    public final void observe(LifecycleOwner owner, Observer<List<FMPassRelation>> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Transformations.switchMap(getBundleLiveData(), new Function<Bundle, LiveData<List<FMPassRelation>>>() {
            @Override
            public final LiveData<List<FMPassRelation>> apply(Bundle bundle) {
                // switchMap stops observing the previous query when a new bundle arrives, so only
                // results of the latest filter reach the observer.
                LiveData<List<FMPassRelation>> all$default = PassDao.PassDaoDefaults.getAll$default(App.Companion.getDatabase().passDao(), PassRelationsObservable.this.getLikeString("filter", null), null, 2, null);
                return Transformations.map(all$default, new Function<List<FMPassRelation>, List<FMPassRelation>>() {
                    @Override
                    public final List<FMPassRelation> apply(List<FMPassRelation> list) {
                        // An empty result returns at once, without reading the availability filter
                        // or sorting.
                        if (list.isEmpty()) {
                            return CollectionsKt.emptyList();
                        }
                        ArrayList arrayList = new ArrayList();
                        String string = getFilter().getString("availibility", "all");
                        Intrinsics.checkNotNullExpressionValue(list, "it");
                        for (FMPassRelation fMPassRelation : list) {
                            // Zero or one car number keeps the pass as it is. A pass with two cars
                            // A and B becomes two rows, each a copy holding one car and that car's
                            // presence.
                            if (fMPassRelation.getCarNumbers().size() < 2) {
                                arrayList.add(fMPassRelation);
                            } else {
                                for (String str : fMPassRelation.getCarNumbers()) {
                                    arrayList.add(fMPassRelation.copy(str, fMPassRelation.getPresenceByCarNumber(str)));
                                }
                            }
                        }
                        // sortedWith returns a new list and is stable, so split copies that share
                        // a name keep their car order; compareValues places a null name before any
                        // non-null one.
                        List<FMPassRelation> sortedWith = CollectionsKt.sortedWith(arrayList, new Comparator<Object>() {
                            @Override
                            public final int compare(Object obj, Object obj2) {
                                return ComparisonsKt.compareValues(((FMPassRelation) obj).getName(), ((FMPassRelation) obj2).getName());
                            }
                        });
                        if (!Intrinsics.areEqual(string, "all")) {
                            ArrayList arrayList2 = new ArrayList();
                            for (FMPassRelation next : sortedWith) {
                                boolean z = false;
                                FMPresenceRelationEasy presence = next.getPresence();
                                // "enter" keeps rows whose presence shows the employee in; any
                                // other non-"all" value keeps rows whose presence shows them out.
                                // Rows with no presence are dropped in both cases.
                                if (Intrinsics.areEqual(string, "enter") ? presence != null && presence.isEmployeeIn() : presence != null && !presence.isEmployeeIn()) {
                                    z = true;
                                }
                                if (z) {
                                    arrayList2.add(next);
                                }
                            }
                            return arrayList2;
                        }
                        return sortedWith;
                    }
                });
            }
        }).observe(owner, observer);
    }
}
