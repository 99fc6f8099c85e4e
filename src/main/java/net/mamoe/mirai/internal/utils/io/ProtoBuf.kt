package net.mamoe.mirai.internal.utils.io

/**
 * Marks a protobuf message class.
 */
interface ProtoBuf
