package com.draravel.guidanz.ui.uihelper.hyperlinks;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The span LinkBuilder puts on a link's text: drawn in the link's colour (underlined when the link
 * says so, highlighted while pressed); a tap hands the link's text and position to its click
 * listener, a long press (TouchableMovementMethod's dispatchClick) to its long-click listener.
 */
public class TouchableSpan extends ClickableSpan {

	private final Link link;
	private boolean touched = false;

	public TouchableSpan(Link link) {
		this.link = link;
	}

	public void setPressedState(boolean touched) {
		this.touched = touched;
	}

	@Override
	public void onClick(View widget) {
		if (link.getClickListener() != null) {
			link.getClickListener().onClick(link.getText(), link.getPosition());
		}
	}

	/** The long press. */
	public void dispatchClick(View widget) {
		if (link.getLongClickListener() != null) {
			link.getLongClickListener().onLongClick(link.getText());
		}
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setUnderlineText(link.isUnderlined());
		ds.setColor(link.getTextColor());
		ds.bgColor = touched ? Color.argb(Math.round(link.getHighlightAlpha() * 255),
				Color.red(link.getTextColor()), Color.green(link.getTextColor()), Color.blue(link.getTextColor()))
				: Color.TRANSPARENT;
	}
}
