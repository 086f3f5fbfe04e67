/*
 * Unlike ASAM, where this extends MCDDiagComPrimitive, this stub extends nothing.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDJob (outside API, served by no registry): only what the callers use.
public interface MCDJob {

    int getObjectType() throws MCDException;
}
