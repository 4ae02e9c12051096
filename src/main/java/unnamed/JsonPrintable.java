/*
 * Gives subclasses a toString that writes the object as JSON through a JsonTextWriter into a
 * StringWriter and returns the text. An IOException is reported and gives null.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonPrintable {
   @Override
   public final String toString() {
      try {
         StringWriter writer = new StringWriter();
         JsonTextWriter jsonWriter = new JsonTextWriter(writer);
         // The writer mode must be set before any element is written.
         jsonWriter.mode = 1;
         JsonElementWriter.write(jsonWriter, this);
         return writer.toString();
      } catch (IOException e) {
         Logger2.reportError(e);
         return null;
      }
   }
}
