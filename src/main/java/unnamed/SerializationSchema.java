/*
 * Declares per-message operations: creating instances, merging from a reader or parsing a byte
 * range, writing, computing sizes, comparing fields, copying, and making a message immutable.
 */
package unnamed;

import java.io.IOException;

public interface SerializationSchema {
    ModifierNodeHolder newInstance();

    boolean isInitialized(Object message);

    void mergeFrom(Object message, CodedReader input, ExtensionLookup extensionRegistry) throws IOException;

    void makeImmutable(Object message);

    void writeTo(BehaviorHolder output, Object message) throws IOException;

    void copy(Object source, Object dest);

    int getSerializedSize(ModifierNodeHolder message);

    boolean equalsFields(ModifierNodeHolder first, ModifierNodeHolder second);

    void parseFrom(Object message, byte[] data, int offset, int limit, ParseRegisters options) throws InvalidMessageException;

    int getSerializedSizeNoTag(ModifierNodeHolder message);
}
