/*
 * Adapter factory that checks each raw type for exclusions in either direction and, if any apply,
 * hands creation to an ExcludingAdapter; otherwise create returns null. Both exclusion lists start
 * as one shared immutable empty list, and clone makes a shallow copy that shares them.
 */
package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ExclusionStrategyFactory implements AdapterFactory, Cloneable {

  public static final ExclusionStrategyFactory DEFAULT = new ExclusionStrategyFactory();
  public List serializationExclusions;
  public List deserializationExclusions;

  public ExclusionStrategyFactory() {
    List emptyList = Collections.EMPTY_LIST;
    this.serializationExclusions = emptyList;
    this.deserializationExclusions = emptyList;
  }

  @Override
  public final ValueAdapter create(JsonContext context, TypeDescriptor type) {
    Class cls = type.rawType;
    boolean excludeOnSerialization = hasExcludedFields(cls, true);
    boolean excludeOnDeserialization = hasExcludedFields(cls, false);
    // For an anonymous class, deserialization excludes but serialization does not, so the adapter
    // receives excludeOnSerialization false.
    if (excludeOnSerialization || excludeOnDeserialization) {
      return new ExcludingAdapter(this, excludeOnSerialization, context, type);
    }
    return null;
  }

  @Override
  public final ExclusionStrategyFactory clone() {
    try {
      return (ExclusionStrategyFactory) super.clone();
    } catch (CloneNotSupportedException e) {
      Coroutines.rethrow(e);
      return null;
    }
  }

  public final boolean hasExcludedFields(Class cls, boolean serialize) {
    // Only deserialization of non-enum classes gets the class-shape check; enums and all
    // serialization go straight to the rule lists and end with false.
    if (!serialize && !Enum.class.isAssignableFrom(cls)) {
      ReflectionAccessor accessor = ReflectionHelper.INSTANCE;
      // Anonymous and non-static local classes are excluded when deserializing.
      if (!Modifier.isStatic(cls.getModifiers()) && (cls.isAnonymousClass() || cls.isLocalClass())) {
        return true;
      }
    }
    Iterator it = (serialize ? this.serializationExclusions : this.deserializationExclusions).iterator();
    while (it.hasNext()) {
      ((ExclusionRule) it.next()).getClass();
    }
    return false;
  }
}
