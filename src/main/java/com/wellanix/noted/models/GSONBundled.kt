package com.wellanix.noted.models

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.wellanix.noted.models.annotations.SkipSerialisation

/**
 * Builds the GSON instance used for Bundled data, with a custom exclusion strategy.
 */
class GSONBundled {
    companion object {
        /** Util function for initialising default GSON class with excluder struct */
        val gson: Gson
            get() {
                // The exclusion strategy is applied in both directions, so skipped fields are
                // neither written nor read. A new instance is built on every access of gson.
                return GsonBuilder().setExclusionStrategies(getExclusionStrategy()).create()
            }

        /** Skips fields annotated with SkipSerialisation */
        fun getExclusionStrategy(): ExclusionStrategy
            = object : ExclusionStrategy {
                override fun shouldSkipClass(clazz: Class<*>?): Boolean { return false }
                override fun shouldSkipField(f: FieldAttributes): Boolean {
                    // Only fields annotated with SkipSerialisation are excluded; no class is ever
                    // skipped.
                    return f.getAnnotation(SkipSerialisation::class.java) != null
                }
            }
    }
}
