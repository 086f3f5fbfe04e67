/*
 * Single-method callback that receives a TreeNode through visit.
 */
package o;

public interface NodeVisitor {
    void visit(TreeNode node);
}
