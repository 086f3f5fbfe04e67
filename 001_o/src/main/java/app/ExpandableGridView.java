/*
 * A GridView that can measure itself to its full content height and can give its cells border
 * backgrounds with rounded clipping. When expanded, onMeasure measures with a very large AT_MOST
 * height and writes the measured height into the layout params. When drawBorders is set,
 * dispatchDraw restyles every child on each draw pass before the children are drawn. Both flags
 * are plain fields set from outside, and nothing here requests a new layout or redraw when they
 * change.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.GridView;

import com.draravel.guidanz.R;

public class ExpandableGridView extends GridView
{
    boolean expanded = false;
    boolean drawBorders = false;

    public ExpandableGridView(Context context) {
        super(context);
    }

    public ExpandableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    public void setDrawBorders(boolean drawBorders) {
        this.drawBorders=drawBorders;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        if (isExpanded())
        {
            // Calculate entire height by providing a very large height hint.
            // But do not use the highest 2 bits of this integer; those are
            // reserved for the MeasureSpec mode.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 7, MeasureSpec.AT_MOST);
            // Integer.MAX_VALUE >> 7 is 16,777,215, which fits in the MeasureSpec size bits.
            super.onMeasure(widthMeasureSpec, expandSpec);

            ViewGroup.LayoutParams params = getLayoutParams();
            // Storing the measured height in the layout params makes the parent use the full
            // content height on later layout passes.
            params.height = getMeasuredHeight();
        }
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setExpanded(boolean expanded)
    {
        this.expanded = expanded;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        if(drawBorders) {
            // Cells are classed by their index among the current child views. With 3 columns,
            // indices 0 and 1 get a right border and index 2, the end of the first row, gets no
            // background. Indices 3 and 4 get top and right borders, and index 5, in the last
            // column, gets only a top border.
            int colCount = getNumColumns();

            for (int i = 0, remaining = getChildCount(); i < remaining; i++) {
                final View view = getChildAt(i);
                if (i < colCount - 1) {
                    view.setBackgroundResource(R.drawable.bg_right_border);

                    // Each branch installs the same outline: a rectangle the size of the cell with
                    // corners of 7dp converted to pixels, for example 14px at density 2. Clipping
                    // to it rounds both the cell and its background.
                    view.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            float radiusInDp = 7f;
                            float radiusInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusInDp, getResources().getDisplayMetrics());

                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusInPx);
                        }
                    });

                    view.setClipToOutline(true);
                } else if (i == colCount - 1) {
                    // Resource 0 removes the background, so a reused view loses any border set for
                    // an earlier index.
                    view.setBackgroundResource(0);

                    view.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            float radiusInDp = 7f;
                            float radiusInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusInDp, getResources().getDisplayMetrics());

                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusInPx);
                        }
                    });

                    view.setClipToOutline(true);
                }
                else if ((i + 1) % colCount == 0) {
                    view.setBackgroundResource(R.drawable.bg_top_border);

                    view.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            float radiusInDp = 7f;
                            float radiusInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusInDp, getResources().getDisplayMetrics());

                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusInPx);
                        }
                    });

                    view.setClipToOutline(true);
                }
                else{
                    view.setBackgroundResource(R.drawable.bg_top_right_border);

                    view.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            float radiusInDp = 7f;
                            float radiusInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radiusInDp, getResources().getDisplayMetrics());

                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radiusInPx);
                        }
                    });

                    view.setClipToOutline(true);
                }
            }
        }
        // Runs after the restyling so the children draw with their new backgrounds in this same
        // pass.
        super.dispatchDraw(canvas);
    }
}
