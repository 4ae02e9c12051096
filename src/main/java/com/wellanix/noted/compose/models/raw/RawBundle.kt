package com.wellanix.noted.compose.models.raw

/**
 * Reads a bundle configuration value, or returns [default] when it is not set.
 */
inline fun <reified T> RawBundle?.config(setting: BundleConfig, default: T): T {
    val rawValue = this?.config?.get(setting.field)
    return if (rawValue != null) {
        // Stored numbers may have a different numeric type than the one requested
        when (default) {
            is Int -> (rawValue as? Number)?.toInt() as? T ?: default
            is Float -> (rawValue as? Number)?.toFloat() as? T ?: default
            is Double -> (rawValue as? Number)?.toDouble() as? T ?: default
            else -> rawValue as? T ?: default
        }
    } else {
        default
    }
}
