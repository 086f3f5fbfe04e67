/*
 * Unlike ASAM, where this is an MCDObject, this stub extends nothing.
 */
package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDLogicalLink (outside API, served by no registry): only what the callers use.
public interface MCDLogicalLink {

    void open() throws MCDException;

    void gotoOnline() throws MCDException;

    void gotoOffline() throws MCDException;

    void close() throws MCDException;
}
