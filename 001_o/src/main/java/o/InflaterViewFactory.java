package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Creates a custom {@link View} for the given parent, name, context and attributes.
 */
@Deprecated
public interface InflaterViewFactory {
   View onCreateView(View view, String name,
                     Context context, AttributeSet attrs);

}
