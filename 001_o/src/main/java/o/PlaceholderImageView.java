/*
 * An ImageView subclass built with a null Context that can only be created by subclasses or by
 * classes in the same package.
 */
package o;

import android.graphics.Canvas;
import android.widget.ImageView;

// Stub view: measuring and drawing always throw.
public final class PlaceholderImageView extends ImageView {
     @Override
     protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
          // throw null throws a NullPointerException.
          throw null;
     }

     @Override
     protected final void onDraw(Canvas canvas) {
          throw null;
     }

     protected PlaceholderImageView() {
          super(null);
     }
}
