/*
 * Loads a tender for a details screen by observing the tender table's LiveData for the given guid.
 * The observer receives the tender again each time the stored row changes, for as long as the
 * owner's lifecycle allows LiveData delivery.
 */
package com.wellator.transport.activity.kanban.tender;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.wellator.transport.App;
import com.wellator.transport.activity.kanban.KanbanLoader;
import com.wellator.transport.database.model.relations.FMTenderRelation;

public final class TenderRelationObserver extends KanbanLoader<FMTenderRelation> {

	@Override
	public void load(String id, LifecycleOwner owner, Observer<FMTenderRelation> observer) {
		App.Companion.getDatabase().tenderDao().getTenderLiveData(id).observe(owner, observer);
	}

}
