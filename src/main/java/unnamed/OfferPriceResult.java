/*
 * Pairs a PriceInfo with an int discount and supplies value-style equals, hashCode and toString.
 */
package unnamed;

public final class OfferPriceResult {

    public final PriceInfo primaryPrice;
    public final int formattedDiscountFromStandard;

    public OfferPriceResult(PriceInfo primaryPrice, int formattedDiscountFromStandard) {
        this.primaryPrice = primaryPrice;
        this.formattedDiscountFromStandard = formattedDiscountFromStandard;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferPriceResult)) {
            return false;
        }
        OfferPriceResult offerPriceResult = (OfferPriceResult) obj;
        // primaryPrice is compared with !=, i.e. by reference, so results holding different
        // PriceInfo instances are unequal even if those instances compare equal.
        if (this.primaryPrice != offerPriceResult.primaryPrice) {
            return false;
        }
        if (this.formattedDiscountFromStandard != offerPriceResult.formattedDiscountFromStandard) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31 times the price hash plus the discount; equal results share the same price instance,
        // so their hashes agree.
        return Integer.hashCode(this.formattedDiscountFromStandard) + (this.primaryPrice.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OfferPriceResult(primaryPrice=" + this.primaryPrice + ", formattedDiscountFromStandard=" + this.formattedDiscountFromStandard + ")";
    }
}
