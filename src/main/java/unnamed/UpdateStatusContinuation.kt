/*
 * Both helpers write through repo.repository for the items under id. One sets markedAsComplete to
 * false, and the other queues an ItemBatchWrite on batchRunner.
 */
package unnamed

internal suspend inline fun markUpdateIncomplete(
    repo: ItemActionHandler,
    id: String,
    items: ArrayList<Any?>
) {
    repo.repository.updateItems(id, items, mapOf("markedAsComplete" to false))
}

internal suspend inline fun sendUpdateCall(
    repo: ItemActionHandler,
    id: String,
    items: ArrayList<Any?>
) {
    val repository = repo.repository
    repository.batchRunner.run(ItemBatchWrite(items, repository, id, 0))
}
