/*
 * Builds view models so that KanbanRequestList receives the editable flag from its constructor.
 */
package com.wellator.transport.activity.kanban.tKanban.requestList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class RequestViewModelFactory extends ViewModelProvider.NewInstanceFactory{

	private final boolean editable;

	public RequestViewModelFactory(boolean editable){
		this.editable=editable;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		if(Intrinsics.areEqual(modelClass, KanbanRequestList.class))
			return (T)new KanbanRequestList(editable);

		// Any other class falls back to NewInstanceFactory, which needs a public no-argument
		// constructor.
		return super.create(modelClass);
	}
}
