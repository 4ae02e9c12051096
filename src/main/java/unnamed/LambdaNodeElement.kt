/*
 * Supplies a Compose modifier element that creates a LambdaNode holding a transform. On update, a
 * changed transform is reapplied to the node's last input, and the node recomputes only if the
 * result differs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

// Elements compare by identity of the transform, so passing the same lambda again leaves the node untouched.
internal class LambdaNodeElement(
   val transform: (NodeInput) -> NodeResult,
) : ModifierNodeElement<LambdaNode>() {
   override fun create(): LambdaNode {
      val node = LambdaNode(Bundle2.key)
      node.transform = transform
      return node
   }

   override fun update(node: LambdaNode) {
      if (node.transform !== transform) {
         node.transform = transform
         val last = node.lastInput
         if (last != null) {
            // Nothing is recomputed if the node has not seen any input yet.
            val result = transform.invoke(last)
            if (result != node.result) {
               node.result = result
               node.recompute()
            }
         }
      }
   }

   override fun equals(other: Any?): Boolean {
      return this === other || other is LambdaNodeElement && transform === other.transform
   }

   override fun hashCode(): Int = transform.hashCode()
}
