/*
 * Maps grid indices to evenly spaced doubles on two axes, with index 0 at the start value and the
 * last index (n-1 or n2-1) at the end value.
 */
package app;
import o.GridBuilder;

public class TwoAxisDoubleBuilder extends GridBuilder {
    private final double startX;
    private final double startY;
    private final double stepX;
    private final double stepY;

    public TwoAxisDoubleBuilder(int n, int n2, double d2, double d3, double d4, double d5) {
        super(n, n2);
        this.startY = d4;
        this.startX = d2;
        // For n2 = 5 running from 0 to 1, the step is 0.25.
        this.stepY = (d5 - d4) / (double)(n2 - 1);
        this.stepX = (d3 - d2) / (double)(n - 1);
    }

    public final double getX(int n) {
        return this.startX + this.stepX * (double)n;
    }

    public final double getY(int n) {
        return this.startY + this.stepY * (double)n;
    }
}
