/*
 * Runs add animations itself whenever an ItemAnimation is set and leaves everything else to
 * DefaultItemAnimator. animateAdd queues holders in pendingAdds, runPendingAnimations moves them
 * to runningAdds and starts them, and finishAdd takes them out of the lists again. isRunning
 * counts both lists as well as the superclass's own work.
 */
package tools

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The default item animator whose added items come in by [itemAnimation] (when set) in
 * [animationDuration] ms; moves, changes and removals stay the default ones.
 */
class EnhancedDefaultItemAnimator : DefaultItemAnimator() {

    var itemAnimation: ItemAnimation? = null
    var animationDuration: Long = 250L

    private val pendingAdds = ArrayList<RecyclerView.ViewHolder>()
    private val runningAdds = ArrayList<RecyclerView.ViewHolder>()

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // With no animation set, the superclass handles and reports this add, and this class never
        // tracks the holder.
        val animation = itemAnimation ?: return super.animateAdd(holder)
        // Stops an animation still running on a recycled view before prepare sets its start state.
        holder.itemView.animate().cancel()
        animation.prepare(holder.itemView)
        pendingAdds.add(holder)
        return true
    }

    override fun runPendingAnimations() {
        super.runPendingAnimations()
        val animation = itemAnimation ?: return
        // The copy lets pendingAdds be cleared before the loop starts.
        val adds = ArrayList(pendingAdds)
        pendingAdds.clear()
        for (holder in adds) {
            runningAdds.add(holder)
            dispatchAddStarting(holder)
            // setListener(null) drops any listener left on the view's reused ViewPropertyAnimator.
            animation.animate(holder.itemView).setDuration(animationDuration).setListener(null).withEndAction {
                finishAdd(holder)
            }.start()
        }
    }

    private fun finishAdd(holder: RecyclerView.ViewHolder) {
        // Removal from either list acts as a once-only guard: a holder already finished by
        // endAnimation returns here when its end action fires later.
        if (!runningAdds.remove(holder) && !pendingAdds.remove(holder)) return
        itemAnimation?.reset(holder.itemView)
        dispatchAddFinished(holder)
        // Checked after the removal, so finishing the last add reports that all animations are
        // over.
        if (!isRunning) dispatchAnimationsFinished()
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        item.itemView.animate().cancel()
        finishAdd(item)
        super.endAnimation(item)
    }

    override fun endAnimations() {
        (pendingAdds + runningAdds).forEach { it.itemView.animate().cancel(); finishAdd(it) }
        super.endAnimations()
    }

    override fun isRunning(): Boolean = pendingAdds.isNotEmpty() || runningAdds.isNotEmpty() || super.isRunning()
}
