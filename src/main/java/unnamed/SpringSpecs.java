/*
 * Builds two shared state holders once, at class load, and keeps them in static fields for reuse:
 * one wraps the default spring configuration and one the bouncy configuration.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SpringSpecs {
    public static final StateHolder defaultSpec;
    public static final StateHolder bouncySpec;

    static {
        SpringConfig defaultConfig = SpringConfig.DEFAULT;
        int priority = SpringDefaults.PRIORITY;
        defaultSpec = new StateHolder(defaultConfig);
        SpringConfig bouncyConfig = SpringConfig.BOUNCY;
        bouncySpec = new StateHolder(bouncyConfig);
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
