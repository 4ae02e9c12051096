/*
 * Keeps an editable StyledEditText and its formatting bar in step with the text and the selection.
 * Assigning formattingBarManager builds a FormattingListener: when enabled, it recomputes the
 * manager's spans for the current selection, refreshes the bar and switches its three buttons on;
 * when disabled, it dims them. Selection changes run the same span update and refresh directly.
 * Each read of initialStyleModels returns a new list of style instances in a fixed order.
 */
package com.wellanix.noted.bundledtextprocessing

import android.content.Context
import android.util.AttributeSet
import bc.StyleHelper
import dc.AlignLeftStyle
import dc.AlignStyle
import dc.BoldStyle
import dc.CodeStyle
import dc.DividerStyle
import dc.FontStyle
import dc.GlowStyle
import dc.HeadingStyle
import dc.IndentStyle
import dc.KeyStyle
import dc.LinkStyle
import dc.ListStyle
import dc.MarkerStyle
import dc.NoneStyle
import dc.OutlineStyle
import dc.PadStyle
import dc.QuoteStyle
import dc.RevertStyle
import dc.ShadowStyle
import dc.TextSizeStyle
import gc.FormattingBarManager
import kc.StyleModel
import rc.StyledEditText

/** The entry editor's content field: markdown styled with the full style set while typing. */
class BundledEditText(context: Context, attrs: AttributeSet) : StyledEditText(context, attrs) {

    // Installs a listener that refreshes the format bar and enables or disables its buttons
    var formattingBarManager: FormattingBarManager? = null
        set(value)
        {
            // Setting null still installs a listener, but every callback step null-checks
            // formattingBarManager, so that listener does nothing.
            field = value

            formattingEventListener = object : FormattingListener {

                override fun onEnabled() {
                    // Spans are recomputed before refresh so the bar shows the styles found
                    // between the current selectionStart and selectionEnd of text.
                    formattingBarManager?.also { manager ->
                        manager.updateSpans(selectionStart, selectionEnd, text)
                    }

                    formattingBarManager?.refresh()

                    // The buttonsEnabled flag makes repeated onEnabled calls harmless: buttons
                    // already on are not set again and the fade is not restarted.
                    formattingBarManager?.also { manager ->
                        if (!manager.buttonsEnabled)
                        {
                            manager.buttonsEnabled = true

                            manager.button1?.isEnabled = true
                            manager.button2?.isEnabled = true
                            manager.button3?.isEnabled = true

                            // The bar fades to full opacity over 200 ms, while onDisabled fades it
                            // to 0.55 over 100 ms, so a disabled bar looks dimmed rather than
                            // hidden.
                            manager.barView.animate().alpha(1f).setDuration(200)
                        }
                    }
                }

                override fun onDisabled() {
                    // This mirrors the guard in onEnabled: it acts only when the bar is currently
                    // enabled, and it never recomputes spans or refreshes the bar.
                    formattingBarManager?.also { manager ->
                        if (manager.buttonsEnabled)
                        {
                            manager.buttonsEnabled = false

                            // Buttons are nullable, so a missing button is skipped and the rest
                            // still change state.
                            manager.button1?.isEnabled = false
                            manager.button2?.isEnabled = false
                            manager.button3?.isEnabled = false

                            manager.barView.animate().alpha(0.55f).setDuration(100)
                        }
                    }
                }
            }
            // The listener is pushed only when styleManager already exists; otherwise it is only
            // stored in formattingEventListener.
            styleManager?.formattingListener = formattingEventListener
        }

    // Builds a fresh set of style models on each call
    override val initialStyleModels: ArrayList<StyleModel>
        get() {
            return arrayListOf(
                HeadingStyle(context),
                AlignLeftStyle(context),
                IndentStyle(context),
                BoldStyle(context),
                NoneStyle(),
                QuoteStyle(context),
                CodeStyle(context),
                DividerStyle(context),
                MarkerStyle(context),
                ListStyle(context, false),
                TextSizeStyle(context).apply {
                    // TextSizeStyle, FontStyle and AlignStyle are the only entries here whose
                    // eventListener is replaced with the result of StyleHelper.resolve.
                    eventListener = StyleHelper.resolve(26, _eventListener)
                },
                FontStyle(context).apply {
                    eventListener = StyleHelper.resolve(26, _eventListener)
                },
                ShadowStyle(context, false),
                GlowStyle(context),
                AlignStyle(context).apply {
                    eventListener = StyleHelper.resolve(12, _eventListener)
                },
                KeyStyle(context),
                LinkStyle(context),
                RevertStyle(),
                PadStyle(context),
                OutlineStyle(context),
            )

        }

    //(Overridden from superclass)
    // Updates the format bar for the new selection
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The superclass handling runs first, then the bar re-reads spans for selStart to selEnd;
        // unlike onEnabled, this path never changes buttonsEnabled.
        super.onSelectionChanged(selStart, selEnd)

        formattingBarManager?.also { manager ->
            manager.updateSpans(selStart, selEnd, text)
        }

        formattingBarManager?.refresh()
    }

}
