/*
 * Nested kotlinx protobuf message classes: a request with a uin and appid, and a response that
 * carries both plus an error code, message, time interval and a list of Instance entries.
 */
package net.mamoe.mirai.internal.network.protocol.data.proto

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

import net.mamoe.mirai.internal.utils.io.ProtoBuf

class StatSvcGetOnline {
    /**
     * Every field has a default, so a field missing from the encoded bytes decodes as zero.
     */
    @Serializable
    class Instance(
        @ProtoNumber(1) val instanceId: Int = 0,
        @ProtoNumber(2) val clientType: Int = 0
    ) : ProtoBuf

    @Serializable
    class ReqBody(
        @ProtoNumber(1) val uin: Long = 0,
        @ProtoNumber(2) val appid: Int = 0
    ) : ProtoBuf

    /**
     * When field 6 is missing, msgInstances decodes as an empty list.
     */
    @Serializable
    class RspBody(
        @ProtoNumber(1) val errorCode: Int = 0,
        @ProtoNumber(2) val errorMsg: String = "",
        @ProtoNumber(3) val uin: Long = 0,
        @ProtoNumber(4) val appid: Int = 0,
        @ProtoNumber(5) val timeInterval: Int = 0,
        @ProtoNumber(6) val msgInstances: List<Instance> = listOf()
    ) : ProtoBuf
}
