/*
 * Unlike ASAM, where this is a named collection, this stub extends nothing, so getCount is absent.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbSystemItems (outside API, served by no registry): only what the callers use.
public interface MCDDbSystemItems {

    MCDDbSystemItem getItemByName(String name) throws MCDException;

    MCDDbSystemItem getItemByIndex(long index) throws MCDException;
}
