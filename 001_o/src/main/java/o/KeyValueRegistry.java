/*
 * Declares attaching a Value to a Key, and removing by Key or by Key plus Reference.
 */
package o;

public interface KeyValueRegistry
{
    void attach(final Key p0, final Value p1);
    
    void remove(final Key p0);

    void remove(final Key p0, final Reference p1);
}
