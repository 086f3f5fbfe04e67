package com.draravel.guidanz.ui.uihelper.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

/**
 * TextImageCustomView Custom view display text and image into TextView .<br>.
 *
 * @see android.widget.LinearLayout
 */
public class TextImageCustomView extends LinearLayout
{

	private Context context;
	private TextView txtCustomView;
	private TextView imgCustomView;

	/**
	 * TextImageCustomView constructor for the class.
	 *
         * @param context representing the context.
         */
	public TextImageCustomView(Context context)
	{
		super(context);
		this.context = context;
		init();
	}

	/**
	 * TextImageCustomView constructor for the class.
	 *
	 * @param context representing the context.
	 */
	public TextImageCustomView(Context context,@Nullable AttributeSet attrs)
	{
		super(context,attrs);
		this.context = context;
		init();
		// The indices follow the attribute order of the TextImageCustomView styleable. Index 0 is
		// the image code, 1 the style and 2 the text.
		TypedArray typedarray = context.obtainStyledAttributes(attrs, R.styleable.TextImageCustomView, 0, 0);
		setText(typedarray.getString(2));
		// A missing image attribute yields character code 0.
		setImage(typedarray.getInt(0, 0));
		setStyle(typedarray.getResourceId(1, 0));
	}

	/**
	 * Initialize the class attribute .<br>
	 */
	public void init() {
		// This must run before any setter, because the setters use the two TextViews found here.
		inflate(context, R.layout.layout_text_image_custom_view, this);
		 txtCustomView = (TextView) findViewById(R.id.txtCustomView);
		 imgCustomView = (TextView) findViewById(R.id.imgCustomView);
	}

	/**
	 *set the image character code in the image TextView .<br>
	 */
	public void setImage(int UTF)
	{
		// The image is a single character drawn as text. Character.toChars rejects values that are
		// not valid code points.
		imgCustomView.setText(new String(Character.toChars(UTF)));
	}

	/**
	 *Set Text in TextView.<br>
	 */
	public void setText(String text) {
		this.txtCustomView.setText(text);
		// Setting text also resets the typeface to the default, with the normal style.
		this.txtCustomView.setTypeface(null, Typeface.NORMAL);
	}

	/**
	 *set text style .<br>
	 */
	public void setStyle(int style) {
		this.txtCustomView.setTextAppearance(context, style);
	}

	/**
	 * set UI for Hint
	 *
	 * @param isHint boolean representing for hint
	 */
	public void setUIForHint(boolean isHint)
	{
		if(isHint){
			this.txtCustomView.setTextAppearance(context,R.style.Group);
			this.imgCustomView.setVisibility(VISIBLE);
		}
		else
		{
			this.txtCustomView.setTextAppearance(context,R.style.Hint);
			// INVISIBLE hides the image but keeps its space, so the text does not shift.
			this.imgCustomView.setVisibility(INVISIBLE);
        }
	}
}
