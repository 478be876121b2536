/*
 * Builds a new FMAppeal per call for parsing Cancel_Ticket responses.
 */
package com.wellator.transport.utils

import com.wellator.transport.database.model.FMAppeal

internal object CancelTicketAppealFactory : () -> FMAppeal {
    override fun invoke(): FMAppeal {
        return FMAppeal()
    }
}
