/*
 * Holds a shared default Provider2 built from 0 and ValueSource.DEFAULT.
 */
package unnamed;

public abstract class DefaultSettings {
  public static final Provider2 DEFAULT_VALUE = new Provider2(0, ValueSource.DEFAULT);
}
