/*
 * Dialog that places its content inside a bottom sheet. Every setContentView variant routes
 * through wrapInBottomSheet, which inflates the sheet container, attaches a BottomSheetBehavior
 * with a callback that cancels the dialog when the sheet is hidden, and wires outside-tap
 * cancellation, an accessibility dismiss action and touch consumption. The cancelable field is
 * shared by setCancelable, the outside-tap handler and the accessibility delegate. The behavior
 * exists only after a content view has been set, so methods that use it check for null first.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class SheetDialog extends BaseDialog {
    private BottomSheetBehavior<FrameLayout> behavior;
    /**
     * onSlide does nothing; only reaching the hidden state matters, and that cancels the dialog.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onSlide(View view, float slideOffset) {
        }

        @Override
        public void onStateChanged(View view, int newState) {
            // 5: the sheet was hidden
            if (newState == 5) {
                SheetDialog.this.cancel();
            }
        }
    };
    /**
     * Package-private mirror of the dialog's cancelable state, read from the listeners created in
     * wrapInBottomSheet.
     */
    boolean cancelable;
    private boolean canceledOnTouchOutside;
    /**
     * False until setCanceledOnTouchOutside is called or the theme value has been read once in
     * shouldCancelOnTouchOutside.
     */
    private boolean touchOutsideResolved;

    public SheetDialog(Context context) {
        // A theme id of 0 makes resolveDialogTheme pick the theme from the context.
        this(context, 0);
    }

    public SheetDialog(Context context, int themeResId) {
        // resolveDialogTheme is static because it has to run before the superclass constructor.
        super(context, resolveDialogTheme(context, themeResId));
        this.cancelable = true;
        this.canceledOnTouchOutside = true;
        requestFeature(1);
    }

    /**
     * This constructor passes the cancel flag and listener to the superclass and does not call
     * resolveDialogTheme; the cancelable field ends up equal to flag.
     */
    protected SheetDialog(Context context, boolean flag, DialogInterface.OnCancelListener onCancelListener) {
        super(context, flag, onCancelListener);
        this.cancelable = true;
        this.canceledOnTouchOutside = true;
        requestFeature(1);
        this.cancelable = flag;
    }

    @Override // android.app.Dialog
    public void setContentView(int layoutResId) {
        super.setContentView(wrapInBottomSheet(layoutResId, null, null));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        // getWindow() is null-checked; the window is then sized to fill the screen in both
        // directions (-1 is MATCH_PARENT).
        if (window != null) {
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            window.setLayout(-1, -1);
        }
    }

    @Override // android.app.Dialog
    public void setContentView(View view) {
        super.setContentView(wrapInBottomSheet(0, view, null));
    }

    @Override // android.app.Dialog
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(wrapInBottomSheet(0, view, layoutParams));
    }

    @Override // android.app.Dialog
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Only a real change is pushed on. Before any content view is set there is no behavior,
        // and wrapInBottomSheet passes the current field to the new behavior when it builds one.
        if (this.cancelable != flag) {
            this.cancelable = flag;
            BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.behavior;
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.JNIDtsCfgAndr_getPduApiInstallPath(flag);
            }
        }
    }

    @Override // android.app.Dialog
    protected void onStart() {
        super.onStart();
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = this.behavior;
        // a hidden sheet (5) is brought back to state 4
        if (bottomSheetBehavior != null && bottomSheetBehavior.SolveRo() == 5) {
            this.behavior.JNIDtsCfgAndr_getNativeLibPath(4);
        }
    }

    @Override // android.app.Dialog
    public void setCanceledOnTouchOutside(boolean flag) {
        super.setCanceledOnTouchOutside(flag);
        // Turning outside-tap cancellation on also makes the dialog cancelable, while turning it
        // off leaves cancelable as it was; either call stops the theme lookup in
        // shouldCancelOnTouchOutside.
        if (flag && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = flag;
        this.touchOutsideResolved = true;
    }

    private View wrapInBottomSheet(int layoutResId, View view, ViewGroup.LayoutParams layoutParams) {
        FrameLayout frameLayout = (FrameLayout) View.inflate(getContext(), SheetResources.layout.design_bottom_sheet_dialog, null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) frameLayout.findViewById(SheetResources.id.coordinator);
        // The layout id is used only when no view is given; the View overloads pass 0.
        if (layoutResId != 0 && view == null) {
            view = getLayoutInflater().inflate(layoutResId, coordinatorLayout, false);
        }
        FrameLayout frameLayout2 = (FrameLayout) coordinatorLayout.findViewById(SheetResources.id.design_bottom_sheet);
        // Each setContentView call builds a new container and behavior, registers the hide
        // callback and passes the current cancelable value through
        // JNIDtsCfgAndr_getPduApiInstallPath.
        this.behavior = BottomSheetBehavior.from(frameLayout2);
        this.behavior.JNIDtsCfgAndr_getDtsInstallPath(this.bottomSheetCallback);
        this.behavior.JNIDtsCfgAndr_getPduApiInstallPath(this.cancelable);
        if (layoutParams == null) {
            frameLayout2.addView(view);
        } else {
            frameLayout2.addView(view, layoutParams);
        }
        coordinatorLayout.findViewById(SheetResources.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // Cancels only when the dialog is cancelable, still showing and allowed to cancel
                // on outside taps.
                if (SheetDialog.this.cancelable && SheetDialog.this.isShowing() && SheetDialog.this.shouldCancelOnTouchOutside()) {
                    SheetDialog.this.cancel();
                }
            }
        });
        AccessibilityCompat.setDelegate(frameLayout2, new NodeAccessibilityDelegate() {
            @Override
            public void onInitializeNodeInfo(View host, NodeInfo info) {
                super.onInitializeNodeInfo(host, info);
                // The dismiss action and flag are offered only while cancelable; performAction
                // below handles the same action id by cancelling and passes every other action to
                // the superclass.
                if (SheetDialog.this.cancelable) {
                    info.addAction(1048576);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }
            }

            @Override
            public boolean performAction(View host, int action, Bundle bundle) {
                if (action != 1048576 || !SheetDialog.this.cancelable) {
                    return super.performAction(host, action, bundle);
                }
                SheetDialog.this.cancel();
                return true;
            }
        });
        // The sheet consumes every touch that reaches it, so taps on the sheet are not passed on
        // to the outside-tap view behind it.
        frameLayout2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touched, MotionEvent motionEvent) {
                return true;
            }
        });
        return frameLayout;
    }

    boolean shouldCancelOnTouchOutside() {
        // Lazily reads the first value of the styled attribute array, defaulting to true, and
        // caches it; recycle() returns the TypedArray after the read.
        if (!this.touchOutsideResolved) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(new int[]{16843611});
            this.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
            obtainStyledAttributes.recycle();
            this.touchOutsideResolved = true;
        }
        return this.canceledOnTouchOutside;
    }

    /**
     * A non-zero id is returned unchanged; for 0 the context theme's bottomSheetDialogTheme
     * resource is used when it resolves, and otherwise Theme_BottomSheetDialog.
     */
    private static int resolveDialogTheme(Context context, int themeId) {
        if (themeId != 0) {
            return themeId;
        }
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(SheetResources.attr.bottomSheetDialogTheme, typedValue, true)) {
            return typedValue.resourceId;
        }
        return SheetResources.style.Theme_BottomSheetDialog;
    }
}
