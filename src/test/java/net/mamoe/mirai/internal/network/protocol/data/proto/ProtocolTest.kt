/*
 * Checks the protobuf bodies against fixed hex. Request tests encode a body and compare its
 * lowercase hex. Reply tests decode hex and compare the fields, and they also decode empty input
 * to check the defaults. Two private helpers convert between hex strings and the ProtoBuf format,
 * so each case reads as one expected string.
 */
package net.mamoe.mirai.internal.network.protocol.data.proto

import kotlinx.serialization.decodeFromByteArray
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.protobuf.ProtoBuf
import kotlin.test.Test
import kotlin.test.assertEquals

class ProtocolTest {
    /**
     * Both helpers are reified, so the serializer is picked from T at compile time and every call
     * must name its message type.
     */
    private inline fun <reified T> encode(value: T) = ProtoBuf.encodeToByteArray(value).toHexString()
    private inline fun <reified T> decode(hex: String): T = ProtoBuf.decodeFromByteArray(hex.hexToByteArray())

    @Test
    fun `0x89a request carries only the assigned fields`() {
        val info = Oidb0x89a.Groupinfo().apply {
            ingGroupName = "ab".toByteArray()
            stGroupNewguidelines = Oidb0x89a.GroupNewGuidelinesInfo(true, "c".toByteArray())
            // Zero is assigned on purpose, because the test's name requires every assigned field
            // to appear in the output.
            shutupTime = 0
            stringGroupTag = listOf("x".toByteArray(), "y".toByteArray())
            msgGroupGeoInfo = Oidb0x89a.GroupGeoInfo(cityId = 2)
            stGroupExInfo = Oidb0x89a.GroupExInfoOnly(moneyForAddGroup = 3)
        }
        assertEquals(
            "08e8071220" + "1a026162" + "72050801120163" + "880100" + "9a0101789a010179" + "a201020802" + "ca01021003",
            encode(Oidb0x89a.ReqBody(1000, stGroupInfo = info)),
        )
        // With no group info the body encodes to its group code alone, so unassigned optional
        // fields add nothing.
        assertEquals("08e807", encode(Oidb0x89a.ReqBody(1000)))
    }

    @Test
    fun `0x89a reply decodes, and to defaults when empty`() {
        val rsp = decode<Oidb0x89a.RspBody>("08e80712026f6b")
        assertEquals(1000, rsp.groupCode)
        assertEquals("ok", rsp.errorinfo.decodeToString())
        // Empty input is a valid message, and every field comes back as its default.
        val empty = decode<Oidb0x89a.RspBody>("")
        assertEquals(0, empty.groupCode)
        assertEquals(0, empty.errorinfo.size)
    }

    @Test
    fun `online status request encodes`() {
        assertEquals("08e8071010", encode(StatSvcGetOnline.ReqBody(1000, 16)))
    }

    @Test
    fun `online status reply decodes, and to defaults when empty`() {
        // The two repeated instance entries are decoded into msgInstances in the order they
        // appear.
        val rsp = decode<StatSvcGetOnline.RspBody>("080112026e6f18e8072010283c" + "320408011002" + "320408031004")
        assertEquals(listOf(1, "no", 1000L, 16, 60), listOf(rsp.errorCode, rsp.errorMsg, rsp.uin, rsp.appid, rsp.timeInterval))
        assertEquals(listOf(1 to 2, 3 to 4), rsp.msgInstances.map { it.instanceId to it.clientType })
        val empty = decode<StatSvcGetOnline.RspBody>("")
        assertEquals(listOf(0, "", 0L, 0, 0, 0), listOf(empty.errorCode, empty.errorMsg, empty.uin, empty.appid, empty.timeInterval, empty.msgInstances.size))
    }

    @Test
    fun `0xc36 request sends every uin as field 1`() {
        // The two uins are expected as separate field-1 entries, one per list element.
        assertEquals("080108ac02", encode(Oidb0xc36.ReqBody(listOf(1L, 300L))))
    }

    @Test
    fun `0xc36 reply skips fields it does not declare`() {
        // The test passes only if decoding does not throw on fields that RspBody does not declare.
        decode<Oidb0xc36.RspBody>("080112026162" + "1d01000000")
    }
}
