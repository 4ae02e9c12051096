package checkbox

/** Hears an AnimatedCheckbox change its checked state (on a click, with the new state). */
fun interface OnCheckedChangeListener {
    /**
     * isChecked is the state after the change. A fun interface lets callers pass a lambda.
     */
    fun onCheckedChanged(isChecked: Boolean)
}
