/*
 * Shows a 3D point as four text lines: a label, then X, Y and Z, and then passes the point's data
 * to the base class binding.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;

public class PointView extends BindableTextView {
    public PointView(Context context, Point3D<?> point) {
        super(context, point);
    }

    @Override // o.BindableTextView
    protected void onBind(BindableItem item) {
        // The cast assumes every bound item is a Point3D; any other item type throws
        // ClassCastException.
        bindPoint((Point3D) item);
    }

    protected void bindPoint(Point3D<?> point) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String str = point.label;
        if (str == null) {
            str = "Xyz 3D Point";
        }
        builder.append(str).append("\n");
        builder.append("X: ").append(point.getX()).append("\n");
        builder.append("Y: ").append(point.getY()).append("\n");
        builder.append("Z: ").append(point.getZ());
        setText(builder);
        bindData(point.data);
    }
}
