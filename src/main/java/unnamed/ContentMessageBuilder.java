/*
 * Collects the fields of a ContentMessage and produces messages from them in the style of a
 * protocol buffer builder. Values arrive by merging other messages or by parsing a CodedInput.
 * buildPartial copies every field into a new ContentMessage and remaps the builder's presence bits
 * to the message's layout. build adds an isInitialized check that throws ArgumentException. The
 * item list can be shared between a builder and the messages it built, so one presence bit records
 * whether the builder owns a mutable copy it may append to.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentMessageBuilder extends AbstractMessageBuilder {
    /**
     * Presence bits: 1, 2, 4, 8, 16 and 32 mark firstNumber, secondNumber, firstMessage,
     * thirdNumber, secondMessage and fourthNumber; 64 means itemList is a private ArrayList this
     * builder may append to; 128 marks optionsMessage. The built message uses the same low six
     * bits, 64 for optionsMessage and no bit for the list.
     */
    public int bitField;
    public int firstNumber;
    public int secondNumber;
    public ContentSubMessage firstMessage;
    public int thirdNumber;
    public ContentSubMessage secondMessage;
    public int fourthNumber;
    /**
     * Starts as the shared empty list and may hold another message's list; append to it only while
     * bit 64 is set.
     */
    public List itemList;
    public OptionsMessage optionsMessage;

    /**
     * Sub-messages start at their default instances so the merge code can detect an unset one by
     * identity.
     */
    public static ContentMessageBuilder newBuilder() {
        ContentMessageBuilder builder = new ContentMessageBuilder();
        builder.secondMessage = builder.firstMessage = ContentSubMessage.DEFAULT_INSTANCE;
        builder.itemList = Collections.EMPTY_LIST;
        builder.optionsMessage = OptionsMessage.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final AbstractMessage build() {
        // buildPartial has already made the item list read-only, so a failed build leaves the
        // builder sharing that list until a later merge copies it.
        ContentMessage result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw new ArgumentException();
    }

    @Override
    public final Object clone() {
        // After this copy both builders share the now read-only item list, and the first append on
        // either one makes its own ArrayList first.
        ContentMessageBuilder builder = newBuilder();
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInput input,
                                          ExtensionRegistry extensionRegistry) throws ParseException {
        ContentMessage unfinishedMessage = null;
        ContentMessage parsedMessage;
        // On a ParseException the partly read message is merged before rethrowing, so fields
        // decoded before the error stay in this builder; any other throwable is rethrown without
        // merging.
        try {
            try {
                ContentMessage.PARSER.getClass();
                parsedMessage = new ContentMessage(input, extensionRegistry);
            } catch (ParseException e) {
                unfinishedMessage = (ContentMessage) e.unfinished;
                throw e;
            }
        } catch (Throwable th) {
            if (unfinishedMessage != null) {
                mergeFrom(unfinishedMessage);
            }
            throw th;
        }
        mergeFrom(parsedMessage);
        return this;
    }

    @Override
    public final MessageBuilder mergeFrom(MessageLite message) {
        // A message that is not a ContentMessage fails the cast with ClassCastException.
        mergeFrom((ContentMessage) message);
        return this;
    }

    public final ContentMessage buildPartial() {
        // Every field value is copied whether or not its bit is set; the bits only record
        // presence. Example: builder bits 133 (128 + 4 + 1) give message bits 1 | 4 | 64 = 69.
        ContentMessage result = new ContentMessage(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField = 0 | 1;
        }
        result.firstNumber = this.firstNumber;
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        result.secondNumber = this.secondNumber;
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        result.firstMessage = this.firstMessage;
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        result.thirdNumber = this.thirdNumber;
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }
        result.secondMessage = this.secondMessage;
        if ((from_bitField & 32) == 32) {
            to_bitField |= 32;
        }
        result.fourthNumber = this.fourthNumber;
        // When the builder owns a mutable list it is wrapped read-only and bit 64 is cleared (-65
        // is ~64), so builder and message share one list and any later append must copy it first.
        if ((from_bitField & 64) == 64) {
            this.itemList = Collections.unmodifiableList(this.itemList);
            this.bitField &= -65;
        }
        result.itemList = this.itemList;
        // Builder bit 128 for optionsMessage becomes message bit 64.
        if ((from_bitField & 128) == 128) {
            to_bitField |= 64;
        }
        result.optionsMessage = this.optionsMessage;
        result.bitField = to_bitField;
        return result;
    }

    public final void mergeFrom(ContentMessage other) {
        // Merging the default instance changes nothing, not even extensions or unknown fields.
        if (other == ContentMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            int value = other.firstNumber;
            this.bitField |= 1;
            this.firstNumber = value;
        }
        if ((other.bitField & 2) == 2) {
            int value2 = other.secondNumber;
            this.bitField |= 2;
            this.secondNumber = value2;
        }
        if ((other.bitField & 4) == 4) {
            ContentSubMessage value3 = other.firstMessage;
            // A sub-message is merged field by field only when this builder already holds a
            // present, non-default one; otherwise the incoming reference replaces it.
            if ((this.bitField & 4) == 4 && this.firstMessage != ContentSubMessage.DEFAULT_INSTANCE) {
                ContentSubMessageBuilder newBuilder = ContentSubMessage.toBuilder(this.firstMessage);
                newBuilder.mergeFrom(value3);
                this.firstMessage = newBuilder.buildPartial();
            } else {
                this.firstMessage = value3;
            }
            this.bitField |= 4;
        }
        if ((other.bitField & 8) == 8) {
            int value4 = other.thirdNumber;
            this.bitField |= 8;
            this.thirdNumber = value4;
        }
        if ((other.bitField & 16) == 16) {
            ContentSubMessage value5 = other.secondMessage;
            if ((this.bitField & 16) == 16 && this.secondMessage != ContentSubMessage.DEFAULT_INSTANCE) {
                ContentSubMessageBuilder otherMessageBuilder = ContentSubMessage.toBuilder(this.secondMessage);
                otherMessageBuilder.mergeFrom(value5);
                this.secondMessage = otherMessageBuilder.buildPartial();
            } else {
                this.secondMessage = value5;
            }
            this.bitField |= 16;
        }
        if ((other.bitField & 32) == 32) {
            int value6 = other.fourthNumber;
            this.bitField |= 32;
            this.fourthNumber = value6;
        }
        // Lists are concatenated with this builder's items first. Example: this holds [a] without
        // owning it and other holds [b], so [a] is copied into a new ArrayList, bit 64 is set and
        // b is appended, giving [a, b]. An empty list here just takes other's list by reference
        // and is marked not owned.
        if (!other.itemList.isEmpty()) {
            if (this.itemList.isEmpty()) {
                this.itemList = other.itemList;
                this.bitField = this.bitField & (-65);
            } else {
                int bits = this.bitField;
                if ((bits & 64) != 64) {
                    this.itemList = new ArrayList<>(this.itemList);
                    this.bitField |= 64;
                }
                this.itemList.addAll(other.itemList);
            }
        }
        // Message bit 64 is options presence, kept here as builder bit 128; existing and incoming
        // options are merged in that order into a fresh OptionsMessageBuilder.
        if ((other.bitField & 64) == 64) {
            OptionsMessage value7 = other.optionsMessage;
            if ((this.bitField & 128) == 128 && this.optionsMessage != OptionsMessage.DEFAULT_INSTANCE) {
                OptionsMessageBuilder newBuilder2 = OptionsMessageBuilder.newBuilder();
                newBuilder2.mergeFrom(this.optionsMessage);
                newBuilder2.mergeFrom(value7);
                this.optionsMessage = newBuilder2.buildPartial();
            } else {
                this.optionsMessage = value7;
            }
            this.bitField |= 128;
        }
        mergeExtensions(other);
        // Unknown fields from this builder come before those of other.
        this.unknownFields = this.unknownFields.concat(other.unknownFields);
    }
}
