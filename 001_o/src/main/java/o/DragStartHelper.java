/*
 * Turns either a long click or a mouse move with the primary button into a drag start on one view,
 * and asks DragHandler whether to begin. attach installs the two listeners and detach removes
 * them. While they are installed, isDragging keeps a started drag from being reported twice, and
 * lastX and lastY hold the point that getLastPosition hands out. Only an up or cancel event clears
 * the flag, so once the handler has accepted a drag it is not asked again until the gesture ends.
 */
package o;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

public class DragStartHelper {

   private final View view;
   private final DragStartHelper.DragHandler dragHandler;
   /**
    * True from the moment a handler accepts a drag until the next up or cancel event.
    */
   private boolean isDragging;
   /**
    * The event coordinates are truncated to int, so a touch at 12.7 is stored as 12.
    */
   private int lastX;
   private int lastY;
   /**
    * listeners are built once, so every attach installs the same instances.
    */
   private final View.OnLongClickListener longClickListener = this::onLongClick;
   private final View.OnTouchListener touchListener = this::onTouch;


   public DragStartHelper(View view, DragStartHelper.DragHandler dragHandler) {
      this.view = view;
      this.dragHandler = dragHandler;
   }


   public void attach() {
      this.view.setOnLongClickListener(this.longClickListener);
      this.view.setOnTouchListener(this.touchListener);
   }

   public void detach() {
      this.view.setOnLongClickListener(null);
      this.view.setOnTouchListener(null);
   }

   public void getLastPosition(Point point) {
      // Copies into the caller's Point, so no new object is allocated on each call.
      point.set(this.lastX, this.lastY);
   }

   /**
    * an ongoing drag consumes further long clicks without asking the handler again.
    */
   public boolean onLongClick(View view) {
      if(this.isDragging) {
         return true;
      }

      // The handler's answer becomes the drag state: false leaves the long click unconsumed, and
      // the next long click asks again.
      this.isDragging = this.dragHandler.onDrag(view, this);
      return this.isDragging;
   }

   public boolean onTouch(View view, MotionEvent event) {
      int x = (int)event.getX();
      int y = (int)event.getY();
      int action = event.getAction();
      // 0 down, 1 up, 2 move, 3 cancel; down records the start point, up and cancel end the drag.
      // Returning false lets long-click detection still run.
      if(action != 0) {
         if(action != 1) {
            if(action != 2) {
               if(action != 3) {
                  return false;
               }
            } else {
               // a mouse drag with the primary button starts dragging once the pointer moves
               if(WithLifecycleStateKtwithStateAtLeastUnchecked2.JNIDtsCfgAndr_setDtsInstallPath(event, 8194) && (event.getButtonState() & 1) != 0 && !this.isDragging && (this.lastX != x || this.lastY != y)) {
                  // the position is stored before the handler runs, so getLastPosition reports
                  // where the drag began.
                  this.lastX = x;
                  this.lastY = y;
                  this.isDragging = this.dragHandler.onDrag(view, this);
                  return this.isDragging;
               }

               return false;
            }
         }

         // Reached only for up and cancel, because down takes the else branch and move returns
         // above.
         this.isDragging = false;
      } else {
         this.lastX = x;
         this.lastY = y;
      }

      return false;
   }

   public interface DragHandler {

      boolean onDrag(View view, DragStartHelper helper);
   }
}
