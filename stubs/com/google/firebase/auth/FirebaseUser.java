// Stand-in for Firebase Auth (not served): an account of the in-process sign-in service.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String email;
    private final String displayName;
    private final String providerId;

    FirebaseUser(String uid, String email, String displayName, String providerId) {
        this.uid = uid;
        this.email = email;
        this.displayName = displayName;
        this.providerId = providerId;
    }

    public String getUid() { return uid; }

    public String getEmail() { return email; }

    public String getDisplayName() { return displayName; }

    public String getProviderId() { return providerId; }

    public boolean isAnonymous() { return false; }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // The token is a plain string built from the uid, not the signed JWT that Firebase issues.
        return Tasks.forResult(new GetTokenResult("token-" + uid));
    }
}
