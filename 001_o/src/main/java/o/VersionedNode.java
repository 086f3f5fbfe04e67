/*
 * Marker interface combining BaseNode and FormatVisitorBase, adding no members.
 */
package o;

public interface VersionedNode extends BaseNode, FormatVisitorBase {
}
