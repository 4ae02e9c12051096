/*
 * Calls ActivitySignIn.openBundles on target whenever c is invoked, ignoring the value passed.
 * Kinds 0 and 1 act the same way.
 */
package com.wellanix.noted.Activities;

import c.e.a.a.l.e;

public final class SuccessCallback<TResult> implements e {

  @Override
  public final void c(Object obj) {
      switch (kind) {
          case 0: {
              ActivitySignIn.openBundles(((ActivitySignIn) target));
              break;
          }
          case 1: {
              ActivitySignIn.openBundles(((ActivitySignIn) target));
              break;
          }
          // Any other kind throws a NullPointerException. target must be an ActivitySignIn, or the
          // cast fails.
          default:
              throw null;
      }
  }

    public SuccessCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final int kind;
    public final Object target;
}
