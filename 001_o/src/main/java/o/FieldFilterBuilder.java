/*
 * Collects the settings of one field filter: what to match, prefix and suffix strings, font
 * colour, size and typeface, visibility, a kind code and two callbacks. The two single-argument
 * constructors choose the match mode, the setters change this object in place, and the getters
 * expose each setting. The copy constructor reads those getters to start a new builder from an
 * existing one, after which the two builders change independently.
 */
package o;

import android.graphics.Color;

import java.util.regex.Pattern;

/**
 * Builder for a field filter that matches either literal text or a regex, never both. Each setter
 * except setKind returns this so calls can be chained.
 */
public class FieldFilterBuilder {
    private String text;
    /**
     * Prefix, suffix and typeface have no default and stay null until they are set.
     */
    private String prefix;
    private String suffix;
    private String typeface;
    private Pattern pattern;
    /**
     * Both callbacks are only stored and returned here; this class never calls them.
     */
    private ValueListener listener;
    private TextCallback callback;
    /**
     * DEFAULT_COLOR is static, so it is already set when this instance field is initialized, even
     * though it is declared further down.
     */
    private int color = DEFAULT_COLOR;
    /**
     * New builders start visible, black and at DEFAULT_SIZE.
     */
    private boolean visible = true;
    private float size = DEFAULT_SIZE;

    /** Default color is Black(#000000) */
    private static final int DEFAULT_COLOR = Color.parseColor("#000000");

    /**
     * The size every new builder gets unless setSize is called.
     */
    private static final float DEFAULT_SIZE = .2f;

    /**
     * Filter regular text
     *
     * @param text - search string
     */
    public FieldFilterBuilder (String text) {
        this.text = text;
        // Text and pattern are mutually exclusive; setting one clears the other.
        this.pattern = null;
    }

    /**
     * Filter by regex
     *
     * @param pattern - regex pattern
     */
    public FieldFilterBuilder (Pattern pattern) {
        // Passing null leaves both text and pattern null, so the filter matches by neither.
        this.pattern = pattern;
        this.text = null;
    }

    /**
     * Copy constructor
     *
     * @param original - FieldFilterBuilder object to copy attributes from
     */
    public FieldFilterBuilder (FieldFilterBuilder original) {
        // Shallow copy: the pattern, listener and callback objects are shared with the original,
        // not duplicated.
        this.text = original.getText();
        // Copying goes through the getters, so a subclass that overrides them changes what is
        // copied.
        this.prefix = original.getPrefix();
        this.suffix = original.getSuffix();
        this.typeface = original.getTypeface();
        this.pattern = original.getPattern();
        this.listener = original.getListener();
        this.callback = original.getCallback();
        this.color = original.getColor();
        this.visible = original.isVisible();
        this.size = original.getSize();
    }

    public FieldFilterBuilder setText(String text) {
        // For example, on a builder made with a Pattern, setText("abc") leaves getText() returning
        // "abc" and getPattern() returning null.
        this.text = text;
        // Clears any pattern so the filter now matches plain text.
        this.pattern = null;

        return this;
    }

    public FieldFilterBuilder setPrefix(String prefix) {
        this.prefix = prefix;

        return this;
    }

    public FieldFilterBuilder setSuffix(String suffix) {
        this.suffix = suffix;

        return this;
    }

    public FieldFilterBuilder setPattern(Pattern pattern) {
        // Passing null clears both, as the Pattern constructor does.
        this.pattern = pattern;
        // Clears any text so the filter now matches by regex.
        this.text = null;

        return this;
    }

    public FieldFilterBuilder setListener(ValueListener listener) {
        this.listener = listener;

        return this;
    }

    public FieldFilterBuilder setCallback(TextCallback callback) {
        this.callback = callback;

        return this;
    }

    /**
     * @param color - font color
     * @return {this}  - FieldFilterBuilder builder instance
     */
    public FieldFilterBuilder setColor(int color) {
        // Any int is stored as given; DEFAULT_COLOR shows the packed form that Color.parseColor
        // returns.
        this.color = color;

        return this;
    }

    /**
     * @param visible true/false indicates the field value should be visible.
     * @return {this}  - FieldFilterBuilder builder instance
     *
     */
    public FieldFilterBuilder setVisible (boolean visible) {
        this.visible = visible;

        return this;
    }

    /**
     * @param size - font size
     * @return {this}  - FieldFilterBuilder builder instance
     */
    public FieldFilterBuilder setSize(float size) {
        // Stored as given, with no range check.
        this.size = size;

        return this;
    }

    /**
     * @param typeface - fontface
     * @return {this}  - FieldFilterBuilder builder instance
     */
    public FieldFilterBuilder setTypeface(String typeface) {
        this.typeface = typeface;

        return this;
    }

    public String getTypeface() {
        return typeface;
    }

    public String getText() {
        return text;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public int getColor() {
        return color;
    }

    public float getSize() {
        return size;
    }

    public boolean isVisible () {
        return visible;
    }

    public ValueListener getListener() {
        return listener;
    }

    public TextCallback getCallback() {
        return callback;
    }

    /**
     * Unlike the other setters, this returns nothing and cannot be chained.
     */
    public void setKind(int kind) {
        // Any int is accepted; this class gives the values no meaning.
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    public interface TextCallback {
        void onResult(String value);
    }

    /**
     * Takes a name and an int flag, whose meaning is left to the caller.
     */
    public interface ValueListener {
        void onResult(String name, int flag);
    }

    /**
     * Stays 0 until setKind is called; the copy constructor does not copy it.
     */
    private int kind;
}
