/*
 * Tree of type nodes exposing all types, named types, subtypes, and the root and default types.
 */
package o;

import java.util.List;

public interface TypeHierarchy extends HierarchyNode, NodeSource, NodeCollection {
    List<TypeNode> getAllTypes();

    TypeNode getDefaultType();

    List<NamedNode> getNamedTypes();

    TypeNode getRootType();

    List<TypeNode> getSubtypes();
}
