package o;

import kotlin.ResultKt;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.Spinner;

import java.lang.reflect.Field;

import kotlin.Result;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0007J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\tH\u0007\u00a8\u0006\n", d2 = {"Lcom/instabug/library/util/UiUtils;", "", "()V", "avoidDropdownFocus", "", "spinner", "Landroid/widget/Spinner;", "showInFullscreen", "window", "Landroid/view/Window;", "instabug-core_defaultUiRelease"}, k = 1, mv = {1, 8, 0}, xi = 48)
public final class UiUtils {
    public static final UiUtils INSTANCE = new UiUtils();

    private UiUtils() {
    }

    // Hides the system bars again whenever either of them becomes visible.
    private static final WindowInsets applyFullscreenInsets(WindowInsetsController controllerCompat, View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(controllerCompat, "");
        Intrinsics.checkNotNullParameter(windowInsets, "");
        if (windowInsets.isVisible(WindowInsets.Type.statusBars()) || windowInsets.isVisible(WindowInsets.Type.navigationBars())) {
            controllerCompat.hide(WindowInsets.Type.statusBars());
            controllerCompat.hide(WindowInsets.Type.navigationBars());
        }
        return windowInsets;
    }

    // Makes the spinner's dropdown popup non-focusable through reflection.
    @JvmStatic
    public static final void avoidDropdownFocus(Spinner spinner) {
        Intrinsics.checkNotNullParameter(spinner, "");
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            Class dropdownSpinnerClass = spinner instanceof CompatSpinner ? CompatSpinner.class : Spinner.class;
            Class popupClass = spinner instanceof CompatSpinner ? CompatListPopupWindow.class : ListPopupWindow.class;
            String str = "mPopup";
            Field popupField = dropdownSpinnerClass.getDeclaredField(str);
            popupField.setAccessible(true);
            Object mPopup = popupField.get(spinner);
            if (popupClass.isInstance(mPopup)) {
                Field innerPopupField = popupClass.getDeclaredField(str);
                innerPopupField.setAccessible(true);
                Object popup = innerPopupField.get(mPopup);
                if (popup instanceof PopupWindow) {
                    ((PopupWindow) popup).setFocusable(false);
                }
            }
            obj = (Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = (ResultKt.createFailure(th));
        }
        Throwable exception = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (exception != null) {
            StringBuilder builder = new StringBuilder().append("Couldn't disable dropdown focus ");
            Throwable cause = exception.getCause();
            SdkLogger.logError("IBG-Core", builder.append(cause != null ? cause.getMessage() : null).toString());
            NonFatalReporter.report(exception, "Couldn't disable dropdown focus");
        }
    }

    @JvmStatic
    public static final void showInFullscreen(Window window) {
        Intrinsics.checkNotNullParameter(window, "");
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.hide(android.view.WindowInsets.Type.statusBars());
                controller.hide(android.view.WindowInsets.Type.navigationBars());
                controller.setSystemBarsBehavior(2);
                window.getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                    @Override
                    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                        return UiUtils.applyFullscreenInsets(controller, view, windowInsets);
                    }
                });
                obj = Unit.INSTANCE;
            } else {
                obj = null;
            }
            obj = (obj);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = (ResultKt.createFailure(th));
        }
        Throwable exception = (obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null);
        if (exception != null) {
            StringBuilder builder = new StringBuilder().append("Couldn't enable fullscreen mode ");
            Throwable cause = exception.getCause();
            SdkLogger.logError("IBG-Core", builder.append(cause != null ? cause.getMessage() : null).toString());
            NonFatalReporter.report(exception, "Couldn't enable fullscreen mode");
        }
    }

    // Applies the visibility only while bit 4 of the mask is clear.
    private static void applySystemUiVisibility(View view, int visibility, int clrMask) {
        Intrinsics.checkNotNullParameter(view, "");
        if ((clrMask & 4) == 0) {
            view.setSystemUiVisibility(visibility);
        }
    }

    public static void setSystemUiVisibility(View view, int visibility, int clrMask) {
        applySystemUiVisibility(view, visibility, clrMask);
    }
}
