package o;

import android.graphics.Canvas;
import android.view.View;

/**
 * Callbacks used while an item of a RecyclerView is touched, dragged or swiped.
 */
public interface    ItemTouchDrawCallbacks {

    void onSelected(View itemView);

    void clearView(View itemView);

    /**
     * onDraw and onDrawOver take identical arguments, so one implementation can serve both drawing
     * calls for itemView.
     */
    void onDraw(Canvas c, androidx.recyclerview.widget.RecyclerView recyclerView, View itemView, float dX, float dY, int actionState, boolean isCurrentlyActive);

    void onDrawOver(Canvas c, androidx.recyclerview.widget.RecyclerView recyclerView, View itemView, float dX, float dY, int actionState, boolean isCurrentlyActive);
}
