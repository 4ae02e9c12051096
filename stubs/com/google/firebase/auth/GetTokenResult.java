// Stand-in for Firebase Auth (not served): an ID token of the signed-in user (no claims).
package com.google.firebase.auth;

import java.util.Collections;
import java.util.Map;

public class GetTokenResult {
    private final String token;

    GetTokenResult(String token) { this.token = token; }

    public String getToken() { return token; }

    public Map<String, Object> getClaims() { return Collections.emptyMap(); }

    public String getSignInProvider() { return null; }
}
