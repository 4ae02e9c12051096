/*
 * Three subscription tiers, declared in the order PRO, WAS_BETA_USER, FREE.
 */
package unnamed;

public enum SubscriptionTier {
    PRO,
    WAS_BETA_USER,
    FREE;

    private SubscriptionTier() {
    }
}
