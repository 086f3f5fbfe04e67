/*
 * A compound view that inflates its own layout into this RelativeLayout and shows a centred label
 * between two glyphs. The side "images" are TextViews whose text is built from an integer code
 * point. When the view is created from XML, the label and both code points come from its styleable
 * attributes.
 */
package com.draravel.guidanz.ui.uihelper.chyron.jobtab.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class ImageTextImageCustomView extends RelativeLayout {


    /** Images on the both Left and Right Place. */
    private TextView imgCustomViewLeft, imgCustomViewRight;

    /** Instructional label. */
    private TextView txtCustomViewCenter;

    private Context context;

    public ImageTextImageCustomView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ImageTextImageCustomView(Context context,
                                       AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // init must run before the attribute reads below, because the setters write into the views
        // it looks up.
        init();


        TypedArray attributes = context.obtainStyledAttributes(attrs,
                R.styleable.ImageTextImageCustomView, 0, 0);
        // Attributes are read by position in the styleable array: 2 for the text, 0 and 1 for the
        // glyphs. A missing glyph attribute defaults to 0, which still yields a one-character
        // string.
        setText(attributes.getString(2));
        setLeftImage(attributes.getInt(0, 0));
        setRightImage(attributes.getInt(1, 0));
    }

    public void init() {
        inflate(context, R.layout.customview_d4_event_folder, this);

        imgCustomViewLeft =  (TextView) findViewById(R.id.imgCustomViewLeft);
        txtCustomViewCenter = (TextView) findViewById(R.id.txtCustomViewCenter);
        imgCustomViewRight =  (TextView) findViewById(R.id.imgCustomViewRight);
    }

    /**
     * whose image should be rendered onthe Left.
     */
    public void setLeftImage(int resId) {
        // Character.toChars returns two chars for a code point above U+FFFF, and throws
        // IllegalArgumentException for a value that is not a valid code point.
        imgCustomViewLeft.setText(new String(Character.toChars(resId)));
    }

    /**
     * Sets the glyph shown on the Right.
     */
    public void setRightImage(int resId) {
        imgCustomViewRight.setText(new String(Character.toChars(resId)));
    }

    public void setGrayedTextColor(){
        // Only the left glyph and the label change; the right glyph keeps its alpha and colour.
        // setWhiteTextColor undoes exactly these two changes.
        imgCustomViewLeft.setAlpha(0.7f);
        txtCustomViewCenter.setTextColor(getResources().getColor(R.color.color_light_gray));
    }
    public void setWhiteTextColor(){
        imgCustomViewLeft.setAlpha(1.0f);
        txtCustomViewCenter.setTextColor(getResources().getColor(R.color.color_white));
    }

    public void setText(String text) {
        txtCustomViewCenter.setText(text);
    }

    public String getText() {
        return txtCustomViewCenter.getText().toString();
    }

}
