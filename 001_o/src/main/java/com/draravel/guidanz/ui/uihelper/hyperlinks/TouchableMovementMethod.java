/*
 * Routes touches on a TextView's text to TouchableSpan objects. On down, findSpan converts the
 * touch to a text offset and picks a span, and onTouchEvent marks it pressed, selects its range
 * and schedules the long-press task. A move off the span, a release or any other action each ends
 * the press in its own way. pressedSpan records the span being held and is read by the delayed
 * task, so every branch that ends a press clears it and removes the selection.
 */
package com.draravel.guidanz.ui.uihelper.hyperlinks;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * Highlights a TouchableSpan while it is pressed. Releasing calls onClick, and holding for 500 ms
 * calls dispatchClick with long-press haptics. Both the instance and isPressed are shared by every
 * widget using it.
 */
public class TouchableMovementMethod extends LinkMovementMethod {

    /**
     * Non-null only while a press is in progress; the delayed task reads this field at the moment
     * it runs.
     */
    private TouchableSpan pressedSpan;

    private static TouchableMovementMethod instance;

    /**
     * Set on down and cleared when a move leaves the span or another action ends the press; the
     * delayed task needs both this and pressedSpan to be set.
     */
    public static boolean isPressed;

    @Override
    public boolean onTouchEvent(final TextView widget, final Spannable buffer, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressedSpan = findSpan(widget, buffer, event);
            if (pressedSpan != null) {
                pressedSpan.setPressedState(true);
                isPressed = true;
                // The delayed task acts only if the press is still live. A release or move clears
                // pressedSpan first, so a late task does nothing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // new Handler() binds to the looper of the thread that handled the down
                        // event, so this check and the click run on that thread.
                        if(isPressed && pressedSpan != null) {
                            if (widget.isHapticFeedbackEnabled())
                                widget.setHapticFeedbackEnabled(true);

                            //performs haptic feedback on long clicking
                            widget.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);

                            // Clearing pressedSpan after the long-press click means the ACTION_UP
                            // that follows finds no span, so onClick is not called as well.
                            pressedSpan.dispatchClick(widget);
                            pressedSpan.setPressedState(false);
                            pressedSpan = null;
                            Selection.removeSelection(buffer);
                        }
                    }
                }, 500);
                // Selecting the span's range keeps it visibly highlighted while the finger stays
                // down.
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            TouchableSpan tmp = findSpan(widget, buffer, event);
            // Sliding off the span, or onto a different one, cancels both the press and the
            // pending long press.
            if (pressedSpan != null && tmp != pressedSpan) {
                pressedSpan.setPressedState(false);
                pressedSpan = null;
                isPressed = false;
                Selection.removeSelection(buffer);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (pressedSpan != null) {
                pressedSpan.onClick(widget);
                pressedSpan.setPressedState(false);
                pressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // Any other action, such as cancel, drops the press without clicking.
            if (pressedSpan != null) {
                pressedSpan.setPressedState(false);
                isPressed = false;
                // Only in this branch is LinkMovementMethod's own handling called, and only when a
                // span was being held.
                super.onTouchEvent(widget, buffer, event);
            }
            pressedSpan = null;
            Selection.removeSelection(buffer);
        }
        // The event is always consumed, even when no span was hit.
        return true;
    }

    /**
     * Maps the touch into layout coordinates by removing padding and adding scroll. Only the first
     * span found at that offset is used.
     */
    private TouchableSpan findSpan(TextView widget, Spannable buffer, MotionEvent event) {
        // Event coordinates are relative to the view, and the casts drop the fractional part of
        // the touch position.
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        // For a line whose getLineEnd is 10, an offset of 10 or 9 returns null below; the prefix
        // decrement runs only when the first test fails, and startOff is not read afterwards.
        int off = layout.getOffsetForHorizontal(line, x);

        // getLineEnd is exclusive, so decrementing it gives the line's last character.
        int startOff = layout.getLineEnd(line);

        // touches at the line end or on its last character hit no span
        if (off == startOff || off == --startOff) return null;

        TouchableSpan[] spans = buffer.getSpans(off, off, TouchableSpan.class);

        if (spans.length > 0) {
            return spans[0];
        } else {
            return null;
        }
    }

    /**
     * Lazily created and not synchronized, so it is meant for the UI thread.
     */
    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new TouchableMovementMethod();
        }
        return instance;
    }
}
