/*
 * Singleton two-argument predicate over fragments that accepts any fragment except a
 * FactoryMenuFragment; invoke casts both arguments to BaseFragment and delegates to accepts.
 */
package com.wellator.transport.activity.guest;

import com.wellator.transport.activity.kanban.fKanban.menu.FactoryMenuFragment;
import com.wellator.transport.fragment.BaseFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NonKanbanFilter
    extends Lambda
    implements Function2
{
    public static final NonKanbanFilter INSTANCE;

    static
    {
        INSTANCE = new NonKanbanFilter();
    }

    NonKanbanFilter()
    {
        super(2);
    }


    @Override
    public Object invoke(Object p1, Object p2)
    {
        return accepts((BaseFragment) p1, (BaseFragment) p2);
    }


    public final boolean accepts(BaseFragment cf, BaseFragment ignored)
    {
        Intrinsics.checkNotNullParameter(cf, "cf");
        Intrinsics.checkNotNullParameter(ignored, "<anonymous parameter 1>");

        // Only the first fragment decides the result; the second is null-checked and otherwise not
        // used.
        return !(cf instanceof FactoryMenuFragment);
    }
}
