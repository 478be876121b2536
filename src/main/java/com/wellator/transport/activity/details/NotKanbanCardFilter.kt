/*
 * Predicate over two fragments that is false only when the first is a FactoryMenuFragment; the
 * second is never checked.
 */
package com.wellator.transport.activity.details

import com.wellator.transport.activity.kanban.fKanban.menu.FactoryMenuFragment
import com.wellator.transport.fragment.BaseFragment

object NotKanbanCardFilter : (BaseFragment, BaseFragment) -> Boolean {

    override fun invoke(cf: BaseFragment, tf: BaseFragment): Boolean =
        !(cf is FactoryMenuFragment)

}
