/*
 * Adds to its parent interface three methods that each take a PropertyChange, plus find, which
 * returns a value for an int pair x, y.
 */
package o;

import com.ixvevio.charting.visuals.axes.AxisAlignment;

public interface VisibilityChecker1 extends GooglePlayServicesIncorrectManifestValueException {
    void apply(PropertyChange change);

    void applyAxes(PropertyChange change, AxisAlignment firstAlignment,
            boolean firstFlag, AxisAlignment secondAlignment, boolean secondFlag);

    GoogleSignInAccount find(int x, int y);

    void setEnabled(PropertyChange change, boolean enabled);
}
