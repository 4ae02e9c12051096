/*
 * Holds the arguments for one deferred composable call and replays them when invoked with a
 * composer and a flags value. The two constructors set mode 0 or 1. Mode 0 forwards the arguments
 * to LayoutBuilder.build and mode 1 forwards them to RuleFactory.create. The fields state and
 * owner hold different types depending on the mode, and invoke casts them back according to mode.
 * The incoming flags argument is read but then replaced by a key that packComposeKey derives from
 * a constant or from bits.
 */
package unnamed;

public final class ComposableCallback implements BiFunction {
    /**
     * Selects the branch in invoke. It is 0 only from the first constructor and 1 only from the
     * second.
     */
    public final int mode;
    public final ComposeCallbackHolder first;
    public final ComposeCallbackHolder second;
    /**
     * Holds a ComposeFactory in mode 0 and a ComposeCallbackHolder in mode 1, so its cast in
     * invoke must match the constructor that was used.
     */
    public final Object state;
    public final BiFunction inner;
    public final boolean flag;
    public final ComposeCallback onEvent;
    public final Object owner;
    public final int bits;

    public ComposableCallback(boolean flag, ComposeCallback onEvent, ComposeFactory state, BiFunction inner, TriFunction owner, ComposeCallbackHolder first, ComposeCallbackHolder second, int i, int bits) {
        this.mode = 0;
        this.flag = flag;
        this.onEvent = onEvent;
        this.state = state;
        this.inner = inner;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.bits = bits;
    }

    public ComposableCallback(ComposeCallbackHolder first, ComposeCallbackHolder second, ComposeCallbackHolder state, BiFunction inner, boolean flag, ComposeCallback onEvent, ComposeCallback owner, int bits) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.state = state;
        this.inner = inner;
        this.flag = flag;
        this.onEvent = onEvent;
        this.owner = owner;
        this.bits = bits;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        int s = this.mode;
        Unit result = Unit.INSTANCE;
        Object owner = this.owner;
        Object state = this.state;

        switch (s) {
            case 0: {
                ComposeFactory layout = (ComposeFactory)state;
                TriFunction block = (TriFunction) owner;
                Composer composer = (Composer) object1;
                int flags = (int)object2;
                // The passed-in flags are discarded and replaced with a key packed from a fixed
                // constant, so mode 0 gets the same flags on every call.
                flags = BitUtils.packComposeKey(1769473);
                LayoutBuilder.build(this.flag, this.onEvent, layout, this.inner, block, this.first, this.second, composer, flags, this.bits);
                return result;
            }
            default: {
                ComposeCallbackHolder factory = (ComposeCallbackHolder)state;
                ComposeCallback handler = (ComposeCallback) owner;
                Composer composer = (Composer) object1;
                int flags = (int)object2;
                // Bit 0 is forced on before packing. For example, bits 4 becomes 5 before it goes
                // to packComposeKey.
                flags = BitUtils.packComposeKey(this.bits | 1);
                RuleFactory.create(this.first, this.second, factory, this.inner, this.flag, this.onEvent, handler, composer, flags);
                return result;
            }
        }
    }
}
