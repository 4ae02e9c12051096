/*
 * Builds a message by mutating a private working copy made from an immutable default instance.
 * `mergeFrom` copies fields in through the schema registered for the consumer's class. `build`
 * freezes the working copy and checks that required fields are set. `clone` freezes the current
 * copy and shares it with a new builder. After `build` or `clone`, the working copy may be frozen,
 * so any later write first replaces it with a fresh mutable copy (copy-on-write).
 */
package unnamed;

/** Base type for the generated "Builder" type. */
public abstract class AbstractMessageBuilder implements Cloneable {

    public final MessageLite defaultInstance;
    public MessageLite instance;

    public AbstractMessageBuilder(MessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        if (defaultInstance.isMutable()) {
            Logger2.error("Default instance must be immutable.");
            // `throw null` raises a NullPointerException, so construction stops after the error is
            // logged.
            throw null;
        }
        instance = defaultInstance.newMutableInstance();
    }

    public static void mergeInstances(MessageLite consumer, MessageLite supplier) {
        SchemaRegistry registry = SchemaRegistry.registry;
        // The schema is looked up by the consumer's runtime class, so both messages must be of
        // that class.
        registry.schemaFor(consumer.getClass()).mergeFrom(consumer, supplier);
    }

    public final void mergeFrom(MessageLite other) {
        if (other != null
                && !defaultInstance.getClass().isInstance(other)) {
            Logger2.error("mergeFrom(MessageLite) can only merge messages of the same type.");
            return;
        }
        MessageLite thisInstance = this.defaultInstance;
        // Merging the default instance would add nothing, so the working copy is left as is.
        if (thisInstance.equals(other)) {
            // Nothing merged
            return;
        }
        // The working copy may be frozen and shared after `build` or `clone`, so it is copied
        // before it is written.
        if (!instance.isMutable()) {
            copyOnWrite();
        }
        mergeInstances(instance, other);
    }

    public final MessageLite build() {
        if (instance.isMutable()) {
            instance.makeImmutable();
        }
        MessageLite result = instance;
        // The check runs after freezing, so a failing build still leaves the working copy
        // immutable.
        if (!MessageLite.isInitialized(result, true)) {
            throw new MissingFieldsException();
        }
        return result;
    }

    @Override
    public final Object clone() {
        AbstractMessageBuilder builder = (AbstractMessageBuilder) defaultInstance.dynamicMethod(5);
        MessageLite old = instance;
        // Freezing before sharing means neither builder can change the shared message; whichever
        // builder writes next copies it first.
        if (old.isMutable()) {
            old.makeImmutable();
            old = instance;
        }
        builder.instance = old;
        return builder;
    }

    public final void ensureMutable() {
        if (!instance.isMutable()) {
            copyOnWrite();
        }
    }

    /** Replaces {@code instance} with a mutable copy of it. */
    public final void copyOnWrite() {
        // The copy starts from a fresh mutable default and merges the old contents in, so the
        // possibly shared old message is never touched.
        MessageLite copy = defaultInstance.newMutableInstance();
        mergeInstances(copy, instance);
        instance = copy;
    }
}
