/*
 * Renders styled text with style models chosen by the kind of Context the view was created with.
 * An Activity gets a full list of twenty style classes, and RevertStyle's revertFormatting is
 * switched on in both lists. Any other Context gets a three-entry list. The list is rebuilt on
 * every read of initialStyleModels.
 */
package com.wellanix.noted.bundledtextprocessing

import android.app.Activity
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
import rc.StyledTextView

// Renders styled text with the style models of BundledEditText, without a formatting bar.
class BundledTextView : StyledTextView {

    /**
     * Both constructors defer entirely to StyledTextView; this one takes no XML attributes.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    // Full style set inside an activity, otherwise only basic styles
    override val initialStyleModels: ArrayList<StyleModel>
        get()
        = when (context) {
            is Activity -> {
                // These are the same twenty style classes as in BundledEditText, but HeadingStyle,
                // AlignLeftStyle and IndentStyle come after GlowStyle instead of first.
                arrayListOf(
                    BoldStyle(context),
                    NoneStyle(),
                    QuoteStyle(context),
                    CodeStyle(context),
                    DividerStyle(context),
                    MarkerStyle(context),
                    ListStyle(context, false),
                    TextSizeStyle(context).apply {
                        // This passes 34 where BundledEditText passes 26 for the same style, while
                        // AlignStyle below uses 12 in both classes.
                        eventListener = StyleHelper.resolve(34, _eventListener)
                    },
                    FontStyle(context).apply {
                        eventListener = StyleHelper.resolve(34, _eventListener)
                    },
                    ShadowStyle(context, false),
                    GlowStyle(context),
                    HeadingStyle(context),
                    AlignLeftStyle(context),
                    IndentStyle(context),
                    AlignStyle(context).apply {
                        eventListener = StyleHelper.resolve(12, _eventListener)
                    },
                    KeyStyle(context),
                    LinkStyle(context),
                    RevertStyle().apply {
                        // revertFormatting is switched on here, whereas BundledEditText leaves
                        // RevertStyle's revertFormatting untouched.
                        revertFormatting = true
                    },
                    PadStyle(context),
                    OutlineStyle(context)
                )
            }
            else -> {
                // Fallback for any other context (a widget, a service's context);
                // ContextStyleModel needs only a plain Context.
                arrayListOf(
                    ContextStyleModel(context),
                    NoneStyle(),
                    RevertStyle().apply {
                        // The fallback list sets revertFormatting the same way, so both branches
                        // treat reverting alike.
                        revertFormatting = true
                    }
                )
            }
        }
}
