/*
 * Scores a hand-drawn path against rotated reference shapes by rasterizing both onto 28×28 bitmaps
 * and comparing pixel colours. The constructor normalizes the drawn path, then records its length
 * and its red-pixel counts overall and per half. getBestCandidate() tries the reference path at 36
 * rotations ten degrees apart and may swap the winner for its opposite rotation.
 * getBestCandidate(e) tries each template for a shape type at rotations 0 to 170. Every score
 * reuses the stored counts and the single paint.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

import com.instabug.chat.annotation.recognition.e;
import com.instabug.chat.annotation.recognition.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrawingRecognizer {
    /**
     * Normalized copy of the drawn path that every candidate is scored against.
     */
    private final Path shapePath;

    // one paint is reused for every drawing
    private Paint paint;
    /**
     * Pixel counts fixed at construction and reused, unchanged, by every scoreCandidate call.
     */
    private int redCount;
    private int topCount;
    private int leftCount;
    private int bottomCount;
    private int rightCount;
    /**
     * PathMeasure reports the length of the path's first contour; the value is copied into each
     * candidate.
     */
    private float pathLength;

    public DrawingRecognizer(Path shapePath) {
        // The paint must exist before countRedPixels runs, because that method draws with it.
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        this.shapePath = PathUtils.normalize(shapePath);
        countRedPixels(this.shapePath);

    }

    private void countRedPixels(Path shapePath) {

        final PathMeasure pm = new PathMeasure(shapePath, false);
        pathLength = pm.getLength();
        // convert path to a 28 * 28 bitmap
        int size = 28;
        Bitmap bmpMask = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas mCanvasMask = new Canvas(bmpMask);
        paint.setColor(Color.RED);
        mCanvasMask.drawPath(shapePath, paint);

        // how many red pixels do we have on the whole image, and in each half
        final int w = bmpMask.getWidth();
        final int h = bmpMask.getHeight();
        int[] pixels = new int[w * h];
        bmpMask.getPixels(pixels, 0, w, 0, 0, w, h);
        // Pixels are row-major in a 28-wide image, so x < 392 covers rows 0–13 and x % 28 < 14
        // covers columns 0–13. Each red pixel is counted once as top or bottom and once as left or
        // right.
        for (int x = 0; x < pixels.length; x++) {
            if (pixels[x] == Color.RED) {
                redCount++;
                if (x < pixels.length / 2) { // the top half of the full image
                    topCount++;
                } else { // the bottom half of the full image
                    bottomCount++;
                }
                if (x % w < w / 2) { // the left half of the full image
                    leftCount++;
                } else { // the right half of the full image
                    rightCount++;
                }
            }
        }
    }

    /**
     * Averages the score field; an empty list gives 0/0, which is NaN.
     */
    private float averageScore(List<g> list) {
        float sum = 0;
        for (g recognitionCandidate : list){
            sum += recognitionCandidate.JNIDtsCfgAndr_getPduApiInstallPath;
        }
        return sum/list.size();
    }

    public g getBestCandidate() {
        final g maxRecognitionCandidate;

        // Position i holds rotation i*10, which the opposite-angle lookup below relies on.
        List<g> candidates = generateRadialCandidates(shapePath);
        // Picks the largest candidate by g's own ordering.
        maxRecognitionCandidate = Collections.max(candidates);

        // The maximum is kept when its angle is within 20 degrees of 0/360 or of 180, when the
        // angle is above 180 and SolveRo() is TOP, or when it is below 180 and SolveRo() is
        // BOTTOM.
        if (!(maxRecognitionCandidate.JNIDtsCfgAndr_getDtsInstallPath >= 0 && maxRecognitionCandidate.JNIDtsCfgAndr_getDtsInstallPath <= 20)
                && !(maxRecognitionCandidate.JNIDtsCfgAndr_getDtsInstallPath <= 360 && maxRecognitionCandidate.JNIDtsCfgAndr_getDtsInstallPath >= 340)
                && !(maxRecognitionCandidate.JNIDtsCfgAndr_getDtsInstallPath >= 160 && maxRecognitionCandidate.JNIDtsCfgAndr_getDtsInstallPath <= 200)
                && !(maxRecognitionCandidate.JNIDtsCfgAndr_getDtsInstallPath > 180 && maxRecognitionCandidate.SolveRo() == g.a.TOP)
                && !(maxRecognitionCandidate.JNIDtsCfgAndr_getDtsInstallPath < 180 && maxRecognitionCandidate.SolveRo() == (g.a.BOTTOM))) {
            // take the candidate rotated by the opposite angle
            int oppositeAngle = maxRecognitionCandidate.JNIDtsCfgAndr_getDtsInstallPath;
            if (oppositeAngle < 180)
                oppositeAngle = oppositeAngle + 180;
            else
                oppositeAngle = oppositeAngle - 180;
            // Example: 90 becomes 270, giving index 27; 250 becomes 70, giving index 7.
            g candidate = candidates.get(oppositeAngle / 10);
            // The returned candidate carries the average score of all 36 rotations.
            candidate.SolveRo = averageScore(candidates);
            return candidate;
        }

        return maxRecognitionCandidate;
    }


    public g getBestCandidate(e shapeType) {
        // Slices 0 to 17 of 10 degrees give rotations 0 to 170. If the type has no templates, the
        // list is empty and Collections.max throws NoSuchElementException.
        List<g> candidates = buildCandidates(shapeType, 0, 18, 10);
        final g maxRecognitionCandidate = Collections.max(candidates);
        maxRecognitionCandidate.SolveRo = averageScore(candidates);
        return maxRecognitionCandidate;
    }

    private List<g> buildCandidates(e shapeType, int fromSlice, int toSlice, int sliceSize) {
        List<g> candidates = new ArrayList<>();
        List<ShapeTemplate> pairs = ShapeTemplates.getTemplates(shapeType);
        if (pairs == null || pairs.isEmpty())
            return candidates;
        for (ShapeTemplate pair : pairs) {
            for (int i = fromSlice; i < toSlice; i++) {
                int degrees = i * sliceSize;
                Path checkPath = PathUtils.rotate(pair.path, degrees);
                g recognitionCandidate = scoreCandidate(checkPath, shapePath);
                // Each candidate records its rotation and its template's factor.
                recognitionCandidate.JNIDtsCfgAndr_getDtsInstallPath = degrees;
                recognitionCandidate.JNIDtsCfgAndr_getNativeLibPath = pair.factor;
                candidates.add(recognitionCandidate);

                // an oval template with a zero factor is scored at one rotation only
                if (shapeType == e.OVAL && pair.factor == 0)
                    break;
            }
        }
        return candidates;
    }

    private g scoreCandidate(final Path candidatePath, final Path drawnPath) {

        int matchingRedAndGrey = 0;
        float drawnPixelsCount = 0;
        float matchingRedPixels = 0;
        float convertedPathDrawnPixelsCount = 0;

        // convert guess path to a 28 * 28 bitmap
        int size = 28;
        // A fresh bitmap per call keeps earlier candidates from bleeding in. The candidate must be
        // drawn in black before the drawn path is overlaid on the same canvas, or overlapping
        // pixels would not take the blended colour.
        Bitmap bmpMask = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas mCanvasMask = new Canvas(bmpMask);
        paint.setColor(Color.BLACK);
        mCanvasMask.drawPath(candidatePath, paint);
        int[] bmpMaskPixels = new int[size * size];
        bmpMask.getPixels(bmpMaskPixels, 0, size, 0, 0, size, size);
        // Counts the pixels of the candidate shape alone.
        for (int pixel : bmpMaskPixels) {
            if (pixel == Color.BLACK)
                convertedPathDrawnPixelsCount++;
        }

        // convert the drawn path to a bitmap and compare it with guess path's counterpart
        paint.setColor(-2130706433); // half-transparent white
        mCanvasMask.drawPath(drawnPath, paint);
        bmpMaskPixels = new int[size * size];
        bmpMask.getPixels(bmpMaskPixels, 0, bmpMask.getWidth(), 0, 0, size, size);
        g recognitionCandidate = new g();

        for (int pixel : bmpMaskPixels) {
            // After the overlay, blended pixels are overlap, pure overlay pixels are drawing
            // outside the template, and remaining black pixels are template the drawing missed.
            switch (pixel) {
                case -8355712: // black covered by half-transparent white
                    matchingRedAndGrey++;
                    break;
                case -2130706433:
                    matchingRedPixels++;
                    break;
                case Color.BLACK:
                    drawnPixelsCount++;
                    break;
            }
        }

        // how much is the drawn path like the guess path (path to be scored)
        recognitionCandidate.JNIDtsCfgAndr_getApkName = matchingRedAndGrey;
        // The fraction of the template left uncovered. A template with no pixels divides by zero,
        // giving an infinite or NaN float.
        recognitionCandidate.JNIDtsCfgAndr_setApkName = (drawnPixelsCount / convertedPathDrawnPixelsCount);
        recognitionCandidate.JNIDtsCfgAndr_getPduApiTracePath = (matchingRedPixels / redCount);
        // Example: 100 template pixels with 20 uncovered (0.2), redCount 80 with 16 outside (0.2),
        // and 80 overlapping (0.8) give (0.8 + 0.8 + 0.8) / 3 = 0.8.
        recognitionCandidate.JNIDtsCfgAndr_getPduApiInstallPath = 1 - recognitionCandidate.JNIDtsCfgAndr_setApkName + 1 - recognitionCandidate.JNIDtsCfgAndr_getPduApiTracePath + matchingRedAndGrey / convertedPathDrawnPixelsCount;
        recognitionCandidate.JNIDtsCfgAndr_getPduApiInstallPath /= 3;

        // The half counts from construction are copied onto every candidate.
        recognitionCandidate.JNIDtsCfgAndr_getSamtecPduApiOptionStr = leftCount;
        recognitionCandidate.JNIDtsCfgAndr_setDtsInstallPath = topCount;
        recognitionCandidate.JNIDtsCfgAndr_setNativeLibPath = rightCount;
        recognitionCandidate.JNIDtsCfgAndr_setPduApiTracePath = bottomCount;

        recognitionCandidate.GetApkName = pathLength;

        return recognitionCandidate;
    }

    private List<g> generateRadialCandidates(Path drawnPath) {
        List<g> candidates = new ArrayList<>();
        Path circlePath = ShapeTemplates.getReferencePath();
        for (int i = 0; i < 36; i++) {
            int degrees = i * 10;
            Path checkPath = PathUtils.rotate(circlePath, degrees);
            g recognitionCandidate = scoreCandidate(checkPath, drawnPath);
            recognitionCandidate.JNIDtsCfgAndr_getDtsInstallPath = degrees;
            candidates.add(recognitionCandidate);
        }
        return candidates;
    }
}
