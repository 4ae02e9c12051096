/*
 * A one-argument callback tied to a SyncSettingsViewModel, whose kind picks the reaction. Kind 0
 * takes a Boolean, kind 1 an r91, kind 2 the current RawUser, and any other kind a list of
 * RawReminder. Each branch updates StateHolder values or flags on the view model. Kind 1 returns a
 * new b6 built from the view model, and kind 2 can return null; the rest return ch6.a.
 */
package unnamed;

import android.content.SharedPreferences;

import com.wellanix.noted.R;
import com.wellanix.noted.compose.models.raw.RawReminder;
import com.wellanix.noted.compose.models.raw.RawUser;

import java.util.List;

public final class UserStateCallback implements y52 {
    public final int kind;
    public final SyncSettingsViewModel viewModel;

    public UserStateCallback(SyncSettingsViewModel syncSettingsViewModel, int i) {
        this.kind = i;
        this.viewModel = syncSettingsViewModel;
    }

    @Override
    public final Object invoke(Object it) {
        int i = this.kind;
        boolean z = false;
        ch6 unit = ch6.a;
        SyncSettingsViewModel syncSettingsViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Only when Objects2.t holds for the argument and Boolean.TRUE does it pass a
                // UserPreferenceSuspend to ReminderPickerContent.G and then reset wifiOnly to
                // false; otherwise nothing changes.
                if (Objects2.t((Boolean) it, Boolean.TRUE)) {
                    ReminderPickerContent.G(io6.a(syncSettingsViewModel), null, null, new UserPreferenceSuspend(1, syncSettingsViewModel), 3);
                    syncSettingsViewModel.wifiOnly.setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 1:
                ((r91) it).getClass();
                syncSettingsViewModel.refresh();
                return new b6(syncSettingsViewModel, 10);
            case 2:
                StateHolder reminderEnabled = syncSettingsViewModel.reminderEnabled;
                StateHolder autoSyncEnabled = syncSettingsViewModel.autoSyncEnabled;
                StateHolder wifiOnly = syncSettingsViewModel.wifiOnly;
                StateHolder notificationsEnabled = syncSettingsViewModel.notificationsEnabled;
                RawUser rawUser = (RawUser) it;
                // A null user leaves every state value and isActive untouched.
                if (rawUser != null) {
                    UserRepository userRepository = syncSettingsViewModel.connectivityMonitor;
                    RawUser value = userRepository.getCurrentUser();
                    SubscriptionTier subscriptionTier;
                    // No current user gives no tier. Otherwise a pro subscriber is PRO, a former
                    // beta user is WAS_BETA_USER, and everyone else is FREE.
                    if (value == null) {
                        subscriptionTier = null;
                    } else if (value.getProSubscriber()) {
                        subscriptionTier = SubscriptionTier.PRO;
                    } else {
                        subscriptionTier = value.getWasBetaUser() ? SubscriptionTier.WAS_BETA_USER : SubscriptionTier.FREE;
                    }
                    // No tier clears pendingReminder. R.string.free is used only for FREE, while
                    // both PRO and WAS_BETA_USER get R.string.pro.
                    syncSettingsViewModel.pendingReminder.setValue(subscriptionTier == null ? null : subscriptionTier != SubscriptionTier.FREE ? Integer.valueOf(R.string.pro) : Integer.valueOf(R.string.free));
                    // The four flags are recomputed only while isActive is false. Once any flag
                    // comes out true, isActive becomes true and later users skip this block.
                    if (!syncSettingsViewModel.isActive) {
                        SharedPreferences preferences = (SharedPreferences) syncSettingsViewModel.connectivityStore.a;
                        // Reads the "show_welcome_tutorial" preference, defaulting to false when
                        // it is absent.
                        notificationsEnabled.setValue(Boolean.valueOf(preferences.getBoolean("show_welcome_tutorial", false)));
                        // For example, accepted privacy policy version 5 sets wifiOnly true, while
                        // version 6 sets it false.
                        wifiOnly.setValue(Boolean.valueOf(rawUser.getAcceptedPrivacyPolicyVersion() < 6));
                        // autoSyncEnabled is true only when wifiOnly and notificationsEnabled are
                        // both false and the seen changelog version is below 31. For example, 30
                        // gives true and 31 gives false.
                        autoSyncEnabled.setValue(Boolean.valueOf((((Boolean) wifiOnly.getValue()).booleanValue() || ((Boolean) notificationsEnabled.getValue()).booleanValue() || ((rawUser.getSeenChangelogVersion() > 31 ? 1 : (rawUser.getSeenChangelogVersion() == 31 ? 0 : -1)) >= 0)) ? false : true));
                        AccountState accountState = userRepository.getAccountState();
                        // Without an account state, Coroutines.j receives the message. If that
                        // call returns, null is returned with reminderEnabled and isActive
                        // unchanged.
                        if (accountState == null) {
                            Coroutines.j("Required value was null.");
                            return null;
                        }
                        // reminderEnabled is true only when the three earlier flags are false, the
                        // user is not pro, accountState.c.a is above 4 and accountState.g.d is
                        // false.
                        reminderEnabled.setValue(Boolean.valueOf((((Boolean) wifiOnly.getValue()).booleanValue() || ((Boolean) notificationsEnabled.getValue()).booleanValue() || ((Boolean) autoSyncEnabled.getValue()).booleanValue() || (userRepository.isPro() || accountState.c.a <= 4 || accountState.g.d)) ? false : true));
                        if (((Boolean) notificationsEnabled.getValue()).booleanValue() || ((Boolean) autoSyncEnabled.getValue()).booleanValue() || ((Boolean) wifiOnly.getValue()).booleanValue() || ((Boolean) reminderEnabled.getValue()).booleanValue()) {
                            z = true;
                        }
                        syncSettingsViewModel.isActive = z;
                    }
                }
                return unit;
            default:
                // With a non-empty list, syncEnabled becomes true as soon as one reminder is
                // either not expired or has type 0. An empty list leaves it false. For example, a
                // single expired reminder of type 2 gives false.
                List list = (List) it;
                if (list == null || (!list.isEmpty())) {
                    for (RawReminder rawReminder : (List<RawReminder>) list) {
                        if (rawReminder.getHasReminderExpired() && rawReminder.getType() != 0) {
                            continue;
                        }
                        z = true;
                        break;
                    }
                }
                syncSettingsViewModel.syncEnabled.setValue(Boolean.valueOf(z));
                return unit;
        }
        return unit;
    }
}
