// Stand-in for the Firebase client's com.google.firebase.functions.HttpsCallableResult (not served
// here): the data a callable returned (never produced, as every call fails).
package com.google.firebase.functions;

public class HttpsCallableResult {
    private final Object data;

    HttpsCallableResult(Object data) { this.data = data; }

    public Object getData() { return data; }
}
