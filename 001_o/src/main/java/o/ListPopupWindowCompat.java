/*
 * Static helpers that get a drag-to-open touch listener for a popup from its source view; the
 * private constructor blocks instantiation.
 */
package o;

import android.view.View;
import android.widget.ListPopupWindow;

public final class ListPopupWindowCompat {
   private ListPopupWindowCompat() {
   }

   /**
    * Any non-null window that is not a ListPopupWindow throws ClassCastException.
    */
   @Deprecated
   public static View.OnTouchListener getDragListener(Object window, View view) {
      // The cast picks the typed overload, so both overloads build the same listener.
      return getDragListener((ListPopupWindow)window, view);
   }

   public static View.OnTouchListener getDragListener(ListPopupWindow window, View view) {
      return window.createDragToOpenListener(view);
   }
}
