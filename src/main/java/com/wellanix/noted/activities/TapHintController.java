/*
 * Reacts to the sign-in screen's colour chips. A tap fades out the tap hint. A colour choice turns
 * the buttons' backgrounds and the two titles black, then animates the access buttons' text toward
 * the chosen colour. It shares currentColor, startColor and lastState with ColorUpdateListener and
 * ColorAnimatorListener.
 */
package com.wellanix.noted.Activities;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.app.core.utils.ViewUtils;

import com.google.android.material.button.MaterialButton;
import com.wellanix.noted.R;
import com.wellanix.noted.views.ChipTeaserView;

import o.x.c.j;

public final class TapHintController implements ChipTeaserView.ChipTeaserListener {
  @Override public void onChipTapped(int finalColor) {
    ActivitySignIn activity = this.activity;
    TextView tapHint = (TextView) activity.findCachedViewById(R.id.tapHint);
    j.b(tapHint, "tapHint");
    // The hint is taken to GONE using the fade_down_expand animation.
    ViewUtils.animateVisibility(tapHint, View.GONE, R.anim.fade_down_expand,50, 0);
  }

  /**
   * Animates the button text colour from the current colour towards the given one.
   */
  @Override public void onColorSelected(int finalColor) {
    ValueAnimator animator = (ValueAnimator) activity.progressAnimator.getValue();
    // Clearing the old update listeners and cancelling first stops a choice made mid-run from
    // leaving two colour listeners writing currentColor at once.
    animator.removeAllUpdateListeners(); animator.cancel();
    // The new run starts from the colour currently shown, even when the previous run was stopped
    // partway.
    animator.setFloatValues(0f, 1f); startColor = currentColor;
    ((MaterialButton) activity.findCachedViewById(R.id.btnAccess)).setBackgroundColor(Color.BLACK);
    ((MaterialButton) activity.findCachedViewById(R.id.btnAccessEmail)).setBackgroundColor(Color.BLACK);
    ((TextView) activity.findCachedViewById(R.id.tagline)).setTextColor(Color.BLACK);
    ((TextView) activity.findCachedViewById(R.id.bigName)).setTextColor(Color.BLACK);
    animator.addUpdateListener(new ColorUpdateListener(this, finalColor));
    animator.addListener(new ColorAnimatorListener(this, finalColor));
    animator.start();
  }

  public TapHintController(ActivitySignIn activity) {
    this.activity = activity;
    // A null selected colour or a null text colour ends in an exception, so the colour scheme must
    // be filled in before this is built.
    Integer state = activity.getColorScheme().getSelectedColor();
    if (state == null) { j.j(); throw null; }
    state.intValue();
    Integer st = activity.getColorScheme().getSelectedColor();
    if (st == null) { j.j(); throw null; }
    // At the start, lastState holds the selected colour and both colour fields hold the text
    // colour, so the first run begins from the text colour.
    lastState = st;
    Integer color = activity.getColorScheme().getTextColor();
    if (color == null) { j.j(); throw null; }
    currentColor = color;
    Integer primaryColor = activity.getColorScheme().getTextColor();
    if (primaryColor == null) { j.j(); throw null; }
    startColor = primaryColor;
  }

  public final ActivitySignIn activity;
  public int lastState;
  public int currentColor;
  public int startColor;
}
