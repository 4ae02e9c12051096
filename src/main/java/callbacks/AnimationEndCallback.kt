package callbacks

/** The end of an animation that needs no follow-up ([kind] names the caller's case). */
class AnimationEndCallback(val kind: Int) : () -> Unit {
    /**
     * Does nothing, whatever kind is.
     */
    override fun invoke() {}
}
