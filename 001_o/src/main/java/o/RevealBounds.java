/*
 * Holds a rectangle and clips line segments to it by endpoint region codes. Both endpoint PointF
 * objects are changed in place.
 */
package o;

import android.graphics.PointF;
import android.graphics.RectF;

public final class RevealBounds {
    public final RectF bounds;

    public RevealBounds(RectF rectF) {
        bounds = rectF;
    }

    public RevealBounds(GoogleSignInAccount googleAccount) {
        // The rectangle is anchored at the origin, with SolveRo as its right edge and
        // JNIDtsCfgAndr_getDtsInstallPath as its bottom edge.
        this(new RectF(0.0f, 0.0f, googleAccount.SolveRo, googleAccount.JNIDtsCfgAndr_getDtsInstallPath));
    }

    /**
     * Region code bits are 1 for left, 2 for right, 4 for below bottom and 8 for above top; 0
     * means inside or on an edge. For bounds 0..10 and the point (-5, 15), this gives 1 | 4 = 5.
     */
    final byte computeOutcode(float x, float y) {
        byte outcode = 0;
        byte outcode2 = x < this.bounds.left ? (byte) 1 : x > this.bounds.right ? (byte) 2 : 0;
        if (y > this.bounds.bottom) {
            return (byte) (outcode2 | 4);
        }
        if (y < this.bounds.top) {
            outcode = 8;
        }
        return (byte) (outcode | outcode2);
    }

    // Cohen-Sutherland clipping; returns false when the segment lies fully outside the bounds.
    private boolean clipLine(PointF pointF, PointF pointF2, byte b, byte b2) {
        double d;
        double d2;
        boolean z = true;
        // Both endpoints inside means nothing is clipped.
        if (b == 0 && b2 == 0) {
            return true;
        }
        double d3 = (double) pointF.x;
        double d4 = (double) pointF.y;
        double d5 = (double) pointF2.x;
        double d6 = (double) pointF2.y;
        while (true) {
            if ((b | b2) != 0) {
                // A shared bit means both endpoints lie beyond the same edge, so the loop stops
                // and returns false.
                if ((b & b2) == 0) {
                    // Each pass moves one outside endpoint, the first one if it is outside, onto
                    // an edge. Edges are tried in the order top, bottom, right, left.
                    byte b3 = b != 0 ? b : b2;
                    if ((b3 & 8) != 0) {
                        d = d3 + (((d5 - d3) * (((double) this.bounds.top) - d4)) / (d6 - d4));
                        d2 = (double) this.bounds.top;
                    } else if ((b3 & 4) != 0) {
                        d = d3 + (((d5 - d3) * (((double) this.bounds.bottom) - d4)) / (d6 - d4));
                        d2 = (double) this.bounds.bottom;
                    } else if ((b3 & 2) != 0) {
                        d2 = d4 + (((d6 - d4) * (((double) this.bounds.right) - d3)) / (d5 - d3));
                        d = (double) this.bounds.right;
                    } else if ((b3 & 1) != 0) {
                        d2 = d4 + (((d6 - d4) * (((double) this.bounds.left) - d3)) / (d5 - d3));
                        d = (double) this.bounds.left;
                    } else {
                        d2 = Double.NaN;
                        d = Double.NaN;
                    }
                    // The moved point's code is recomputed, and the loop repeats until both codes
                    // are 0. For bounds 0..10, (-5, 5) becomes (0, 5) with code 0.
                    if (b3 == b) {
                        pointF.set((float) d, (float) d2);
                        b = computeOutcode((float) d, (float) d2);
                    } else {
                        pointF2.set((float) d, (float) d2);
                        b2 = computeOutcode((float) d, (float) d2);
                    }
                } else {
                    z = false;
                    break;
                }
            } else {
                break;
            }
        }
        return z;
    }

    public final boolean clipLine(PointF pointF, PointF pointF2) {
        return clipLine(pointF, pointF2, computeOutcode(pointF.x, pointF.y), computeOutcode(pointF2.x, pointF2.y));
    }
}
