package unsigned2

/**
 * A concrete subclass of UnsignedNumber that adds no members of its own.
 */
class UnsignedHolder : UnsignedNumber()
