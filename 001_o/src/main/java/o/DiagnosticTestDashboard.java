/*
 * Immutable width-and-height pair that is read from and written as text such as "640x480". parse
 * accepts '*' or 'x' as the separator, and equals, hashCode and toString all come from the two
 * ints only.
 */
package o;

public final class DiagnosticTestDashboard {
    private final int height;
    private final int width;

    /**
     * Always throws; the exception return type lets callers write throw invalidSize(...) so the
     * compiler treats the branch as ending.
     */
    private static NumberFormatException invalidSize(String dimensions) {
        throw new NumberFormatException("Invalid Size: \"" + dimensions + '\"');
    }

    public DiagnosticTestDashboard(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static DiagnosticTestDashboard parse(String string) throws NumberFormatException {
        if (string != null) {
            // '*' wins over 'x': "3*4x5" splits after the 3, and its right part "4x5" then fails
            // parseInt and becomes an Invalid Size error.
            int sep_ix = string.indexOf('*');
            if (sep_ix < 0) {
                sep_ix = string.indexOf('x');
            }
            if (sep_ix >= 0) {
                try {
                    // Neither half is trimmed, so " 640x480" fails, while a sign is allowed, so
                    // "-1x2" parses to width -1; an empty half such as "640x" also fails.
                    return new DiagnosticTestDashboard(Integer.parseInt(string.substring(0, sep_ix)), Integer.parseInt(string.substring(sep_ix + 1)));
                } catch (NumberFormatException e) {
                    throw invalidSize(string);
                }
            }
            throw invalidSize(string);
        }
        throw new IllegalArgumentException("string must not be null");
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticTestDashboard)) {
            return false;
        }
        DiagnosticTestDashboard other = (DiagnosticTestDashboard) obj;
        if (this.width != other.width || this.height != other.height) {
            return false;
        }
        return true;
    }

    public final String toString() {
        // Always uses 'x', so parse(toString()) rebuilds an equal object.
        return this.width + "x" + this.height;
    }

    public final int hashCode() {
        // Width is rotated 16 bits before the XOR so swapped sizes differ: 1x2 hashes to 2 ^ 65536
        // = 65538, 2x1 to 1 ^ 131072 = 131073.
        return this.height ^ ((this.width << 16) | (this.width >>> 16));
    }
}
