/*
 * Places three ColumnOptions in a BoardSelector inside a themed activity, lays it out 200 px high,
 * and sends a down/up pair near its right end. The test checks that the last option becomes the
 * selected one and the first becomes the previous one. It also checks that the listener ran
 * exactly once with that key and reason 1.
 */
package com.wellanix.noted.views

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View.MeasureSpec
import boardselector.ColumnOption
import com.wellanix.noted.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import themes.ThemeHost

@RunWith(RobolectricTestRunner::class)
class BoardSelectorTest {
    /**
     * Sets AppTheme before super.onCreate, so the theme is in place before any view uses it.
     */
    class Host : Activity(), ThemeHost {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun tapSelectsTheColumnUnderTheFingerAndTellsTheListener() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val selector = BoardSelector(host, null)
        // "all" starts selected, which is why it is reported as the previous option after the tap.
        selector.selectOption(ColumnOption("ALL", "all").apply { selected = true; color = 1 })
        selector.selectOption(ColumnOption("BACKLOG", "backlog").apply { color = 2 })
        selector.selectOption(ColumnOption("DOING", "tag1").apply { color = 3 })
        val heard = mutableListOf<Pair<String, Int>>()
        selector.boardSelectorListener = listeners.BoardSelectorListener { key, reason, _ -> heard += key to reason }
        // The width is unspecified, so the selector takes its content's full width; the height is
        // exactly 200.
        selector.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        selector.layout(0, 0, selector.measuredWidth, 200)

        // A tap near the right end of the content lands on the last column.
        val x = selector.measuredWidth - selector.padding * 7f - 2f
        val t = SystemClock.uptimeMillis()
        // y = 100 is the middle of the 200 px height; both events share one downTime, as a single
        // gesture needs.
        selector.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 100f, 0))
        selector.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 100f, 0))

        assertEquals("tag1", selector.getSelectedOption()?.key)
        assertEquals("all", selector.previousSelectedOption?.key)
        // One pair means a single callback; the listener's third argument is dropped.
        assertEquals(listOf("tag1" to 1), heard)
    }
}
