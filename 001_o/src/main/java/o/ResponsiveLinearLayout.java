/*
 * A LinearLayout that holds a title TextView and an action Button. When measured, it caps its
 * width at maxWidth. It then picks horizontal or vertical orientation and the title's vertical
 * padding, based on whether the title wraps and whether the button is wider than maxButtonWidth.
 * Any change causes one more measure pass. Through FadeTarget, it fades both children in or out
 * together.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ResponsiveLinearLayout
extends LinearLayout
implements FadeTarget {
private int maxWidth;
private int maxButtonWidth;
private TextView titleView;
private Button actionButton;

public ResponsiveLinearLayout(Context context) {
this(context, null);
}

public ResponsiveLinearLayout(Context context, AttributeSet attributeSet) {
super(context, attributeSet);
TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ResourceIds.Styleable.stateListAnimatorIds);
// A default of -1 marks the limit as unset, and onMeasure applies each limit only when it is
// positive.
this.maxWidth = typedArray.getDimensionPixelSize(ResourceIds.Styleable.MAX_WIDTH, -1);
this.maxButtonWidth = typedArray.getDimensionPixelSize(ResourceIds.Styleable.MAX_BUTTON_WIDTH, -1);
typedArray.recycle();
}

@Override
protected void onFinishInflate() {
super.onFinishInflate();
// The children are looked up once inflation is done, and onMeasure relies on titleView existing
// and having a text layout from the first pass.
this.titleView = (TextView)this.findViewById(ResourceIds.Id.TITLE);
this.actionButton = (Button)this.findViewById(ResourceIds.Id.ACTION_BUTTON);
}

public TextView getTitleView() {
return this.titleView;
}

public Button getActionButton() {
return this.actionButton;
}

@Override
protected void onMeasure(int n, int n2) {
super.onMeasure(n, n2);
// The first pass uses the parent's spec. If the result is wider than maxWidth, the layout is
// measured again with an exact maxWidth.
if (this.maxWidth > 0 && this.getMeasuredWidth() > this.maxWidth) {
// Clamp to the maximum width with an EXACTLY spec
n = View.MeasureSpec.makeMeasureSpec(this.maxWidth, 0x40000000);
super.onMeasure(n, n2);
}
Resources resources = this.getResources();
int n3 = resources.getDimensionPixelSize(ResourceIds.Dimen.PADDING_LARGE);
int n4 = resources.getDimensionPixelSize(ResourceIds.Dimen.PADDING_SMALL);
boolean bl = this.titleView.getLayout().getLineCount() > 1;
// Stack vertically when the title wraps and the button is too wide
int n5 = bl && this.maxButtonWidth > 0 && this.actionButton.getMeasuredWidth() > this.maxButtonWidth ? 1 : 0;
if (n5 != 0) {
// When neither orientation nor padding changed, the current measurement stands. Otherwise the
// layout is measured again with the new settings.
if (!this.applyOrientation(1, n3, n3 - n4)) {
return;
}
} else if (!this.applyOrientation(0, bl ? n3 : n4, bl ? n3 : n4)) {
return;
}
super.onMeasure(n, n2);
}

// Returns true when the orientation or the title padding changed and a new measure pass is needed
private boolean applyOrientation(int n, int n2, int n3) {
boolean bl = false;
if (n != this.getOrientation()) {
bl = true;
this.setOrientation(n);
}
if (this.titleView.getPaddingTop() != n2 || this.titleView.getPaddingBottom() != n3) {
bl = true;
ResponsiveLinearLayout.setVerticalPadding(this.titleView, n2, n3);
}
return bl;
}

private static void setVerticalPadding(View view, int n, int n2) {
// Only top and bottom are replaced. Start and end, or left and right, keep their current values.
if (ViewCompatHelper.isRtlSupported(view)) {
ViewCompatHelper.setPaddingRelativeCompat(view, ViewCompatHelper.getPaddingStartCompat(view), n, ViewCompatHelper.getPaddingEndCompat(view), n2);
} else {
view.setPadding(view.getPaddingLeft(), n, view.getPaddingRight(), n2);
}
}

@Override
public void fadeIn(int n, int n2) {
// Alpha is set first so each fade starts from fully transparent. The first argument is the start
// delay and the second is the duration.
this.titleView.setAlpha(0.0f);
this.titleView.animate().alpha(1.0f).setDuration(n2).setStartDelay(n).start();
// Visibility 0 is View.VISIBLE, so a hidden button is not animated.
if (this.actionButton.getVisibility() == 0) {
this.actionButton.setAlpha(0.0f);
this.actionButton.animate().alpha(1.0f).setDuration(n2).setStartDelay(n).start();
}
}

@Override
public void fadeOut(int n, int n2) {
this.titleView.setAlpha(1.0f);
this.titleView.animate().alpha(0.0f).setDuration(n2).setStartDelay(n).start();
if (this.actionButton.getVisibility() == 0) {
this.actionButton.setAlpha(1.0f);
this.actionButton.animate().alpha(0.0f).setDuration(n2).setStartDelay(n).start();
}
}
}
