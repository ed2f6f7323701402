/*
 * An inline unsigned 8-bit number that stores the raw bits of 0..255 in a signed Byte. Most
 * operations first mask the byte with 0xFF (and a UShort operand with 0xFFFF), so the sign bit is
 * not carried into the wider value. Mixed arithmetic then runs in Int or Long and is returned as
 * UInt or ULong. Division, remainder and the UInt and ULong comparisons call the uintDivide,
 * uintRemainder, ulongDivide, ulongRemainder, uintCompare and ulongCompare helpers. Increment,
 * decrement and the bitwise operations stay in UByte and wrap through toByte truncation.
 */
package unsigned2

import inlining.UnsignedOperator
import unsignedranges.UIntRange

@JvmInline
@SinceVersion("1.5")
@WasExperimental(markerClass = [ExperimentalUnsignedTypes::class])
value class UByte @PublishedApi internal constructor(@PublishedApi internal val data: Byte) : Comparable<UByte> {
    companion object {
        // Raw bits of 255.
        const val MAX_VALUE: Byte = -1
        /**
         * Zero bits mean the value zero.
         */
        const val MIN_VALUE: Byte = 0
        const val SIZE_BITS: Int = Byte.SIZE_BITS
        const val SIZE_BYTES: Int = Byte.SIZE_BYTES
    }

    @UnsignedOperator
    fun decUByte(): UByte = UByte((data - 1).toByte())

    @UnsignedOperator
    fun divULong(other: ULong): ULong = ulongDivide(ULong(data.toLong() and 0xFFL), other)

    @UnsignedOperator
    fun incUByte(): UByte = UByte((data + 1).toByte())

    @UnsignedOperator
    fun invUByte(): UByte = UByte(data.toInt().inv().toByte())

    @UnsignedOperator
    fun minusUByte(other: UByte): UInt = UInt((data.toInt() and 0xFF) - (other.data.toInt() and 0xFF))

    @UnsignedOperator
    fun minusUInt(other: UInt): UInt = UInt((data.toInt() and 0xFF) - other.data)

    @UnsignedOperator
    fun andUByte(other: UByte): UByte = UByte((data.toInt() and other.data.toInt()).toByte())

    @UnsignedOperator
    fun rangeToUByte(other: UByte): UIntRange =
        UIntRange(UInt(data.toInt() and 0xFF), UInt(other.data.toInt() and 0xFF))

    @UnsignedOperator
    fun divULongAsULong(other: ULong): ULong = ulongDivide(ULong(data.toLong() and 0xFFL), other)

    @UnsignedOperator
    fun divUShortAsUInt(other: UShort): UInt =
        uintDivide(UInt(data.toInt() and 0xFF), UInt(other.data.toInt() and 0xFFFF))

    @UnsignedOperator
    fun divUByteAsUInt(other: UByte): UInt =
        uintDivide(UInt(data.toInt() and 0xFF), UInt(other.data.toInt() and 0xFF))

    @UnsignedOperator
    fun divUIntAsUInt(other: UInt): UInt = uintDivide(UInt(data.toInt() and 0xFF), other)

    @UnsignedOperator
    fun toUByte(): UByte = this

    @UnsignedOperator
    fun toUShort(): UShort = UShort((data.toInt() and 0xFF).toShort())

    @UnsignedOperator
    fun xorUByte(other: UByte): UByte = UByte((data.toInt() xor other.data.toInt()).toByte())

    @UnsignedOperator
    fun divUInt(other: UInt): UInt = uintDivide(UInt(data.toInt() and 0xFF), other)

    @UnsignedOperator
    fun divUShort(other: UShort): UInt =
        uintDivide(UInt(data.toInt() and 0xFF), UInt(other.data.toInt() and 0xFFFF))

    @UnsignedOperator
    fun minusULong(other: ULong): ULong = ULong((data.toLong() and 0xFFL) - other.data)

    @UnsignedOperator
    fun plusUInt(other: UInt): UInt = UInt((data.toInt() and 0xFF) + other.data)

    @UnsignedOperator
    fun plusUShort(other: UShort): UInt = UInt((data.toInt() and 0xFF) + (other.data.toInt() and 0xFFFF))

    @UnsignedOperator
    fun remUByteAsUInt(other: UByte): UInt =
        uintRemainder(UInt(data.toInt() and 0xFF), UInt(other.data.toInt() and 0xFF))

    @UnsignedOperator
    fun remUIntAsUInt(other: UInt): UInt = uintRemainder(UInt(data.toInt() and 0xFF), other)

    @UnsignedOperator
    fun remUShortAsUInt(other: UShort): UInt =
        uintRemainder(UInt(data.toInt() and 0xFF), UInt(other.data.toInt() and 0xFFFF))

    @UnsignedOperator
    fun remULongAsULong(other: ULong): ULong = ulongRemainder(ULong(data.toLong() and 0xFFL), other)

    @UnsignedOperator
    fun toUInt(): UInt = UInt(data.toInt() and 0xFF)

    @UnsignedOperator
    fun toULong(): ULong = ULong(data.toLong() and 0xFFL)

    @UnsignedOperator
    fun orUByte(other: UByte): UByte = UByte((data.toInt() or other.data.toInt()).toByte())

    @UnsignedOperator
    fun plusUByte(other: UByte): UInt = UInt((data.toInt() and 0xFF) + (other.data.toInt() and 0xFF))

    @UnsignedOperator
    fun plusULong(other: ULong): ULong = ULong((data.toLong() and 0xFFL) + other.data)

    @UnsignedOperator
    fun minusUShort(other: UShort): UInt = UInt((data.toInt() and 0xFF) - (other.data.toInt() and 0xFFFF))

    @UnsignedOperator
    fun remUByte(other: UByte): UByte =
        UByte(uintRemainder(UInt(data.toInt() and 0xFF), UInt(other.data.toInt() and 0xFF)).data.toByte())

    @UnsignedOperator
    fun remULong(other: ULong): ULong = ulongRemainder(ULong(data.toLong() and 0xFFL), other)

    @UnsignedOperator
    fun remUInt(other: UInt): UInt = uintRemainder(UInt(data.toInt() and 0xFF), other)

    @UnsignedOperator
    fun remUShort(other: UShort): UShort =
        UShort(uintRemainder(UInt(data.toInt() and 0xFF), UInt(other.data.toInt() and 0xFFFF)).data.toShort())

    @UnsignedOperator
    fun divUByte(other: UByte): UInt =
        uintDivide(UInt(data.toInt() and 0xFF), UInt(other.data.toInt() and 0xFF))

    @UnsignedOperator
    fun timesUByte(other: UByte): UInt = UInt((data.toInt() and 0xFF) * (other.data.toInt() and 0xFF))

    @UnsignedOperator
    fun timesULong(other: ULong): ULong = ULong((data.toLong() and 0xFFL) * other.data)

    @UnsignedOperator
    fun timesUInt(other: UInt): UInt = UInt((data.toInt() and 0xFF) * other.data)

    @UnsignedOperator
    fun timesUShort(other: UShort): UInt = UInt((data.toInt() and 0xFF) * (other.data.toInt() and 0xFFFF))

    @UnsignedOperator
    override fun compareTo(other: UByte): Int = (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFF)

    @UnsignedOperator
    fun compareULong(other: ULong): Int = ulongCompare(ULong(data.toLong() and 0xFFL), other)

    @UnsignedOperator
    fun compareUInt(other: UInt): Int = uintCompare(UInt(data.toInt() and 0xFF), other)

    @UnsignedOperator
    fun compareUShort(other: UShort): Int = (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFFFF)

    @UnsignedOperator
    fun toByte(): Byte = data

    @UnsignedOperator
    fun toShort(): Short = (data.toInt() and 0xFF).toShort()

    @UnsignedOperator
    fun toInt(): Int = data.toInt() and 0xFF

    @UnsignedOperator
    fun toLong(): Long = data.toLong() and 0xFFL

    @UnsignedOperator
    fun toFloat(): Float = (data.toInt() and 0xFF).toFloat()

    @UnsignedOperator
    fun toDouble(): Double = (data.toInt() and 0xFF).toDouble()

    /**
     * Prints the unsigned decimal value, for example 255 for raw -1.
     */
    override fun toString(): String = (data.toInt() and 0xFF).toString()
}
