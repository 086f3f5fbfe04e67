/*
 * Draws a full-width red strip whose height comes from the margin_bottom_spacing dimension, with
 * any fraction dropped by the int cast.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import com.draravel.guidanz.R;

public class EcmCodeDividerView extends LinearLayout {
    public EcmCodeDividerView(Context context) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) (getResources ().getDimension (R.dimen.margin_bottom_spacing))));
        setBackgroundColor(Color.RED);
    }
}
