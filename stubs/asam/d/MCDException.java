package asam.d;

// Stand-in for the ASAM MCD-3D exception MCDException (outside API, served by no registry): the checked
// exception every call of the API throws; the server's error travels in getError().
public abstract class MCDException extends Exception {

    public abstract MCDError getError();
}
