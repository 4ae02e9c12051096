/*
 * Holds two shared constant specs, built once when the class loads.
 */
package unnamed;

public abstract class CommonSpecs {
    public static final Provider2 SPEC_A = new Provider2(1,
            new SpecFactory(13));

    public static final SpecHolder SPEC_B = new SpecHolder(
            15);
}
