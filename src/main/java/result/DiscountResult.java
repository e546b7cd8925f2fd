package result;

/**
 * Final price, saved amount and discount percent of one discount calculation, in constructor order.
 */
public final class DiscountResult {
    public final double finalPrice;
    public final double savedAmount;
    public final float percent;

    public DiscountResult(double finalPrice, double savedAmount, float percent) {
        this.finalPrice = finalPrice;
        this.savedAmount = savedAmount;
        this.percent = percent;
    }
}
