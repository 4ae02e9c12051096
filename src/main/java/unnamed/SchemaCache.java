/*
 * Builds and caches one TypeSchema per message class. On a miss, schemaFor gets the class's
 * MessageInfoData and takes one of two paths. When flag bit 2 is set, it wraps the default
 * instance in a MessageSetTypeSchema. Otherwise it decodes the info string into a
 * MessageLayoutSchema: a header of counts and field-number bounds, then one record per field that
 * becomes three ints in a buffer, two slots in an objects array and, for some fields, an entry in
 * a checkInitialized index array, with named fields resolved by reflection and Unsafe offsets. The
 * ConcurrentHashMap and putIfAbsent make concurrent builds settle on one stored schema.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

import sun.misc.Unsafe;

public final class SchemaCache {
    public static final SchemaCache INSTANCE = new SchemaCache();
    public final ConcurrentHashMap<Class<?>, TypeSchema> schemas = new ConcurrentHashMap();
    public final MessageInfoSource messageInfoFactory = new MessageInfoSource();

    /**
     * Returns the cached schema for clazz or builds one; a null clazz goes to throwNullArgument
     * with the argument name instead of being looked up.
     */
    public final TypeSchema schemaFor(Class clazz) {
        Charset charset = ProtoEncoding.CHARSET;
        if (clazz != null) {
            ConcurrentHashMap schemas = this.schemas;
            TypeSchema cached = (TypeSchema) schemas.get(clazz);
            // Only a miss decodes, and the decoding below runs without a lock, so two threads can
            // build for the same class at once and putIfAbsent decides which result is kept.
            if (cached == null) {
                UnknownFieldHandler unknownFieldHandler = SchemaSupport.UNKNOWN_FIELDS;
                if (!LiteMessage.class.isAssignableFrom(clazz)) {
                    int extensionMode = ExtensionConfig.MODE;
                }
                // Everything the build reads (flags, info string, objects, default instance) comes
                // from this one MessageInfoData.
                MessageInfoData messageInfo = this.messageInfoFactory.factory.messageInfoFor(clazz);
                int messageSetBit = messageInfo.flags & 2;
                int oneofCount = 0;
                TypeSchema created;
                // With flag bit 2 clear the info string is decoded; with it set, decoding is
                // skipped and a MessageSetTypeSchema is built from the unknown-field handler and
                // the default instance alone.
                if ((messageSetBit == 2 ? 1 : 0) == 0) {
                    int extensionMode = ExtensionConfig.MODE;
                    int instanceMode = InstanceFactoryConfig.MODE;
                    int listMode = ListFieldConfig.MODE;
                    UnknownFieldHandler unknownFields = SchemaSupport.UNKNOWN_FIELDS;
                    // The extension handler is passed only when syntaxCode() is not 2; otherwise
                    // the layout schema gets null.
                    ExtensionHandler extensionHandler = messageInfo.syntaxCode() - 1 != 1 ? ExtensionSchemas.HANDLER : null;
                    int mapMode = MapFieldConfig.MODE;
                    int[] emptyInts = MessageLayoutSchema.EMPTY_INT_ARRAY;
                    if (!(messageInfo instanceof MessageInfoData)) {
                        ErrorHelper.fail();
                        return null;
                    }
                    // Chars of 0xD800 and above continue a value in the next char, 13 bits at a time.
                    String info = messageInfo.info;
                    int length = info.length();
                    int afterFlags;
                    // The flags value is skipped rather than decoded, since the flags come from
                    // messageInfo.flags; the loop only steps over any continuation chars so that
                    // afterFlags lands on the field count.
                    if (info.charAt(0) >= '\ud800') {
                        int flagPos = 1;
                        while (true) {
                            afterFlags = flagPos + 1;
                            if (info.charAt(flagPos) < '\ud800') {
                                break;
                            }
                            flagPos = afterFlags;
                        }
                    } else {
                        afterFlags = 1;
                    }
                    // pos is moved past the first char before it is known whether the value
                    // continues; the decode loop below advances it over any further chars.
                    int pos = afterFlags + 1;
                    int fieldCount = info.charAt(afterFlags);
                    if (fieldCount >= 55296) {
                        int result = fieldCount & 0x1fff;
                        int shift = 13;
                        int afterChar;
                        char part;
                        while (true) {
                            afterChar = pos + 1;
                            part = info.charAt(pos);
                            if (part < '\ud800') {
                                break;
                            }
                            result |= (part & 0x1fff) << shift;
                            shift += 13;
                            pos = afterChar;
                        }
                        // The final char, below 0xD800, is shifted in whole as the top bits.
                        // Example: chars 0xD805 then 0x0002 give 5 from the first and 2 << 13 from
                        // the second, so fieldCount is 16389 and pos ends after both chars.
                        fieldCount = result | part << shift;
                        pos = afterChar;
                    }
                    int numEntries;
                    int checkInitializedCount;
                    int[] checkInitialized;
                    int mapFieldCount;
                    int objectsPosition;
                    int minFieldNumber;
                    int maxFieldNumber;
                    // With no fields the header stops after the count: every count and bound is
                    // zero and checkInitialized is the shared empty array, so buffer and objects
                    // come out empty.
                    if (fieldCount == 0) {
                        checkInitialized = MessageLayoutSchema.EMPTY_INT_ARRAY;
                        objectsPosition = 0;
                        minFieldNumber = 0;
                        maxFieldNumber = 0;
                        numEntries = 0;
                        checkInitializedCount = 0;
                        mapFieldCount = 0;
                    } else {
                        // A nonzero field count is followed by eight more values in this fixed
                        // order: oneof count, has-bits count, minimum and maximum field number,
                        // entry count, map field count, repeated field count and check-initialized
                        // count, each in the same continuation encoding.
                        int afterOneofCount = pos + 1;
                        oneofCount = info.charAt(pos);
                        if (oneofCount >= 55296) {
                            int result = oneofCount & 0x1fff;
                            int shift = 13;
                            int afterChar;
                            char part;
                            while (true) {
                                afterChar = afterOneofCount + 1;
                                part = info.charAt(afterOneofCount);
                                if (part < '\ud800') {
                                    break;
                                }
                                result |= (part & 0x1fff) << shift;
                                shift += 13;
                                afterOneofCount = afterChar;
                            }
                            oneofCount = result | part << shift;
                            afterOneofCount = afterChar;
                        }
                        int afterHasBitsCount = afterOneofCount + 1;
                        int hasBitsCount = info.charAt(afterOneofCount);
                        if (hasBitsCount >= 55296) {
                            int result = hasBitsCount & 0x1fff;
                            int shift = 13;
                            int afterChar;
                            char part;
                            while (true) {
                                afterChar = afterHasBitsCount + 1;
                                part = info.charAt(afterHasBitsCount);
                                if (part < '\ud800') {
                                    break;
                                }
                                result |= (part & 0x1fff) << shift;
                                shift += 13;
                                afterHasBitsCount = afterChar;
                            }
                            hasBitsCount = result | part << shift;
                            afterHasBitsCount = afterChar;
                        }
                        int afterMinField = afterHasBitsCount + 1;
                        minFieldNumber = info.charAt(afterHasBitsCount);
                        if (minFieldNumber >= 55296) {
                            int result = minFieldNumber & 0x1fff;
                            int shift = 13;
                            int afterChar;
                            char part;
                            while (true) {
                                afterChar = afterMinField + 1;
                                part = info.charAt(afterMinField);
                                if (part < '\ud800') {
                                    break;
                                }
                                result |= (part & 0x1fff) << shift;
                                shift += 13;
                                afterMinField = afterChar;
                            }
                            minFieldNumber = result | part << shift;
                            afterMinField = afterChar;
                        }
                        int afterMaxField = afterMinField + 1;
                        maxFieldNumber = info.charAt(afterMinField);
                        if (maxFieldNumber >= 55296) {
                            int result = maxFieldNumber & 0x1fff;
                            int shift = 13;
                            int afterChar;
                            char part;
                            while (true) {
                                afterChar = afterMaxField + 1;
                                part = info.charAt(afterMaxField);
                                if (part < '\ud800') {
                                    break;
                                }
                                result |= (part & 0x1fff) << shift;
                                shift += 13;
                                afterMaxField = afterChar;
                            }
                            maxFieldNumber = result | part << shift;
                            afterMaxField = afterChar;
                        }
                        int afterNumEntries = afterMaxField + 1;
                        numEntries = info.charAt(afterMaxField);
                        if (numEntries >= 55296) {
                            int result = numEntries & 0x1fff;
                            int shift = 13;
                            int afterChar;
                            char part;
                            while (true) {
                                afterChar = afterNumEntries + 1;
                                part = info.charAt(afterNumEntries);
                                if (part < '\ud800') {
                                    break;
                                }
                                result |= (part & 0x1fff) << shift;
                                shift += 13;
                                afterNumEntries = afterChar;
                            }
                            numEntries = result | part << shift;
                            afterNumEntries = afterChar;
                        }
                        int afterMapFieldCount = afterNumEntries + 1;
                        mapFieldCount = info.charAt(afterNumEntries);
                        if (mapFieldCount >= 55296) {
                            int result = mapFieldCount & 0x1fff;
                            int shift = 13;
                            int afterChar;
                            char part;
                            while (true) {
                                afterChar = afterMapFieldCount + 1;
                                part = info.charAt(afterMapFieldCount);
                                if (part < '\ud800') {
                                    break;
                                }
                                result |= (part & 0x1fff) << shift;
                                shift += 13;
                                afterMapFieldCount = afterChar;
                            }
                            mapFieldCount = result | part << shift;
                            afterMapFieldCount = afterChar;
                        }
                        // Unlike the other header reads, this one leaves the index after the value
                        // in afterRepeatedCount, and the else branch covers the single-char case.
                        int repeatedCountPos = afterMapFieldCount + 1;
                        int repeatedFieldCount = info.charAt(afterMapFieldCount);
                        int afterRepeatedCount;
                        if (repeatedFieldCount >= 55296) {
                            int result = repeatedFieldCount & 0x1fff;
                            int shift = 13;
                            char part;
                            while (true) {
                                afterRepeatedCount = repeatedCountPos + 1;
                                part = info.charAt(repeatedCountPos);
                                if (part < '\ud800') {
                                    break;
                                }
                                result |= (part & 0x1fff) << shift;
                                shift += 13;
                                repeatedCountPos = afterRepeatedCount;
                            }
                            repeatedFieldCount = result | part << shift;
                        } else {
                            afterRepeatedCount = repeatedCountPos;
                        }
                        pos = afterRepeatedCount + 1;
                        checkInitializedCount = info.charAt(afterRepeatedCount);
                        if (checkInitializedCount >= 55296) {
                            int result = checkInitializedCount & 0x1fff;
                            int shift = 13;
                            int afterChar;
                            char part;
                            while (true) {
                                afterChar = pos + 1;
                                part = info.charAt(pos);
                                if (part < '\ud800') {
                                    break;
                                }
                                result |= (part & 0x1fff) << shift;
                                shift += 13;
                                pos = afterChar;
                            }
                            checkInitializedCount = result | part << shift;
                            pos = afterChar;
                        }
                        // infoObjects opens with two slots per oneof and one per has-bits int, so
                        // per-field objects start after them. Example: 2 oneofs and 1 has-bits int
                        // put the first field's name at index 5.
                        objectsPosition = oneofCount + oneofCount + hasBitsCount;
                        // checkInitialized holds three sections in order (check-initialized
                        // entries, then map fields, then repeated fields), each sized by its
                        // header count.
                        checkInitialized = new int[checkInitializedCount + mapFieldCount + repeatedFieldCount];
                    }
                    Unsafe unsafe = MessageLayoutSchema.UNSAFE;
                    Object[] infoObjects = messageInfo.objects;
                    Class messageClass = messageInfo.defaultInstance.getClass();
                    // repeatedFieldStart marks where the repeated section begins and is handed to
                    // the schema, while mapFieldIndex starts where the map section begins.
                    int repeatedFieldStart = mapFieldCount + checkInitializedCount;
                    // Each entry takes three ints in buffer (field number, type word, presence
                    // word) and two slots in objects, so numEntries must cover every record in the
                    // string or the writes run past the arrays.
                    int[] buffer = new int[numEntries * 3];
                    Object[] objects = new Object[numEntries + numEntries];
                    int repeatedFieldIndex = repeatedFieldStart;
                    int mapFieldIndex = checkInitializedCount;
                    int checkInitializedPosition = 0;
                    int bufferIndex = 0;
                    // Each pass decodes one field record: the field number and type bits, then,
                    // depending on the type, a oneof index or a has-bit index. After each read,
                    // pos points at the next unread char, so the string's length, not numEntries,
                    // ends the loop.
                    while (pos < length) {
                        int fieldNumberPos = pos + 1;
                        int fieldNumber = info.charAt(pos);
                        int afterFieldNumber;
                        if (fieldNumber >= 55296) {
                            int result = fieldNumber & 0x1fff;
                            int shift = 13;
                            char part;
                            while (true) {
                                afterFieldNumber = fieldNumberPos + 1;
                                part = info.charAt(fieldNumberPos);
                                if (part < '\ud800') {
                                    break;
                                }
                                result |= (part & 0x1fff) << shift;
                                shift += 13;
                                fieldNumberPos = afterFieldNumber;
                            }
                            fieldNumber = result | part << shift;
                        } else {
                            afterFieldNumber = fieldNumberPos;
                        }
                        int typePos = afterFieldNumber + 1;
                        int typeBits = info.charAt(afterFieldNumber);
                        if (typeBits >= 55296) {
                            int result = typeBits & 0x1fff;
                            int shift = 13;
                            char part;
                            while (true) {
                                pos = typePos + 1;
                                part = info.charAt(typePos);
                                if (part < '\ud800') {
                                    break;
                                }
                                result |= (part & 0x1fff) << shift;
                                shift += 13;
                                typePos = pos;
                            }
                            typeBits = result | part << shift;
                        } else {
                            pos = typePos;
                        }
                        // Bit 0x400 records the entry's buffer index, not its field offset, in the
                        // check-initialized section.
                        if ((typeBits & 0x400) != 0) {
                            checkInitialized[checkInitializedPosition] = bufferIndex;
                            checkInitializedPosition++;
                        }
                        // The low 8 bits are the field type; bit 0x800 is carried into the type
                        // word and also decides whether some types take an extra object.
                        int fieldType = typeBits & 0xff;
                        int enumCheck = typeBits & 0x800;
                        int presenceMaskShift;
                        int presenceFieldOffset;
                        int fieldOffset;
                        // Types 51 and above read a oneof index and resolve the shared value and
                        // case fields from that oneof's two slots at the front of infoObjects.
                        if (fieldType >= 51) {
                            int oneofIndex = info.charAt(pos);
                            int oneofPos = pos + 1;
                            if (oneofIndex >= 55296) {
                                int result = oneofIndex & 0x1fff;
                                int shift = 13;
                                char part;
                                while (true) {
                                    pos = oneofPos + 1;
                                    part = info.charAt(oneofPos);
                                    if (part < '\ud800') {
                                        break;
                                    }
                                    result |= (part & 0x1fff) << shift;
                                    shift += 13;
                                    oneofPos = pos;
                                }
                                oneofIndex = result | part << shift;
                            } else {
                                pos = oneofPos;
                            }
                            // After subtracting 51, types 9 and 17 take the next per-field object
                            // into the entry's second slot, type 12 takes it only when
                            // syntaxCode() is 1 or bit 0x800 is set, and other types take none.
                            int oneofFieldType = fieldType - 51;
                            int nextObjectsPosition;
                            if (oneofFieldType != 9 && oneofFieldType != 17) {
                                if (oneofFieldType == 12) {
                                    if (messageInfo.syntaxCode() != 1 && enumCheck == 0) {
                                        enumCheck = 0;
                                    } else {
                                        nextObjectsPosition = objectsPosition + 1;
                                        // bufferIndex grows by 3 per entry, so bufferIndex / 3 is
                                        // the entry number and 2 * entry + 1 is its second objects
                                        // slot; for example, bufferIndex 6 gives entry 2 and
                                        // objects[5].
                                        int entry = bufferIndex / 3;
                                        objects[entry + entry + 1] = infoObjects[objectsPosition];
                                        objectsPosition = nextObjectsPosition;
                                    }
                                }
                            } else {
                                nextObjectsPosition = objectsPosition + 1;
                                int entry = bufferIndex / 3;
                                objects[entry + entry + 1] = infoObjects[objectsPosition];
                                objectsPosition = nextObjectsPosition;
                            }
                            // Later members of the same oneof reuse this slot pair; the instanceof
                            // checks pick up the Field written back on first use instead of
                            // casting it to String.
                            int fieldSlot = oneofIndex + oneofIndex;
                            Object fieldRef = infoObjects[fieldSlot];
                            Field field;
                            if (fieldRef instanceof Field) {
                                field = (Field) fieldRef;
                            } else {
                                field = MessageLayoutSchema.reflectField(messageClass, (String) fieldRef);
                                infoObjects[fieldSlot] = field;
                            }
                            fieldOffset = (int) unsafe.objectFieldOffset(field);
                            int caseSlot = fieldSlot + 1;
                            Object caseRef = infoObjects[caseSlot];
                            Field caseField;
                            if (caseRef instanceof Field) {
                                caseField = (Field) caseRef;
                            } else {
                                caseField = MessageLayoutSchema.reflectField(messageClass, (String) caseRef);
                                infoObjects[caseSlot] = caseField;
                            }
                            // For a oneof, presence is the case field's offset with shift 0 rather
                            // than a has-bit.
                            presenceFieldOffset = (int) unsafe.objectFieldOffset(caseField);
                            presenceMaskShift = 0;
                        } else {
                            // A plain field's first per-field object is its name; unlike the oneof
                            // and has-bits slots, the resolved Field is not written back.
                            Field field = MessageLayoutSchema.reflectField(messageClass, (String) infoObjects[objectsPosition]);
                            int nextObjectsPosition = objectsPosition + 1;
                            // The extra objects a plain field consumes depend on its type: 9 and
                            // 17 take none but store the field's declared Java type, 27 and 49
                            // take one, 12, 30 and 44 take one only when syntaxCode() is 1 or bit
                            // 0x800 is set, 50 takes one or two, and all others take none.
                            if (fieldType != 9 && fieldType != 17) {
                                int entry;
                                if (fieldType != 27) {
                                    if (fieldType != 49) {
                                        if (fieldType != 12 && fieldType != 30 && fieldType != 44) {
                                            if (fieldType == 50) {
                                                // Type 50 puts the entry's buffer index in the map
                                                // section and its next object in the entry's first
                                                // objects slot; with bit 0x800 set, the object after
                                                // that fills the second slot.
                                                int afterMapObject = objectsPosition + 2;
                                                int nextMapFieldIndex = mapFieldIndex + 1;
                                                checkInitialized[mapFieldIndex] = bufferIndex;
                                                int mapEntry = bufferIndex / 3;
                                                Object mapDefault = infoObjects[nextObjectsPosition];
                                                int slot = mapEntry + mapEntry;
                                                objects[slot] = mapDefault;
                                                if (enumCheck != 0) {
                                                    slot++;
                                                    objectsPosition += 3;
                                                    objects[slot] = infoObjects[afterMapObject];
                                                    mapFieldIndex = nextMapFieldIndex;
                                                } else {
                                                    objectsPosition = afterMapObject;
                                                    mapFieldIndex = nextMapFieldIndex;
                                                    enumCheck = 0;
                                                }
                                            } else {
                                                objectsPosition = nextObjectsPosition;
                                            }
                                        } else if (messageInfo.syntaxCode() != 1 && enumCheck == 0) {
                                            objectsPosition = nextObjectsPosition;
                                            enumCheck = 0;
                                        } else {
                                            objectsPosition += 2;
                                            int enumEntry = bufferIndex / 3;
                                            objects[enumEntry + enumEntry + 1] = infoObjects[nextObjectsPosition];
                                        }
                                    } else {
                                        objectsPosition += 2;
                                        entry = bufferIndex / 3;
                                        objects[entry + entry + 1] = infoObjects[nextObjectsPosition];
                                    }
                                } else {
                                    objectsPosition += 2;
                                    entry = bufferIndex / 3;
                                    objects[entry + entry + 1] = infoObjects[nextObjectsPosition];
                                }
                            } else {
                                int entry = bufferIndex / 3;
                                objects[entry + entry + 1] = field.getType();
                                objectsPosition = nextObjectsPosition;
                            }
                            fieldOffset = (int) unsafe.objectFieldOffset(field);
                            // 1048575 is all ones in the 20-bit offset part of the presence word,
                            // and it stays unless a has-bit index is read below.
                            presenceFieldOffset = 1048575;
                            // A has-bit index follows in the string only with bit 0x1000 and types
                            // up to 17; without one, the presence shift stays 0.
                            if ((typeBits & 0x1000) != 0 && fieldType <= 17) {
                                int hasBitPos = pos + 1;
                                int hasBitIndex = info.charAt(pos);
                                if (hasBitIndex >= 55296) {
                                    int result = hasBitIndex & 0x1fff;
                                    int shift = 13;
                                    char part;
                                    while (true) {
                                        pos = hasBitPos + 1;
                                        part = info.charAt(hasBitPos);
                                        if (part < '\ud800') {
                                            break;
                                        }
                                        result |= (part & 0x1fff) << shift;
                                        shift += 13;
                                        hasBitPos = pos;
                                    }
                                    hasBitIndex = result | part << shift;
                                } else {
                                    pos = hasBitPos;
                                }
                                // The has-bits int field sits after the oneof pairs and the bit is
                                // the index modulo 32; the resolved Field is written back because
                                // up to 32 fields share it. Example: 2 oneofs and hasBitIndex 37
                                // pick infoObjects[4 + 1] and shift 5.
                                int hasBitsStart = oneofCount + oneofCount;
                                int hasBitsSlot = hasBitIndex / 32 + hasBitsStart;
                                Object hasBitsRef = infoObjects[hasBitsSlot];
                                Field hasBitsField;
                                if (hasBitsRef instanceof Field) {
                                    hasBitsField = (Field) hasBitsRef;
                                } else {
                                    hasBitsField = MessageLayoutSchema.reflectField(messageClass, (String) hasBitsRef);
                                    infoObjects[hasBitsSlot] = hasBitsField;
                                }
                                presenceFieldOffset = (int) unsafe.objectFieldOffset(hasBitsField);
                                presenceMaskShift = hasBitIndex % 32;
                            } else {
                                presenceMaskShift = 0;
                            }
                            // Types 18 through 49 go into the repeated section as field offsets
                            // rather than buffer indices.
                            if (fieldType >= 18 && fieldType <= 49) {
                                checkInitialized[repeatedFieldIndex] = fieldOffset;
                                repeatedFieldIndex++;
                            }
                        }
                        int typeIndex = bufferIndex + 1;
                        buffer[bufferIndex] = fieldNumber;
                        int presenceIndex = bufferIndex + 2;
                        // Type word: bit 31 from 0x800, bit 29 from 0x200, bit 28 from 0x100, the
                        // type in bits 20 to 27, and the offset in the low 20 bits, which the
                        // offset must fit. Example: type 9 with bit 0x100 and offset 16 gives
                        // 0x10900010.
                        buffer[typeIndex] = ((typeBits & 0x200) != 0 ? 536870912 : 0) | ((typeBits & 0x100) != 0 ? 268435456 : 0)
                                | (enumCheck != 0 ? Integer.MIN_VALUE : 0) | fieldType << 20 | fieldOffset;
                        bufferIndex += 3;
                        // Presence word: the shift moved up 20 bits plus the offset; for example,
                        // shift 5 and offset 12 give 0x50000C.
                        buffer[presenceIndex] = presenceMaskShift << 20 | presenceFieldOffset;
                    }
                    // The header's field-number bounds and section boundaries pass through
                    // unchanged, alongside the filled arrays and the default instance.
                    created = new MessageLayoutSchema(buffer, objects, minFieldNumber, maxFieldNumber, messageInfo.defaultInstance, checkInitialized, checkInitializedCount, repeatedFieldStart, unknownFields, extensionHandler);
                } else {
                    int extensionMode = ExtensionConfig.MODE;
                    UnknownFieldHandler setUnknownFields = SchemaSupport.UNKNOWN_FIELDS;
                    ExtensionHandler extensionHandler = ExtensionSchemas.HANDLER;
                    ProtoMessage defaultInstance = messageInfo.defaultInstance;
                    created = new MessageSetTypeSchema(setUnknownFields, defaultInstance);
                }
                // If another thread stored a schema first, that one is returned and this build is
                // dropped, so callers share one instance per class.
                TypeSchema existing = (TypeSchema) schemas.putIfAbsent(clazz, created);
                if (existing != null) {
                    return existing;
                }
                return created;
            }
            // A hit returns the stored schema without consulting messageInfoFactory.
            return cached;
        }
        Coroutines.throwNullArgument("messageType");
        return null;
    }
}
