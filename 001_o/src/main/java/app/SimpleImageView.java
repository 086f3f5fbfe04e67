/*
 * ImageView subclass that adds no behaviour and offers both the code-only constructor and the one
 * used when inflating from layout attributes.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleImageView extends ImageView {

    public SimpleImageView(Context context) {
        super(context);
    }

    public SimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
