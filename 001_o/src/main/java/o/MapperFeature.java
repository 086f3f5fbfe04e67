/*
 * Single-method factory whose invoke returns a Directory subtype Out.
 */
package o;

public interface MapperFeature<Out extends com.instabug.library.internal.filestore.Directory> {
    Out invoke();
}
