/*
 * Supplies a haul relation to the kanban details screen by subscribing the caller's observer to
 * the haul DAO's live query for one GUID, so each emitted value reaches it while the owner's
 * lifecycle is active.
 */
package com.wellator.transport.activity.kanban.fKanban.details;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.wellator.transport.App;
import com.wellator.transport.activity.kanban.KanbanLoader;
import com.wellator.transport.database.model.relations.FMHaulRelation;

public final class HaulRelationObserver extends KanbanLoader<FMHaulRelation> {

	@Override
	public void load(String id, LifecycleOwner owner, Observer<FMHaulRelation> observer) {
		App.Companion.getDatabase().haulDao().observeByGuid(id).observe(owner, observer);
	}

}
