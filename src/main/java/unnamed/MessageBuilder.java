/*
 * Accumulates the fields of a ContentMessage, merges messages or parsed input into them, and
 * produces messages through buildPartial or the checked build. presenceBits does two jobs: for
 * scalar and sub-message fields a bit means the field was set, and for list fields it means the
 * builder holds its own mutable ArrayList copy. Lists are copy-on-write. A merge into an empty
 * list adopts the incoming list as is, and the first append copies it. buildPartial freezes any
 * owned list and clears its bit, so the message and the builder can share it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends AbstractMessageBuilder {
    public List rules;
    public List tags;
    public List warnings;
    public List comments;
    public List hints;
    public List elements;
    public List ranges;
    public List labels;
    public List annotations;
    public List sources;
    public List targets;
    public List handlers;
    public List options;
    public List cursors;
    public List extensions;
    public Alignment alignment;
    public ContentSubMessage formatter;
    public ModifierSet modifiers;
    public int depth;
    public int flags;
    public int lineCount;
    public int minWidth;
    public int offset;
    /**
     * Bits 1, 2, 4, 0x8000, 0x10000, 0x20000, 0x80000 and 0x200000 mark set values; the other bits
     * in use mark owned list copies.
     */
    public int presenceBits;

    /**
     * Returns a builder with every list empty, every sub-message at its default and every presence
     * bit clear.
     */
    public static MessageBuilder create() {
        MessageBuilder builder = new MessageBuilder();
        // minWidth starts at 6 without its presence bit, so a fresh buildPartial carries 6 while
        // bit 1 of the message stays clear.
        builder.minWidth = 6;

        // Every list starts as the shared empty list, and nothing is ever appended to it, because
        // an empty list is replaced or copied before any addAll.
        List empty = Collections.EMPTY_LIST;
        builder.rules = empty;
        builder.tags = empty;
        builder.warnings = empty;
        builder.comments = empty;
        builder.hints = empty;
        builder.elements = empty;
        builder.ranges = empty;
        builder.labels = empty;
        builder.annotations = empty;
        builder.sources = empty;
        builder.targets = empty;
        builder.handlers = empty;
        builder.options = empty;
        builder.cursors = empty;
        builder.extensions = empty;

        // Sub-messages start at their default instances, which a later merge replaces instead of
        // merging into.
        builder.formatter = ContentSubMessage.DEFAULT_INSTANCE;
        builder.modifiers = ModifierSet.DEFAULT_INSTANCE;
        builder.alignment = Alignment.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public final Message build() {
        // buildPartial runs even when the check then fails, so this builder's owned lists are
        // already frozen at that point.
        ContentMessage message = buildPartial();
        if (message.isInitialized()) {
            return message;
        }
        // Thrown when the partial message reports that it is not initialized; the builder keeps
        // its accumulated values.
        throw new ArgumentException();
    }

    @Override
    public final Object clone() {
        // The copy merges a snapshot of this builder, so lists are shared frozen and each side
        // copies before its next append.
        MessageBuilder builder = create();
        builder.mergeFromMessage(buildPartial());
        return builder;
    }

    @Override
    public final MessageBuilderBase mergeFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws InvalidMessageException {
        ContentMessage merged = null;
        try {
            Parser parser = ContentMessage.PARSER;
            // Throws NullPointerException if PARSER is null; the message is then built straight
            // from the input.
            parser.getClass();
            ContentMessage parsed = new ContentMessage(input, extensionRegistry);
            merged = parsed;
        } catch (InvalidMessageException e) {
            // Keep whatever was read before the failure.
            merged = (ContentMessage) e.unfinishedMessage;
            // The exception still propagates, but only after finally has merged the partial
            // message.
            throw e;
        } finally {
            // Null when parsing threw anything other than InvalidMessageException, or when the
            // partial message is null; nothing is merged then.
            if (merged != null) {
                mergeFromMessage(merged);
            }
        }
        return this;
    }

    @Override
    public final MessageBuilderBase mergeFrom(MessageBase message) {
        // Throws ClassCastException for any message that is not a ContentMessage.
        mergeFromMessage((ContentMessage) message);
        return this;
    }

    /**
     * Builds a message from the current values without checking initialization, and changes this
     * builder by freezing its owned lists.
     */
    public final ContentMessage buildPartial() {
        ContentMessage message = new ContentMessage(this);
        int bits = this.presenceBits;
        // Builder bits are renumbered into the message's bitField: 1, 2 and 4 keep their values,
        // while 0x8000, 0x10000, 0x20000, 0x80000 and 0x200000 become 8, 0x10, 0x20, 0x40 and
        // 0x80.
        int flags = (bits & 1) == 1 ? 1 : 0;

        message.minWidth = minWidth;
        if ((bits & 2) == 2) flags |= 2;

        message.offset = offset;
        if ((bits & 4) == 4) flags |= 4;

        message.depth = depth;

        // Freezing an owned list and clearing its bit lets the message share it; the next append
        // in mergeFromMessage copies it first.
        if ((bits & 8) == 8) {
            rules = Collections.unmodifiableList(rules);
            bits &= ~8;
            presenceBits = bits;
        }
        message.rules = rules;

        if ((bits & 0x10) == 0x10) {
            tags = Collections.unmodifiableList(tags);
            bits &= ~0x10;
            presenceBits = bits;
        }
        message.tags = tags;

        if ((bits & 0x20) == 0x20) {
            warnings = Collections.unmodifiableList(warnings);
            bits &= ~0x20;
            presenceBits = bits;
        }
        message.warnings = warnings;

        if ((bits & 0x40) == 0x40) {
            comments = Collections.unmodifiableList(comments);
            bits &= ~0x40;
            presenceBits = bits;
        }
        message.comments = comments;

        if ((bits & 0x80) == 0x80) {
            hints = Collections.unmodifiableList(hints);
            bits &= ~0x80;
            presenceBits = bits;
        }
        message.hints = hints;

        if ((bits & 0x100) == 0x100) {
            elements = Collections.unmodifiableList(elements);
            bits &= ~0x100;
            presenceBits = bits;
        }
        message.elements = elements;

        if ((bits & 0x200) == 0x200) {
            ranges = Collections.unmodifiableList(ranges);
            bits &= ~0x200;
            presenceBits = bits;
        }
        message.ranges = ranges;

        if ((bits & 0x400) == 0x400) {
            labels = Collections.unmodifiableList(labels);
            bits &= ~0x400;
            presenceBits = bits;
        }
        message.labels = labels;

        if ((bits & 0x800) == 0x800) {
            annotations = Collections.unmodifiableList(annotations);
            bits &= ~0x800;
            presenceBits = bits;
        }
        message.annotations = annotations;

        if ((bits & 0x1000) == 0x1000) {
            sources = Collections.unmodifiableList(sources);
            bits &= ~0x1000;
            presenceBits = bits;
        }
        message.sources = sources;

        if ((bits & 0x2000) == 0x2000) {
            targets = Collections.unmodifiableList(targets);
            bits &= ~0x2000;
            presenceBits = bits;
        }
        message.targets = targets;

        if ((bits & 0x4000) == 0x4000) {
            handlers = Collections.unmodifiableList(handlers);
            bits &= ~0x4000;
            presenceBits = bits;
        }
        message.handlers = handlers;

        if ((bits & 0x8000) == 0x8000) flags |= 8;
        // The local flags only collects presence bits and shadows the field, so the value copied
        // here comes from this.flags.
        message.flags = this.flags;

        if ((bits & 0x10000) == 0x10000) flags |= 0x10;
        message.formatter = formatter;

        if ((bits & 0x20000) == 0x20000) flags |= 0x20;
        message.lineCount = lineCount;

        // options, cursors and extensions follow the same freeze rule, at bits 0x40000, 0x100000
        // and 0x400000.
        if ((bits & 0x40000) == 0x40000) {
            options = Collections.unmodifiableList(options);
            bits &= ~0x40000;
            presenceBits = bits;
        }
        message.options = options;

        if ((bits & 0x80000) == 0x80000) flags |= 0x40;
        message.modifiers = modifiers;

        if ((bits & 0x100000) == 0x100000) {
            cursors = Collections.unmodifiableList(cursors);
            bits &= ~0x100000;
            presenceBits = bits;
        }
        message.cursors = cursors;

        if ((bits & 0x200000) == 0x200000) flags |= 0x80;
        message.alignment = alignment;

        if ((bits & 0x400000) == 0x400000) {
            extensions = Collections.unmodifiableList(extensions);
            bits &= ~0x400000;
            presenceBits = bits;
        }
        message.extensions = extensions;

        // Scalar values are copied whether set or not; only this bitField says which of them were
        // set.
        message.bitField = flags;
        return message;
    }

    /**
     * Merges one message into this builder: set scalars overwrite, non-empty lists append, set
     * sub-messages combine, and extensions and unknown fields follow.
     */
    public final void mergeFromMessage(ContentMessage message) {
        // Merging the shared default instance returns at once, which leaves extensions and unknown
        // fields untouched as well.
        if (message == ContentMessage.DEFAULT_INSTANCE) {
            return;
        }

        // Only fields whose bit is set in the message overwrite the builder, and each one also
        // sets its own presence bit.
        int flags = message.bitField;

        if ((flags & 1) == 1) {
            int value = message.minWidth;
            presenceBits |= 1;
            minWidth = value;
        }

        if ((flags & 2) == 2) {
            int value = message.offset;
            presenceBits |= 2;
            offset = value;
        }

        if ((flags & 4) == 4) {
            int value = message.depth;
            presenceBits |= 4;
            depth = value;
        }

        // Example: a fresh builder merging [a] adopts that list and clears bit 8. Merging [b] next
        // copies it to a new ArrayList, sets bit 8 and appends, giving [a, b] while the first
        // message's list is unchanged.
        if (!message.rules.isEmpty()) {
            if (rules.isEmpty()) {
                rules = message.rules;
                // Clearing the bit marks the adopted list as not owned, so it is never appended to
                // in place.
                presenceBits &= ~8;
            } else {
                if ((presenceBits & 8) != 8) {
                    rules = new ArrayList(rules);
                    presenceBits |= 8;
                }
                // Appending to an owned copy never touches a list shared with a built message.
                rules.addAll(message.rules);
            }
        }

        if (!message.tags.isEmpty()) {
            if (tags.isEmpty()) {
                tags = message.tags;
                presenceBits &= ~0x10;
            } else {
                if ((presenceBits & 0x10) != 0x10) {
                    tags = new ArrayList(tags);
                    presenceBits |= 0x10;
                }
                tags.addAll(message.tags);
            }
        }

        if (!message.warnings.isEmpty()) {
            if (warnings.isEmpty()) {
                warnings = message.warnings;
                presenceBits &= ~0x20;
            } else {
                if ((presenceBits & 0x20) != 0x20) {
                    warnings = new ArrayList(warnings);
                    presenceBits |= 0x20;
                }
                warnings.addAll(message.warnings);
            }
        }

        if (!message.comments.isEmpty()) {
            if (comments.isEmpty()) {
                comments = message.comments;
                presenceBits &= ~0x40;
            } else {
                if ((presenceBits & 0x40) != 0x40) {
                    comments = new ArrayList(comments);
                    presenceBits |= 0x40;
                }
                comments.addAll(message.comments);
            }
        }

        if (!message.hints.isEmpty()) {
            if (hints.isEmpty()) {
                hints = message.hints;
                presenceBits &= ~0x80;
            } else {
                if ((presenceBits & 0x80) != 0x80) {
                    hints = new ArrayList(hints);
                    presenceBits |= 0x80;
                }
                hints.addAll(message.hints);
            }
        }

        if (!message.elements.isEmpty()) {
            if (elements.isEmpty()) {
                elements = message.elements;
                presenceBits &= ~0x100;
            } else {
                if ((presenceBits & 0x100) != 0x100) {
                    elements = new ArrayList(elements);
                    presenceBits |= 0x100;
                }
                elements.addAll(message.elements);
            }
        }

        if (!message.ranges.isEmpty()) {
            if (ranges.isEmpty()) {
                ranges = message.ranges;
                presenceBits &= ~0x200;
            } else {
                if ((presenceBits & 0x200) != 0x200) {
                    ranges = new ArrayList(ranges);
                    presenceBits |= 0x200;
                }
                ranges.addAll(message.ranges);
            }
        }

        if (!message.labels.isEmpty()) {
            if (labels.isEmpty()) {
                labels = message.labels;
                presenceBits &= ~0x400;
            } else {
                if ((presenceBits & 0x400) != 0x400) {
                    labels = new ArrayList(labels);
                    presenceBits |= 0x400;
                }
                labels.addAll(message.labels);
            }
        }

        if (!message.annotations.isEmpty()) {
            if (annotations.isEmpty()) {
                annotations = message.annotations;
                presenceBits &= ~0x800;
            } else {
                if ((presenceBits & 0x800) != 0x800) {
                    annotations = new ArrayList(annotations);
                    presenceBits |= 0x800;
                }
                annotations.addAll(message.annotations);
            }
        }

        if (!message.sources.isEmpty()) {
            if (sources.isEmpty()) {
                sources = message.sources;
                presenceBits &= ~0x1000;
            } else {
                if ((presenceBits & 0x1000) != 0x1000) {
                    sources = new ArrayList(sources);
                    presenceBits |= 0x1000;
                }
                sources.addAll(message.sources);
            }
        }

        if (!message.targets.isEmpty()) {
            if (targets.isEmpty()) {
                targets = message.targets;
                presenceBits &= ~0x2000;
            } else {
                if ((presenceBits & 0x2000) != 0x2000) {
                    targets = new ArrayList(targets);
                    presenceBits |= 0x2000;
                }
                targets.addAll(message.targets);
            }
        }

        if (!message.handlers.isEmpty()) {
            if (handlers.isEmpty()) {
                handlers = message.handlers;
                presenceBits &= ~0x4000;
            } else {
                if ((presenceBits & 0x4000) != 0x4000) {
                    handlers = new ArrayList(handlers);
                    presenceBits |= 0x4000;
                }
                handlers.addAll(message.handlers);
            }
        }

        int fields = message.bitField;

        // Bit 8 of the message holds the flags value, stored under builder bit 0x8000. Bits 0x10,
        // 0x20, 0x40 and 0x80 likewise map to 0x10000, 0x20000, 0x80000 and 0x200000.
        if ((fields & 8) == 8) {
            int value = message.flags;
            presenceBits |= 0x8000;
            this.flags = value;
        }

        if ((fields & 0x10) == 0x10) {
            ContentSubMessage value = message.formatter;
            // When a non-default formatter is already set, the incoming one is merged into a copy
            // of it field by field; otherwise the incoming one simply replaces it.
            if ((presenceBits & 0x10000) == 0x10000 && formatter != ContentSubMessage.DEFAULT_INSTANCE) {
                ContentSubMessageBuilder subBuilder = ContentSubMessage.toBuilder(formatter);
                subBuilder.mergeFrom(value);
                formatter = subBuilder.buildPartial();
            } else {
                formatter = value;
            }
            // The presence bit is set in both branches, so a later merge into a non-default value
            // combines rather than replaces.
            presenceBits |= 0x10000;
        }

        if ((message.bitField & 0x20) == 0x20) {
            int value = message.lineCount;
            presenceBits |= 0x20000;
            lineCount = value;
        }

        if (!message.options.isEmpty()) {
            if (options.isEmpty()) {
                options = message.options;
                presenceBits &= ~0x40000;
            } else {
                if ((presenceBits & 0x40000) != 0x40000) {
                    options = new ArrayList(options);
                    presenceBits |= 0x40000;
                }
                options.addAll(message.options);
            }
        }

        if ((message.bitField & 0x40) == 0x40) {
            ModifierSet value = message.modifiers;
            if ((presenceBits & 0x80000) == 0x80000 && modifiers != ModifierSet.DEFAULT_INSTANCE) {
                ModifierSetBuilder subBuilder = ModifierSet.toBuilder(modifiers);
                subBuilder.mergeFrom(value);
                modifiers = subBuilder.buildPartial();
            } else {
                modifiers = value;
            }
            presenceBits |= 0x80000;
        }

        if (!message.cursors.isEmpty()) {
            if (cursors.isEmpty()) {
                cursors = message.cursors;
                presenceBits &= ~0x100000;
            } else {
                if ((presenceBits & 0x100000) != 0x100000) {
                    cursors = new ArrayList(cursors);
                    presenceBits |= 0x100000;
                }
                cursors.addAll(message.cursors);
            }
        }

        if ((message.bitField & 0x80) == 0x80) {
            Alignment value = message.alignment;
            if ((presenceBits & 0x200000) == 0x200000 && alignment != Alignment.DEFAULT_INSTANCE) {
                // Unlike the other sub-messages, two set alignments are combined through a
                // two-item builder, the current one first and then the incoming one.
                AlignmentListBuilder subBuilder = new AlignmentListBuilder(2);
                subBuilder.items = Collections.EMPTY_LIST;
                subBuilder.add(alignment);
                subBuilder.add(value);
                alignment = subBuilder.build();
            } else {
                alignment = value;
            }
            presenceBits |= 0x200000;
        }

        if (!message.extensions.isEmpty()) {
            if (extensions.isEmpty()) {
                extensions = message.extensions;
                presenceBits &= ~0x400000;
            } else {
                if ((presenceBits & 0x400000) != 0x400000) {
                    extensions = new ArrayList(extensions);
                    presenceBits |= 0x400000;
                }
                extensions.addAll(message.extensions);
            }
        }

        // Extensions and unknown fields are merged last, after every declared field, and the
        // incoming unknown fields are appended after the existing ones.
        mergeExtensions(message);
        unknownFields = unknownFields.concat(message.unknownFields);
    }
}
