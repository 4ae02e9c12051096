// Stand-in for Firebase Firestore's @Exclude (Firebase is not served): marks a field or getter that
// the document mapping leaves out. Added by the data part because branch store lacked it; drop this
// file in favour of store's copy when store has one.
package com.google.firebase.firestore;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface Exclude {}
