/*
 * Extends writeCustomTypeSuffixForArray with a second modifier, dataModifier, and forwards most
 * overridden hooks to the superclass first and then to dataModifier. The PointF hooks that pass
 * false to dataModifier first offset the point's y by the height of the surface from
 * JNIDtsCfgAndr_setApkName(), while those that pass true leave the point as it is. The touch hook
 * turns one or two pointers into a point and returns the surface's boolean answer for that point.
 * Placement, spacing, origin and tooltip position are fields with getters and setters.
 */
package o;

import android.graphics.Paint;
import android.graphics.PointF;

import com.ixvevio.charting.modifiers.Placement;
import com.ixvevio.charting.modifiers.TooltipPosition;

public class JsonSerializableSchema extends writeCustomTypeSuffixForArray {
    private final Paint paint = new Paint();
    private final AsArrayTypeDeserializer<?> dataModifier;
    /**
     * This is the distance passed to the single-pointer positioning call in the touch hook, and it
     * defaults to 50.
     */
    private float spacing = 50.0f;
    private Placement placement = Placement.Top;
    /**
     * Stays null until setOrigin is called, and is passed as it is to the positioning call.
     */
    private PointF origin = null;
    private TooltipPosition tooltipPosition = TooltipPosition.TopRight;

    public final Placement getPlacement() {
        return this.placement;
    }

    /**
     * Builds the title, base and data modifiers, each tied to this class; textSize goes only to
     * the title modifier.
     */
    public JsonSerializableSchema(int textSize) {
        this(new writeTypeSuffixForScalar(JsonSerializableSchema.class, textSize), new writeTypePrefixForObject(JsonSerializableSchema.class), new writeTypeSuffixForObject(JsonSerializableSchema.class));
    }

    /**
     * Subclasses can supply their own modifiers, and the data modifier is kept in its own field so
     * that every hook can forward to it.
     */
    protected JsonSerializableSchema(writeTypeSuffixForScalar<?> title, writeTypePrefixForArray<?> modifierBase, writeTypeSuffixForObject<?> dataModifierBase) {
        super(title, modifierBase);
        this.dataModifier = dataModifierBase;
    }

    /**
     * Uses the int held at VisibilityChecker.JNIDtsCfgAndr_getApkName.JNIDtsCfgAndr_getApkName as
     * the text size.
     */
    public JsonSerializableSchema() {
        this(VisibilityChecker.JNIDtsCfgAndr_getApkName.JNIDtsCfgAndr_getApkName);
    }

    public void setPlacement(Placement placement) {
        this.placement = placement;
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public final void setTooltipPosition(TooltipPosition tooltipPosition) {
        this.tooltipPosition = tooltipPosition;
    }

    @Override
    protected void JNIDtsCfgAndr_getPduApiInstallPath(PointF tooltipSize) {
        super.JNIDtsCfgAndr_getPduApiInstallPath(tooltipSize);
        tooltipSize.offset(0.0f, JNIDtsCfgAndr_setApkName().getHeight());
        this.dataModifier.JNIDtsCfgAndr_getApkName(tooltipSize, false);
    }

    @Override
    public void JNIDtsCfgAndr_getPduApiInstallPath(insert renderSurface) {
        super.JNIDtsCfgAndr_getPduApiInstallPath(renderSurface);
        // Hands this class's paint to the surface's object before dataModifier receives the
        // surface.
        renderSurface.JNIDtsCfgAndr_setDtsInstallPath().JNIDtsCfgAndr_getPduApiInstallPath(this.paint);
        this.dataModifier.JNIDtsCfgAndr_getPduApiInstallPath(renderSurface);
    }

    @Override
    protected void JNIDtsCfgAndr_getNativeLibPath(PointF tooltipSize) {
        super.JNIDtsCfgAndr_getNativeLibPath(tooltipSize);
        tooltipSize.offset(0.0f, JNIDtsCfgAndr_setApkName().getHeight());
        this.dataModifier.JNIDtsCfgAndr_getNativeLibPath(tooltipSize, false);
    }

    @Override
    public void JNIDtsCfgAndr_getNativeLibPath(TypeKey xAxis) {
        super.JNIDtsCfgAndr_getNativeLibPath(xAxis);
        // Passes dataModifier, this instance and true to AsExternalTypeSerializer after the
        // superclass has handled the axis.
        AsExternalTypeSerializer.JNIDtsCfgAndr_getDtsInstallPath(this.dataModifier, this, true);
    }

    public final float getSpacing() {
        return this.spacing;
    }

    @Override
    public void JNIDtsCfgAndr_getApkName() {
        // Unlike the other hooks, this one runs dataModifier before the superclass.
        this.dataModifier.JNIDtsCfgAndr_getApkName();
        super.JNIDtsCfgAndr_getApkName();
    }

    @Override
    protected void JNIDtsCfgAndr_getApkName(PointF tooltipSize) {
        super.JNIDtsCfgAndr_getApkName(tooltipSize);
        this.dataModifier.JNIDtsCfgAndr_getApkName(tooltipSize, true);
    }

    public final void setSpacing(float spacing) {
        this.spacing = spacing;
    }

    @Override
    protected void JNIDtsCfgAndr_getNativeLibPath() {
        super.JNIDtsCfgAndr_getNativeLibPath();
        this.dataModifier.SolveRo();
    }

    @Override
    protected void SolveRo(PointF tooltipSize) {
        super.SolveRo(tooltipSize);
        this.dataModifier.JNIDtsCfgAndr_getNativeLibPath(tooltipSize, true);
    }

    @Override
    protected boolean JNIDtsCfgAndr_getPduApiInstallPath(PointF point, RuntimeExecutionException e) {
        PointF intersectionPoint;
        // Two pointers give a point computed from both touch positions; any other count takes the
        // first pointer's position and passes it, together with the arrayNode lookup, origin,
        // placement and spacing, to typeProperty.JNIDtsCfgAndr_getApkName.
        if (e.JNIDtsCfgAndr_getApkName.getPointerCount() == 2) {
            intersectionPoint = typeProperty.JNIDtsCfgAndr_getNativeLibPath(e.JNIDtsCfgAndr_getApkName.getX(0), e.JNIDtsCfgAndr_getApkName.getY(0), e.JNIDtsCfgAndr_getApkName.getX(1), e.JNIDtsCfgAndr_getApkName.getY(1));
        } else {
            intersectionPoint = new PointF(e.JNIDtsCfgAndr_getApkName.getX(), e.JNIDtsCfgAndr_getApkName.getY());
            typeProperty.JNIDtsCfgAndr_getApkName(intersectionPoint, p_().JNIDtsCfgAndr_getDtsInstallPath(arrayNode.class), this.origin, this.placement, this.spacing);
        }
        // The point argument is filled with the computed coordinates before the surface is
        // consulted, so the caller receives them even if the call throws.
        point.set(intersectionPoint.x, intersectionPoint.y);
        getRemoteResource modifierSurface = JNIDtsCfgAndr_setApkName();
        if (modifierSurface != null) {
            e.JNIDtsCfgAndr_getPduApiInstallPath(point, modifierSurface);
            return modifierSurface.JNIDtsCfgAndr_getPduApiInstallPath(point.x, point.y);
        }
        // Without a surface there is nothing to test the point against, so the hook throws an
        // exception instead of returning a result.
        throw new UnsupportedOperationException("ModifierSurface should be not null");
    }

    @Override
    protected void JNIDtsCfgAndr_getDtsInstallPath(PointF tooltipSize) {
        super.JNIDtsCfgAndr_getDtsInstallPath(tooltipSize);
        this.dataModifier.JNIDtsCfgAndr_getDtsInstallPath(tooltipSize, true);
    }

    @Override
    protected void JNIDtsCfgAndr_getPduApiTracePath(PointF tooltipSize) {
        super.JNIDtsCfgAndr_getPduApiTracePath(tooltipSize);
        tooltipSize.offset(0.0f, JNIDtsCfgAndr_setApkName().getHeight());
        this.dataModifier.JNIDtsCfgAndr_getDtsInstallPath(tooltipSize, false);
    }

    public final void setOrigin(PointF origin) {
        this.origin = origin;
    }

    public final PointF getOrigin() {
        return this.origin;
    }

    public final TooltipPosition getTooltipPosition() {
        return this.tooltipPosition;
    }
}
