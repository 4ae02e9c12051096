/*
 * Checks that the app's Glide setup sizes the memory cache for three screens, and that a local PNG
 * decodes into a bitmap of the right width. The load runs on its own thread because future.get
 * blocks its caller. Meanwhile the test thread keeps idling the Robolectric main looper.
 */
package com.wellanix.noted.background

import android.graphics.Bitmap
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ImageLoadingTest {
    @Test
    fun glideLoadsAnImageThroughBundledGlideModel() {
        val context = RuntimeEnvironment.getApplication()
        val glide = Glide.get(context)
        // The module sizes the memory cache for three screens (Glide's default is two).
        val cache = Glide::class.java.getDeclaredField("memoryCache").apply { isAccessible = true }
            .get(glide) as LruResourceCache
        // memoryCache is private in Glide and is read above by reflection. The expected size comes
        // from the same calculator for this device set to three screens, so only the screens
        // factor can make the two differ.
        val threeScreens = MemorySizeCalculator.Builder(context).setMemoryCacheScreens(3f).build()
        assertEquals(threeScreens.memoryCacheSize.toLong(), cache.maxSize)

        val file = File(context.filesDir, "pic.png")
        // A 12 by 8 image is written as PNG, so the width check of 12 cannot be satisfied by the
        // height of 8.
        file.outputStream().use { Bitmap.createBitmap(12, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val future = Glide.with(context).asBitmap().load(file).submit()
        var bitmap: Bitmap? = null
        // If get times out after 10 s, the thread dies with that exception, bitmap stays null and
        // the !! below throws.
        val loader = Thread { bitmap = future.get(10, TimeUnit.SECONDS) }.apply { start() }
        // The main looper is idled between 20 ms joins, so main-thread work the load needs can run
        // while the loader thread waits.
        while (loader.isAlive) { shadowOf(Looper.getMainLooper()).idle(); loader.join(20) }
        assertEquals(12, bitmap!!.width)
    }
}
