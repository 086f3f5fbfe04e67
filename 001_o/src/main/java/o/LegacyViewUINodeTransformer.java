/*
 * Holds one shared transformer that checks a View is non-null and wraps it in a LegacyViewUINode,
 * passing the transformer itself into each node.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class LegacyViewUINodeTransformer {
    private static final UINodeTransformer<View> legacyViewUINodeTransformer = new UINodeTransformer<View>() {
        @Override
        public IBGUINode transform(View view) {
            Intrinsics.checkNotNullParameter(view, "");
            return new LegacyViewUINode(view, this);
        }
    };

    /**
     * The same instance is returned on every call, so all callers share it.
     */
    public static final UINodeTransformer<View> getLegacyViewUINodeTransformer() {
        return legacyViewUINodeTransformer;
    }
}
