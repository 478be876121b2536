package com.wellator.transport.database.model

// The platform's date strings as the models store them (FMAppeal, FMAppealMessage)
fun String.stringDateToLong(format: String = "yyyy-MM-dd'T'HH:mm:ss"): Long = FMBase.stringDateToLong(this, format)
