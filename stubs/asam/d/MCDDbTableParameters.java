/*
 * Unlike ASAM, where this is a named collection, this stub extends nothing, so getCount is absent.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDDbTableParameters (outside API, served by no registry): only what the callers use.
public interface MCDDbTableParameters {

    MCDDbTableParameter getItemByName(String name) throws MCDException;

    MCDDbTableParameter getItemByKey(MCDValue key) throws MCDException;

    MCDDbTableParameter getItemByIndex(long idx) throws MCDException;
}
