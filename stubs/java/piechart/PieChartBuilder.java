// Stand-in for AnyChart-Android's base chart object, which Maven Central does not serve: it holds the
// chart's script variable name, which the chart page's client reads to add the credits and draw it.
package piechart;

public class PieChartBuilder {
    /** The script variable of the chart, e.g. "pie1". */
    public String jsName;
}
