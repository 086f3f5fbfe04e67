/*
 * Unlike ASAM, where this interface extends MCDNamedObject, this stub extends nothing.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbObject (outside API, served by no registry): only what the callers use.
public interface MCDDbObject {

    String getUniqueObjectIdentifier() throws MCDException;

    String getLongNameID() throws MCDException;

    String getDescriptionID() throws MCDException;
}
