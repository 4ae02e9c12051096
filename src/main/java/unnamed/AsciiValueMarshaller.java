/*
 * Converts values to and from their ASCII string form.
 */
package unnamed;

public interface AsciiValueMarshaller {
    Object parseAsciiString(String str);

    String toAsciiString(Object obj);
}
