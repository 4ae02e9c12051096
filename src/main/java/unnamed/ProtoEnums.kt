package unnamed

/**
 * keyFor(42, "theme_") gives "theme_42"; no separator is added, so the prefix must carry one.
 */
object ProtoEnums {
    /** A per-widget preference key: the prefix followed by the widget id. */
    @JvmStatic
    fun keyFor(id: Int, prefix: String): String = prefix + id
}
