/*
 * Shared matcher that accepts an ItemProperties view only when its isReceiver() returns true.
 */
package app;

public final class ReceiverMatchers {
  public static final ViewMatcher<ItemProperties> RECEIVER =
      new ViewMatcher<ItemProperties>() {
        @Override
        public boolean matches(final ItemProperties view) {
          return view.isReceiver();
        }
      };
}
