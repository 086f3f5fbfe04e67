/*
 * Specializes the generic source interface to SourceElement items.
 */
package o;

public interface ElementSource extends GenericSource<SourceElement> {
}
