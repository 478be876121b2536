package com.wellator.transport.activity.list;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import f.x.d.Intrinsics;

public final class MonitorViewModelFactory extends ViewModelProvider.NewInstanceFactory{

	private final boolean active;

	public MonitorViewModelFactory(boolean active) {
		this.active = active;
	}

	@SuppressWarnings("unchecked")
	@Override public <T extends ViewModel> T create(Class<T> modelClass) {
		Intrinsics.f(modelClass, "modelClass");
		if(Intrinsics.b(modelClass, OrderStatusListFactory.class))
		return (T)new OrderStatusListFactory(active);

		return super.create(modelClass);
	}
}
