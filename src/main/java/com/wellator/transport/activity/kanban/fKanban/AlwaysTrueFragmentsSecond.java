/*
 * A shared singleton Kotlin Function2 over two BaseFragment arguments that always yields true and
 * never inspects its inputs, so any pair given to it is accepted.
 */
package com.wellator.transport.activity.kanban.fKanban;

import com.wellator.transport.fragment.BaseFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AlwaysTrueFragmentsSecond extends Lambda<Boolean> implements Function2<BaseFragment, BaseFragment, Boolean>
{
    public final static AlwaysTrueFragmentsSecond INSTANCE = new AlwaysTrueFragmentsSecond();

    AlwaysTrueFragmentsSecond()
    {
        // The arity passed up is 2, matching invoke.
        super(2);
    }

    @Override
    public Boolean invoke(BaseFragment first, BaseFragment second)
    {
        return check(first, second);
    }

    /**
     * Both parameters are unused; the answer is true even when either is null.
     */
    public final boolean check(BaseFragment first, BaseFragment second)
    {
        return true;
    }
}
