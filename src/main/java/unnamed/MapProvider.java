/*
 * Declares a source of a Map, plus a shared MapHolder that wraps the empty map.
 */
package unnamed;

import java.util.Map;

public interface MapProvider {
  Map map();

  MapHolder INSTANCE = createInstance();

  static MapHolder createInstance() {
    Object empty = EmptyMap.INSTANCE;
    Map map = EmptyMap.INSTANCE;
    return new MapHolder(map);
  }
}
