/*
 * Single-method callback that takes a view and an int offset.
 */
package o;

import android.view.View;

public interface OnChildOffsetListener {
   void onChildOffset(View view, int offset);
}
