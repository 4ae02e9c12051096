/*
 * Routes nested scroll and fling events up a chain of nested scroll nodes, finding each parent by
 * walking ancestors that share this node's traverse key. In the pre phases (scroll and fling) the
 * parent is asked first and this node's connection gets what remains. In the post phases the
 * connection goes first and the parent receives the updated consumed and available amounts.
 * Attaching points the dispatcher at this node and its coroutine scope. Detaching caches the
 * nearest ancestor so a post-fling that finishes after detachment can still reach it.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

public class NestedScrollNode(
    public var connection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?
) : Modifier.Node(), TraversableNode, NestedScrollConnection {
    /**
     * A constant key, so traverseAncestors matches only other nodes reporting this same key.
     */
    public override val traverseKey: Any
        get() = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    /**
     * Set only in onDetach and cleared in onAttach; read by onPostFling while the node is
     * detached.
     */
    private var ancestor: NestedScrollNode? = null

    public var dispatcher: NestedScrollDispatcher = dispatcher ?: NestedScrollDispatcher()

    public override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Example: available (0,10), and the parent takes (0,4); the connection is offered (0,6),
        // and if it takes all of it the result is (0,10).
        val parent = if (isAttached) findParentNode() else null
        val parentConsumed = parent?.onPreScroll(available, source) ?: Offset.Zero
        val selfAvailable = available - parentConsumed
        val selfConsumed = connection.onPreScroll(selfAvailable, source)
        return parentConsumed + selfConsumed
    }

    public override fun onAttach() {
        with(dispatcher) {
            nestedScrollNode = this@NestedScrollNode
            lastKnownParentNode = null
            ancestor = null
            // A lambda, so the parent scope is looked up each time the dispatcher asks rather than
            // fixed at attach time.
            calculateNestedScrollScope = { findParentScope() }
            scope = this@NestedScrollNode.coroutineScope
        }
    }

    public override fun onDetach() {
        // Remember the nearest ancestor so it can still be reached while detached.
        var newAncestor: NestedScrollNode? = null
        // Returning false stops at the first match, so newAncestor is the nearest ancestor, or
        // null at the root.
        traverseAncestors {
            newAncestor = it
            false
        }
        ancestor = newAncestor
        with(dispatcher) {
            lastKnownParentNode = newAncestor
            // The dispatcher may already point at another node, so its links are cleared only if
            // it still points at this one.
            if (nestedScrollNode === this@NestedScrollNode) {
                nestedScrollNode = null
                scope = null
                calculateNestedScrollScope = { null }
            }
        }
    }

    public override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val selfConsumed = connection.onPostScroll(consumed, available, source)
        val parent = if (isAttached) findParentNode() else null
        // The parent sees this node's consumption added to consumed and removed from available.
        val parentConsumed = parent?.onPostScroll(
            consumed + selfConsumed,
            available - selfConsumed,
            source
        ) ?: Offset.Zero
        return selfConsumed + parentConsumed
    }

    private fun findParentScope(): CoroutineScope? {
        val parent = findParentNode()
        val parentScope = parent?.findParentScope()
        // Recursion reaches the outermost ancestor first, so the highest active scope wins;
        // otherwise this node's dispatcher scope is used.
        return if (parentScope != null && parentScope.isActive) {
            parentScope
        } else {
            dispatcher.scope
        }
    }

    private fun findParentNode(): NestedScrollNode? {
        // Returns null when detached, so callers also get no parent then.
        if (!isAttached) return null
        var parent: NestedScrollNode? = null
        traverseAncestors {
            parent = it
            false
        }
        return parent
    }

    public override suspend fun onPreFling(available: Velocity): Velocity {
        val parent = if (isAttached) findParentNode() else null
        val parentConsumed = parent?.onPreFling(available) ?: Velocity.Zero
        val selfAvailable = available - parentConsumed
        val selfConsumed = connection.onPreFling(selfAvailable)
        return parentConsumed + selfConsumed
    }

    public override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val selfConsumed = connection.onPostFling(consumed, available)
        val parent = if (isAttached) {
            findParentNode()
        } else {
            // While detached, use the ancestor cached in onDetach().
            ancestor
        }
        val parentConsumed = parent?.onPostFling(
            consumed + selfConsumed,
            available - selfConsumed
        ) ?: Velocity.Zero
        return selfConsumed + parentConsumed
    }
}
