// Stand-in for AFreeChart's org.afree.graphics.SolidColor (AFreeChart is not on Maven Central):
// one ARGB colour.
package org.afree.graphics;

public class SolidColor implements PaintType {
    private final int color;

    public SolidColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
