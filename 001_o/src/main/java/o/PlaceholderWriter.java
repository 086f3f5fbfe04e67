/*
 * Declares paired start and end callbacks, each given a Placeholder.
 */
package o;

public interface PlaceholderWriter {
    void writeEnd(Placeholder placeholder);

    void writeStart(Placeholder placeholder);
}
