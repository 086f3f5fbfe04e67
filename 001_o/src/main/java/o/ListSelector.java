/*
 * Takes a list of accessors and a count of non-null values, and returns a list.
 */
package o;

import java.util.List;

public interface ListSelector
{
    public List select(List accessors, int nonNullValueCount);
}
