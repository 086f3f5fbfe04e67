/*
 * Compound view that inflates a layout with four TextViews and lets callers set each one to a
 * single character from an integer code point. Both constructors inflate and bind through init
 * before any setter can run; XML attributes go to the superclass and are not read here.
 */
package com.draravel.guidanz.ui.uihelper.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draravel.guidanz.R;

public class ProgressIcon extends RelativeLayout {
    private Context context;
    private TextView iconWhite;
    private TextView iconGray;
    private TextView iconRed;
    private TextView iconWhite2;

    public ProgressIcon(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ProgressIcon(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void init() {
        inflate(context, R.layout.layout_progress_icon, this);
        iconWhite = (TextView) findViewById(R.id.iconWhite);
        iconGray = (TextView) findViewById(R.id.iconGray);
        iconRed = (TextView) findViewById(R.id.iconRed);
        iconWhite2 = (TextView) findViewById(R.id.iconWhite2);
    }

    /**
     * Each setter treats the int as a Unicode code point, so values above 0xFFFF become a
     * surrogate pair and invalid ones make Character.toChars throw IllegalArgumentException.
     */
    public void setIconWhite(int text) {
        iconWhite.setText(new String(Character.toChars(text)));
    }

    public void setIconGray(int text) {
        iconGray.setText(new String(Character.toChars(text)));
    }

    public void setIconRed(int text) {
        iconRed.setText(new String(Character.toChars(text)));
    }

    public void setIconWhite2(int text) {
        iconWhite2.setText(new String(Character.toChars(text)));
    }
}
