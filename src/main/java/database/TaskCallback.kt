package database

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Hands a finished task's result (null when it failed) to [callback]; [kind] names the request. */
class TaskCallback<T>(val callback: (T?) -> Unit, val kind: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        // A failed task and a successful null result both reach callback as null.
        callback(if (task.isSuccessful) task.result else null)
    }
}
