/*
 * Builds the animator used for the sign-in transitions: a float run from 0 to 1 that waits 150 ms,
 * then lasts 650 ms.
 */
package com.wellanix.noted.Activities;

import android.animation.ValueAnimator;

import o.x.b.a;
import o.x.c.k;

import z.n.a.a.b;

public final class AnimatorFactory extends k implements a<ValueAnimator> {
  public static final AnimatorFactory Instance = new AnimatorFactory();

  @Override public ValueAnimator a() { ValueAnimator anim =
      ValueAnimator.ofFloat( 0f, 1f); anim.setInterpolator(new b());
    // From start() to the end takes 800 ms in total, the 150 ms delay plus the 650 ms run.
    anim.setStartDelay(150L); anim.setDuration(650);
    return anim;
  }

  public AnimatorFactory() {
    super(0);
  }
}
