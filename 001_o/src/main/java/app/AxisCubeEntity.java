/*
 * Wraps a native axis cube entity and exposes its plane label modes, plane visibility and cube
 * visibility as properties that read and write the native descriptor directly. The constructor
 * creates the native entity and caches handles to the descriptor's per-axis sub-objects in
 * CubeParts and AxisParts. It then adds the entity as a child and runs EnabledSetter to fix the
 * enabled flag. applyAxes pushes three AxisModel objects through applyAxis into those cached
 * handles, and render draws the children; both do nothing while the entity is disabled. dispose
 * releases the descriptor and the native entity before the base class cleans up.
 */
package app;
import charting.TickCoordinates;
import o.LicenseChecker;

import com.ixvevio.charting3d.interop.SCRTAxisCubeDescriptor;
import com.ixvevio.charting3d.interop.SCRTAxisCubeEntity;
import com.ixvevio.charting3d.interop.SCRTAxisDescriptor;
import com.ixvevio.charting3d.interop.SCRTTextStyle;
import com.ixvevio.charting3d.interop.SCRTTickStyle;
import com.ixvevio.charting3d.interop.TSRVector4;
import com.ixvevio.charting3d.interop.Vectorf;
import com.ixvevio.charting3d.interop.Vectorwstr;
import com.ixvevio.charting3d.visuals.axes.AxisPlaneDrawLabelsMode;
import com.ixvevio.charting3d.visuals.axes.AxisPlaneVisibilityMode;

import java.util.List;

public final class AxisCubeEntity extends BaseEntity {

    /**
     * Passed to applyAxis as its scale, where it becomes the DPI scaling of each axis's label text
     * style.
     */
    private final float size;
    private final SCRTAxisCubeEntity axisCube;
    private final CubeParts parts;

    /**
     * Set once, by EnabledSetter in the constructor; while false, applyAxes and render both return
     * at once, so the descriptor keeps its defaults and nothing is drawn.
     */
    private boolean enabled;

    public AxisCubeEntity(float size) {
        this.size = size;
        this.axisCube = new SCRTAxisCubeEntity();
        // CubeParts takes its handles from this entity's own descriptor, so every accessor below
        // and applyAxis write into the object the native cube renders from.
        this.parts = new CubeParts(this.axisCube.getDescriptor());
        this.addChildEntityInternal(this.axisCube);
        // rendering is only enabled when the licence check passes
        (new EnabledSetter()).accept(this);
    }

    /**
     * Reads the ZX plane's raw label mode and converts it with JNIDtsCfgAndr_getDtsInstallPath;
     * the XY and ZY getters do the same, and the matching setters store the enum's SolveRo value.
     */
    public final AxisPlaneDrawLabelsMode getZxLabelsMode() {
        return AxisPlaneDrawLabelsMode.JNIDtsCfgAndr_getDtsInstallPath(this.parts.descriptor.getM_eZxPlaneDrawLabelsMode());
    }

    public final void setXyLabelsMode(AxisPlaneDrawLabelsMode value) {
        this.parts.descriptor.setM_eXyPlaneDrawLabelsMode(value.SolveRo);
    }

    /**
     * Plane visibility is read through JNIDtsCfgAndr_getNativeLibPath, while setPlaneVisibility
     * stores the enum's JNIDtsCfgAndr_getPduApiInstallPath value.
     */
    public final AxisPlaneVisibilityMode getPlaneVisibility() {
        return AxisPlaneVisibilityMode.JNIDtsCfgAndr_getNativeLibPath(this.parts.descriptor.getM_ePlaneVisibilityMode());
    }

    public final void setZxLabelsMode(AxisPlaneDrawLabelsMode value) {
        this.parts.descriptor.setM_eZxPlaneDrawLabelsMode(value.SolveRo);
    }

    public final void setPlaneVisibility(AxisPlaneVisibilityMode value) {
        this.parts.descriptor.setM_ePlaneVisibilityMode(value.JNIDtsCfgAndr_getPduApiInstallPath);
    }

    /**
     * All three axes use the same size as scale; with the entity disabled the call changes
     * nothing.
     */
    public final void applyAxes(AxisModel xAxis, AxisModel yAxis, AxisModel zAxis) {
        if (this.enabled) {
            applyAxis(xAxis, this.parts.xAxis, this.size);
            applyAxis(yAxis, this.parts.yAxis, this.size);
            applyAxis(zAxis, this.parts.zAxis, this.size);
        }
    }

    public final AxisPlaneDrawLabelsMode getXyLabelsMode() {
        return AxisPlaneDrawLabelsMode.JNIDtsCfgAndr_getDtsInstallPath(this.parts.descriptor.getM_eXyPlaneDrawLabelsMode());
    }

    /**
     * Native objects are released explicitly, the descriptor first, then the cube entity, then the
     * base class's own cleanup.
     */
    @Override
    public void dispose() {
        this.parts.descriptor.delete();
        this.axisCube.delete();
        super.dispose();
    }

    public final void setAxisCubeVisible(boolean value) {
        this.parts.descriptor.setM_bIsAxisCubeVisible(value);
    }

    public final void setZyLabelsMode(AxisPlaneDrawLabelsMode value) {
        this.parts.descriptor.setM_eZyPlaneDrawLabelsMode(value.SolveRo);
    }

    public final boolean isAxisCubeVisible() {
        return this.parts.descriptor.getM_bIsAxisCubeVisible();
    }

    public final AxisPlaneDrawLabelsMode getZyLabelsMode() {
        return AxisPlaneDrawLabelsMode.JNIDtsCfgAndr_getDtsInstallPath(this.parts.descriptor.getM_eZyPlaneDrawLabelsMode());
    }

    @Override
    public final void render() {
        if (this.enabled) {
            super.render();
        }
    }

    /**
     * Ranges, bands, grid lines and border are always copied; title, labels, ticks and text style
     * only while the axis is visible.
     */
    static void applyAxis(AxisModel externalAxis, AxisParts nativeAxis, float scale) {
        // The axis's coordinates provider computes the tick positions, and the major and minor
        // lists are copied into the native float vectors.
        TickCoordinates range = externalAxis.getTickCoordinatesProvider().getTickCoordinates();
        VectorHelper.copyValues(range.getMajorTicks(), nativeAxis.majors);
        VectorHelper.copyValues(range.getMinorTicks(), nativeAxis.minors);
        StyleHelper.applyBandStyle(externalAxis.getAxisBandsStyle(), nativeAxis.bandColor);
        // Grid line styles get a length of 0, while the tick styles below use the model's tick
        // lengths.
        StyleHelper.applyTickStyle(externalAxis.getMajorGridLineStyle(), 0.0F, nativeAxis.majorLineStyle);
        StyleHelper.applyTickStyle(externalAxis.getMinorGridLineStyle(), 0.0F, nativeAxis.minorLineStyle);
        nativeAxis.descriptor.setM_bMajorLinesEnabled(externalAxis.getDrawMajorGridLines());
        nativeAxis.descriptor.setM_bMinorLinesEnabled(externalAxis.getDrawMinorGridLines());
        nativeAxis.descriptor.setM_bBandsEnabled(externalAxis.getDrawMajorBands());
        nativeAxis.descriptor.setM_fRangeSize(externalAxis.getRangeSize());
        nativeAxis.descriptor.setM_fBorderThickness(externalAxis.getBorderThickness());
        ColorHelper.toVector(externalAxis.getBorderColor(), nativeAxis.borderColor);
        // title, labels and ticks are only passed on while the axis is visible
        if (externalAxis.getVisibility() == 0) {
            CharSequence title = externalAxis.getAxisTitle();
            List<CharSequence> labels = externalAxis.getLabelProvider().getFormattedLabels();
            // A null title is sent as an empty string, so the native title is never left unset by
            // a missing value.
            nativeAxis.descriptor.setM_strTitle(title != null ? title.toString() : "");
            // The formatted labels are written into both the plain and the exponent label vectors
            // by copyLabels.
            VectorHelper.copyLabels(labels, nativeAxis.majorLabels, nativeAxis.majorExpLabels);
            nativeAxis.descriptor.setM_bMajorTicksEnabled(externalAxis.getDrawMajorTicks());
            nativeAxis.descriptor.setM_bMinorTicksEnabled(externalAxis.getDrawMinorTicks());
            nativeAxis.descriptor.setM_bLabelsEnabled(externalAxis.getDrawLabels());
            SCRTTextStyle style = nativeAxis.textStyle;
            StyleHelper.applyTickStyle(externalAxis.getMajorTickLineStyle(), externalAxis.getMajorTickLineLength(), nativeAxis.majorTickStyle);
            StyleHelper.applyTickStyle(externalAxis.getMinorTickLineStyle(), externalAxis.getMinorTickLineLength(), nativeAxis.minorTickStyle);
            style.setM_uiARGBColor(externalAxis.getTickLabelColor());
            style.setM_fSize(externalAxis.getTickLabelSize());
            style.setM_alignement(externalAxis.getTickLabelAlignment().JNIDtsCfgAndr_getPduApiInstallPath);
            style.setM_fDpiScaling(scale);
            style.setM_strFont(externalAxis.getTickLabelFont());
            nativeAxis.descriptor.setM_fTextOffset(externalAxis.getTextOffset());
            nativeAxis.descriptor.setM_fTitleOffset(externalAxis.getTitleOffset());
        } else {
            // When hidden, labels and both tick sets are switched off and the title cleared, but
            // label vectors, text style and offsets keep whatever they last held.
            nativeAxis.descriptor.setM_bLabelsEnabled(false);
            nativeAxis.descriptor.setM_bMinorTicksEnabled(false);
            nativeAxis.descriptor.setM_bMajorTicksEnabled(false);
            nativeAxis.descriptor.setM_strTitle("");
        }

    }

    /**
     * Groups the cube descriptor with one AxisParts per axis, built from its x, y and z
     * sub-descriptors, so applyAxis reaches each axis without repeated getter calls.
     */
    static final class CubeParts {
        final SCRTAxisCubeDescriptor descriptor;
        final AxisParts xAxis;
        final AxisParts yAxis;
        final AxisParts zAxis;

        private CubeParts(SCRTAxisCubeDescriptor descriptor) {
            this.descriptor = descriptor;
            this.xAxis = new AxisParts(descriptor.getM_xAxisDesc());
            this.yAxis = new AxisParts(descriptor.getM_yAxisDesc());
            this.zAxis = new AxisParts(descriptor.getM_zAxisDesc());
        }
    }

    /**
     * Acts only on an AxisCubeEntity; any other object is ignored. The flag is true only when
     * isValid() and the DEFAULT_FEATURE check both pass.
     */
    static final class EnabledSetter extends LicenseChecker implements Initializer {
        private EnabledSetter() {
        }

        @Override
        public void accept(Object src) {
            if (src instanceof AxisCubeEntity) {
                ((AxisCubeEntity) src).enabled = this.isValid() && this.hasFeature(LicenseChecker.DEFAULT_FEATURE);
            }

        }
    }

    /**
     * Every field is fetched once from the axis descriptor in the constructor, and applyAxis
     * writes into these objects in place.
     */
    static final class AxisParts {
        final SCRTAxisDescriptor descriptor;
        final Vectorf majors;
        final Vectorf minors;
        final Vectorwstr majorLabels;
        final Vectorwstr majorExpLabels;
        final SCRTTickStyle majorTickStyle;
        final SCRTTickStyle minorTickStyle;
        final SCRTTickStyle majorLineStyle;
        final SCRTTickStyle minorLineStyle;
        final SCRTTextStyle textStyle;
        final TSRVector4 bandColor;
        final TSRVector4 borderColor;

        AxisParts(SCRTAxisDescriptor descriptor) {
            this.descriptor = descriptor;
            this.majors = descriptor.getM_afMajors();
            this.minors = descriptor.getM_afMinors();
            this.majorLabels = descriptor.getM_astrMajorLabels();
            this.majorExpLabels = descriptor.getM_astrMajorExpLabels();
            this.majorTickStyle = descriptor.getM_MajorTickStyle();
            this.minorTickStyle = descriptor.getM_MinorTickStyle();
            this.majorLineStyle = descriptor.getM_MajorLineStyle();
            this.minorLineStyle = descriptor.getM_MinorLineStyle();
            this.textStyle = descriptor.getM_TextStyle();
            this.bandColor = descriptor.getM_vBandColor();
            this.borderColor = descriptor.getM_vBorderColor();
        }
    }
}
