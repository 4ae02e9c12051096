/*
 * Abstract session type whose one operation, withoutBearerTokens, returns another AuthSession.
 */
package unnamed;

public abstract class AuthSession {
    public abstract AuthSession withoutBearerTokens();
}
