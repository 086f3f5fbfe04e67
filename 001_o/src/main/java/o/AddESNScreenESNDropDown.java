/*
 * Marker interface that fixes showDelayIndicator's type argument to supportsFileSharing.
 */
package o;

public interface AddESNScreenESNDropDown extends showDelayIndicator<supportsFileSharing> {
}
