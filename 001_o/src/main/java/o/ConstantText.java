/*
 * Returns the same text it was given for every request, whatever options are passed.
 */
package o;

public final class ConstantText implements TextSource {
    private final CharSequence text;

    public ConstantText(CharSequence text2) {
        this.text = text2;
    }

    @Override
    public CharSequence getText(Options options) {
        return this.text;
    }
}
