/*
 * Callback receiving a layout position, width and height sizes, and a measured flag.
 */
package o;

public interface LayoutListener {
  void onLayout(
      final LayoutPosition x,
      final LayoutSize width,
      final LayoutSize height,
      boolean measured);
}
