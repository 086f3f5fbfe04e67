package o;

/**
 * Adds a fill from two int arrays and a scale setter.
 */
public interface UnwrappingBeanPropertyWriter1 extends AtomicReferenceSerializer
{
    void fill(final int[] p0, final int[] p1, final float p2, final float p3);
    
    void setScale(final float p0);
}
