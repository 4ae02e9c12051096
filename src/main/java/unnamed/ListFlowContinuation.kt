/*
 * Builds a DataSnapshot from source. It reads the data, runs any pending init tasks from sink
 * against an InitializerScope, clears sink.initTasks, and marks initialization done under a lock.
 * It then pairs the loaded value and its hash with the coordinator's current version. Before each
 * suspension, invokeSuspend parks its locals in accumulator, previous, current, next, iterator and
 * hash, and the branch for each label reloads them. The step variable then lets one pass fall
 * through all the remaining stages.
 */
package unnamed

import java.io.Serializable

class ListFlowContinuation(
    val source: DataStoreCore,
    val sink: InitTasksHolder,
    completion: Continuation?,
) : SuspendLambda(1, completion), ClickCallback {
    var label = 0
    var accumulator: Any? = null
    var previous: Serializable? = null
    var current: Any? = null
    var next: Any? = null
    var iterator: Iterator<*>? = null
    var hash = 0

    override fun create(completion: Continuation?): Continuation {
        return ListFlowContinuation(source, sink, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation?) as ListFlowContinuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val state = label
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        lateinit var lock: AsyncLock
        lateinit var initialized: BooleanRef
        lateinit var dataRef: ObjectRef
        lateinit var loadedRef: ObjectRef
        lateinit var scope: InitializerScope
        lateinit var tasks: Iterator<*>
        var value: Any? = null
        var valueHash = 0
        // 1: data read, 2: running init tasks, 3: tasks done, 4: lock held, 5: version read
        val step: Int
        when (state) {
            0 -> {
                CoroutineResults.throwOnFailure(outcome)
                lock = AsyncLockImpl()
                initialized = BooleanRef()
                loadedRef = ObjectRef()
                accumulator = lock
                previous = initialized
                current = loadedRef
                next = loadedRef
                label = 1
                outcome = source.readData(true, this)
                if (outcome === suspended) {
                    return suspended
                }
                // dataRef and loadedRef are the same ObjectRef, so the value stored into loadedRef
                // at step 1 is what the InitializerScope and the final snapshot read.
                dataRef = loadedRef
                step = 1
            }
            1 -> {
                loadedRef = next as ObjectRef
                dataRef = current as ObjectRef
                initialized = previous as BooleanRef
                lock = accumulator as AsyncLock
                CoroutineResults.throwOnFailure(outcome)
                step = 1
            }
            2 -> {
                tasks = iterator as Iterator<*>
                scope = next as InitializerScope
                dataRef = current as ObjectRef
                initialized = previous as BooleanRef
                lock = accumulator as AsyncLock
                CoroutineResults.throwOnFailure(outcome)
                step = 2
            }
            // The slots mean different things at each label. At label 3, accumulator holds the
            // BooleanRef and current holds the lock, the reverse of labels 1 and 2, matching what
            // the step-3 block stored.
            3 -> {
                lock = current as AsyncLock
                dataRef = previous as ObjectRef
                initialized = accumulator as BooleanRef
                CoroutineResults.throwOnFailure(outcome)
                step = 4
            }
            4 -> {
                valueHash = hash
                value = accumulator
                CoroutineResults.throwOnFailure(outcome)
                step = 5
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var nextStep = step
        if (nextStep == 1) {
            loadedRef.element = (outcome as DataSnapshot).value
            scope = InitializerScope(lock, initialized, dataRef, source)
            val taskList = sink.initTasks as List<*>?
            if (taskList != null) {
                tasks = taskList.iterator()
                nextStep = 2
            } else {
                nextStep = 3
            }
        }
        if (nextStep == 2) {
            // Tasks run one at a time. When a task suspends, the iterator itself is saved, so the
            // resume at label 2 continues with the next task instead of restarting the list.
            while (tasks.hasNext()) {
                val task = tasks.next() as BiCallback
                accumulator = lock
                previous = initialized
                current = dataRef
                next = scope
                iterator = tasks
                label = 2
                if (task.invoke(scope, this) === suspended) {
                    return suspended
                }
            }
            nextStep = 3
        }
        if (nextStep == 3) {
            // Clearing initTasks means a later run on the same sink finds null and goes straight
            // to locking, so a given task list is not run again.
            sink.initTasks = null
            accumulator = initialized
            previous = dataRef
            current = lock
            next = null
            iterator = null
            label = 3
            if ((lock as AsyncLockImpl).lock(this) === suspended) {
                return suspended
            }
            nextStep = 4
        }
        if (nextStep == 4) {
            // The finally releases the lock taken at step 3 before the coordinator's version is
            // read, whether or not setting the flag completes.
            try {
                initialized.element = true
            } finally {
                (lock as AsyncLockImpl).unlock(null)
            }
            value = dataRef.element
            // A null element gives valueHash 0; otherwise valueHash is the value's own hashCode.
            valueHash = value?.hashCode() ?: 0
            val coordinator = source.coordinator()
            accumulator = value
            previous = null
            current = null
            hash = valueHash
            label = 4
            val version: Any? = coordinator.currentVersion()
            if (version === suspended) {
                return suspended
            }
            outcome = version
        }
        // The version result must be a Number, and toInt narrows it for the snapshot's third
        // field.
        return DataSnapshot(value, valueHash, (outcome as Number).toInt())
    }
}
