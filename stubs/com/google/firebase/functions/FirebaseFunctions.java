// Stand-in for the Firebase client's com.google.firebase.functions.FirebaseFunctions (not served
// here): the Cloud Functions server cannot be had, so every callable fails the way the real client
// reports an unreachable server (FirebaseFunctionsException, code UNAVAILABLE).
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    private FirebaseFunctions() {}

    public static FirebaseFunctions getInstance() { return INSTANCE; }

    public HttpsCallableReference getHttpsCallable(String name) { return new HttpsCallableReference(name); }
}
