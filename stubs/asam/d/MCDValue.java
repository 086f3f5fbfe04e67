package asam.d;

// Stand-in for the ASAM MCD-3D interface MCDValue (outside API, served by no registry): only what the callers use.
public interface MCDValue {

    int getDataType() throws MCDException;

    String getAsciistring() throws MCDException;

    void setAsciistring(String value) throws MCDException;

    String getUnicode2string() throws MCDException;

    void setUnicode2string(String value) throws MCDException;

    int getInt32() throws MCDException;

    void setInt32(int value) throws MCDException;

    long getUint32() throws MCDException;

    void setUint32(long value) throws MCDException;

    float getFloat32() throws MCDException;

    void setFloat32(float value) throws MCDException;

    double getFloat64() throws MCDException;

    void setFloat64(double value) throws MCDException;

    byte[] getBytefield() throws MCDException;

    void setBytefield(byte[] value) throws MCDException;
}
