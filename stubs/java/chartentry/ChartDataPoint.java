// Stand-in for AnyChart's data entry (com.anychart.chart.common.dataentry.ValueDataEntry), which Maven
// Central does not serve: one value of a pie chart.
package chartentry;

public class ChartDataPoint {
    public final double x;

    public ChartDataPoint(double x) {
        this.x = x;
    }
}
