/*
 * Adapts one callback to many argument shapes, choosing a branch by the `kind` fixed at
 * construction. Most branches cast the argument, unwrap or pass it on to the wrapped callback, and
 * return `Unit.INSTANCE`. Some branches instead return the callback's result, converted or
 * wrapped. Case 27 and the default behave the same, and cases 11 to 13 ignore the argument and
 * send `ToggleAction.TOGGLE_TODO`.
 */
package unnamed;

import android.content.ClipData;

public final class CallbackAdapter implements ClickCallback {

    /**
     * Selects the branch in `invoke`; a value outside 0 to 27 falls to the default, which acts
     * like 27.
     */
    public final int kind;
    public final ClickCallback callback;

    public CallbackAdapter(ClickCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 27: {
                EntryTag tag = (EntryTag) o;
                // Only cases 27, 13, 12, 11, 2 and the default check for a null callback; every
                // other case calls it directly.
                if (this.callback != null)
                    this.callback.invoke(tag.value);
                return Unit.INSTANCE;
            }
            case 26: {
                Source source = (Source) o;
                // The callback is not called here; it is handed to the new `LifecycleSource` along
                // with the source.
                return new LifecycleSource(source, callback);
            }
            case 25: {
                Long lSec = (Long) o;
                long l = lSec;
                return callback.invoke(l);
            }
            case 24: {
                Subscriber subscriber = (Subscriber) o;

                Snapshot nested = (Snapshot) callback.invoke(subscriber);
                synchronized (IdGenerator.lock) {
                    // The callback's snapshot id is added to the shared open-id set by replacing
                    // the set with a new one built by `with`. The lock keeps concurrent
                    // replacements from losing each other's ids.
                    IdGenerator.openIds = IdGenerator.openIds.with(nested.id());
                }
                return nested;
            }
            case 23: {
                UnsignedInt unsignedWrapper = (UnsignedInt) o;

                // The mask keeps the low 32 bits, and the int cast passes them on as a signed int,
                // so an all-ones value arrives as -1.
                callback.invoke((int) (unsignedWrapper.value & 0xFFFFFFFFL));
                return Unit.INSTANCE;
            }
            case 22: {
                Holder wrapper = (Holder) o;
                callback.invoke(wrapper.getValue());
                return Unit.INSTANCE;
            }
            case 21: {
                Boolean boolWrapper = (Boolean) o;
                boolean mapped = boolWrapper;
                callback.invoke(mapped);
                return Unit.INSTANCE;
            }
            case 20: {
                Bundle2 event = (Bundle2) o;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            case 19: {
                Modifier annotation = (Modifier) o;

                Modifier mapped = annotation;
                callback.invoke(mapped);
                return Unit.INSTANCE;
            }
            case 18: {
                Boolean value = (Boolean) o;
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            case 17: {
                Row track = (Row) o;

                // A null value from the evaluation maps to `ErrorResult.NONE`; otherwise its
                // boolean is converted by `fromBoolean`.
                ValueProto cached = ((EvalResult) callback.invoke(track)).getValue();
                return cached == null ? ErrorResult.NONE : ServiceProviderAdapter.fromBoolean(cached.getBoolValue());
            }
            case 16: {
                Row track = (Row) o;

                ValueProto cached = ((EvalResult) callback.invoke(track)).getValue();
                // Same as case 17, except the boolean is negated before conversion.
                return cached == null ? ErrorResult.NONE : ServiceProviderAdapter.fromBoolean(!cached.getBoolValue());
            }
            case 15: {
                ItemHolder holder = (ItemHolder) o;

                int size = holder.items.size();
                int max = Integer.MIN_VALUE;
                for (int i = 0; i < size; i++) {
                    int current = ((Number) holder.items.get(i)).intValue();
                    // max keeps the largest value seen so far, so the callback gets the largest
                    // item. An empty list leaves MIN_VALUE and skips the callback.
                    max = Math.max(max, current);
                }
                // A list whose largest item is itself `Integer.MIN_VALUE` also skips the callback.
                if (max != Integer.MIN_VALUE)
                    callback.invoke(max);
                return Unit.INSTANCE;
            }
            case 14: {
                Integer top = (Integer) o;

                Integer mapped = top;
                callback.invoke(mapped);
                return Unit.INSTANCE;
            }
            case 13: {
                if (callback != null)
                    callback.invoke(ToggleAction.TOGGLE_TODO);
                return Unit.INSTANCE;
            }
            case 12: {
                if (callback != null)
                    callback.invoke(ToggleAction.TOGGLE_TODO);
                return Unit.INSTANCE;
            }
            case 11: {
                if (callback != null)
                    callback.invoke(ToggleAction.TOGGLE_TODO);
                return Unit.INSTANCE;
            }
            case 10: {
                Node node = (Node) o;

                if (node instanceof GestureNode) {
                    // A result that is not a Boolean fails the cast; a non-GestureNode argument
                    // logs a warning and returns null instead.
                    return ((Boolean) callback.invoke(((GestureNode) node).target)).booleanValue();
                }
                Logger2.warn("Node is not a GestureNode instance");
                return null;
            }
            case 9: {
                Details predicate = (Details) o;

                Details mapped = predicate;
                callback.invoke(mapped.details);
                return Unit.INSTANCE;
            }
            case 8: {
                Payload token = (Payload) o;
                callback.invoke(token.payload);
                return Unit.INSTANCE;
            }
            case 7: {
                UnsignedInt unsigned2 = (UnsignedInt) o;

                // The argument goes out as a 32-bit int, and the callback's `intValue` is masked
                // back into 0 to 4294967295 for `UnsignedLong`, so a returned -1 becomes
                // 4294967295.
                long unsignedInt2 = ((Number) callback.invoke((int) (unsigned2.value & 0xFFFFFFFFL))).intValue() & 0xFFFFFFFFL;
                return new UnsignedLong(unsignedInt2);
            }
            case 6: {
                UnsignedInt unsigned = (UnsignedInt) o;
                // Identical to case 7.
                long unsignedInt = ((Number) callback.invoke((int) (unsigned.value & 0xFFFFFFFFL))).intValue() & 0xFFFFFFFFL;
                return new UnsignedLong(unsignedInt);
            }
            case 5: {
                String sticky = (String) o;

                String name = sticky;
                callback.invoke(name);
                return Unit.INSTANCE;
            }
            case 4: {
                Attachment bundle = (Attachment) o;

                Attachment owner1 = bundle;
                callback.invoke(owner1);
                return Unit.INSTANCE;
            }
            case 3: {
                ClipData builder = (ClipData) o;

                ClipData mapped = builder;
                callback.invoke(mapped);
                return Unit.INSTANCE;
            }
            case 2: {
                Attachment spec = (Attachment) o;

                Attachment attachment = spec;
                if(this.callback != null)
                    this.callback.invoke(attachment);
                return Unit.INSTANCE;
            }
            case 1: {
                TextEvent textEvent = (TextEvent) o;
                callback.invoke(textEvent);
                return Unit.INSTANCE;
            }
            case 0: {
                Event event = (Event) o;
                callback.invoke(event);
                return Unit.INSTANCE;
            }
            default: {
                EntryTag tag = (EntryTag) o;
                if (this.callback != null)
                    this.callback.invoke(tag.value);
                return Unit.INSTANCE;
            }
        }
    }
}
