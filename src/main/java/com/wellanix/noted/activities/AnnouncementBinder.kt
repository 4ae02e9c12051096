/*
 * Inflates the attachment announcement dialog layout and checks that its preview description,
 * preview image, preview title and tags container exist before returning the root
 * ConstraintLayout. Each lookup fails fast with a NullPointerException naming the missing
 * resource.
 */
package com.wellanix.noted.Activities

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.wellanix.noted.R

internal object AnnouncementBinder : (LayoutInflater) -> ConstraintLayout {
    override fun invoke(inflater: LayoutInflater): ConstraintLayout {
        // No parent is given, so the view is not attached anywhere here. The layout root must be a
        // ConstraintLayout, or the cast below throws a ClassCastException.
        val root = inflater.inflate(R.layout.dialog_attachment_announcement, null, false)
        val binding = root as ConstraintLayout
        // The found views are thrown away, because these lookups only verify that the views are
        // present.
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.previewDescription)
            ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.previewDescription)))
        ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.previewImage) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.previewImage)))
        ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.previewTitle) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.previewTitle)))
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.tagsContainer) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tagsContainer)))
        return binding
    }
}
