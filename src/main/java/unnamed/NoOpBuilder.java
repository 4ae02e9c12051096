/*
 * TagBuilder that ignores every tag and returns itself, so chained withTag calls have no effect.
 */
package unnamed;

public final class NoOpBuilder implements TagBuilder {
    @Override
    public final TagBuilder withTag(String str) {
        return this;
    }
}
