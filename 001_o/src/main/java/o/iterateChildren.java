/*
 * Callback interface that is handed one rawValueNode for each call to accept.
 */
package o;

public interface iterateChildren {
    void accept(rawValueNode node);
}
