/*
 * Singleton factory passed to ResponseHelper.parseList in SetDriversTiming; each call returns a
 * new FMRequestDriver.
 */
package com.wellator.transport.utils

import com.wellator.transport.database.model.FMRequestDriver

object RequestDriverFactory: () -> FMRequestDriver {
    override fun invoke(): FMRequestDriver {
        return FMRequestDriver()
    }
}
