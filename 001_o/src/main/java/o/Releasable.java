/*
 * Holder type that adds a single release operation.
 */
package o;

public interface Releasable extends Holders.Holder {

  void release();
}
