/*
 * Builds Message instances field by field in protocol-buffer style, tracking in bitField0 which
 * fields are set. Values arrive through mergeFrom, either from another Message or parsed from a
 * CodedInput. buildPartial copies them into a new Message, and build adds an initialization check
 * on top. Bit 1 of bitField0 means the repeated list is a private mutable copy, and bits 2 through
 * 8192 each mark one scalar or nested field, in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HmMessageBuilder extends MessageBuilder4 {
    /**
     * Builder presence bits sit one position above the message's: builder bit 2 (flag) matches
     * message bit 1, and builder bit 8192 (sizeE) matches message bit 4096.
     */
    public int bitField0;
    public List repeated;
    public boolean flag;
    public int countG;
    public Message nestedP;
    public int valueV;
    public int valueW;
    public int valueX;
    public int valueY;
    public int valueZ;
    public Message kindB;
    public int kindA;
    public Message kindC;
    public int sizeD;
    public int sizeE;

    /**
     * Starts with an empty list and Message.DEFAULT in all three nested fields, so mergeFrom can
     * spot an unmerged nested value by identity.
     */
    public static HmMessageBuilder create() {
        HmMessageBuilder builder = new HmMessageBuilder();
        builder.repeated = Collections.EMPTY_LIST;
        Message defaultMessage = Message.DEFAULT;
        builder.nestedP = defaultMessage;
        builder.kindB = defaultMessage;
        builder.kindC = defaultMessage;
        return builder;
    }

    @Override
    public final MessageLite2 build() {
        Message msg = buildPartial();
        // Throws ArgumentException rather than returning a message whose isInitialized check
        // fails.
        if (!msg.isInitialized()) {
            throw new ArgumentException();
        }
        return msg;
    }

    @Override
    public final Object clone() {
        // Copies by merging a partial snapshot into a fresh builder, so the clone adopts the list
        // without marking it as its own copy and will copy it before appending.
        HmMessageBuilder copy = create();
        copy.mergeFrom(buildPartial());
        return copy;
    }

    @Override
    public final BuilderBase mergeFrom(CodedInput codedInput, ExtensionRegistry extensionRegistry) throws InvalidProtocolException {
        // Stays null on success, so the finally block merges only when parsing failed.
        Message parsedMessage = null;
        try {
            Message.PARSER.getClass();
            Message parsed = new Message(codedInput, extensionRegistry);
            return mergeFrom(parsed);
        } catch (InvalidProtocolException e) {
            // Keeps the partially parsed message so the finally block merges whatever was read
            // before the error; the exception still reaches the caller.
            parsedMessage = (Message) e.unfinishedMessage;
            throw e;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public final BuilderBase mergeFrom(MessageData msgData) {
        Message msg = (Message) msgData;
        mergeFrom(msg);
        return this;
    }

    public final Message buildPartial() {
        Message msg = new Message(this);
        int bits = this.bitField0;

        // Freezes the list before the message gets it and clears bit 1. A later mergeFrom on this
        // builder then copies the list instead of changing the one the message now shares.
        if ((bits & 1) == 1) {
            this.repeated = Collections.unmodifiableList(this.repeated);
            this.bitField0 &= ~1;
        }
        msg.repeated = this.repeated;

        // Shifts each builder presence bit down one place: builder bits 0b110 (flag and countG
        // set) give the message 0b11. Values are copied whether or not their bit is set.
        int flagBits = 0;
        if ((bits & 2) == 2) {
            flagBits = 1;
        }
        msg.flag = this.flag;
        if ((bits & 4) == 4) {
            flagBits |= 2;
        }
        msg.countG = this.countG;
        if ((bits & 8) == 8) {
            flagBits |= 4;
        }
        msg.nestedP = this.nestedP;
        if ((bits & 16) == 16) {
            flagBits |= 8;
        }
        msg.valueV = this.valueV;
        if ((bits & 32) == 32) {
            flagBits |= 16;
        }
        msg.valueW = this.valueW;
        if ((bits & 64) == 64) {
            flagBits |= 32;
        }
        msg.valueX = this.valueX;
        if ((bits & 128) == 128) {
            flagBits |= 64;
        }
        msg.valueY = this.valueY;
        if ((bits & 256) == 256) {
            flagBits |= 128;
        }
        msg.valueZ = this.valueZ;
        if ((bits & 512) == 512) {
            flagBits |= 256;
        }
        msg.kindB = this.kindB;
        if ((bits & 1024) == 1024) {
            flagBits |= 512;
        }
        msg.kindA = this.kindA;
        if ((bits & 2048) == 2048) {
            flagBits |= 1024;
        }
        msg.kindC = this.kindC;
        if ((bits & 4096) == 4096) {
            flagBits |= 2048;
        }
        msg.sizeD = this.sizeD;
        if ((bits & 8192) == 8192) {
            flagBits |= 4096;
        }
        msg.sizeE = this.sizeE;
        msg.bitField0 = flagBits;
        return msg;
    }

    public final HmMessageBuilder mergeFrom(Message other) {
        Message defaultMessage = Message.DEFAULT;
        // Merging the default instance changes nothing; the check is by identity.
        if (other == defaultMessage) {
            return this;
        }
        if (!other.repeated.isEmpty()) {
            // An empty builder list adopts the other message's list without copying and clears bit
            // 1 to mark it as not owned. A non-empty list is copied into an ArrayList at most once
            // and then appended to.
            if (this.repeated.isEmpty()) {
                this.repeated = other.repeated;
                this.bitField0 &= ~1;
            } else {
                int bits = this.bitField0;
                if ((bits & 1) != 1) {
                    this.repeated = new ArrayList(this.repeated);
                    this.bitField0 |= 1;
                }
                this.repeated.addAll(other.repeated);
            }
        }
        int fields = other.bitField0;
        // Each scalar field present in other overwrites this builder's value and sets the matching
        // builder bit, one position above other's bit.
        if ((fields & 1) == 1) {
            boolean val = other.flag;
            this.bitField0 |= 2;
            this.flag = val;
        }
        if ((fields & 2) == 2) {
            int val = other.countG;
            this.bitField0 |= 4;
            this.countG = val;
        }
        if ((fields & 4) == 4) {
            Message nested = other.nestedP;
            // A nested field already set here that is not the default instance is merged field by
            // field through a builder on the existing value; otherwise other's value replaces it.
            if ((this.bitField0 & 8) == 8) {
                Message existing = this.nestedP;
                if (existing != defaultMessage) {
                    HmMessageBuilder builder = Message.newBuilder(existing);
                    builder.mergeFrom(nested);
                    this.nestedP = builder.buildPartial();
                    this.bitField0 |= 8;
                } else {
                    this.nestedP = nested;
                    this.bitField0 |= 8;
                }
            } else {
                this.nestedP = nested;
                this.bitField0 |= 8;
            }
        }
        if ((other.bitField0 & 8) == 8) {
            int val = other.valueV;
            this.bitField0 |= 16;
            this.valueV = val;
        }
        // Presence of valueW is asked through hasValueW instead of a direct bit test.
        if (other.hasValueW()) {
            int val = other.valueW;
            this.bitField0 |= 32;
            this.valueW = val;
        }
        if ((other.bitField0 & 32) == 32) {
            int val = other.valueX;
            this.bitField0 |= 64;
            this.valueX = val;
        }
        if ((other.bitField0 & 64) == 64) {
            int val = other.valueY;
            this.bitField0 |= 128;
            this.valueY = val;
        }
        if ((other.bitField0 & 128) == 128) {
            int val = other.valueZ;
            this.bitField0 |= 256;
            this.valueZ = val;
        }
        if ((other.bitField0 & 256) == 256) {
            Message nested = other.kindB;
            if ((this.bitField0 & 512) == 512) {
                Message existing = this.kindB;
                if (existing != defaultMessage) {
                    HmMessageBuilder builder = Message.newBuilder(existing);
                    builder.mergeFrom(nested);
                    this.kindB = builder.buildPartial();
                    this.bitField0 |= 512;
                } else {
                    this.kindB = nested;
                    this.bitField0 |= 512;
                }
            } else {
                this.kindB = nested;
                this.bitField0 |= 512;
            }
        }
        if ((other.bitField0 & 512) == 512) {
            int val = other.kindA;
            this.bitField0 |= 1024;
            this.kindA = val;
        }
        if ((other.bitField0 & 1024) == 1024) {
            Message nested = other.kindC;
            if ((this.bitField0 & 2048) == 2048) {
                Message existing = this.kindC;
                if (existing != defaultMessage) {
                    HmMessageBuilder builder = Message.newBuilder(existing);
                    builder.mergeFrom(nested);
                    this.kindC = builder.buildPartial();
                    this.bitField0 |= 2048;
                } else {
                    this.kindC = nested;
                    this.bitField0 |= 2048;
                }
            } else {
                this.kindC = nested;
                this.bitField0 |= 2048;
            }
        }
        if ((other.bitField0 & 2048) == 2048) {
            int val = other.sizeD;
            this.bitField0 |= 4096;
            this.sizeD = val;
        }
        if ((other.bitField0 & 4096) == 4096) {
            int val = other.sizeE;
            this.bitField0 |= 8192;
            this.sizeE = val;
        }
        // Extensions and unknown fields are merged last, with this builder's unknown fields placed
        // before other's.
        mergeExtensions(other);
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
        return this;
    }
}
