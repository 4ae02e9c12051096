/*
 * Declares DEFAULT_FLAGS as zero on an abstract BaseDefinitions subclass.
 */
package unnamed;

public abstract class Constants2 extends BaseDefinitions {
    public static final int DEFAULT_FLAGS = 0;
}
