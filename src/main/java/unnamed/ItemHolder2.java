/*
 * Holds an initially empty item list and returns one class descriptor, built once at class load
 * and shared by all instances.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder2 implements Described {
  public static final ClassKey descriptor = new ClassKey(ClassRegistry.factory.classFor(ItemHolder2.class));
  public final ArrayList items;

  public ItemHolder2() {
    this.items = new ArrayList(0);
  }

  @Override
  public final ClassKey getDescriptor() {
    return descriptor;
  }
}
