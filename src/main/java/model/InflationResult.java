package model;

/**
 * Built from the future and the initial price: the rise as a percentage of the initial price and
 * as an amount. 110.25 from 100 gives 10.25 and 10.25.
 */
public final class InflationResult {
    public final double futurePrice;
    public final double initialPrice;
    public final double percentage;
    public final double difference;

    public InflationResult(double futurePrice, double initialPrice) {
        this.futurePrice = futurePrice;
        this.initialPrice = initialPrice;
        this.difference = futurePrice - initialPrice;
        this.percentage = difference / initialPrice * 100;
    }
}
