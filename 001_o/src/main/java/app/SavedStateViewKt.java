package app;

import android.view.View;

import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Metadata;
import kotlin.ReplaceWith;
import o.Preconditions;

@Metadata(
        mv = {1, 8, 0},
        k = 2,
        xi = 48,
        d1 = {"\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\u000e\u0010\0\u001a\u0004\u0018\u00010\u0001*\u00020\u0002H\u0007\u00a8\u0006\u0003"},
        d2 = {"findViewTreeSavedStateRegistryOwner", "Landroidx/savedstate/SavedStateRegistryOwner;", "Landroid/view/View;", "savedstate-ktx_release"}
)
public final class SavedStateViewKt {
    @Deprecated(
            message = "Replaced by View.findViewTreeSavedStateRegistryOwner() from savedstate module",
            replaceWith = @ReplaceWith(
                    expression = "findViewTreeSavedStateRegistryOwner()",
                    imports = "androidx.savedstate.findViewTreeSavedStateRegistryOwner"
            ),
            level = DeprecationLevel.HIDDEN
    )
    public static final SavedStateRegistryOwner findViewTreeSavedStateRegistryOwner(View view) {
        Preconditions.checkNotNullParameter(view, "");
        return ViewTreeSavedStateRegistryOwner.get(view);
    }
}
