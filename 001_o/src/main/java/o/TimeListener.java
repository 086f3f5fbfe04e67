/*
 * Marker interface: a DataListener typed to DataResult that adds no members.
 */
package o;

public interface TimeListener extends DataListener<DataResult>
{



}
