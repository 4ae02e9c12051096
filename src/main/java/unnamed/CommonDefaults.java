/*
 * Exposes one shared value, set from Defaults.a once when the class is initialized.
 */
package unnamed;

public abstract class CommonDefaults {
    public static final DefaultValue defaultValue;

    static {
        Token3 token3 = Tokens.a;
        defaultValue = Defaults.a;
    }
}
