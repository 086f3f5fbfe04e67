/*
 * Holds a label and returns it either whole or truncated to 2 by LabelTruncator, depending on a
 * per-label full flag and a feature state read once at construction.
 */
package o;

import com.instabug.library.Feature;

import java.util.List;

public class TruncatableLabel {
    private final String label;
    private final boolean truncateEnabled;
    private final boolean full;

    public TruncatableLabel(String label, boolean full) {
        this.label = label;
        this.full = full;
        this.truncateEnabled = FeatureStateProvider.getInstance().getLabelTruncationState() == Feature.State.ENABLED;
    }

    public static String[] toStringArray(List<TruncatableLabel> list) {
        if (list != null) {
            String[] labels = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // Null entries leave null slots at the same index; a null list yields an empty
                // array.
                if (list.get(i) != null) {
                    labels[i] = list.get(i).getDisplayLabel();
                }
            }
            return labels;
        }
        return new String[0];
    }

    public String getDisplayLabel() {
        if (!this.full && this.truncateEnabled) {
            return LabelTruncator.truncate(this.label, 2);
        }
        return this.label;
    }
}
