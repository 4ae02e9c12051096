/*
 * Walks hash tables by their control words and yields each occupied slot's entry, key, element or
 * value into a sequence. All four emitters share forEachFullSlot, so they visit slots in the same
 * index order.
 */
package unnamed

// Calls action with the index of every occupied slot, scanning the control words eight slots at a time
private inline fun forEachFullSlot(control: LongArray, action: (Int) -> Unit) {
    // Index size - 2 is the final group scanned, so the last word is not read.
    val lastGroup = control.size - 2
    if (lastGroup < 0) return

    for (group in 0..lastGroup) {
        val word = control[group]
        if ((word.inv() shl 7) and word and -9187201950435737472L != -9187201950435737472L) {
            // Only seven slots are checked in that final group.
            val slots = if (group == lastGroup) 7 else 8
            for (slot in 0 until slots) {
                if (word.ushr(slot * 8) and 0xFF < 128L) {
                    // The slot index is group * 8 + slot, so group 2, slot 3 gives 19.
                    action((group shl 3) + slot)
                }
            }
        }
    }
}

suspend fun SequenceScope<Any?>.emitTableEntries(table: HashTable) {
    forEachFullSlot(table.metadata) { slot ->
        yield(MapEntryEvent(1, table.keys[slot], table.values[slot]))
    }
}

suspend fun SequenceScope<Any?>.emitTableKeys(table: HashTable) {
    val keys = table.keys
    forEachFullSlot(table.metadata) { slot -> yield(keys[slot]) }
}

suspend fun SequenceScope<Any?>.emitObjectTableSlots(table: ObjectTable) {
    val elements = table.elements
    forEachFullSlot(table.metadata) { slot -> yield(elements[slot]) }
}

suspend fun SequenceScope<Any?>.emitTableValues(table: HashTable) {
    val values = table.values
    forEachFullSlot(table.metadata) { slot -> yield(values[slot]) }
}
