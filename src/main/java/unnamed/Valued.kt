package unnamed

/** A constant that carries a stable integer value (ChangeType). */
interface Valued {
    /**
     * Fixed per constant; the interface promises it stays the same.
     */
    fun getValue(): Int
}
