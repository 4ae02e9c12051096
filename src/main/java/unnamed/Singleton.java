package unnamed;

/**
 * Stateless marker with one shared instance.
 */
public final class Singleton {
   public static final Singleton INSTANCE = new Singleton();
}
