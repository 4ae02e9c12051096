/*
 * Applies one settings change from a single-argument callback. Kind 0 takes a font name, updates
 * the model's font state and stores it under SettingKey.FONT. Any other kind takes a Float text
 * scale, updates the model's scale state and writes it straight to SharedPreferences under
 * "text_scale".
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceUpdater implements ClickCallback {
    public final int kind;
    public final TextSettingsModel owner;

    public PreferenceUpdater(TextSettingsModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TextSettingsModel owner = this.owner;
        switch (kind) {
            case 0:
                // A null font name throws before any state changes.
                String fontKey = (String) value;
                fontKey.getClass();
                owner.getClass();
                owner.font.setValue(fontKey);
                owner.settingsStore.put(SettingKey.FONT, fontKey);
                return unit;
            default:
                float scale = (Float) value;
                owner.textScale.setFloatValue(scale);
                SharedPreferences.Editor editor = ((SharedPreferences)owner.settingsStore.preferences).edit();
                editor.getClass();
                editor.putFloat("text_scale", scale);
                // commit writes the value synchronously on the calling thread, unlike apply.
                editor.commit();
                return unit;
        }
    }
}
