package exchange;

/**
 * One quote read from the finance quote page: how many units of the target currency one unit of
 * the source currency buys. A null result stands for a failed lookup.
 */
public final class ExchangeRateResult {
    public double rate;
}
