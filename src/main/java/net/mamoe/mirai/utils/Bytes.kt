/*
 * Holds one shared zero-length byte array for callers that need an empty value without allocating
 * a new one.
 */
package net.mamoe.mirai.utils

@JvmField
val EMPTY_BYTE_ARRAY: ByteArray = ByteArray(0)
