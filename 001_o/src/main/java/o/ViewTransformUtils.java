/*
 * Transition helpers for views. The alpha methods scale against an original alpha kept in the
 * R.id.viewAlphaTag tag: saveOriginalAlpha stores it once, setTransitionAlpha and
 * getTransitionAlpha multiply and divide by it, and clearSavedAlpha removes it only for visible
 * views. The matrix methods convert between a view's coordinates and its root's by walking the
 * parent chain. setAnimationMatrix breaks a matrix into translation, rotation and scale.
 */
package o;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

class ViewTransformUtils {

    private float[] matrixValues;

    public void setTransitionAlpha(View view, float alpha) {
        // With a saved 0.8 and alpha 0.5 the view gets 0.4, and getTransitionAlpha then returns
        // 0.4 / 0.8 = 0.5.
        Float savedAlpha = (Float) view.getTag(R.id.viewAlphaTag);
        if (savedAlpha != null) {
            view.setAlpha(savedAlpha * alpha);
        } else {
            view.setAlpha(alpha);
        }
    }

    public float getTransitionAlpha(View view) {
        Float savedAlpha = (Float) view.getTag(R.id.viewAlphaTag);
        if (savedAlpha != null) {
            return view.getAlpha() / savedAlpha;
        } else {
            return view.getAlpha();
        }
    }

    public void saveOriginalAlpha(View view) {
        // Only the first value is kept, so a later call during a fade cannot replace the original
        // with a faded alpha.
        if (view.getTag(R.id.viewAlphaTag) == null) {
            view.setTag(R.id.viewAlphaTag, view.getAlpha());
        }
    }

    public void clearSavedAlpha(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.setTag(R.id.viewAlphaTag, null);
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            // Recursing first builds the ancestor transform. The pre-operations then put this
            // view's matrix, position and parent scroll innermost, so a local point passes through
            // them before the ancestors' transforms.
            transformMatrixToGlobal(vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());

        Matrix vm = view.getMatrix();
        if (!vm.isIdentity()) {
            matrix.preConcat(vm);
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            // This mirrors transformMatrixToGlobal with post-operations and negated offsets,
            // applying the root's inverse first and this view's last.
            transformMatrixToLocal(vp, matrix);
            matrix.postTranslate(vp.getScrollX(), vp.getScrollY());
        }
        matrix.postTranslate(-view.getLeft(), -view.getTop());

        Matrix vm = view.getMatrix();
        if (!vm.isIdentity()) {
            Matrix inverted = new Matrix();
            // A view matrix that cannot be inverted, such as one with zero scale, is skipped,
            // leaving only the offsets applied.
            if (vm.invert(inverted)) {
                matrix.postConcat(inverted);
            }
        }
    }

    public void setAnimationMatrix(View view, Matrix matrix) {
        if (matrix == null || matrix.isIdentity()) {
            // Integer division truncates the pivot, so a width of 101 gives a pivot of 50.
            view.setPivotX(view.getWidth() / 2);
            view.setPivotY(view.getHeight() / 2);
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
            view.setRotation(0f);
        } else {
            float[] values = matrixValues;
            if (values == null) {
                values = matrixValues = new float[9];
            }
            matrix.getValues(values);
            // The cosine takes the sign of the x scale, so both scales and the rotation follow it
            float sin = values[Matrix.MSKEW_Y];
            // Example: scale x -2, scale y 3 and no skew give cos -1 and rotation 180, so scaleX
            // becomes 2 and scaleY becomes -3. Rotating that by 180 restores the original
            // diagonal.
            float cos = (float) Math.sqrt(1 - sin * sin) * (values[Matrix.MSCALE_X] < 0 ? -1 : 1);
            float rotate = (float) Math.toDegrees(Math.atan2(sin, cos));

            float scaleX = values[Matrix.MSCALE_X] / cos;
            float scaleY = values[Matrix.MSCALE_Y] / cos;
            float trX = values[Matrix.MTRANS_X];
            float trY = values[Matrix.MTRANS_Y];

            // A zero pivot lets the matrix's translation map straight onto the view, with rotation
            // and scale about its top-left corner.
            view.setPivotX(0f);
            view.setPivotY(0f);
            view.setTranslationX(trX);
            view.setTranslationY(trY);
            view.setRotation(rotate);
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
        }
    }

    public void setFrame(View view, int left, int top, int right, int bottom) {
        // Bounds are set directly without a layout pass, so a later layout can replace them.
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
