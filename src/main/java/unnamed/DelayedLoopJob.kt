/*
 * A suspend job whose mode picks the work: 0 calls doWork on the owner, and any other value calls
 * doFollowUpWork.
 */
package unnamed

class DelayedLoopJob(private val owner: WorkerCallback, private val mode: Int) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        return when (mode) {
            0 -> {
                owner.doWork()
                Unit
            }
            else -> {
                owner.doFollowUpWork()
                Unit
            }
        }
    }
}
