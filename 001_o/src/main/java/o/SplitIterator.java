/*
 * Lazily splits a character sequence into trimmed string pieces. Subclasses supply findSeparator,
 * which returns a separator's start or -1, and separatorEnd, which returns where the next piece
 * begins. computeNext moves offset forward one piece at a time, drops empty pieces when configured
 * to, and returns the whole rest of the input as one piece once the limit reaches 1. An offset of
 * -1 marks the input as used up.
 */
package o;

import javax.annotation.CheckForNull;

abstract class SplitIterator
        extends LookaheadIterator {
    final CharFilter splitter;
    final boolean omitEmptyStrings;
    final CharSequence toSplit;
    int limit;
    int offset = 0;

    protected SplitIterator(TextSplitter splitter, CharSequence toSplit) {
        this.splitter = TextSplitter.getTrimmer(splitter);
        this.omitEmptyStrings = TextSplitter.isOmitEmptyStrings(splitter);
        this.limit = Integer.MAX_VALUE;
        this.toSplit = toSplit;
    }

    @Override
    @CheckForNull
    protected final Object computeNext() {
        int start = this.offset;
        int end;
        while (true) {
            if (this.offset == -1) {
                endOfData();
                return null;
            }
            end = findSeparator(this.offset);
            if (end == -1) {
                end = this.toSplit.length();
                this.offset = -1;
            } else {
                this.offset = separatorEnd(end);
            }
            // A zero-length separator right at start would repeat forever, so offset steps one
            // character ahead and the search runs again. For example, with a zero-length match at
            // 0 in "ab", offset moves to 1 and the next match yields the piece "a".
            if (this.offset == start) {
                this.offset += 1;
                if (this.offset > this.toSplit.length()) {
                    this.offset = -1;
                }
            } else {
                // the trimmer's characters are dropped at both ends of the piece
                while (start < end && this.splitter.matches(this.toSplit.charAt(start))) {
                    start++;
                }
                while (start < end && this.splitter.matches(this.toSplit.charAt(end - 1))) {
                    end--;
                }
                if ((!this.omitEmptyStrings) || (start != end)) {
                    break;
                }
                // The empty piece is skipped, and the next search starts at the next piece's
                // start.
                start = this.offset;
            }
        }
        // On the last allowed piece, the rest of the input is returned whole, separators included,
        // trimmed at its end.
        if (this.limit == 1) {
            end = this.toSplit.length();
            this.offset = -1;
            while (end > start && this.splitter.matches(this.toSplit.charAt(end - 1))) {
                end--;
            }
        } else {
            this.limit -= 1;
        }
        return this.toSplit.subSequence(start, end).toString();
    }

    abstract int separatorEnd(int separatorPosition);

    abstract int findSeparator(int start);
}
