package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

class MapCopyCoroutine(
	private val block: suspend (MapHolder) -> Any?,
	private val caseIndex: Int,
) {
	suspend fun run(input: MapHolder): MapHolder {
		if (caseIndex == 0) {
			// Case 0 expects the block to return a MapHolder; any other result fails the cast.
			val result = block(input) as MapHolder
			(result.flag.delegate as AtomicBoolean).set(true)
			return result
		} else {
			// The block works on a mutable copy, which is returned afterwards
			val copy = LinkedHashMap(input.map())
			val mutableCopy = MapHolder(copy, false)
			block(mutableCopy)
			return mutableCopy
		}
	}
}
