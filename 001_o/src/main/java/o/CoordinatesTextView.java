/*
 * Shows a series' three values as "X:", "Y:" and "Z:" lines, rebuilding the text whenever the base
 * view hands it updated series data.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;

public class CoordinatesTextView extends TokenBuffer {
    public CoordinatesTextView(Context context, PrimitiveArrayBuilder seriesInfo) {
        super(context, seriesInfo);
    }

    @Override
    protected void SolveRo(SeriesInfo seriesInfo) {
        // The cast assumes every SeriesInfo passed in is a PrimitiveArrayBuilder; any other type
        // throws ClassCastException.
        updateText((PrimitiveArrayBuilder) seriesInfo);
    }

    protected void updateText(PrimitiveArrayBuilder seriesInfo) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Only the X and Y lines end with a newline, so the text has no trailing blank line.
        spannableStringBuilder.append("X: ").append(seriesInfo.JNIDtsCfgAndr_getDtsInstallPath()).append("\n");
        spannableStringBuilder.append("Y: ").append(seriesInfo.JNIDtsCfgAndr_getApkName()).append("\n");
        spannableStringBuilder.append("Z: ").append(seriesInfo.JNIDtsCfgAndr_getPduApiInstallPath());
        setText(spannableStringBuilder);
        JNIDtsCfgAndr_getPduApiInstallPath(seriesInfo.GetApkName);
    }
}
