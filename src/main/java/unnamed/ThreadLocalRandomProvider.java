/*
 * Supplies the Random held by a ThreadLocalHolder; getRandom throws if the holder returns null.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(1);


    @Override public final Random getRandom() {
        Object obj = this.randomHolder.get();
        obj.getClass();
        return (Random) obj;
    }

}
