package unnamed

class SparseBitsCollector(
    val words: fm5
) {
    // Yields the listed values first, then each set bit of the low and high words offset from the base.
    suspend fun collect(collector: md5) {
        // Values come out in this order: the explicit set, then base..base+63 for set low bits,
        // then base+64..base+127 for high bits; e.g. base 10 with low bit 3 yields 13.
        val base = words.c
        val lowBits = words.b
        val highBits = words.a
        val set = words.d
        if (set != null) {
            for (value in set) {
                collector.b(value)
            }
        }
        // A zero word is skipped without scanning its 64 bits.
        if (lowBits != 0L) {
            for (i in 0 until 64) {
                if ((lowBits and (1L shl i)) != 0L) {
                    collector.b(base + i)
                }
            }
        }
        if (highBits != 0L) {
            for (i in 0 until 64) {
                if (((1L shl i) and highBits) != 0L) {
                    collector.b(base + 64 + i)
                }
            }
        }
    }
}
