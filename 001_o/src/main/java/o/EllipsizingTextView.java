/*
 * A TextView that, after each measure pass, checks whether its last laid-out line was ellipsized.
 * If it was, it allows two lines, takes the text size from the theme's medium text appearance, and
 * measures again so the new layout decides the view's size. Selection action-mode callbacks are
 * passed through TextViewHelper before TextView receives them.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.widget.TextView;

public class EllipsizingTextView extends TextView {
    public EllipsizingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public EllipsizingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EllipsizingTextView(Context context) {
        super(context);
    }

    @Override // android.widget.TextView, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Before any text has been laid out getLayout() returns null, and the first measurement is
        // kept as it is.
        Layout layout = getLayout();
        if (layout != null) {
            int lineCount = layout.getLineCount();
            // Only the last line is checked. An empty layout (lineCount 0) or a last line with no
            // ellipsized characters leaves the view unchanged.
            if (lineCount <= 0 || getLayout().getEllipsisCount(lineCount - 1) <= 0) {
                return;
            }
            // Ellipsized text gets a second line and the medium text size
            setSingleLine(false);
            setMaxLines(2);
            // With no AttributeSet, the size comes from the theme's textAppearanceMedium
            // attribute, or from the platform TextAppearance.Medium style if the theme does not
            // set it.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(null, R.styleable.TextAppearance, android.R.attr.textAppearanceMedium, android.R.style.TextAppearance_Medium);
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, 0);
            // A result of 0 means no size was resolved, and the current text size is kept.
            if (dimensionPixelSize != 0) {
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value read above.
                setTextSize(0, dimensionPixelSize);
            }
            // The TypedArray is recycled only after the size has been read from it.
            obtainStyledAttributes.recycle();
            // A second measure is needed because the max line count and the text size changed
            // after the first pass.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override // android.widget.TextView
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // The callback given by the caller is first passed, with this view, to
        // TextViewHelper.wrapSelectionCallback, and only the result reaches TextView.
        super.setCustomSelectionActionModeCallback(TextViewHelper.wrapSelectionCallback(this, actionModeCallback));
    }
}
