/*
 * Holds five shared ChipProperty instances, each created once when the class initializes and
 * exposed as a public constant.
 */
package o;

public class ChipResourceRegistry {
    public static final ChipProperty CHIP_STROKE_COLOR_RESOURCE = new StrokeColorResourceProperty();
    public static final ChipProperty CHIP_TEXT_RESOURCE = new TextResourceProperty();
    public static final ChipProperty CHIP_STROKE_WIDTH_RESOURCE = new StrokeWidthResourceProperty();
    public static final ChipProperty CHIP_TEXT = new TextProperty();
    public static final ChipProperty CHIP_STROKE_WIDTH = new StrokeWidthProperty();
}
