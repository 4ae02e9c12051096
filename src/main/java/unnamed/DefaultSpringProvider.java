/*
 * Supplies one shared spring spec for every index; get ignores its argument, so all indices
 * animate identically.
 */
package unnamed;

public final class DefaultSpringProvider implements IndexedSpecs {
    public static final DefaultSpringProvider INSTANCE = new DefaultSpringProvider();
    public static final SpringFloatSpec defaultSpring = new SpringFloatSpec(1.0f, 1500.0f);

    @Override
    public final FloatSpec get(int i) {
        return defaultSpring;
    }
}
