/*
 * Returns a newly constructed FMPresence each time it is invoked.
 */
package com.wellator.transport.utils

import com.wellator.transport.database.model.FMPresence

internal object PresenceFactory : () -> FMPresence {
    override fun invoke(): FMPresence {
        return FMPresence()
    }
}
