/*
 * Builds one Provider2 around a Factory(1) at class initialization and shares it through a static
 * field.
 */
package unnamed;

public abstract class Defaults2 {
    public static final Provider2 defaultProvider;

    static {
        Factory factory = new Factory(1);
        defaultProvider = new Provider2(0, factory);
    }
}
