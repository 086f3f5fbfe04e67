package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDJobApi (outside API, served by no registry): only what the callers use.
public interface MCDJobApi {

    MCDError createError(int code, String vendorCode, int requestCode, String description, int severity) throws MCDException;
}
