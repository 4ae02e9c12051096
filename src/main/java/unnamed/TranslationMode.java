/*
 * Two display modes, original and translated, with no further state.
 */
package unnamed;

public enum TranslationMode {
   SHOW_ORIGINAL,
   SHOW_TRANSLATED
}
