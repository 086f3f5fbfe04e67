/*
 * Adds no behaviour to ImageView; the (Context, AttributeSet) constructor is the one layout
 * inflation calls, so the view can be declared in XML.
 */
package com.draravel.guidanz.ui.uihelper.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The busy animation the chyron's refresh tabs show while a test or feature runs.
 */
public class GifView extends ImageView {

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
