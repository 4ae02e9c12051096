// Stand-in for the Firebase client's com.google.firebase.functions.HttpsCallableReference (not
// served here): call() returns a failed Task (UNAVAILABLE), since no Functions server can be reached.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) { this.name = name; }

    public Task<HttpsCallableResult> call() { return call(null); }

    /**
     * data is ignored here; the real client sends it to the function.
     */
    public Task<HttpsCallableResult> call(Object data) {
        return Tasks.forException(new FirebaseFunctionsException(
                "UNAVAILABLE: the function " + name + " cannot be reached", FirebaseFunctionsException.Code.UNAVAILABLE, null));
    }
}
