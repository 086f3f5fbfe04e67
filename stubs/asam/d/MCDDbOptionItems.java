/*
 * Unlike ASAM, where this is a named collection, this stub extends nothing, so getCount is absent.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbOptionItems (outside API, served by no registry): only what the callers use.
public interface MCDDbOptionItems {

    MCDDbOptionItem getItemByName(String name) throws MCDException;

    MCDDbOptionItem getItemByIndex(long index) throws MCDException;
}
