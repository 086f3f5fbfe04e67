/*
 * Unlike ASAM, where this extends MCDObject, this stub extends nothing.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDNamedObject (outside API, served by no registry): only what the callers use.
public interface MCDNamedObject {

    String getShortName() throws MCDException;

    String getLongName() throws MCDException;

    String getDescription() throws MCDException;
}
