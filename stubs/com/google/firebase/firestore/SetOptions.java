// Stand-in for the Firebase client's com.google.firebase.firestore.SetOptions (not served here): set() options: merge() merges into the stored document, mergeFields() writes only the named fields.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class SetOptions {
    /** null = merge every given field; otherwise only these field paths. */
    final List<String> fields;
    final boolean merge;

    private SetOptions(boolean merge, List<String> fields) {
        this.merge = merge;
        this.fields = fields;
    }

    public static SetOptions merge() { return new SetOptions(true, null); }

    public static SetOptions mergeFields(String... fields) { return new SetOptions(true, Arrays.asList(fields)); }

    public static SetOptions mergeFields(List<String> fields) { return new SetOptions(true, fields); }
}
