/*
 * Text holder that only forwards its string to StringHolder.
 */
package unnamed;

public final class TextSource extends StringHolder {

    public TextSource(String text) {
        super(text);
    }

}
