/*
 * Binds DataContract to the EmptyDataOM model type and adds no members.
 */
package o;

public interface EmptyDataContract extends DataContract<com.draravel.guidanz.pic.EmptyDataOM> {
}
