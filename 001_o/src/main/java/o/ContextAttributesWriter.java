/*
 * Lets an attribute holder act as a ValueWriter by passing it to AttributeWriter.write each time
 * write is called.
 */
package o;

public class ContextAttributesWriter implements ValueWriter {
    private final AttributeHolder attributes;

    public ContextAttributesWriter(final AttributeHolder attributes) {
        this.attributes = attributes;
    }

    @Override
    public void write() {
        AttributeWriter.write(this.attributes);
    }
}
