// Stand-in for AFreeChart's org.afree.data.xy.XYSeries (AFreeChart is not on Maven Central):
// a named list of (x, y) points, kept in the order added.
package org.afree.data.xy;

import java.util.ArrayList;
import java.util.List;

public class XYSeries {
    private final Comparable key;
    private final List<Number> xs = new ArrayList<Number>();
    private final List<Number> ys = new ArrayList<Number>();

    public XYSeries(Comparable key) {
        this.key = key;
    }

    public void add(double x, Number y) {
        xs.add(x);
        ys.add(y);
    }

    public void add(double x, double y) {
        add(x, Double.valueOf(y));
    }

    public Comparable getKey() {
        return key;
    }

    public int getItemCount() {
        return xs.size();
    }

    public Number getX(int item) {
        return xs.get(item);
    }

    public Number getY(int item) {
        return ys.get(item);
    }
}
