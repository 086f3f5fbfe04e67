/*
 * Wraps two TextViews and drives their selected state from one index. A tap flips the index and
 * then notifies the listener, while setSelected changes the index without notifying.
 */
package com.draravel.guidanz.ui.features.FnP.view;

import android.view.View;
import android.widget.TextView;

import com.draravel.guidanz.R;

/**
 * A two-way switch over a layout holding a left and a right half (txtvwToggleLeft,
 * txtvwToggleRight), one of them checked. A tap on the switch checks the other half and tells the
 * listener.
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
        // Both ids must be in the layout: findViewById returns null otherwise, and setSelected(0)
        // below uses both views.
        left = layout.findViewById(R.id.txtvwToggleLeft);
        right = layout.findViewById(R.id.txtvwToggleRight);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 - checkedIndex swaps 0 and 1; any other stored value maps outside that pair,
                // for example 2 becomes -1.
                setSelected(1 - checkedIndex);
                if (listener != null) {
                    // The listener runs after the change, so getCheckedIndex already returns the
                    // new half.
                    listener.OnSelectedChange(ToggleBtn.this);
                }
            }
        });
        // Starts on the left; no listener is set yet, so this first selection reports nothing.
        setSelected(0);
    }

    /** Checks the left (0) or the right (1) half. */
    public void setSelected(int index) {
        // Only 0 and 1 select a half; any other index leaves both halves unselected.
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
