/*
 * Protocol-buffer message holding one repeated field of ItemMessage entries, with unrecognised
 * fields kept as raw bytes. The parsing constructor reads tags until end of input, collecting
 * field 1 into a list and copying everything else into the unknown-field buffer. isInitialized and
 * getSerializedSize cache their answers in the memoized fields, and writeTo emits the items
 * followed by the unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends MessageData {
    public static final MessageParser PARSER = new MessageParser(11);
    public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
    /**
     * -1 means not yet checked, 0 means some item is uninitialized, 1 means every item is
     * initialized.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public final ImmutableBytes unknownFields;
    public List items_;

    static {
        // Set here because the no-argument constructor leaves items_ unset.
        DEFAULT_INSTANCE.items_ = Collections.EMPTY_LIST;
    }

    public ItemListMessage() {
        this.unknownFields = ImmutableBytes.EMPTY;
    }

    public ItemListMessage(ItemListMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    public ItemListMessage(CodedInput input, gr1 extensionRegistry) {
        try {
            this.items_ = Collections.EMPTY_LIST;
            ByteOutput newOutput = new ByteOutput();
            // Collects every field the loop does not recognise, so it can be stored in
            // unknownFields and written back unchanged.
            CodedWriter writer = CodedWriter.newInstance(newOutput, 1);
            boolean done = false;
            boolean isMutable = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0 marks end of input; tag 10 is field 1 with the length-delimited
                        // wire type.
                        if (tag != 0) {
                            if (tag == 10) {
                                // The list starts as the shared empty list and becomes a fresh
                                // ArrayList only on the first item, so a message with no items
                                // allocates none.
                                if (!isMutable) {
                                    this.items_ = new ArrayList();
                                    isMutable = true;
                                }
                                this.items_.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                                continue;
                            }
                            // A false return from skipField ends the loop just as tag 0 does.
                            if (input.skipField(tag, writer)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolException e) {
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolException invalidProtocolException = new InvalidProtocolException(e2.getMessage());
                        invalidProtocolException.unfinishedMessage = this;
                        throw invalidProtocolException;
                    }
                } catch (Throwable th) {
                    if (isMutable) {
                        this.items_ = Collections.unmodifiableList(this.items_);
                    }
                    try {
                        writer.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = newOutput.toBytes();
                    }
                    throw th;
                }
            }
            // After a normal end the list is made unmodifiable and the unknown bytes are taken
            // once the writer has been flushed.
            if (isMutable) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }
            try {
                writer.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = newOutput.toBytes();
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions from parsing escape without being declared on the
            // constructor.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((ItemMessage) this.items_.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.items_.size(); i++) {
            // Each item adds its tag, length prefix and body; two items with 3-byte bodies cost 5
            // bytes each, so with no unknown fields the total is 10.
            size2 += CodedWriter.computeMessageSize(1, (MessageLite2) this.items_.get(i));
        }
        int total = this.unknownFields.size() + size2;
        this.memoizedSize = total;
        return total;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        ItemListMessageBuilder builder = new ItemListMessageBuilder(0);
        // New builders start from the shared empty list; toBuilder then merges this message into
        // one.
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        ItemListMessageBuilder builder = new ItemListMessageBuilder(0);
        builder.items = Collections.EMPTY_LIST;
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedWriter output) {
        // Fills the memoized size before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < this.items_.size(); i++) {
            output.writeMessage(1, (MessageLite2) this.items_.get(i));
        }
        output.writeRaw(this.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
