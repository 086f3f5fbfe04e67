/*
 * Abstract AbstractWriter subtype that only passes source, target and enabled upward.
 */
package o;

public abstract class BaseFieldWriter extends AbstractWriter {
    public BaseFieldWriter(WriterSource source, WriterTarget target, boolean enabled) {
        super(source, target, enabled);
    }
}
