// Stand-in for AnyChart's chart credits (com.anychart.core.ui.ChartCredits), which Maven Central does not
// serve: it records whether the credits line of the chart named by its script expression is shown.
package chartparts;

import charts.PieChart;

public class ChartCredits {
    public final String jsBase;
    public boolean enabled = true;

    public ChartCredits(String jsBase, int kind) {
        this.jsBase = jsBase;
        PieChart.attach(jsBase, this);
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return jsBase + ".enabled(" + enabled + ");";
    }
}
