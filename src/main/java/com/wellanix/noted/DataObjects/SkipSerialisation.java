/*
 * Declares a field-only marker annotation that code can detect through reflection at runtime.
 */
package com.wellanix.noted.DataObjects;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is needed, since reflection cannot see annotations kept with the default
 * retention.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SkipSerialisation {}
