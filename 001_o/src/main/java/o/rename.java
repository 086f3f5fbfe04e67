/*
 * Returns the argument's dtsTitle field, or null when the argument is null.
 */
package o;

public final class rename implements getBeanDescription {
    @Override
    public CharSequence isVersionedRecord(filterBeanProperties filterbeanproperties) {
        return filterbeanproperties != null ? filterbeanproperties.dtsTitle : null;
    }
}
