package com.draravel.guidanz.ui.features.FnP.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A two-way switch: a left and a right half, one of them checked. A tap on the switch checks the
 * other half and tells the listener.
 */
public class ToggleBtn extends LinearLayout {

    public interface OnSelectedChangeListener {
        void OnSelectedChange(ToggleBtn caller);
    }

    private final TextView left;
    private final TextView right;
    private int checkedIndex;
    private OnSelectedChangeListener listener;

    public ToggleBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        left = half(context);
        right = half(context);
        addView(left);
        addView(right);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(1 - checkedIndex);
                if (listener != null) {
                    listener.OnSelectedChange(ToggleBtn.this);
                }
            }
        });
        setSelected(0);
    }

    private static TextView half(Context context) {
        TextView half = new TextView(context);
        half.setGravity(Gravity.CENTER);
        half.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return half;
    }

    /** Checks the left (0) or the right (1) half. */
    public void setSelected(int index) {
        checkedIndex = index;
        left.setSelected(index == 0);
        right.setSelected(index == 1);
    }

    public int getCheckedIndex() {
        return checkedIndex;
    }

    public void setTextLeft(String text) {
        left.setText(text);
    }

    public void setTextRight(String text) {
        right.setText(text);
    }

    public void setOnChangeListener(OnSelectedChangeListener listener) {
        this.listener = listener;
    }
}
