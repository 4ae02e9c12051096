@file:JvmName("RawBundleGroupKt")

package com.wellanix.noted.compose.models.raw

/**
 * Groups form a tree through [RawBundleGroup.parentGroupId], with root level groups having no
 * parent. The tree is at most [MAX_GROUP_LEVELS] levels deep.
 */

const val MAX_GROUP_LEVELS: Int = 4

/**
 * returns a list of pairs of groups in the tree structure and their level, flattened depth first
 * so that each group is followed by its descendants.
 *
 * This finds the direct children of parentId, and then recurses downward
 */
internal fun List<RawBundleGroup>.flattenByLevel(
    parentId: String? = null,
    level: Int = 0
): List<Pair<RawBundleGroup, Int>> {
    return childrenOf(parentId).flatMap { group: RawBundleGroup ->
        buildList {
            add(group to level)
            // Recursing right after adding the group puts each group directly before its whole
            // subtree. Groups whose parent id matches no group are never reached.
            addAll(flattenByLevel(group.id, level + 1))
        }
    }
}

/**
 * The children that belong to parentId
 *
 * parentId = id of a RawBundleGroup, or can be null to get bundle groups that have no parent
 * (that are at a root tree group level depth)
 */
internal fun List<RawBundleGroup>.childrenOf(parentId: String?): List<RawBundleGroup> {
    val siblings = filter { it.parentGroupId == parentId }.sortedBy { it.indexPosition }
    // A group's childOrder lists the ids of its direct children in their preferred display
    // order. Children listed there are shown in that order; children not listed keep their
    // indexPosition order and are placed at the end.
    val parent = firstOrNull { it.id == parentId }
    // If parentId is null or matches no group, no childOrder applies and siblings stay in
    // indexPosition order.
    return siblings.orderedByIds(parent?.childOrder) { it.id }
}

/** The height of the subtree beneath id: the longest parent chain between id and any of its
 * descendants. Returns 0 for a group with no children. */
internal fun List<RawBundleGroup>.heightOf(groupId: String): Int {
    // Recurses once per level and rescans the whole list in childrenOf each time. A parentGroupId
    // cycle would recurse without end.
    return childrenOf(groupId).maxOfOrNull { heightOf(it.id) + 1 } ?: 0
}

/** The ids of every group that can't be parented by a subtree of the given [subtreeHeight]
 * without the result reaching [MAX_GROUP_LEVELS] levels below the root level. Placing
 * under a group at level 0 means the subtree's root sits at level 1. */
internal fun List<RawBundleGroup>.idsTooDeepToNestUnder(subtreeHeight: Int = 0): Set<String> {
    return flattenByLevel()
        .filter { (_, level) -> level + 1 + subtreeHeight >= MAX_GROUP_LEVELS }
        .map { (group, _) -> group.id }
        .toSet()
}

/**
 * Orders [this] to match [order], where [order] is a list of ids representing the preferred
 * ordering of [this]. Items of [this] whose ids aren't in [order] are placed at the end in their
 * previous order. null or empty [order] means there is no preferred order and [this] will be returned exactly.
 *
 * [id] extracts the id of an item. Items with ids that match ids in [order] are placed first in the order
 * of [order]
 */
internal fun <T> List<T>.orderedByIds(order: List<String>?, id: (T) -> String): List<T> {
    if (order.isNullOrEmpty()) return this
    // Capacity of twice the order size avoids rehashing while it is filled.
    val position = HashMap<String, Int>(order.size * 2)
    // putIfAbsent keeps the first index of a duplicated id, so a later repeat can't move an item.
    // Ids in order that match no item are ignored.
    order.forEachIndexed { index, itemId -> position.putIfAbsent(itemId, index) }
    // Ids missing from order sort as Int.MAX_VALUE, and sortedBy is stable, so unlisted items keep
    // their previous relative order at the end. Example: items [a, b, c], order [c, x, a] gives
    // [c, a, b].
    return sortedBy { position[id(it)] ?: Int.MAX_VALUE }
}

/**
 * Returns every group in tree display order, with its level and the level of the group that follows it
 */
fun List<RawBundleGroup>.toGroupOptions(): List<GroupOption> {
    val flattened = flattenByLevel()
    return flattened.mapIndexed { index, (group, level) ->
        GroupOption(
            group = group,
            level = level,
            lineEndsFromLevel = (flattened.getOrNull(index + 1)?.second ?: 0)
        )
    }
}
