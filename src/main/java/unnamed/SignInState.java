/*
 * Holds a user's sign-in profile fields. The full constructor assigns most arguments directly. For
 * scopes, it builds a new KeyData and addAll-copies the passed list's elements into it, rather
 * than keeping the passed KeyData. enabled and session always start as false and null, and the
 * no-argument constructor leaves every field at its default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SignInState {
    public String displayName;
    public String photoUrl;
    public boolean verified;
    public String providerId;
    public String token;
    public KeyData scopes;
    public String locale;
    public long createdAt;
    public long updatedAt;
    public boolean enabled;
    public Session session;
    public List roles;
    public ImmutableBaseList settings;

    public SignInState(String displayName, String photoUrl, boolean verified, String providerId, String token, KeyData keyData, String locale, long createdAt, long updatedAt, ArrayList roles, Settings settings) {
        List list;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.verified = verified;
        this.providerId = providerId;
        this.token = token;
        // A null keyData throws NullPointerException here; a null list only skips the copy below.
        list = (List) keyData.value;
        keyData = new KeyData();
        if (list != null) {
            ((List) keyData.value).addAll(list);
        }
        this.scopes = keyData;
        this.locale = locale;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.enabled = false;
        this.session = null;
        this.roles = roles;
        this.settings = settings;
    }

    public SignInState() {
    }
}
