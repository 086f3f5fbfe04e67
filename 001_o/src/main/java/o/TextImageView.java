/*
 * Compound view that inflates a layout holding two TextViews, one for a label and one that draws a
 * single character as its image. The attribute constructor fills both from styled attributes, and
 * the setters switch appearance, visibility and color between a focused, hint and grayed state.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextImageView extends LinearLayout {

	/**
	 * imageView is a TextView too: the image is a glyph drawn as text.
	 */
	private TextView textView, imageView;
	private Context context;

	public TextImageView(Context context) {
		super(context);
		this.context = context;
		initViews();

	}

	public TextImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
		TypedArray a = context.obtainStyledAttributes(attrs,
				AppResourceIds.SetApkName.getFillAlpha, 0, 0);
		// Attribute indices: 2 is the text, 0 the image code point, 1 the style resource; missing
		// values give null, 0 and 0.
		setText(a.getString(2));
		setImage(a.getInt(0, 0));
		setStyle(a.getResourceId(1, 0));

	}

	public void initViews() {

		inflate(context, com.draravel.guidanz.R.layout.layout_text_image_custom_view,
				this);
		textView = (TextView) findViewById(com.draravel.guidanz.R.id.txtCustomView);
		imageView = (TextView) findViewById(com.draravel.guidanz.R.id.imgCustomView);

	}

	public void setImage(int image) {
		// Builds a one- or two-char string from a Unicode code point; an invalid code point makes
		// Character.toChars throw.
		imageView.setText(new String(Character.toChars(image)));
	}

	public void setText(String text) {
		textView.setText(text);
		textView.setTypeface(null, Typeface.NORMAL);

	}

	public void setStyle(int style) {
		textView.setTextAppearance(context, style);
	}

	public void setUIForHint(boolean isFocused) {
		if (isFocused) {
			textView.setTextAppearance(context,
					com.draravel.guidanz.R.style.Group);
			imageView.setVisibility(VISIBLE);
		} else {
			textView.setTextAppearance(context,
					com.draravel.guidanz.R.style.Hint);
			imageView.setVisibility(INVISIBLE);

		}
	}

	public void setTextImageColorVisible(boolean isvisible) {
		if (isvisible) {
			TypedArray ta = context.obtainStyledAttributes(
					new int[] { com.draravel.guidanz.R.attr.baseThemeTextColor });
			textView.setTextColor(ta.getColor(0, textView.getCurrentTextColor()));
			ta.recycle();
		} else {
			textView.setTextColor(Color.GRAY);
			imageView.setTextColor(Color.GRAY);
		}
	}

}
