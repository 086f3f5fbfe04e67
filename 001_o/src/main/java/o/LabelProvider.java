/*
 * Contract for an axis part that supplies label texts and formats single values as labels or as
 * cursor labels.
 */
package o;

import java.util.List;

public interface LabelProvider extends AxisAttachable, Updatable {
    
    List<CharSequence> getLabels();
    
    CharSequence formatLabel(Comparable dataValue);
    
    CharSequence formatValue(Comparable dataValue);
    CharSequence formatCursorLabel(Comparable dataValue);
}
