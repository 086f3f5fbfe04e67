/*
 * Compound view that inflates a layout with two TextViews: one shows a single character built from
 * an integer code point, the other shows a label. Both constructors inflate and bind the children
 * through init first, so the setters that run afterwards have views to write into. The XML
 * constructor then reads the text, code point and text appearance from styled attributes.
 */
package com.draravel.guidanz.ui.uihelper.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class ImageTextCustomView extends RelativeLayout {
    private Context context;
    private RelativeLayout rootLayoutForImageTextCustomView;
    private TextView imgCustomView;
    private TextView txtCustomView;

    public ImageTextCustomView(Context context){
        super(context);
        this.context = context;
        init();
    }

    public ImageTextCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();

        // Missing attributes fall back to null text, code point 0 and style resource 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.ImageTextCustomView, 0, 0);

        setText(typedArray.getString(R.styleable.ImageTextCustomView_customTextImageView));
        setImage(typedArray.getInt(R.styleable.ImageTextCustomView_customImageImageView,0));
        setStyle(typedArray.getResourceId(R.styleable.ImageTextCustomView_customStyleImageView,0));
    }

    public void init(){
        inflate(context,R.layout.layout_image_text_custom_view,this);
        rootLayoutForImageTextCustomView = (RelativeLayout) findViewById(R.id.rootLayoutForImageTextCustomView);
        imgCustomView = (TextView) findViewById(R.id.imgCustomView);
        txtCustomView = (TextView) findViewById(R.id.txtCustomView);
    }

    /**
     * The int is treated as a Unicode code point, so values above 0xFFFF become a surrogate pair,
     * and an invalid code point makes Character.toChars throw IllegalArgumentException.
     */
    public void setImage(int text){
        imgCustomView.setText(new String(Character.toChars(text)));
    }

    public void setText(String text){
        txtCustomView.setText(text);
    }

    public String getText(){
        return txtCustomView.getText().toString();
    }

    public void setStyle(int id){
        txtCustomView.setTextAppearance(context,id);
    }

    public TextView getImgCustomView() {
        return imgCustomView;
    }

    public TextView getTxtCustomView() {
        return txtCustomView;
    }

    /**
     * This overloads ViewGroup.setLayoutParams rather than overriding it. Only calls whose
     * argument is statically a RelativeLayout.LayoutParams reach the inflated root child instead
     * of this view.
     */
    public void setLayoutParams(RelativeLayout.LayoutParams layoutParams){
        rootLayoutForImageTextCustomView.setLayoutParams(layoutParams);
    }
}
