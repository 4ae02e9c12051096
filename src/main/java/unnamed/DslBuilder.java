/*
 * Builder that creates its helper and its ConfigStorage before running the given block on itself,
 * so the block can already use both.
 */
package unnamed;

public final class DslBuilder extends BuilderBase {
    public static final FormatSpec DEFAULT_FORMAT = new FormatSpec(4);
    public final BuilderHelper helper;
    public final ConfigStorage storage;

    public DslBuilder(Function1 block) {
        super();
        this.helper = new BuilderHelper(this);
        this.storage = new ConfigStorage(8, (short) 0);
        block.invoke(this);
    }

    @Override
    public final ConfigStorage getStorage() {
        return storage;
    }
}
