// Stand-in for AFreeChart's org.afree.graphics.PaintType (AFreeChart is not on Maven Central):
// what a chart part is painted with.
package org.afree.graphics;

public interface PaintType {
}
