/*
 * Compound view that shows an icon glyph beside a text label, both TextViews from an inflated
 * layout. Each constructor calls initViews first, since every setter uses the views it looks up.
 * The attribute constructor then applies the styled attributes.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class ImageTextCustomView extends RelativeLayout {
private TextView textView;
	
	private TextView imageView;
	private RelativeLayout rootLayout;


	private Context context;

	public ImageTextCustomView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	public ImageTextCustomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
		// Index 2 is the label, index 0 the icon code point and index 1 the text appearance;
		// missing integers default to 0.
		TypedArray typedArray = context.obtainStyledAttributes(attrs,AppResources.Styleable.ImageTextCustomView,0, 0);
		setText(typedArray.getString(2));
		setImage(typedArray.getInt(0,0));
		setStyle(typedArray.getResourceId(1,0));
	}
	
	public void initViews() {
		inflate(context, R.layout.layout_image_text_custom_view, this);
		rootLayout= (RelativeLayout) findViewById(R.id.rootLayoutForImageTextCustomView);
		imageView = (TextView) findViewById(R.id.imgCustomView);
		textView = (TextView) findViewById(R.id.txtCustomView);
	}
	
	// Shows the given code point as a glyph of the icon font.
	public void setImage(int drawable) {

		// Character.toChars throws IllegalArgumentException for an invalid code point, and a code
		// point above 0xFFFF becomes a two-char surrogate pair.
		imageView.setText(new String(Character.toChars(drawable)));
	}
	
	public void setText(String text) {
		textView.setText(text);
	}
	
	public String getText() {
		return textView.getText().toString();
	}
	
	public void setStyle(int style) {
		textView.setTextAppearance(context, style);
	}
	
	public TextView getImageView() {
		return imageView;
	}

	public TextView getTextView() {
		return textView;
	}
	/**
	 * Overloads the inherited method for RelativeLayout.LayoutParams and applies them to the inner
	 * root layout rather than this view; other LayoutParams types still reach the inherited
	 * setter.
	 */
	public void setLayoutParams(LayoutParams params)
	{
		rootLayout.setLayoutParams(params);
	}

}
