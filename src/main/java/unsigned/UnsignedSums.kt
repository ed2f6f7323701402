package unsigned

/** Returns the sum of all elements in the sequence. */
@JvmName("sumOfUByte")
@SinceKotlin("1.5")
public fun Sequence<UByte>.sumOfUByte(): UInt {
    // UByte values are widened to UInt before adding; the total wraps modulo 2^32 on overflow. An
    // empty sequence gives 0u.
    var sum = 0u
    for (element in this) {
        sum += element.toUInt()
    }
    return sum
}

/** Returns the sum of all elements in the sequence. */
@JvmName("sumOfUInt")
@SinceKotlin("1.5")
public fun Sequence<UInt>.sumOfUInt(): UInt {
    // The total wraps modulo 2^32 with no error, so 0xFFFFFFFFu plus 1u gives 0u. An empty
    // sequence gives 0u.
    var sum = 0u
    for (element in this) {
        sum += element
    }
    return sum
}

/** Returns the sum of all elements in the sequence. */
@JvmName("sumOfULong")
@SinceKotlin("1.5")
public fun Sequence<ULong>.sumOfULong(): ULong {
    // ULong addition wraps modulo 2^64 on overflow; an empty sequence gives 0uL.
    var sum = 0uL
    for (element in this) {
        sum += element
    }
    return sum
}

/** Returns the sum of all elements in the sequence. */
@JvmName("sumOfUShort")
@SinceKotlin("1.5")
public fun Sequence<UShort>.sumOfUShort(): UInt {
    // UShort values are widened to UInt, so even 65536 elements of 65535u still fit.
    var sum = 0u
    for (element in this) {
        sum += element.toUInt()
    }
    return sum
}
