/*
 * Char predicate that matches exactly one stored character; toString shows that character as a
 * four-digit uppercase hex escape.
 */
package o;

final class SingleCharMatcher extends CharPredicate {
    private final char character;

    @Override
    public final String toString() {
        char[] array = {'\\', 'u', '\0', '\0', '\0', '\0'};
        int value = this.character;
        for (int i = 0; i < 4; i++) {
            array[5 - i] = "0123456789ABCDEF".charAt(value & 15);
            value >>= 4;
        }
        return "CharMatcher.is('" + String.copyValueOf(array) + "')";
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    SingleCharMatcher(char c) {
        this.character = c;
    }
}
