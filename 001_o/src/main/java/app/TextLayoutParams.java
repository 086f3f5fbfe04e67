/*
 * Immutable holder for text layout parameters, compared and hashed by all six fields. The
 * five-argument constructor fills alignment with ALIGN_NORMAL.
 */
package app;

import android.text.Layout;

import java.util.Objects;

public final class TextLayoutParams {
    public final int start;
    public final Layout.Alignment alignment;
    public final int end;
    public final int flags;
    public final int margin;
    public final int maxLines;

    public TextLayoutParams(int start, Layout.Alignment alignment, int end, int flags, int margin, int maxLines) {
        this.start = start;
        this.alignment = alignment;
        this.end = end;
        this.flags = flags;
        this.margin = margin;
        this.maxLines = maxLines;
    }

    public TextLayoutParams(int start, int end, int flags, int margin, int maxLines) {
        this(start, Layout.Alignment.ALIGN_NORMAL, end, flags, margin, maxLines);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class check rather than instanceof, so only another TextLayoutParams can be
        // equal.
        if (obj == null || TextLayoutParams.class != obj.getClass()) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams) obj;
        // Alignment is an enum, so == compares it correctly. Two objects that differ only in
        // maxLines, say 2 and 3, are unequal.
        if (!(this.start == other.start && this.end == other.end && this.flags == other.flags && this.margin == other.margin && this.maxLines == other.maxLines && this.alignment == other.alignment)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(Integer.valueOf(this.start), this.alignment, Integer.valueOf(this.end), Integer.valueOf(this.flags), Integer.valueOf(this.margin), Integer.valueOf(this.maxLines));
    }
}
