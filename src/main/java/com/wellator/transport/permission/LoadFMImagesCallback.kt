package com.wellator.transport.permission

import io.reactivex.functions.Consumer

/** Подписчик загрузки изображений контакта (ApiHelper.api.getImages): результат сохраняет сам загрузчик */
class LoadFMImagesCallback : Consumer<Any> {
    override fun accept(result: Any) {
    }
}
