/*
 * Always-enabled list entry carrying an id and a label. Selection changes never mutate an
 * instance: withSelected builds a new one through the copy constructor, and copyWithSelected
 * routes the base-class copy request there.
 */
package core;

public final class StreamFeatures extends BaseEntry implements IdentifiedEntry {
    private final boolean enabled;
    private final long id;
    private final String label;

    public StreamFeatures(long id, String label, EntryData data, boolean selected, int position) {
        // All base arguments except data, selection and position are fixed, so every instance
        // shares them.
        super(0, data, selected, false, position, 8, null);
        this.enabled = true;
        this.id = id;
        this.label = label;
    }

    public StreamFeatures withSelected(Boolean selected) {
        return new StreamFeatures(this, selected);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public long getId() {
        return this.id;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public BaseEntry copyWithSelected(Boolean selected) {
        // Returns the narrower type from withSelected, so callers holding a StreamFeatures can
        // skip a cast.
        return this.withSelected(selected);
    }

    /**
     * Keeps id and label from the source but takes the new selection; enabled is set to true
     * again, as in the main constructor.
     */
    public StreamFeatures(StreamFeatures other, Boolean selected) {
        super(other, selected);
        this.enabled = true;
        this.id = other.getId();
        this.label = other.label;
    }
}
