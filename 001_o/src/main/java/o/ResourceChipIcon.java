/*
 * A stroke style whose colour comes from a bitmap fill: the reported stroke colour is the bitmap's
 * top-left pixel. Shader use, equality and hashing each combine the base StrokeStyle's result with
 * the fill's.
 */
package o;

public class ResourceChipIcon extends StrokeStyle {
    public final BitmapShaderFill resource;

    public ResourceChipIcon(BitmapShaderFill resource, boolean haveBeyond, float cuttingThreshold, float[] projectionPoints) {
        super(haveBeyond, cuttingThreshold, projectionPoints);
        this.resource = resource;
    }

    @Override // o.StrokeStyle
    public int getStrokeColor() {
        return this.resource.getColor();
    }

    @Override
    public boolean usesShader() {
        // Reports shader use when either the base stroke style or the bitmap fill does.
        return super.usesShader() || this.resource.usesShader();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        ResourceChipIcon that = (ResourceChipIcon) o;
        return this.resource.equals(that.resource);
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with the fill's hash, matching equals, which requires both parts to
        // be equal.
        return (super.hashCode() * 31) + this.resource.hashCode();
    }
}
