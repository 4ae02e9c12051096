package unnamed;

import java.security.GeneralSecurityException;

public final class KeysetManagerWrapper implements KeyConverter {
    @Override
    public final SerializedKey serializeKey(DatePickerContent datePickerContent) throws GeneralSecurityException {
        // Uses the registry held in the global reference at the moment of the call.
        return ((SerializationRegistry) RegistryHolder.GLOBAL.registryRef.get()).serialize(datePickerContent);
    }

    @Override
    public final DatePickerContent parseKey(SerializedKey serialized) throws GeneralSecurityException {
        KeyAccess access = KeyAccess.DEFAULT;
        RegistryHolder holder = RegistryHolder.GLOBAL;
        String str = (String) serialized.typeUrl;
        // Type URLs with no registered parser are wrapped as legacy keys instead of failing.
        if (!((SerializationRegistry) holder.registryRef.get()).parsersByType.containsKey(str)) {
            return new LegacyKey(serialized, access);
        }
        // The registry is read again, so it may differ from the one checked above if the reference
        // changes in between.
        return ((SerializationRegistry) holder.registryRef.get()).parse(serialized);
    }
}
