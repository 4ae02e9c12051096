package sheets

import android.app.Activity
import android.graphics.Color
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.wellanix.noted.R
import com.wellanix.noted.models.BundledBundle

/**
 * A bottom sheet that lists the signed-in user's bundles (users/{uid}/bundles, in their order) under
 * a [headerTitle] and [headerMessage]. Tapping a bundle closes the sheet and hands the bundle to
 * [createContentProvider]. Cancelling the sheet (back, a tap outside) ends [activity].
 */
class BundledBottomSheetDialog(private val activity: Activity) {

    val dialog = BottomSheetDialog(activity)

    var cancelable = true
    var headerTitle: String = ""
    var headerMessage: String = ""
    var createContentProvider: ((BundledBundle) -> Unit)? = null

    private val list = LinearLayout(activity).apply {
        id = R.id.share_sheet_bundles
        orientation = LinearLayout.VERTICAL
    }

    fun show() {
        val pad = dp(20)
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
            addView(TextView(activity).apply {
                text = headerTitle
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setTextColor(Color.BLACK)
            })
            addView(TextView(activity).apply {
                text = headerMessage
                setTextColor(Color.DKGRAY)
                setPadding(0, dp(4), 0, dp(12))
            })
            addView(ScrollView(activity).apply { addView(list) })
        }
        dialog.setContentView(content)
        dialog.setCancelable(cancelable)
        dialog.setOnCancelListener { activity.finish() }
        loadBundles()
        dialog.show()
    }

    private fun loadBundles() {
        val uid = FirebaseAuth.getInstance().uid ?: return
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("bundles").get()
            .addOnSuccessListener { snapshot ->
                val bundles = snapshot.toObjects(BundledBundle::class.java).sortedBy { it.indexPosition }
                list.removeAllViews()
                if (bundles.isEmpty()) list.addView(row(activity.getString(R.string.share_no_bundles)))
                bundles.forEach { bundle ->
                    list.addView(row(bundle.name ?: "").apply {
                        setOnClickListener {
                            dialog.dismiss()
                            createContentProvider?.invoke(bundle)
                        }
                    })
                }
            }
    }

    private fun row(label: String) = TextView(activity).apply {
        text = label
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(Color.BLACK)
        setPadding(0, dp(14), 0, dp(14))
    }

    private fun dp(value: Int) = (value * activity.resources.displayMetrics.density).toInt()
}
