// Stand-in for the Firebase client's com.google.firebase.firestore.Source (not served here): where a read is answered from; the in-process store answers every source alike.
package com.google.firebase.firestore;

public enum Source { DEFAULT, SERVER, CACHE }
