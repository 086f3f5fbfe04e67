/*
 * Tracks the last two widths and heights it was given and reports the ratio between them as width
 * and height scale factors, with 1 whenever either value is zero.
 */
package com.instabug.chat.annotation.utility;

import java.io.Serializable;

public class ScaleFactors implements Serializable {

    private float originalWidth = 0F;
    private float originalHeight = 0F;
    private float currentWidth = 0F;
    private float currentHeight = 0F;


    public float getWidthScale() {
        if (currentWidth != 0F && originalWidth != 0F) {
            return currentWidth / originalWidth;
        } else {
            return 1F;
        }
    }

    public float getHeightScale() {
        if (currentHeight != 0F && originalHeight != 0F) {
            return currentHeight / originalHeight;
        } else {
            return 1F;
        }

    }


    public void setWidth(float width) {
        // The previous current value becomes the original, so setWidth(200) then setWidth(300)
        // gives a width scale of 300/200 = 1.5; after a single call the original is 0 and the
        // scale is 1.
        setOriginalWidth(currentWidth);
        this.currentWidth = width;
    }

    public void setOriginalWidth(float originalWidth) {
        this.originalWidth = originalWidth;
    }

    public void setOriginalHeight(float originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void setHeight(float height) {
        setOriginalHeight(currentHeight);
        this.currentHeight = height;
    }

}
