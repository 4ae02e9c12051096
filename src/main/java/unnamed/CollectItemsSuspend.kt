/*
 * Collects the flow from source.observe() into a fresh list through an ItemCollector, which also
 * receives target and caseIndex.
 */
package unnamed

class CollectItemsSuspend(
    val caseIndex: Int,
    val source: FlowSource,
    val target: CollectionTarget
) {
    suspend fun collectItems() {
        val collectedItems = ArrayList<Any?>()
        val flow = source.observe()
        flow.collect(ItemCollector(collectedItems, target, caseIndex))
    }
}
