/*
 * Marker interface that extends BaseListener and adds no members of its own.
 */
package o;

public interface CompleteListener extends BaseListener
{

}
