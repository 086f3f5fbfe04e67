/*
 * Unlike ASAM, where this extends MCDCollection, this stub has no getCount.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDNamedCollection (outside API, served by no registry): only what the callers use.
public interface MCDNamedCollection {

    String[] getNames() throws MCDException;
}
