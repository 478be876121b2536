/*
 * Builds view models so that OrderStatusListFactory receives the active flag from its constructor.
 */
package com.wellator.transport.activity.list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MonitorViewModelFactory extends ViewModelProvider.NewInstanceFactory{

	private final boolean active;

	public MonitorViewModelFactory(boolean active) {
		this.active = active;
	}

	@SuppressWarnings("unchecked")
	@Override public <T extends ViewModel> T create(Class<T> modelClass) {
		Intrinsics.checkNotNullParameter(modelClass, "modelClass");
		if(Intrinsics.areEqual(modelClass, OrderStatusListFactory.class))
		return (T)new OrderStatusListFactory(active);

		// Any other class is left to NewInstanceFactory, which uses a public no-argument
		// constructor.
		return super.create(modelClass);
	}
}
