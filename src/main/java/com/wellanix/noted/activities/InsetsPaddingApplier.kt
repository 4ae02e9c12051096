/*
 * Sets the view's bottom padding to the system window inset plus its initial bottom padding, and
 * stores the same sum as the bottom bar base margin.
 */
package com.wellanix.noted.Activities

import android.view.View
import android.view.WindowInsets
import utils.InitialPadding
import utils.applyPadding
import kotlin.jvm.internal.Ref

// Applies the bottom system inset only once, on the first insets dispatch.
internal class InsetsPaddingApplier(
    private val applied: Ref.BooleanRef,
    private val bundles: ActivityBundles
) : (View, WindowInsets, InitialPadding) -> Unit {
    override fun invoke(v: View, insets: WindowInsets, baseInset: InitialPadding) {
        // For example, an inset of 48 and initial padding of 16 give both the padding and the
        // margin a value of 64.
        if (!applied.element) {
            v.applyPadding(
                bottom = insets.systemWindowInsetBottom + baseInset.bottom
            )
            bundles.bottomBarBaseMargin = insets.systemWindowInsetBottom + baseInset.bottom
            applied.element = true
        }
    }
}
