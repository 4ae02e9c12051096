/*
 * Abstract value node whose toString prints the class's simple name with the value in parentheses,
 * wrapping StringValue content in double quotes.
 */
package unnamed;

public abstract class NamedValue extends ValueNode {
   public abstract Object getValue();

   @Override
   public final String toString() {
      return Strings.appendWithSuffix(
         new StringBuilder(this.getClass().getSimpleName()).append('('),
         this instanceof StringValue ? "\"" + ((StringValue)this).content + "\"" : this.getValue().toString(),
         ')'
      );
   }
}
