/*
 * Closes one text-colour animation for TapHintController. When the animator ends, it stores this
 * listener's finalState in lastState and keeps the colour reached as the start of the next run.
 * The other three callbacks only pass their argument to j.e.
 */
package com.wellanix.noted.Activities;

import android.animation.Animator;

import o.x.c.j;

public final class ColorAnimatorListener implements Animator.AnimatorListener {

  @Override public void onAnimationEnd(Animator animator) { j.e(animator, "animator");

    int old = controller.lastState;
    controller.lastState = finalState;
    // This keeps startColor equal to the last colour written by ColorUpdateListener.
    controller.startColor = controller.currentColor;
  }

  @Override public void onAnimationStart(Animator animator) {
    j.e(animator, "animator");
  }

  @Override public void onAnimationRepeat(Animator animator) {
    j.e(animator, "animator");
  }

  @Override public void onAnimationCancel(Animator animator) {
    j.e(animator, "animator");
  }

  public ColorAnimatorListener(TapHintController controller,
      int finalState) {
    this.controller = controller;
    this.finalState = finalState;
  }

  public final TapHintController controller;
  public final int finalState;
}
