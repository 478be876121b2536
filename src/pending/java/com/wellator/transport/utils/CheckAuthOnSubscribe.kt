package com.wellator.transport.utils

import com.wellator.transport.App
import com.wellator.transport.DeviceUtils
import com.wellator.transport.database.model.only_xml.FMLoginElement
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

internal class CheckAuthOnSubscribe(private val login: String, private val password: String) : c_2<a_2<FMLoginElement>> {

    override fun a(emitter: a_2<FMLoginElement>) {
        val request = j_2("tp.mobile", "Check_Auth").apply {
            r("login", login)
            r("passwd", "$password|${App.getDeviceToken()}")
            r("device_id", "${ApiHelper.ApiCalls.getDeviceId()}|${DeviceUtils.findLocalAddress(true)}")
            r("platform_id", "android")
        }

        val response = ApiHelper.ApiCalls.requestLogin(request, "https://api-tpws.transport.example/tpws1/ws/tp_mobile")
        val result = TransportUtils.parseObject(response, FMLoginElement::class.java)

        ApiHelper.ApiCalls.emitLoginResult(emitter, result.result, result.error)
    }
}
