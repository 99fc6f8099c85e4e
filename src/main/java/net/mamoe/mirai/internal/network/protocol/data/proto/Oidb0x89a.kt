/*
 * Defines the protobuf message shapes for the Oidb0x89a exchange, serialized with
 * kotlinx.serialization's ProtoBuf format through the ProtoNumber tags. A ReqBody names a group by
 * groupCode and carries a Groupinfo, which can nest GroupNewGuidelinesInfo, GroupGeoInfo and
 * GroupExInfoOnly. RspBody carries a groupCode and raw error bytes. Each class implements the
 * ProtoBuf marker from the internal io utilities.
 */
package net.mamoe.mirai.internal.network.protocol.data.proto

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

import net.mamoe.mirai.internal.utils.io.ProtoBuf
import net.mamoe.mirai.utils.EMPTY_BYTE_ARRAY

/**
 * The nested classes only group the message types; the outer class declares no fields of its own.
 */
@Serializable
internal class Oidb0x89a : ProtoBuf {
    /**
     * Nested in Groupinfo under tag 14; boolEnabled and ingContent default to false and an empty
     * array, so a missing field decodes to those values.
     */
    @Serializable
    internal class GroupNewGuidelinesInfo(
        @ProtoNumber(1) val boolEnabled: Boolean = false,
        @ProtoNumber(2) val ingContent: ByteArray = EMPTY_BYTE_ARRAY
    ) : ProtoBuf

    /**
     * Every property is a nullable var defaulting to null, so a caller can set only the settings
     * it wants to carry. The wire format depends on each ProtoNumber, not on the property name, so
     * renaming a property is harmless but changing a tag number is not. The ing-prefixed fields
     * hold text as raw bytes, and stringGroupTag is a repeated field that starts as an empty list.
     */
    @Serializable
    internal class Groupinfo(
        @ProtoNumber(1) var groupExtAdmNum: Int? = null,
        @ProtoNumber(2) var flag: Int? = null,
        @ProtoNumber(3) var ingGroupName: ByteArray? = null,
        @ProtoNumber(4) var ingGroupMemo: ByteArray? = null,
        @ProtoNumber(5) var ingGroupFingerMemo: ByteArray? = null,
        @ProtoNumber(6) var ingGroupAioSkinUrl: ByteArray? = null,
        @ProtoNumber(7) var ingGroupBoardSkinUrl: ByteArray? = null,
        @ProtoNumber(8) var ingGroupCoverSkinUrl: ByteArray? = null,
        @ProtoNumber(9) var groupGrade: Int? = null,
        @ProtoNumber(10) var activeMemberNum: Int? = null,
        @ProtoNumber(11) var certificationType: Int? = null,
        @ProtoNumber(12) var ingCertificationText: ByteArray? = null,
        @ProtoNumber(13) var ingGroupRichFingerMemo: ByteArray? = null,
        @ProtoNumber(14) var stGroupNewguidelines: GroupNewGuidelinesInfo? = null,
        @ProtoNumber(15) var groupFace: Int? = null,
        @ProtoNumber(16) var addOption: Int? = null,
        @ProtoNumber(17) var shutupTime: Int? = null,
        @ProtoNumber(18) var groupTypeFlag: Int? = null,
        @ProtoNumber(19) var stringGroupTag: List<ByteArray> = listOf(),
        @ProtoNumber(20) var msgGroupGeoInfo: GroupGeoInfo? = null,
        @ProtoNumber(21) var groupClassExt: Int? = null,
        @ProtoNumber(22) var ingGroupClassText: ByteArray? = null,
        @ProtoNumber(23) var appPrivilegeFlag: Int? = null,
        @ProtoNumber(24) var appPrivilegeMask: Int? = null,
        @ProtoNumber(25) var stGroupExInfo: GroupExInfoOnly? = null,
        @ProtoNumber(26) var groupSecLevel: Int? = null,
        @ProtoNumber(27) var groupSecLevelInfo: Int? = null,
        @ProtoNumber(28) var subscriptionUin: Long? = null,
        @ProtoNumber(29) var allowMemberInvite: Int? = null,
        @ProtoNumber(30) var ingGroupQuestion: ByteArray? = null,
        @ProtoNumber(31) var ingGroupAnswer: ByteArray? = null,
        @ProtoNumber(32) var groupFlagext3: Int? = null,
        @ProtoNumber(33) var groupFlagext3Mask: Int? = null,
        @ProtoNumber(34) var groupOpenAppid: Int? = null,
        @ProtoNumber(35) var noFingerOpenFlag: Int? = null,
        @ProtoNumber(36) var noCodeFingerOpenFlag: Int? = null,
        @ProtoNumber(37) var rootId: Long? = null,
        @ProtoNumber(38) var msgLimitFrequency: Int? = null,
    ) : ProtoBuf

    /**
     * errorinfo defaults to an empty array when the field is absent.
     */
    @Serializable
    internal class RspBody(
        @ProtoNumber(1) val groupCode: Long = 0,
        @ProtoNumber(2) val errorinfo: ByteArray = EMPTY_BYTE_ARRAY
    ) : ProtoBuf

    /**
     * Nested in Groupinfo under tag 25; both Ints default to 0 when absent.
     */
    @Serializable
    internal class GroupExInfoOnly(
        @ProtoNumber(1) val tribeId: Int = 0,
        @ProtoNumber(2) val moneyForAddGroup: Int = 0

    ) : ProtoBuf

    /**
     * Nested in Groupinfo under tag 20; every field has a zero or empty default, so a partly
     * filled geo message still decodes.
     */
    @Serializable
    internal class GroupGeoInfo(
        @ProtoNumber(1) val cityId: Int = 0,
        @ProtoNumber(2) val longtitude: Long = 0,
        @ProtoNumber(3) val latitude: Long = 0,
        @ProtoNumber(4) val ingGeoContent: ByteArray = EMPTY_BYTE_ARRAY,
        @ProtoNumber(5) val poiId: Long = 0L

    ) : ProtoBuf

    /**
     * groupCode picks the target group and stGroupInfo, when not null, carries the settings; the
     * numeric fields default to 0.
     */
    @Serializable
    internal class ReqBody(
        @ProtoNumber(1) val groupCode: Long = 0,
        @ProtoNumber(2) val stGroupInfo: Groupinfo? = null,
        @ProtoNumber(3) val originalOperatorUin: Long = 0,
        @ProtoNumber(4) val reqGroupOpenAppid: Int = 0
    ) : ProtoBuf
}
