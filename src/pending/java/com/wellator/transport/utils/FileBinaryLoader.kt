package com.wellator.transport.utils

import com.wellator.transport.database.model.only_xml.FMFileBinary
import d.b.a_2
import d.b.m.c_2
import k.c.e.j_2

class FileBinaryLoader(val guid: String) : c_2<a_2<FMFileBinary>> {
    override fun a(emitter: a_2<FMFileBinary>) {
        val request = j_2("tp.mobile", "Get_File")
        request.r("guid", guid)
        val api = ApiHelper.api
        val resp = api.sendRequest(request, "https://api-tpws.example/tpws1/ws/tp_mobile")
        if (resp == "ESZ") {
            emitter.b(NullPointerException())
        } else {
            api.emitResult(emitter, ResponseHelper.instance.parseOne(resp, FMFileBinary::class.java))
        }
    }
}
