package com.draravel.guidanz.ui.features.FnP.view;

import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;

/**
 * Two-sided toggle over a layout holding the buttons toggleBtnLeft (index 0) and toggleBtnRight
 * (index 1). A tap on a side selects it and tells the listener.
 */
public class ToggleBtn {

    public interface OnSelectedChangeListener {
        void OnSelectedChange(ToggleBtn caller);
    }

    private final TextView left;
    private final TextView right;
    private int checkedIndex;
    private OnSelectedChangeListener listener;

    public ToggleBtn(View layout) {
        left = (TextView) layout.findViewById(R.id.toggleBtnLeft);
        right = (TextView) layout.findViewById(R.id.toggleBtnRight);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(0);
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(1);
            }
        });
    }

    private void select(int index) {
        setSelected(index);
        if (listener != null) {
            listener.OnSelectedChange(this);
        }
    }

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
