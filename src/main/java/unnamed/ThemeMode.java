package unnamed;

/**
 * Theme identifiers.
 */
public enum ThemeMode {
    LIGHT, DARK, OLED
}
