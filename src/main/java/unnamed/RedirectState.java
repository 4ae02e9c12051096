/*
 * Lists four redirect states: none, cancelled, redirected, and redirect cancelled.
 */
package unnamed;

public enum RedirectState {
   None,
   Cancelled,
   Redirected,
   RedirectCancelled;
}
