/*
 * Limits incoming point coordinates to the target's axis: handle zeroes the off-axis component
 * before calling setPoint, while onClipped and reset do nothing.
 */
package o;

class DirectionalPointHandler implements PointHandler {
    private final DirectionalTarget target;

    public DirectionalPointHandler(DirectionalTarget directionalTarget) {
        this.target = directionalTarget;
    }

    @Override
    public void onClipped(float f, float f2) {
    }

    // Drops the component that lies off the target's direction
    @Override
    public void handle(float f, float f2) {
        com.ixvevio.charting.Direction2D direction = this.target.getDirection();
        if (direction == com.ixvevio.charting.Direction2D.XDirection) {
            f2 = 0.0f;
        } else if (direction == com.ixvevio.charting.Direction2D.YDirection) {
            f = 0.0f;
        }
        // Any other direction leaves both values as given. For example, (3, 4) with XDirection
        // becomes (3, 0).
        this.target.setPoint(f, f2);
    }

    @Override
    public void reset() {
    }
}
