package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDError (outside API, served by no registry): only what the callers use.
public interface MCDError {

    String getCodeDescription();

    int getCode();

    String getVendorCodeDescription();

    int getVendorCode();

    int getSeverity();
}
