// Stand-in for AFreeChart's org.afree.data.category.DefaultCategoryDataset (AFreeChart is not on
// Maven Central): keeps each value under its row and column key; keys keep the order first added,
// and a value added again under the same keys replaces the old one; a removed row takes its values
// with it.
package org.afree.data.category;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultCategoryDataset implements CategoryDataset {
    private final List<Comparable> rowKeys = new ArrayList<Comparable>();
    private final List<Comparable> columnKeys = new ArrayList<Comparable>();
    private final Map<List<Comparable>, Number> values = new HashMap<List<Comparable>, Number>();

    public void addValue(Number value, Comparable rowKey, Comparable columnKey) {
        if (!rowKeys.contains(rowKey)) {
            rowKeys.add(rowKey);
        }
        if (!columnKeys.contains(columnKey)) {
            columnKeys.add(columnKey);
        }
        values.put(Arrays.asList(rowKey, columnKey), value);
    }

    public int getRowIndex(Comparable rowKey) {
        return rowKeys.indexOf(rowKey);
    }

    public void removeRow(Comparable rowKey) {
        rowKeys.remove(rowKey);
        for (Comparable columnKey : columnKeys) {
            values.remove(Arrays.asList(rowKey, columnKey));
        }
    }

    public int getRowCount() {
        return rowKeys.size();
    }

    public int getColumnCount() {
        return columnKeys.size();
    }

    public Number getValue(int row, int column) {
        return getValue(rowKeys.get(row), columnKeys.get(column));
    }

    public Number getValue(Comparable rowKey, Comparable columnKey) {
        return values.get(Arrays.asList(rowKey, columnKey));
    }
}
