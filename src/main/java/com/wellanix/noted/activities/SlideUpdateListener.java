/*
 * Moves one sign-in view vertically on each animation frame. kind chooses the view: 0 is the
 * access button, 1 the email access button, 2 the tagline and 3 the big name. Every case sets
 * translationY to bottomShift times the animator's fraction. The view therefore moves away from
 * its laid-out position and reaches bottomShift pixels away when the run ends.
 */
package com.wellanix.noted.Activities;

import android.animation.ValueAnimator;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.wellanix.noted.R;

import o.x.c.j;

public final class SlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public SlideUpdateListener(int kind, float bottomShift, Object activity, Object bottomMargin) {
        this.kind = kind;
        this.bottomShift = bottomShift;
        this.activity = activity;
        this.extra = bottomMargin;
    }

    public final int kind;
    public final float bottomShift;
    /**
     * activity is stored as Object and cast to ActivitySignIn on every frame, so any other type
     * fails on the first update.
     */
    public final Object activity, extra;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (kind) {
            case 0: {
                Button button = (MaterialButton) ((ActivitySignIn) activity).findCachedViewById(R.id.btnAccess);
                j.b(button, "btnAccess");
                // Example: with bottomShift 200, a fraction of 0.25 gives translationY 50 and a
                // fraction of 1 gives the full 200.
                float bottomShift = this.bottomShift;
                j.b(it, "it");
                button.setTranslationY(bottomShift * it.getAnimatedFraction());
                break;
            }
            case 1: {
                Button button = (MaterialButton) ((ActivitySignIn) activity).findCachedViewById(R.id.btnAccessEmail);
                j.b(button, "btnAccessEmail");
                float bottomShift = this.bottomShift;
                j.b(it, "it");
                button.setTranslationY(bottomShift * it.getAnimatedFraction());
                break;
            }
            case 2: {
                TextView view = (TextView) ((ActivitySignIn) activity).findCachedViewById(R.id.tagline);
                j.b(view, "tagline");
                float bottomShift = this.bottomShift;
                j.b(it, "it");
                view.setTranslationY(bottomShift * it.getAnimatedFraction());
                break;
            }
            case 3: {
                TextView view = (TextView) ((ActivitySignIn) activity).findCachedViewById(R.id.bigName);
                j.b(view, "bigName");
                float bottomShift = this.bottomShift;
                j.b(it, "it");
                view.setTranslationY(bottomShift * it.getAnimatedFraction());
                break;
            }
            // A kind outside 0 to 3 throws a NullPointerException.
            default:
                throw null;
        }

    }
}
