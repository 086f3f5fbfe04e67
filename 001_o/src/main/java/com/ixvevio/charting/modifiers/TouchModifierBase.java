/*
 * Splits each touch event routed to the modifier by masked action into down, move, up and cancel
 * hooks that subclasses override. Each hook's result is OR-ed into args.isHandled, so a hook can
 * set the flag but never clear it. Other actions, such as secondary pointers going down or up,
 * reach no hook. The default hooks return false.
 */
package com.ixvevio.charting.modifiers;

import android.view.MotionEvent;

import com.ixvevio.core.utility.touch.ModifierTouchEventArgs;

public class TouchModifierBase extends ChartModifierBase {
    @Override
    public void onTouch(ModifierTouchEventArgs args) {
        super.onTouch(args);

        final MotionEvent e = args.e;
        switch (e.getActionMasked()) {
            // primary finger down
            case MotionEvent.ACTION_DOWN:
                args.isHandled |= onTouchDown(args);
                break;
            case MotionEvent.ACTION_MOVE:
                args.isHandled |= onTouchMove(args);
                break;
            // primary finger up (secondary finger is up in this case too)
            case MotionEvent.ACTION_UP:
                args.isHandled |= onTouchUp(args);
                break;
            case MotionEvent.ACTION_CANCEL:
                args.isHandled |= onTouchCancel(args);
                break;
        }
    }

    protected boolean onTouchCancel(ModifierTouchEventArgs arg) {
        // Cancel is treated as a lift, so subclasses that override only onTouchUp also finish
        // their gesture on cancel.
        return onTouchUp(arg);
    }

    protected boolean onTouchDown(ModifierTouchEventArgs arg) {
        return false;
    }

    protected boolean onTouchMove(ModifierTouchEventArgs arg) {
        return false;
    }

    protected boolean onTouchUp(ModifierTouchEventArgs arg) {
        return false;
    }
}
