package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDCollection (outside API, served by no registry): only what the callers use.
public interface MCDCollection {

    long getCount() throws MCDException;
}
