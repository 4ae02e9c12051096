package com.wellanix.noted.DataObjects

import pa.a_2
import pa.c_2
import pa.j_2
import pa.w_2
import pa.z_2
import ra.o_2

/**
 * Builds the GSON instance used for Bundled data, with a custom exclusion strategy.
 */
class GSONBundled {
    companion object {
        /** Util function for initialising default GSON class with excluder struct */
        val gson: j_2
            get() {

                val longSerializationPolicy = w_2.DEFAULT
                val fieldNamingPolicy1 = c_2.IDENTITY

                val factories: MutableList<z_2> = ArrayList()
                val hierarchyFactories = ArrayList<z_2>()

                // The exclusion strategy is applied in both directions, so skipped fields are
                // neither written nor read.
                val excluder = o_2.p.d(getExclusionStrategy(),
                    true, true)

                // Holds the reversed plain factories followed by the reversed hierarchy factories;
                // both lists start empty here.
                val factories2: MutableList<z_2> = ArrayList(factories.size + hierarchyFactories.size + 3)
                factories2.addAll(factories)
                java.util.Collections.reverse(factories2)
                val reversed: MutableList<z_2> = ArrayList(hierarchyFactories)
                java.util.Collections.reverse(reversed)
                factories2.addAll(reversed)
                // A new instance is built on every access of gson.
                return j_2(excluder, fieldNamingPolicy1, HashMap(),
                    false, false, false, true, false,
                false, false, longSerializationPolicy, null,
                2, 2, factories, hierarchyFactories, factories2)
            }

        /** Skips fields annotated with SkipSerialisation */
        fun getExclusionStrategy(): a_2 
            = object : a_2 {
                override fun shouldSkipClass(clazz: Class<*>?): Boolean { return false }
                override fun shouldSkipField(f: pa.b_2): Boolean {
                    // Only fields annotated with SkipSerialisation are excluded; no class is ever
                    // skipped.
                    return f.a.getAnnotation(SkipSerialisation::class.java) != null
                }
            }
    }
}
