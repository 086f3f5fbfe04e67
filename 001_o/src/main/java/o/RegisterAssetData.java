package o;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.DeprecationLevel;

@ClassMetadata(strings = {"findViewTreeLifecycleOwner", "Landroidx/lifecycle/LifecycleOwner;", "Landroid/view/View;", "lifecycle-runtime-ktx_release"}, data = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u000e\u0010\0\u001a\u0004\u0018\u00010\u0001*\u00020\u0002H\u0007\u00a8\u0006\u0003", kind = 2, version = {1, 8, 0}, flags = 48)
public final class RegisterAssetData {

    @DeprecatedApi(level = DeprecationLevel.HIDDEN, message = "Replaced by View.findViewTreeLifecycleOwner() from lifecycle module", replaceWith = @Replacement(expression = "findViewTreeLifecycleOwner()", imports = {"androidx.lifecycle.findViewTreeLifecycleOwner"}))
    public static final LifecycleOwner findViewTreeLifecycleOwner(View $this$findViewTreeLifecycleOwner) {
        Preconditions.checkNotNull($this$findViewTreeLifecycleOwner, "");
        return ViewTreeLifecycleOwner.get($this$findViewTreeLifecycleOwner);
    }
}
