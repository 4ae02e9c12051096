/*
 * Shows a rounded header pill with a progress wheel and a "done of total" text for a list of
 * entries. updateStats counts the to-dos and sets the text at once. It then animates the wheel
 * from its last fraction to the new one, reporting each frame's fraction to the listener set by
 * setAnimListener.
 */
package widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.wellanix.noted.R
import com.wellanix.noted.models.Entry
import utils.UiUtils

/**
 * The bundle's progress in the header: a wheel of the share of its to-dos marked complete and the
 * count as text ("2/5 done"). The listener hears each step of the wheel's animation.
 */
class BundleStatsView(context: Context, attrs: AttributeSet?, defStyle: Int) : LinearLayout(context, attrs, defStyle) {

    val primaryStatsProgressWheel = CircularProgressIndicator(context)
    val primaryStatsText = TextView(context)
    private var animListener: ((Float) -> Unit)? = null
    /**
     * The last fraction shown (0..1); each animation starts here, so the wheel moves on from where
     * it stands.
     */
    private var progress = 0f

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = UiUtils.dpToPx(context, 6)
        setPadding(pad * 2, pad, pad * 2, pad)
        background = GradientDrawable().apply { cornerRadius = pad * 3f; setColor(0xFFEEEEEE.toInt()) }
        // Fractions are scaled to 0..1000: 2 of 5 done gives 0.4, drawn as 400.
        primaryStatsProgressWheel.max = 1000
        primaryStatsProgressWheel.indicatorSize = UiUtils.dpToPx(context, 22)
        primaryStatsProgressWheel.trackThickness = UiUtils.dpToPx(context, 3)
        addView(primaryStatsProgressWheel)
        primaryStatsText.setPadding(pad, 0, 0, 0)
        addView(primaryStatsText)
    }

    fun setAnimListener(listener: (Float) -> Unit) { animListener = listener }

    /** Counts the to-dos among [entries] (entries with a to-do tag or marked complete). */
    fun updateStats(entries: List<Entry>) {
        // An entry marked complete counts even without a to-do tag.
        val todos = entries.filter { it.isTodoable || it.isMarkedAsComplete }
        val done = todos.count { it.isMarkedAsComplete }
        visibility = if (todos.isEmpty()) GONE else VISIBLE
        primaryStatsText.text = context.getString(R.string.stats_done, done, todos.size)
        // With no to-dos the wheel animates to 0 while the view is hidden, avoiding a division by
        // zero.
        val target = if (todos.isEmpty()) 0f else done.toFloat() / todos.size
        ValueAnimator.ofFloat(progress, target).apply {
            duration = 400L
            addUpdateListener {
                progress = it.animatedValue as Float
                primaryStatsProgressWheel.progress = (progress * 1000).toInt()
                animListener?.invoke(progress)
            }
        }.start()
    }
}
