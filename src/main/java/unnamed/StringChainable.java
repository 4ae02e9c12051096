/*
 * Turns a string value into a StringChainable; parse failures surface as ParseException.
 */
package unnamed;

import java.text.ParseException;

public interface StringChainable {
    StringChainable withValue(String value) throws ParseException;
}
