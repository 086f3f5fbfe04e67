/*
 * Copies colors, stroke thickness and a start and end range from stroke and color styles into
 * native tick style objects.
 */
package o;

import com.ixvevio.charting3d.interop.SCRTTickStyle;
import com.ixvevio.charting3d.interop.TSRVector4;

public class TickStyleUtils {
    public static void setColor(ColorStyle colorStyle, TSRVector4 tSRVector4) {
        ColorConverter.toVector(colorStyle.getColor(), tSRVector4);
    }

    public static void setColor(StrokeStyle strokeStyle, TSRVector4 tSRVector4) {
        ColorConverter.toVector(strokeStyle.getColor(), tSRVector4);
    }

    public static void setRange(StrokeStyle strokeStyle, float f, float f2, SCRTTickStyle sCRTTickStyle) {
        // Writes the stroke color into the tick style's own stroke color vector.
        setColor(strokeStyle, sCRTTickStyle.getM_vStrokeColor());
        sCRTTickStyle.setM_fStrokeThickness(strokeStyle.strokeThickness);
        sCRTTickStyle.setM_fStart(f);
        sCRTTickStyle.setM_fEnd(f2);
    }

    /**
     * Ranges here always start at zero; setRangeTo(style, 0.5f, tick) sets start 0 and end 0.5.
     */
    public static void setRangeTo(StrokeStyle strokeStyle, float f, SCRTTickStyle sCRTTickStyle) {
        setRange(strokeStyle, 0.0f, f, sCRTTickStyle);
    }
}
