// Stand-in for AFreeChart's org.afree.data.category.CategoryDataset (AFreeChart is not on Maven
// Central): values by row (series) and column (category).
package org.afree.data.category;

public interface CategoryDataset {
    int getRowCount();

    int getColumnCount();

    Number getValue(int row, int column);

    Number getValue(Comparable rowKey, Comparable columnKey);
}
