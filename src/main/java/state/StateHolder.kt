package state

/** Values a screen keeps across its own steps, by key. */
class StateHolder {
    private val values = HashMap<String, Any?>()

    operator fun get(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) { values[key] = value }
}
