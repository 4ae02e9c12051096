// Part of the stand-in for the Firebase client's Firestore: path helpers for the in-process store.
package com.google.firebase.firestore;

final class Paths {
    private Paths() {}

    static String normalize(String path) {
        if (path == null || path.isEmpty()) throw new IllegalArgumentException("Provided path must not be empty.");
        if (path.contains("//")) throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        if (p.isEmpty()) throw new IllegalArgumentException("Provided path must not be empty.");
        return p;
    }

    static int segments(String path) { return path.split("/").length; }

    static String lastSegment(String path) { return path.substring(path.lastIndexOf('/') + 1); }

    static String parent(String path) {
        int i = path.lastIndexOf('/');
        return i < 0 ? "" : path.substring(0, i);
    }
}
