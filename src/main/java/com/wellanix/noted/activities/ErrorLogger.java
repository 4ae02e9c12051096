/*
 * Handles a failed task result in one of two ways, chosen by kind. LOG_CAUSE (0) sends the message
 * of the exception's cause to ViewUtils.logError, and IGNORE (1) does nothing more with it.
 */
package com.wellanix.noted.Activities;

import com.app.core.utils.ViewUtils;
import c.e.a.a.l.d;

import o.x.c.j;

public final class ErrorLogger implements d {

    public static final ErrorLogger LOG_CAUSE = new ErrorLogger(0);

    public static final ErrorLogger IGNORE = new ErrorLogger(1);
  /**
   * Called when the task fails; LOG_CAUSE reports the message of the exception's cause.
   */
  @Override
  public final void d(Exception e) {

      switch (kind) {
          case 0: {
              j.f(e, "it");
              Throwable cause = e.getCause();
              // If there is no cause, or the cause has a null message, nothing is logged.
              if (cause != null) {
                  String message = cause.getMessage();
                  if (message != null) ViewUtils.logError(message);
              }
              break;
          } case 1: j.f(e, "it"); break;
          // Any kind other than 0 or 1 throws a NullPointerException.
          default:
              throw null;
      }


  }

  public ErrorLogger(int kind) {
      this.kind = kind;
  }

    public final int kind;
}
