/*
 * Two suspend steps that unpack a position Long, with one float's raw bits in the high 32 bits and
 * another's in the low 32. updateHeadingAndSettle adds the high float to the owner's heading and
 * the low float to offsetX. It then derives an angle from those totals and the stored center, and
 * passes the angle to the animatable. updateHeadingAnimated passes the unpacked pair straight to a
 * helper.
 */
package unnamed

import kotlin.math.atan2

internal suspend fun updateHeadingAndSettle(owner: HeadingOwner, position: Long) {
    var centerState = owner.centerState
    var heading = owner.heading
    val offset = position
    // The bits are reinterpreted as a float, not converted numerically.
    val delta = (offset shr 32).toInt().let { x -> Float.fromBits(x) }
    owner.heading = heading + delta
    val offsetX = owner.offsetX
    val offsetY = offset and 0xFFFFFFFFL
    owner.offsetX = offsetX + Float.fromBits(offsetY.toInt())
    val animatable = owner.animatable
    val center = centerState.value.packed
    val entityCenterX = (center and 0xFFFFFFFFL).toInt()
    // Angle from the center to the accumulated offset, turned back a quarter turn and wrapped into [0, 2π)
    val angle = atan2(owner.offsetX - entityCenterX, owner.heading - (center shr 32).toInt()) - 1.5707964f
    var target = if (angle < 0f) angle + 6.2831855f else angle
    animatable.s(target, owner.base, false)
    HeadingHelpers.u(owner.animatable, owner.heading, owner.offsetX, owner.currentValue(), centerState.value.packed)
}

internal suspend fun updateHeadingAnimated(owner: HeadingOwner, position: Long) {
    val animatable = owner.animatable
    val value = position
    val x = (value shr 32).toInt().let { Float.fromBits(it) }
    val y = (value and 0xFFFFFFFFL).toInt().let { Float.fromBits(it) }
    val data = owner.currentValue()
    HeadingHelpers.w(animatable, x, y, data, owner.flag, owner.centerState.value.packed, owner.base)
}
