/*
 * Acts as a coroutine context element whose key depends on kind. Its context operations all hand
 * off to ListUtils helpers with this element as the receiver, and the two switch branches of those
 * operations do the same thing. Only getKey differs: kind 0 reports the shared KEY, while any
 * other kind, such as INSTANCE with kind 1, serves as its own key.
 */
package unnamed;

public final class CoroutineContextElement implements Element, Key {
    public final int kind;
    public static final CoroutineKey KEY = new CoroutineKey(19);
    public static final CoroutineContextElement INSTANCE = new CoroutineContextElement(1);

    public CoroutineContextElement(int kind){
        this.kind = kind;
    }


    @Override
    public Object fold(Object initialAcc, BinaryFunction operation) {
        switch (kind) {
            case 0 -> {
                return operation.invoke(initialAcc, this);
            }
            default -> {
                return operation.invoke(initialAcc, this);
            }
        }
    }


    @Override
    public Element get(Key key) {
        switch (kind) {
            case 0 -> {
                return ListUtils.getElement(this, key);
            }
            default -> {
                return ListUtils.getElement(this, key);
            }
        }
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        switch (kind) {
            case 0 -> {
                return ListUtils.minusElement(this, key);
            }
            default -> {
                return ListUtils.minusElement(this, key);
            }
        }
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        switch (kind) {
            case 0 -> {
                return ListUtils.plusElement(this, context);
            }
            default -> {
                return ListUtils.plusElement(this, context);
            }
        }
    }

    @Override
    public Key getKey() {
        // With kind 0 every such element shares one key, so they match one another in get and
        // minusKey. Any other kind, such as INSTANCE, matches only a lookup that uses that same
        // object.
        switch (kind) {
            case 0 -> {
                return KEY;
            }
            default -> {
                return this;
            }
        }
    }
}
