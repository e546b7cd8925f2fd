// Stand-in for the AnyChart-Android pie chart (com.anychart.charts.Pie), which Maven Central does not
// serve. It keeps the data points, colours and the enabled flags of the chart and its parts, and its
// toString() is the AnyChart script that draws them (AnyChartView.setChart keeps that text).
package charts;

import chartentry.ChartDataPoint;
import chartparts.ChartCredits;
import chartparts.ChartTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PieChart extends piechart.PieChartBuilder {
    private static int count;
    private static final Map<String, PieChart> byJsBase = new HashMap<>();

    /** The script variable of this chart, e.g. "pie1". */
    public final String jsBase;
    public boolean enabled = true;
    private List<? extends ChartDataPoint> data = new ArrayList<>();
    private String[] colors = new String[0];
    private final List<Object> parts = new ArrayList<>();

    public PieChart() {
        jsBase = "pie" + (++count);
        jsName = jsBase;
        byJsBase.put(jsBase, this);
    }

    /** Called by a part built from a script expression such as "pie1.title()". */
    public static void attach(String expression, Object part) {
        int dot = expression.indexOf('.');
        PieChart chart = byJsBase.get(dot < 0 ? expression : expression.substring(0, dot));
        if (chart != null) {
            chart.parts.add(part);
        }
    }

    public List<? extends ChartDataPoint> getData() {
        return data;
    }

    public void setData(List<? extends ChartDataPoint> data) {
        this.data = data;
    }

    public String[] getColors() {
        return colors;
    }

    public void setColors(String[] colors) {
        this.colors = colors;
    }

    public PieChart build() {
        return this;
    }

    public void enable(boolean enabled) {
        this.enabled = enabled;
    }

    public ChartTitle title() {
        return new ChartTitle(jsBase + ".title()", 1);
    }

    public ChartCredits credits() {
        return new ChartCredits(jsBase + ".credits()", 0);
    }

    @Override
    public String toString() {
        StringBuilder script = new StringBuilder("var ").append(jsBase).append(" = anychart.pie([");
        for (int i = 0; i < data.size(); i++) {
            script.append(i == 0 ? "" : ", ").append(data.get(i).x);
        }
        script.append("]);");
        if (colors.length > 0) {
            script.append(jsBase).append(".palette([");
            for (int i = 0; i < colors.length; i++) {
                script.append(i == 0 ? "" : ", ").append('"').append(colors[i]).append('"');
            }
            script.append("]);");
        }
        for (Object part : parts) {
            script.append(part);
        }
        script.append(jsBase).append(".enabled(").append(enabled).append(");");
        return script.toString();
    }
}
