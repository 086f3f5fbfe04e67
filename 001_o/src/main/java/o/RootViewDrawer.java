package o;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * This class is responsible for drawing all the root views on a {@link Canvas} which has a {@link
 * Bitmap} as a backing for it to draw on
 */
public abstract class RootViewDrawer {
    
    public static void drawRootViews(Activity activity, Bitmap bmp) {
        if (activity == null) return;
        List<RootViewInfo> rootViews = RootViewsFinder.getRootViews(activity, null);
        // Without root views the bitmap is left untouched.
        if (rootViews == null || rootViews.isEmpty()) return;
        
        try {
            Canvas canvas = new Canvas(bmp);
            
            // iterate over the list in reverse order so the first root view is drawn last
            for (int i = rootViews.size() - 1; i >= 0; i--) {
                RootViewInfo s = rootViews.get(i);
                // stop at a base application window (type 1)
                if (s.getLayoutParams().type == 1) return;
                if (!s.shouldDraw()) continue;
                // The dim is painted before this window is drawn, so it darkens what lies
                // underneath, not the window itself.
                applyDim(canvas, s);
                drawMessageView(canvas, s);
            }
        } catch (java.lang.Exception e) {
            SdkLogger.logError("IBG-Core", "Something went wrong while getting root views", e);
        }
    }
    
    private static void drawMessageView(Canvas canvas, RootViewInfo s) throws InterruptedException, ExecutionException {
        View decorView = s.getView();
        // Zero-sized views are skipped and the canvas is left untouched.
        if (decorView.getWidth() == 0 || decorView.getHeight() == 0) {
            return;
        }
        // Save and restore keep this window's translation from shifting the next one.
        canvas.save();
        canvas.translate(s.getWindowFrame().left, s.getWindowFrame().top);
        // The view is drawn on the UI thread. get() blocks until drawing finishes, so restore runs
        // only after it.
        UiThreadRunner.submit(() -> {
            s.getView().draw(canvas);
            return null;
        }).get();
        canvas.restore();
    }
    
    public static void applyDim(Canvas canvas, RootViewInfo s) {
        float dimAmount = s.getLayoutParams().dimAmount;
        // A dimAmount of 1 or more adds no dim. 0.5 gives alpha 127.
        if (dimAmount < 1f) {
            int alpha = (int) (dimAmount * 255);
            canvas.drawColor(Color.argb(alpha, 0, 0, 0));
        }
    }
    
}
