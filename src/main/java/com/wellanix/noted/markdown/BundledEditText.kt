/*
 * Builds an EditText that styles markdown as it is typed and keeps a formatting bar in step with
 * the cursor. Construction installs custom editable and spannable factories. It then creates a
 * StyleManager loaded with the list from getInitialStyleModels and registers it as a text-change
 * listener. Assigning a bar manager installs a listener that forwards formatting events to the
 * bar's updateLeadingBlock, and each selection change refreshes the bar against the current spans.
 */
package com.wellanix.noted.markdown

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import basicstyles.SimpleMarkdownStyle
import com.wellanix.noted.activities.base.ActivityBase
import editor.NotedEditableFactory
import editor.NotedSpannableFactory
import editor.NotedStyleFactory
import editor.RoundedDrawableEditText
import formatting.TextFormattingBarManager
import markdownstyles.ActivityMarkdownStyle
import markdownstyles.ColoredMarkdownStyle
import markdownstyles.EditorMarkdownStyle
import markdownstyles.PlainMarkdownStyle
import markdownstyles.ThemedMarkdownStyle
import styles.MarkdownStylings
import styling.StyleManager
import theme.ThemeColors

class BundledEditText(context: Context, attrs: AttributeSet) :
    RoundedDrawableEditText(context, attrs, 0) {
    companion object {
        const val DEFAULT_STYLE_FLAGS = 0
    }

    var formattingBarManager: TextFormattingBarManager? = null
        set(value) { // Sets our formatting bar manager and sets the formatting event callback
            field = value
            // The lambda reads formattingBarManager when an event fires, not when it is assigned,
            // so it follows later reassignments and does nothing while the property is null.
            setFormattingEventListener {
                formattingBarManager?.updateLeadingBlock(it)
            }
            // Hands the listener just installed to the StyleManager; the safe call skips this step
            // if no StyleManager exists.
            styleManager?.onFormattingEventListener = formattingEventListener
        }

    init{
        // We override some of the default editable factory and spannable factory methods
        setEditableFactory(NotedEditableFactory())
        setSpannableFactory(NotedSpannableFactory())
        styleManager = StyleManager(NotedStyleFactory(this)).apply{
            styles = initialStyleModels
            shouldInvalidate = true
        }

        // Registering the StyleManager as a text watcher is how it is told of each edit.
        addTextChangedListener(styleManager)

    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Safe calls cover the time before a bar manager is assigned; an EditText's text is
        // Editable, which is Spannable, so the cast holds.
        formattingBarManager?.updateFormattingBar(selStart, selEnd, text as Spannable)
        formattingBarManager?.ensureSelectedViewsAreVisible()
    }

    override fun getInitialStyleModels(): ArrayList<MarkdownStylings.Base> {
            // Edit mode, the layout preview, gets an empty list and skips every cast of context to
            // ActivityBase. At runtime the host context must be an ActivityBase, or these casts
            // throw ClassCastException. The list order is the order handed to StyleManager.styles.
            return if(isInEditMode) ArrayList() else arrayListOf(
                ActivityMarkdownStyle(context as ActivityBase, 1),
                ActivityMarkdownStyle(context as ActivityBase, 3),
                ActivityMarkdownStyle(context as ActivityBase, 2),
                ThemedMarkdownStyle(context as ActivityBase, 0),
                SimpleMarkdownStyle(2),
                SimpleMarkdownStyle(4),
                ColoredMarkdownStyle(0).also { it.color = ThemeColors.resolve(context as ActivityBase, 17) },
                ThemedMarkdownStyle(context as ActivityBase, 1),
                ThemedMarkdownStyle(context as ActivityBase, 5),
                ThemedMarkdownStyle(context as ActivityBase, 2),
                ColoredMarkdownStyle(3).also { it.color = ThemeColors.resolve(context as ActivityBase, 27) },
                ColoredMarkdownStyle(1).also { it.color = ThemeColors.resolve(context as ActivityBase, 27) },
                ThemedMarkdownStyle(context as ActivityBase, 7),
                ThemedMarkdownStyle(context as ActivityBase, 3),
                (context as ActivityBase).let { activity ->
                    ActivityMarkdownStyle(activity, 0).also { it.color = ThemeColors.resolve(activity, 12) }
                },
                ThemedMarkdownStyle(context as ActivityBase, 4),
                SimpleMarkdownStyle(1),
                PlainMarkdownStyle(),
                EditorMarkdownStyle(context as ActivityBase) { this@BundledEditText },
                ColoredMarkdownStyle(context as ActivityBase),
                SimpleMarkdownStyle(3),
                ThemedMarkdownStyle(context as ActivityBase, 6),
            )



    }
}
