/*
 * Carries one recognition candidate's public score, range and bounding-box fields, ordered by
 * sortKey alone so that candidates sort ascending by that key.
 */
package com.instabug.chat.annotation.recognition;

public class RecognitionCandidate implements Comparable {

    public float score, weight;
    public int start, end, count;
    public int index;
    public int rank;
    public int sortKey;
    public float leftX, topY, rightX, bottomY;

    /**
     * Returns -1, 0 or 1 from sortKey only; for example, sortKey 3 against another's 5 gives -1.
     */
    public int compareWith(RecognitionCandidate other) {
        if (other.sortKey > sortKey)
            return -1;

        if (other.sortKey < sortKey)
            return 1;

        return 0;
    }

    public enum  Side {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
    }

    /**
     * Yields only TOP or BOTTOM: BOTTOM when start exceeds end, and TOP otherwise, including when
     * they are equal.
     */
    public Side getSide() {
        return start > end ? Side.BOTTOM : Side.TOP;
    }

    @Override
    public int compareTo(Object another) {
        //noinspection unchecked
        return compareWith((RecognitionCandidate) another);
    }
}
