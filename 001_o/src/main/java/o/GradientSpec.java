/*
 * Pairs the stops from GradientBase with a GradientResource, which supplies the count and validity
 * and is recycled alongside the base.
 */
package o;

public final class GradientSpec extends GradientBase
{
    public final GradientResource resource;
    
    GradientSpec(final GradientDef definition, final GradientResource resourceImp) {
        super(definition);
        this.resource = resourceImp;
    }
    
    @Override
    public int getCount() {
        return this.resource.getCount();
    }
    
    @Override
    public void recycle() {
        super.recycle();
        this.resource.recycle();
    }
    
    @Override
    public boolean isValid() {
        return this.resource.isValid();
    }
    
    @Override
    public boolean equals(final Object o) {
        // Two specs are equal only when both the base gradient fields and the resources are equal.
        return this == o || (o != null && GradientSpec.class == o.getClass() && super.equals(o) && this.resource.equals(((GradientSpec)o).resource));
    }
    
    @Override
    public int hashCode() {
        return super.hashCode() * 31 + this.resource.hashCode();
    }
}
