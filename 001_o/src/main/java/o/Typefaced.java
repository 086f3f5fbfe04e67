/*
 * Subtype of TextStyleable that declares no members of its own.
 */
package o;

public interface Typefaced extends TextStyleable {
}
