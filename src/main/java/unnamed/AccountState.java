/*
 * Immutable value holder grouping one user's id with that user's profile, usage, subscription,
 * storage, preferences and seen-prompt history. Equality and hashing go field by field, so two
 * instances built from equal parts compare equal and hash alike.
 */
package unnamed;

public final class AccountState {
    public final PromptHistory seenPrompts;
    public final Storage storage;
    public final Subscription subscription;
    public final Usage usage;
    public final String userId;
    public final Profile profile;
    public final Preferences preferences;

    public AccountState(String str, Profile profile, Usage usage, Subscription subscription, Storage storage, Preferences preferences, PromptHistory promptHistory) {
        this.userId = str;
        this.profile = profile;
        this.usage = usage;
        this.subscription = subscription;
        this.storage = storage;
        this.preferences = preferences;
        this.seenPrompts = promptHistory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountState)) {
            return false;
        }
        AccountState accountState = (AccountState) obj;
        // userId is compared through Objects2.areEqual, but equals is called directly on the other
        // six fields of this instance, so each of those must be non-null here.
        if (!Objects2.areEqual(this.userId, accountState.userId) || !this.profile.equals(accountState.profile) || !this.usage.equals(accountState.usage) || !this.subscription.equals(accountState.subscription) || !this.storage.equals(accountState.storage) || !this.preferences.equals(accountState.preferences) || !this.seenPrompts.equals(accountState.seenPrompts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the field hashes with multiplier 31 in the same field order as equals, so equal
        // instances give equal hashes; userId.hashCode() is called directly, so userId must be
        // non-null.
        int hash = this.userId.hashCode() * 31;
        hash = (this.profile.hashCode() + hash) * 31;
        hash = (this.usage.hashCode() + hash) * 31;
        hash = (this.subscription.hashCode() + hash) * 31;
        hash = (this.storage.hashCode() + hash) * 31;
        hash = (this.preferences.hashCode() + hash) * 31;
        return this.seenPrompts.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text starts with "UserForDisplay(id=" rather than the class and field names, and
        // lists the fields in the same order that equals uses.
        return "UserForDisplay(id=" + this.userId + ", profile=" + this.profile + ", usage=" + this.usage + ", subscription=" + this.subscription + ", storage=" + this.storage + ", preferences=" + this.preferences + ", seenPrompts=" + this.seenPrompts + ")";
    }
}
