/*
 * Keeps a directed graph in which each node maps to a list of the nodes it points to, and orders
 * the nodes with a depth-first topological sort. Nodes must be added before an edge can join them.
 * Edge lists are made on a node's first edge and taken from a pool, and removeAllNodes puts them
 * back into it. The sort reuses one result list and one in-progress set held as fields, so each
 * sort overwrites the list the previous one returned.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DependencyGraph<T> {

  private final LifecycleCoroutineScopeImpl.JNIDtsCfgAndr_getPduApiInstallPath<ArrayList<T>> listPool =
      new LifecycleCoroutineScopeImpl.SolveRo_2<>(10);
  private final setPadding<T, ArrayList<T>> graph = new setPadding<>();
  private final ArrayList<T> result = new ArrayList<>();
  private final HashSet<T> visited = new HashSet<>();

  public void addNode(T node) {
    if (!graph.containsKey(node)) {
      // A new node starts with a null edge list, and re-adding an existing node keeps its edges.
      graph.put(node, null);
    }
  }

  public boolean containsNode(T node) {
    return graph.containsKey(node);
  }

  public void addEdge(T node, T edge) {
    if (!graph.containsKey(node) || !graph.containsKey(edge)) {
      throw new IllegalArgumentException(
          "All nodes must be present in the graph before being added as an edge");
    }

    ArrayList<T> nodeEdges = graph.get(node);
    if (nodeEdges == null) {
      graph.put(node, nodeEdges = newEdgeList());
    }
    // Nothing checks for duplicates, so adding the same edge twice stores it twice.
    nodeEdges.add(edge);
  }

  /**
   * Returns null both for a node without edges and for an unknown node.
   */
  public List getEdges(T node) {
    return graph.get(node);
  }

  /**
   * Scans every node's edge list, so the cost grows with nodes times edges, and the method returns
   * null rather than an empty list when no node points here.
   */
  public List<T> getIncomingNodes(T node) {
      ArrayList<T> result = null;
    final int size = graph.size();
    for (int i = 0; i < size; i++) {
      final ArrayList<T> edges = graph.JNIDtsCfgAndr_getDtsInstallPath(i);
      if (edges != null && edges.contains(node)) {
        if (result == null) {
            result = new ArrayList<>();
        }
        result.add(graph.JNIDtsCfgAndr_getPduApiInstallPath(i));
      }
    }
    return result;
  }

  public boolean hasIncomingEdges(T node) {
    final int size = graph.size();
    for (int i = 0; i < size; i++) {
      final ArrayList<T> edges = graph.JNIDtsCfgAndr_getDtsInstallPath(i);
      if (edges != null && edges.contains(node)) {
        return true;
      }
    }
    return false;
  }

  /** Removes all nodes and edges from the graph. */
  public void removeAllNodes() {
    int size = graph.size();
    for (int i = 0; i < size; i++) {
      ArrayList<T> edges = graph.JNIDtsCfgAndr_getDtsInstallPath(i);
      if (edges != null) {
        // Lists are cleared before going back to the pool, so newEdgeList can hand them out again.
        releaseList(edges);
      }
    }
    graph.clear();
  }

  /**
   * A node's edge targets are placed before the node itself: with A→B and B→C the result is [C, B,
   * A].
   */
  public ArrayList<T> topologicalSort() {
    result.clear();
    visited.clear();

    for (int i = 0, size = graph.size(); i < size; i++) {
      visit(graph.JNIDtsCfgAndr_getPduApiInstallPath(i), result, visited);
    }
    return result;
  }

  private void visit(T node, ArrayList<T> result, HashSet<T> visited) {
    if (result.contains(node)) {
      return;
    }
    // visited holds only the nodes on the current recursion path, so meeting one of them again, as
    // in A→B→A, means a cycle.
    if (visited.contains(node)) {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }
    visited.add(node);

    ArrayList<T> edges = graph.get(node);
    if (edges != null) {
      for (int i = 0, size = edges.size(); i < size; i++) {
        visit(edges.get(i), result, visited);
      }
    }
    // Clearing the node when it is done lets a node reached by two paths be caught by the result
    // check instead of raising a false cycle.
    visited.remove(node);
    result.add(node);
  }

  int size() {
    return graph.size();
  }

  private ArrayList<T> newEdgeList() {
    ArrayList<T> edges = listPool.JNIDtsCfgAndr_getApkName();
    return edges == null ? new ArrayList<T>() : edges;
  }

  private void releaseList(ArrayList<T> edges) {
    edges.clear();
    listPool.JNIDtsCfgAndr_getPduApiInstallPath(edges);
  }
}
