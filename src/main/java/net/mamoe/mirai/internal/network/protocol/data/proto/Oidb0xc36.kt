/*
 * Declares kotlinx protobuf messages: a request carrying Long values in field 1, and a response
 * with no fields.
 */
package net.mamoe.mirai.internal.network.protocol.data.proto

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber
import net.mamoe.mirai.internal.utils.io.ProtoBuf

@Serializable
internal class Oidb0xc36 : ProtoBuf {
    /**
     * An empty uint64Uins list writes no field-1 entries.
     */
    @Serializable
    class ReqBody(
        @ProtoNumber(1) val uint64Uins: List<Long> = emptyList(),
    ) : ProtoBuf

    @Serializable
    class RspBody : ProtoBuf
}
