/*
 * A runtime-retained annotation that tags an element with the lifecycle event given by value.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LifecycleHook {
    LifecycleEvent value();
}
