/*
 * Exposes one shared `Settings`, built once at class load from fixed values.
 */
package unnamed;

public abstract class Holder {
    public static final Settings instance = new Settings(1, new Config(27));
}
