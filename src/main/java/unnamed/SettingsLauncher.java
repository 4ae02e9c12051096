/*
 * Kotlin Function0 callback whose action is chosen by kind: kinds 0, 1 and 2 each open a fixed web
 * address through an ACTION_VIEW intent started from the stored context. Any other kind opens the
 * system screen for granting exact-alarm scheduling, but only when the app cannot yet schedule
 * exact alarms. Every branch returns Unit.INSTANCE, so callers use it only for its side effect.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsLauncher implements Function0<Unit> {
    /**
     * Fixed at construction; picks the branch in invoke, and values outside 0 to 2 all mean the
     * exact-alarm check.
     */
    public final int kind;
    public final Context context;

    public SettingsLauncher(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        switch (this.kind) {
            case 0: {
                this.context.startActivity(
                    new Intent(
                        Intent.ACTION_VIEW,
                        Objects.requireNonNull(
                            Uri.parse("https://play.google.com/store/account/subscriptions")
                        )
                    )
                );
                return Unit.INSTANCE;
            }
            case 1: {
                this.context.startActivity(
                    new Intent(
                        Intent.ACTION_VIEW,
                        Objects.requireNonNull(
                            Uri.parse("https://www.reddit.com/r/exampleapp/")
                        )
                    )
                );
                return Unit.INSTANCE;
            }
            case 2: {
                this.context.startActivity(
                    new Intent(
                        Intent.ACTION_VIEW,
                        Objects.requireNonNull(
                            Uri.parse("https://discord.gg/exampleinvite")
                        )
                    )
                );
                return Unit.INSTANCE;
            }
            default: {
                final AlarmManager am = this.context.getSystemService(AlarmManager.class);
                boolean needsAlarmPermission = false;
                // canScheduleExactAlarms exists only from API 31 (S); on older releases the flag
                // stays false, so nothing is launched.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    needsAlarmPermission = !am.canScheduleExactAlarms();
                }
                // The settings action constant also requires S, so the version is checked again
                // before it is used.
                if (needsAlarmPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    final Intent i = new Intent();
                    i.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                    this.context.startActivity(i);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
