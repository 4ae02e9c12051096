package com.wellanix.noted.misc

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import java.io.File

/** Draws [view] into target/screens/[name].png, its window focused first as on a device. */
fun savePng(view: View, name: String) {
    (view.rootView.parent as? android.view.ViewParent)?.let { Shadow.extract<ShadowViewRootImpl>(it).callWindowFocusChanged(true) }
    org.robolectric.shadows.ShadowLooper.idleMainLooper() // the focus change arrives as a message
    // A view not laid out has width or height 0, which createBitmap rejects, so each side is at
    // least 1 px.
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    // Creates target/screens if missing. The path is relative to the working directory.
    val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
    // PNG is lossless, so the quality value 100 has no effect.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
