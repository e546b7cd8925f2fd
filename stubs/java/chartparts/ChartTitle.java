// Stand-in for AnyChart's chart title (com.anychart.core.ui.Title), which Maven Central does not
// serve: it records whether the title of the chart named by its script expression is shown.
package chartparts;

import charts.PieChart;

public class ChartTitle {
    public final String jsBase;
    public boolean enabled = true;

    public ChartTitle(String jsBase, int kind) {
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
