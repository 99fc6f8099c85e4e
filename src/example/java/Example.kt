/*
 * Builds three protobuf request bodies, encodes each with the kotlinx.serialization ProtoBuf
 * format and prints it as hex. It then decodes three fixed hex replies into their RspBody classes
 * and prints what they hold. Requests and replies are independent, and no reply is read from an
 * earlier request.
 */
import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.protobuf.ProtoBuf
import net.mamoe.mirai.internal.network.protocol.data.proto.*

fun main() {
    // Only the fields assigned in apply are set; every other field keeps its class default.
    val info = Oidb0x89a.Groupinfo().apply {
        ingGroupName = "My group".toByteArray()
        shutupTime = 600
    }
    println("0x89a request: " + ProtoBuf.encodeToByteArray(Oidb0x89a.ReqBody(123456, stGroupInfo = info)).toHexString())
    println("online request: " + ProtoBuf.encodeToByteArray(StatSvcGetOnline.ReqBody(10001, 16)).toHexString())
    println("0xc36 request: " + ProtoBuf.encodeToByteArray(Oidb0xc36.ReqBody(listOf(10001L, 10002L))).toHexString())

    val rsp89a = ProtoBuf.decodeFromByteArray<Oidb0x89a.RspBody>("08c0c40712026f6b".hexToByteArray())
    println("0x89a reply: groupCode=${rsp89a.groupCode} errorinfo=${rsp89a.errorinfo.decodeToString()}")
    val online = ProtoBuf.decodeFromByteArray<StatSvcGetOnline.RspBody>("18914e20102878320408011002320408031004".hexToByteArray())
    println("online reply: errorCode=${online.errorCode} uin=${online.uin} appid=${online.appid} " +
        "timeInterval=${online.timeInterval} instances=${online.msgInstances.map { "${it.instanceId}/${it.clientType}" }}")
    // The result is discarded because the call only shows that these bytes decode without
    // throwing.
    ProtoBuf.decodeFromByteArray<Oidb0xc36.RspBody>("0801".hexToByteArray())
    println("0xc36 reply: decoded, no fields")
}
