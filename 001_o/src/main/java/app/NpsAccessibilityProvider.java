/*
 * Exposes the items of an NpsAbstractView as virtual accessibility views. Node bounds and
 * hit-testing go to the view's JNIDtsCfgAndr_getPduApiInstallPath overloads. A click calls
 * JNIDtsCfgAndr_getDtsInstallPath with the index and true, then announces the label, and each
 * label pairs the index with a selection-state text.
 */
package app;

import o.ResourceUtilsKt;

import kotlin.collections.CollectionsKt;

import android.content.res.Resources;
import android.view.View;

import com.instabug.survey.ui.custom.NpsAbstractView;

import java.util.List;

public final class NpsAccessibilityProvider implements VirtualViewAccessibilityProvider {
    private final NpsAbstractView npsView;
    private final View view;

    public NpsAccessibilityProvider(NpsAbstractView npsView) {
        this.npsView = npsView;
        // The same object also serves as the host View.
        this.view = npsView;
    }

    @Override
    public View getHostView() {
        return this.view;
    }

    @Override
    public List getVisibleVirtualViews() {
        return CollectionsKt.toList(new IntInterval(0, 10));
    }

    @Override
    public void onVirtualViewClicked(final int i) {
        this.npsView.JNIDtsCfgAndr_getDtsInstallPath(i, true);
        AccessibilityAnnouncer.announce(formatLabel(i));
    }

    @Override
    public void populateNodeForVirtualView(int i, VirtualNodeInfo nodeInfo) {
        nodeInfo.setContentDescription(formatLabel(i));
        nodeInfo.setBoundsInParent(this.npsView.JNIDtsCfgAndr_getPduApiInstallPath(i));
    }

    @Override
    public int getVirtualViewAt(float x, float y) {
        return this.npsView.JNIDtsCfgAndr_getPduApiInstallPath(x, y);
    }

    // Label is the value followed by its selection state text.
    private final String formatLabel(int i) {
        StringBuilder sb = new StringBuilder();
        Resources resources = this.npsView.getResources();
        // The selection flag is true only when i equals the value from
        // JNIDtsCfgAndr_setNativeLibPath; for example, index 7 becomes "7 " followed by that state
        // label.
        return sb.append(i).append(' ').append(ResourceUtilsKt.getSelectionStateLabel(resources, i == this.npsView.JNIDtsCfgAndr_setNativeLibPath())).toString();
    }
}
