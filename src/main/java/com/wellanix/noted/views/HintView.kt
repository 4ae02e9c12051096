/*
 * Shows a one-off hint box whose text and preference key come from required XML attributes,
 * inflating the hint layout into itself. Inside a ThemeHost it applies the body font and hides
 * itself when the boolean stored under its key is true in the app's default preferences. It also
 * gives the acknowledge button a HintAcknowledgeListener that is handed the context and this view.
 */
package com.wellanix.noted.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.content.res.getStringOrThrow
import themes.ThemeHost
import com.google.android.material.button.MaterialButton
import com.wellanix.noted.R
import com.wellanix.noted.bundledtextprocessing.BundledTextView
import hints.HintAcknowledgeListener
import utils.UiUtils

class HintView(
	context: Context,
	attrs: AttributeSet?) : ConstraintLayout(context, attrs, DEF_STYLE_ATTR) {

	companion object {
		const val DEF_STYLE_ATTR = 0

		/** The app's default preferences, where hints remember that they were read. */
		fun preferences(context: Context) = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
	}

	/**
	 * Name of the boolean in the default preferences; true keeps the hint hidden.
	 */
	internal val preferenceKey: String
	var animListener: ((Boolean) -> Unit)? = null

	init {
		setBackgroundResource(R.drawable.hint_box_background)
		setPadding(UiUtils.dpToPx(context, 6),
			UiUtils.dpToPx(context, 6),
			UiUtils.dpToPx(context, 6),
			UiUtils.dpToPx(context, 6))
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.hint_view, this)

		// Both attributes are required, and the OrThrow getters throw when either is missing. The
		// typed array is recycled before the views are looked up.
		context.obtainStyledAttributes(attrs, R.styleable.HintView).apply {
			val text = context.getString(getResourceIdOrThrow(R.styleable.HintView_hintText))
			preferenceKey = getStringOrThrow(R.styleable.HintView_preferenceKey)
			recycle()
			val textView = findViewById<BundledTextView>(R.id.hintTextField)!!
			// Outside a ThemeHost, such as the layout preview, the hint always shows and the
			// acknowledge button has no listener.
			if (context is ThemeHost)
				with(context) {
					textView.typeface = fonts().bodyTypeface()
					// The value defaults to false when it is absent, so a hint that has never been
					// acknowledged shows.
					this@HintView.visibility = if (preferences(context).getBoolean(preferenceKey, false)) View.GONE else View.VISIBLE
					this@HintView.findViewById<MaterialButton>(R.id.hintAcknowledge)!!
						.setOnClickListener(HintAcknowledgeListener(context, this@HintView))
				}
			textView.text = text
		}
	}
}
