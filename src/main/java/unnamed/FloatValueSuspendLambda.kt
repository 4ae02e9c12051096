/*
 * Awaits the first result of a source that produces one fixed float.
 */
package unnamed

suspend fun awaitFloatValue(value: Float): Any? {
    val valued = ValueFlows.fromProducer { value }
    val infinity = ValueSource(valued, 0)
    return UiHelpers.awaitFirstResult(infinity)
}
