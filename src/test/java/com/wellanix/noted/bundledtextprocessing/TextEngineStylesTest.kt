/*
 * Feeds one markdown sample to the editing view and to the display view, and checks which span
 * types cover which words. The editor styles the text in place, keeps every marker and restyles
 * when an edit breaks a marker. The display view removes markers and shows list items as
 * BulletSpan. Every check goes through covered, which looks only at the first occurrence of a
 * word.
 */
package com.wellanix.noted.bundledtextprocessing

import android.app.Activity
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.LeadingMarginSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextEngineStylesTest {

    /**
     * One line per construct: a heading, then bold, italic and a link, then a list item and a
     * checked task.
     */
    private val markdown = "# Title\n**bold** and *slanted* [site](https://x.org)\n- item\n- [x] done"

    /**
     * Finds the first occurrence of part and passes when some span of type T, accepted by filter,
     * starts at or before it and ends at or after its end. A span covering only some of the word
     * does not count, and a word that is absent fails.
     */
    private inline fun <reified T> Spanned.covered(part: String, filter: (T) -> Boolean = { true }): Boolean {
        val at = indexOf(part.toString())
        return at >= 0 && getSpans(at, at + part.length, T::class.java)
            .any { filter(it) && getSpanStart(it) <= at && getSpanEnd(it) >= at + part.length }
    }

    @Test
    fun editorAndViewStyleMarkdown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Robolectric's empty attribute set satisfies the two-argument view constructor.
        val editor = BundledEditText(activity, Robolectric.buildAttributeSet().build())
        editor.setText(markdown)
        val edited = editor.text as Spanned
        assertEquals(markdown, edited.toString())  // the editor keeps the markers
        assertTrue(edited.covered<RelativeSizeSpan>("Title"))
        assertTrue(edited.covered<StyleSpan>("bold") { it.style == Typeface.BOLD })
        assertTrue(edited.covered<StyleSpan>("slanted") { it.style == Typeface.ITALIC })
        assertTrue(edited.covered<URLSpan>("site") { it.url == "https://x.org" })
        // In the editor the margin span covers the marker too, so the check is on "- item" rather
        // than on "item" alone.
        assertTrue(edited.covered<LeadingMarginSpan>("- item"))
        // The checked task [x] strikes its text through.
        assertTrue(edited.covered<StrikethroughSpan>("done"))

        // Typing restyles: the bold goes once its markers are broken.
        edited.toString().indexOf("**").let { editor.text.delete(it, it + 1) }
        // Removing one * from the first ** leaves *bold**, and then no bold span may cover bold.
        assertTrue(!(editor.text as Spanned).covered<StyleSpan>("bold") { it.style == Typeface.BOLD })

        val view = BundledTextView(activity)
        view.text = markdown
        val shown = view.text as Spanned
        // The # , **, *, link brackets and URL, and the item's - are removed, while the task line
        // - [x] done is shown unchanged.
        assertEquals("Title\nbold and slanted site\nitem\n- [x] done", shown.toString())  // markers dropped
        assertTrue(shown.covered<StyleSpan>("bold") { it.style == Typeface.BOLD })
        assertTrue(shown.covered<BulletSpan>("item"))
        assertTrue(shown.covered<URLSpan>("site"))
    }
}
