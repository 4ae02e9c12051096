/*
 * On every frame, takes the controller's startColor, this listener's finalColor and the animator's
 * fraction, passes them to a.a, and stores the result in the controller's currentColor. It then
 * paints that colour onto the text of both access buttons. startColor is read again on each frame,
 * so it must stay fixed while a run is in progress.
 */
package com.wellanix.noted.Activities;

import android.animation.ValueAnimator;

import com.google.android.material.button.MaterialButton;
import com.wellanix.noted.R;

import o.x.c.j;

import z.i.d.a;

public final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  @Override public final void onAnimationUpdate(ValueAnimator it) {
    TapHintController owner = controller;
    int startColor = owner.startColor;
    int finalColor = this.finalColor;
    j.b(it, "it");
    // The value is kept in the controller so that a new run, or ColorAnimatorListener at the end,
    // can start from it.
    controller.currentColor = a.a(startColor,
        finalColor, it.getAnimatedFraction());
    ((MaterialButton) controller.activity.findCachedViewById(R.id.btnAccessEmail)).setTextColor(controller.currentColor);
    ((MaterialButton) controller.activity.findCachedViewById(R.id.btnAccess)).setTextColor(controller.currentColor);
  }

  public ColorUpdateListener(TapHintController controller,
      int finalColor) {
    this.controller = controller;
    this.finalColor = finalColor;
  }

  public final TapHintController controller;
  public final int finalColor;
}
