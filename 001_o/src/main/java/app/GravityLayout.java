/*
 * Lays out children at fixed pixel offsets instead of flowing them: on each axis a child is placed
 * a set distance from the parent's start edge, or from its far edge when that axis's flag is
 * clear, and gravity picks whether the child's start, centre or end sits at that point. Children
 * are measured without limits, and the parent sizes itself from its own minimum and spec, not from
 * its children. Each onLayout pass records child indices by z-group, and buildDrawingOrder
 * flattens them into drawingOrder, which getChildDrawingOrder reads when drawing.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.ixvevio.core.model.IntegerValues;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GravityLayout extends ViewGroup {
	/**
	 * Child indices in draw order, rebuilt at the end of every layout pass.
	 */
	private final IntegerValues drawingOrder = new IntegerValues();
	/**
	 * Per-group scratch lists; SparseArray keeps its keys sorted, so lower groups are drawn first,
	 * beneath higher ones.
	 */
	private final SparseArray<IntegerValues> indicesByGroup = new SparseArray<IntegerValues>();
	
	public GravityLayout(final Context context) {
		super(context);
		// Without this the framework never consults getChildDrawingOrder.
		setChildrenDrawingOrderEnabled(true);
	}
	
	public GravityLayout(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		setChildrenDrawingOrderEnabled(true);
	}
	
	public GravityLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setChildrenDrawingOrderEnabled(true);
	}
	
	public GravityLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		setChildrenDrawingOrderEnabled(true);
	}
	
	@Override
	public boolean shouldDelayChildPressedState() {
		return false;
	}
	
	/**
	 * Lists are reused across passes; buildDrawingOrder empties them rather than discarding them.
	 */
	private IntegerValues indicesFor(final int group) {
		IntegerValues indices = indicesByGroup.get(group);
		if (indices == null) {
			indices = new IntegerValues();
			indicesByGroup.append(group, indices);
		}
		
		return indices;
	}
	
	/**
	 * Hook for subclasses to adjust the final placement computed in onLayout.
	 */
	protected void layoutChild(final View child, final int l, final int t, final int r, final int b) {
		child.layout(l, t, r, b);
	}
	
	@Override
	protected boolean checkLayoutParams(final LayoutParams p) {
		return p instanceof GravityLayoutParams;
	}
	
	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new GravityLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}
	
	@Override
	public LayoutParams generateLayoutParams(final AttributeSet attrs) {
		return new GravityLayoutParams(getContext(), attrs);
	}
	
	@Override
	protected int getChildDrawingOrder(final int childCount, final int i) {
		// Falls back to plain child order when the counts differ, which happens whenever a child
		// is GONE, since GONE children are never recorded.
		return drawingOrder.size() == childCount
			? drawingOrder.get(i)
			: i;
	}
	
	@Override
	protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		final int childCount = getChildCount();
		
		final int canvasW = right - left;
		final int canvasH = bottom - top;
		
		for (int i = 0; i < childCount; i++) {
			final View child = getChildAt(i);
			if (child.getVisibility() != View.GONE) {
				final GravityLayoutParams lp = (GravityLayoutParams) child.getLayoutParams();
				final int flags = lp.flags;
				final int gravity = lp.gravityBits;
				
				// | horizontal |
				final int viewW = lp.width != LayoutParams.MATCH_PARENT ? child.getMeasuredWidth() : canvasW;
				
				int viewPosX;
				// Example: position 300 with CENTER and width 200 gives x = 200, so the child
				// spans 200 to 400, centred on 300.
				if (GravityLayoutParams.isHorizontalSpecified(flags)) {
					switch (GravityLayoutParams.getHorizontalGravity(gravity)) {
						case GravityLayoutParams.CENTER:
							viewPosX = lp.horizontalPosition - viewW / 2;
							break;
						case GravityLayoutParams.END:
							viewPosX = lp.horizontalPosition - viewW;
							break;
						default:
							viewPosX = lp.horizontalPosition;
							break;
					}
				} else {
					int adjacent;
					switch (GravityLayoutParams.getHorizontalGravity(gravity)) {
						case GravityLayoutParams.CENTER:
							adjacent = viewW / 2;
							break;
						case GravityLayoutParams.END:
							adjacent = viewW;
							break;
						default:
							adjacent = 0;
							break;
					}
					
					// Counted from the right edge: canvas 1000, position 50, END and width 200
					// give 1000 - 50 - 200 = 750, leaving the child's right side 50 px from the
					// parent's right.
					viewPosX = canvasW - lp.horizontalPosition - adjacent;
				}
				
				// | vertical |
				final int viewH = lp.height != LayoutParams.MATCH_PARENT ? child.getMeasuredHeight() : canvasH;
				
				int viewPosY;
				if (GravityLayoutParams.isVerticalSpecified(flags)) {
					switch (GravityLayoutParams.getVerticalGravity(gravity)) {
						case GravityLayoutParams.VERTICAL_CENTER:
							viewPosY = lp.verticalPosition - viewH / 2;
							break;
						case GravityLayoutParams.VERTICAL_END:
							viewPosY = lp.verticalPosition - viewH;
							break;
						default:
							viewPosY = lp.verticalPosition;
							break;
					}
				} else {
					int adjacent;
					switch (GravityLayoutParams.getVerticalGravity(gravity)) {
						case GravityLayoutParams.VERTICAL_CENTER:
							adjacent = viewH / 2;
							break;
						case GravityLayoutParams.VERTICAL_END:
							adjacent = viewH;
							break;
						default:
							adjacent = 0;
							break;
					}
					
					// Mirrors the horizontal case: measured up from the bottom, with the child's
					// top, centre or bottom at that distance depending on gravity.
					viewPosY = canvasH - lp.verticalPosition - adjacent;
				}
				
				// Recorded alongside layout so the drawing order covers exactly the children
				// placed in this pass.
				indicesFor(lp.group).add(i);
				layoutChild(
					child,
					viewPosX,
					viewPosY,
					viewPosX + viewW,
					viewPosY + viewH);
			}
		}
		
		buildDrawingOrder();
	}
	
	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// Children are measured UNSPECIFIED at the parent's size, so they report the size they
		// want and may exceed the parent.
		final int approximateWidthSpecs = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.UNSPECIFIED);
		final int approximateHeightSpecs = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.UNSPECIFIED);
		measureChildren(approximateWidthSpecs, approximateHeightSpecs);
		
		// Size comes from the suggested minimum resolved against the spec, so with wrap_content
		// the parent does not grow to fit its children.
		setMeasuredDimension(
			resolveSizeAndState(getSuggestedMinimumWidth(), widthMeasureSpec, 0),
			resolveSizeAndState(getSuggestedMinimumHeight(), heightMeasureSpec, 0));
	}
	
	@Override
	protected LayoutParams generateLayoutParams(final LayoutParams p) {
		// Only width and height carry over; flags stay clear, so both axes count from the far
		// edge.
		return new GravityLayoutParams(p);
	}
	
	private void buildDrawingOrder() {
		drawingOrder.clear();
		
		final int count = indicesByGroup.size();
		for (int i = 0; i < count; i++) {
			final IntegerValues indices = indicesByGroup.valueAt(i);
			// Groups are appended in ascending key order, and each list is emptied for the next
			// pass.
			drawingOrder.add(indices.getItemsArray(), 0, indices.size());
			indices.clear();
		}
	}
	
	// GravityLayoutParams
	public static class GravityLayoutParams extends LayoutParams {
		public static final int HORIZONTAL_FLAG = 1 << 0;
		public static final int VERTICAL_FLAG = 1 << 1;
		
		public static final int VERTICAL_UNSPECIFIED = 0;
		/**
		 * Vertical gravity sits in bits 2-3 (CENTER 4, END 8, mask 12) and horizontal in bits 0-1
		 * (mask 3), so both fit in gravityBits without overlap; start is 0 on both axes.
		 */
		public static final int VERTICAL_START = 0 << 2;
		public static final int VERTICAL_CENTER = 1 << 2;
		public static final int VERTICAL_END = 2 << 2;
		public static final int VERTICAL_MASK = VERTICAL_CENTER | VERTICAL_END;
		
		public static final int HORIZONTAL_UNSPECIFIED = 0;
		public static final int START = 0;
		public static final int CENTER = 1;
		public static final int END = 2;
		public static final int HORIZONTAL_MASK = CENTER | END;
		
		public static final int HORIZONTAL_SPECIFIED = HORIZONTAL_FLAG;
		public static final int VERTICAL_SPECIFIED = VERTICAL_FLAG;
		public static final int VERTICAL_NONE = 0;
		
		/**
		 * bits mask: </br>
		 * | {@link #HORIZONTAL_FLAG}: horizontal position specified </br>
		 * | {@link #VERTICAL_FLAG}: vertical position specified
		 */
		public int flags;
		
		/**
		 *  gravity combined with bitand {@link #HORIZONTAL_MASK} or {@link #VERTICAL_MASK}
		 */
		public int gravityBits;
		
		/**
		 * relative position in pixels (px) from top of the parent, or from its bottom when {@link #VERTICAL_FLAG} is not set
		 */
		public int verticalPosition;
		
		/**
		 * relative position in pixels (px) from left of the parent, or from its right when {@link #HORIZONTAL_FLAG} is not set
		 */
		public int horizontalPosition;
		
		/**
		 * z-index group to layout the children
		 */
		public int group = 0;
		
		public GravityLayoutParams(final int width, final int height) {
			// Passes 0 as both positions, so a default child sits at the parent's top-left with
			// start gravity.
			this(width, height, HORIZONTAL_UNSPECIFIED, VERTICAL_UNSPECIFIED);
		}
		
		public GravityLayoutParams(final int width, final int height, final int leftMargin, final int topMargin) {
			super(width, height);
			setHorizontalOnly(leftMargin);
			setVerticalOnly(topMargin);
		}
		
		public GravityLayoutParams(final Context c, final AttributeSet attrs) {
			// XML attributes set only the size here; flags stay clear, so both axes count from the
			// far edge until a setter runs.
			super(c, attrs);
		}
		
		public GravityLayoutParams(final LayoutParams source) {
			super(source);
		}
		
		/**
		 * Each setter changes only its own axis, masking off and keeping the other axis's flag and
		 * gravity bits. The gravity argument is ORed in unmasked, so it must be a constant of the
		 * matching axis.
		 */
		public void setVertical(final int margin, @VerticalGravity final int gravity) {
			verticalPosition = margin;
			flags = (flags & HORIZONTAL_FLAG) | VERTICAL_FLAG;
			gravityBits = (gravityBits & HORIZONTAL_MASK) | gravity;
		}
		
		/**
		 * Clears this axis's gravity bits, giving start gravity: the child's top edge sits margin
		 * px below the parent's top.
		 */
		public void setVerticalOnly(final int margin) {
			verticalPosition = margin;
			flags = (flags & HORIZONTAL_FLAG) | VERTICAL_FLAG;
			gravityBits = (gravityBits & HORIZONTAL_MASK);
		}
		
		public void setHorizontal(final int margin, @HorizontalGravity final int gravity) {
			horizontalPosition = margin;
			flags = (flags & VERTICAL_FLAG) | HORIZONTAL_FLAG;
			gravityBits = (gravityBits & VERTICAL_MASK) | gravity;
		}
		
		public void setHorizontalOnly(final int margin) {
			horizontalPosition = margin;
			flags = (flags & VERTICAL_FLAG) | HORIZONTAL_FLAG;
			gravityBits = (gravityBits & VERTICAL_MASK);
		}
		
		/**
		 * Clearing the flag makes the margin count from the bottom edge.
		 */
		public void setVerticalUnspecified(final int margin, @VerticalGravity final int gravity) {
			verticalPosition = margin;
			flags = (flags & HORIZONTAL_FLAG);
			gravityBits = (gravityBits & HORIZONTAL_MASK) | gravity;
		}
		
		public void setHorizontalUnspecified(final int margin, @HorizontalGravity final int gravity) {
			horizontalPosition = margin;
			flags = (flags & VERTICAL_FLAG);
			gravityBits = (gravityBits & VERTICAL_MASK) | gravity;
		}
		
		/**
		 * The child's bottom edge ends margin px above the parent's bottom.
		 */
		public void setVerticalEnd(final int margin) {
			verticalPosition = margin;
			flags = (flags & HORIZONTAL_FLAG);
			gravityBits = (gravityBits & HORIZONTAL_MASK) | VERTICAL_END;
		}
		
		public void setHorizontalEnd(final int margin) {
			horizontalPosition = margin;
			flags = (flags & VERTICAL_FLAG);
			gravityBits = (gravityBits & VERTICAL_MASK) | END;
		}
		
		public void setWidth(final int width) {
			this.width = width;
		}
		
		public void setHeight(final int height) {
			this.height = height;
		}
		
		public static boolean isHorizontalSpecified(final int flags) {
			return (flags & HORIZONTAL_FLAG) != 0;
		}
		
		public static boolean isVerticalSpecified(final int flags) {
			return (flags & VERTICAL_FLAG) != 0;
		}
		
		public static int getHorizontalGravity(final int gravity) {
			return gravity & HORIZONTAL_MASK;
		}
		
		public static int getVerticalGravity(final int gravity) {
			return gravity & VERTICAL_MASK;
		}
		
		@Retention(RetentionPolicy.SOURCE)
		public @interface VerticalGravity { }
		
		@Retention(RetentionPolicy.SOURCE)
		public @interface HorizontalGravity { }
	}
}
