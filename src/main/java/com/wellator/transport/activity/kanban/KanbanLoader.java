/*
 * Base view model for loaders that deliver a `T` to an observer under a lifecycle owner, given a
 * parameter string.
 */
package com.wellator.transport.activity.kanban;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public abstract class KanbanLoader<T> extends ViewModel {

    public abstract void load(String typeParams, LifecycleOwner owner, Observer<T> observer);

}
