/*
 * Data record pairing a thumbnail's byte array with two position values.
 */
package com.cydatra.videotrimmerlibrary.vo

data class ThumbVo(val bitmapByte: ByteArray, val positionL: Long, val radixPosition: Long)
