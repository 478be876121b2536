/*
 * Singleton factory passed to ResponseHelper.parseList in AddAppealMessage; each call returns a
 * new FMAppealMessage.
 */
package com.wellator.transport.utils

import com.wellator.transport.database.model.FMAppealMessage

object AppealMessageFactory: () -> FMAppealMessage {

    override fun invoke(): FMAppealMessage {
        return FMAppealMessage()
    }
}
