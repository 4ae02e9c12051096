/*
 * Encodes a LogEventDropped by writing its two fields into an ObjectEncoderContext, each under a
 * descriptor built once in the static block. The shared INSTANCE holds no instance state, and
 * encode only reads the event.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements ObjectEncoder {
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();

    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        // Each descriptor pairs a field name with an unmodifiable properties map whose
        // ProtobufField entry holds the tag: 1 for logSource and 2 for logEventDropped.
        ProtobufTag logSourceTag = new ProtobufTag(1);
        HashMap logSourceProperties = new HashMap<>();
        logSourceProperties.put(ProtobufField.class, logSourceTag);
        logSourceDescriptor = new FieldDescriptor("logSource", Collections.unmodifiableMap(new HashMap<>(logSourceProperties)));
        ProtobufTag logEventDroppedTag = new ProtobufTag(2);
        HashMap logEventDroppedProperties = new HashMap<>();
        logEventDroppedProperties.put(ProtobufField.class, logEventDroppedTag);
        logEventDroppedDescriptor = new FieldDescriptor("logEventDropped", Collections.unmodifiableMap(new HashMap<>(logEventDroppedProperties)));
    }

    @Override
    public final void encode(Object input, Object output) throws IOException {
        LogEventDropped event = (LogEventDropped) input;
        ObjectEncoderContext context = (ObjectEncoderContext) output;
        // Written in tag order, logSource first and then logEventDropped.
        context.add(logSourceDescriptor, event.logSource);
        context.add(logEventDroppedDescriptor, event.logEventDropped);
    }
}
