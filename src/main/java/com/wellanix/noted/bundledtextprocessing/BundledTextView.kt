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
import kc.StyleModel
import lc.ContextStyleModel
import ob.BaseEntriesActivity
import rc.StyledTextView

// Renders styled text with the style models of BundledEditText, without a formatting bar.
class BundledTextView : StyledTextView {

    /**
     * Both constructors delegate directly, so the style set is chosen from context, not from
     * attrs.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Full style set inside a BaseEntriesActivity, otherwise only basic styles
    override val initialStyleModels: ArrayList<StyleModel>
        get()
        = when (context) {
            is BaseEntriesActivity -> {
                // Same styles as BundledEditText but in a different order, with Heading, AlignLeft
                // and Indent placed after the text-level styles.
                arrayListOf(
                    BoldStyle(context as BaseEntriesActivity),
                    NoneStyle(),
                    QuoteStyle(context as BaseEntriesActivity),
                    CodeStyle(context as BaseEntriesActivity),
                    DividerStyle(context as BaseEntriesActivity),
                    MarkerStyle(context as BaseEntriesActivity),
                    ListStyle(context as BaseEntriesActivity, false),
                    TextSizeStyle(context as BaseEntriesActivity).apply {
                        // Resolves with 34 here, unlike the 26 used for the same styles in
                        // BundledEditText.
                        eventListener = StyleHelper.resolve(34, _eventListener)
                    },
                    FontStyle(context as BaseEntriesActivity).apply {
                        eventListener = StyleHelper.resolve(34, _eventListener)
                    },
                    ShadowStyle(context as BaseEntriesActivity, false),
                    GlowStyle(context as BaseEntriesActivity),
                    HeadingStyle(context as BaseEntriesActivity),
                    AlignLeftStyle(context as BaseEntriesActivity),
                    IndentStyle(context as BaseEntriesActivity),
                    AlignStyle(context as BaseEntriesActivity).apply {
                        eventListener = StyleHelper.resolve(12, _eventListener)
                    },
                    KeyStyle(context as BaseEntriesActivity),
                    LinkStyle(context as BaseEntriesActivity),
                    RevertStyle().apply {
                        // Only the view sets revertFormatting, so reverting applies in display but
                        // not in the editor.
                        revertFormatting = true
                    },
                    PadStyle(context as BaseEntriesActivity),
                    OutlineStyle(context as BaseEntriesActivity)
                )
            }
            else -> {
                // Fallback for any other context avoids the BaseEntriesActivity casts;
                // ContextStyleModel needs only a plain Context.
                arrayListOf(
                    ContextStyleModel(context),
                    NoneStyle(),
                    RevertStyle().apply {
                        revertFormatting = true
                    }
                )
            }
        }
}
