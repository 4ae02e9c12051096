/*
 * Serializes Date values to JSON strings using a list of DateFormat instances built at
 * construction. Writing always uses the first entry, a US-locale medium date-time format, and a
 * null date becomes JSON null.
 */
package unnamed;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class DefaultDateTypeAdapter extends TypeAdapter {
    public static final DateAdapterFactory FACTORY = new DateAdapterFactory();
    public final ArrayList formats;

    public DefaultDateTypeAdapter(DateType dateType) {
        ArrayList arrayList = new ArrayList();
        this.formats = arrayList;
        Objects.requireNonNull(dateType);
        Locale locale = Locale.US;
        // Index 0 must stay the US format because write and toString read only that entry; the
        // default-locale format is added only when the default locale differs, so the list holds
        // no duplicate.
        arrayList.add(DateFormat.getDateTimeInstance(2, 2, locale));
        if (!Locale.getDefault().equals(locale)) {
            arrayList.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (JavaVersion.majorVersion >= 9) {
            // On Java 9 or later an explicit US pattern is appended as a further entry.
            arrayList.add(new SimpleDateFormat(PathFactory.concat("MMM d, yyyy", " ", "h:mm:ss a"), locale));
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Date date = (Date) obj;
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        String formatted;
        // DateFormat is not thread-safe.
        synchronized (this.formats) {
            formatted = dateFormat.format(date);
        }
        jsonWriter.value(formatted);
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        // Shows the pattern when the first format is a SimpleDateFormat, otherwise only its class
        // name.
        if (dateFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) dateFormat).toPattern() + ")";
        }
        return "DefaultDateTypeAdapter(" + dateFormat.getClass().getSimpleName() + ")";
    }
}
