package com.wellanix.noted.misc

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityShareReceiver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest {
    @Test
    fun sharedTextBecomesAnEntryOfThePickedBundle() {
        val store = FirebaseFirestore.getInstance()
        store.clearPersistence()
        FirebaseAuth.resetForTests()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("a@b.cd", "secret1")
        val bundles = store.collection("users").document(FirebaseAuth.getInstance().uid!!).collection("bundles")
        bundles.document("b1").set(mapOf("id" to "b1", "name" to "Ideas", "indexPosition" to 0))
        bundles.document("b2").set(mapOf("id" to "b2", "name" to "Shopping", "indexPosition" to 1))
        shadowOf(getMainLooper()).idle()

        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Buy milk")
        Robolectric.buildActivity(ActivityShareReceiver::class.java, intent).setup()
        shadowOf(getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        val rows = sheet.findViewById<ViewGroup>(R.id.share_sheet_bundles)!!
        assertEquals(2, rows.childCount)
        savePng(sheet.window!!.decorView, "share")

        rows.getChildAt(1).performClick()
        shadowOf(getMainLooper()).idle()
        var contents: List<Any?> = emptyList()
        bundles.document("b2").collection("entries").get().addOnSuccessListener { s -> contents = s.documents.map { it.get("content") } }
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf("Buy milk"), contents)
    }
}
