package o;

import android.graphics.Canvas;

class VerticalLabel extends BaseLabel {

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            canvas.save();
            //rotate the canvas by 90 degrees around its right edge
            canvas.translate(canvas.getWidth(), 0);
            canvas.rotate(90);
            super.onDraw(canvas);
        } finally {
            // Restoring in finally keeps the canvas unrotated for later drawing even if
            // super.onDraw throws.
            canvas.restore();
        }
    }
}
