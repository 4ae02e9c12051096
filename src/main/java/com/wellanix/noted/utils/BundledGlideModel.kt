/*
 * Configures Glide when it starts: the in-memory resource cache gets the byte size that Glide's
 * MemorySizeCalculator computes for three screens of images, and the disk cache is placed in the
 * app's internal cache directory.
 */
package com.wellanix.noted.utils

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule

class BundledGlideModel : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // Memory cache sized for three screens of images
        val calculatorBuilder = MemorySizeCalculator.Builder(context)
        calculatorBuilder.setMemoryCacheScreens(3.0f)
        val calculator = calculatorBuilder.build()
        // memoryCacheSize is an Int byte count, and it is widened here because LruResourceCache
        // takes a Long.
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
        val size = 786432000L
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, size))
    }
}
