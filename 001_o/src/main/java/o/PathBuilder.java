/*
 * Abstract producer of an Android Path from four float arguments; neither constructor stores
 * anything.
 */
package o;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

public abstract class PathBuilder {
    public abstract Path getPath(float f, float f2, float f3, float f4);

    public PathBuilder() {
    }

    public PathBuilder(Context context, AttributeSet attrs) {
    }
}
