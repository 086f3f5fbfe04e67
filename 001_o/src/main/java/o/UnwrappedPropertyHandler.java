/*
 * Declares one method that maps a DateDeserializersDateBasedDeserializer to a String label.
 */
package o;

public interface UnwrappedPropertyHandler
{
    String getLabel(final DateDeserializersDateBasedDeserializer p0);
}
