package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDValue;

import java.math.BigInteger;

/**
 * Java view of a native value container. Every accessor forwards DtsHandle and this to JNIDtsApi,
 * so the data type and the content live natively and no copy is kept in Java.
 */
public class DtsValueImpl implements ObjMapped, DtsValue, DtsObject {
/*****************************************************************************
// Methods of Interface DtsValue
*****************************************************************************/
public void setValueAsString(String newValueAsString) throws MCDException {
  JNIDtsApi.DtsValue_setValueAsString(DtsHandle, this, newValueAsString);
}
/**
 * set the value from a UNICODE 2-byte string
 */
public void setUnicode2string(String newUnicode2string) throws MCDException {
  JNIDtsApi.DtsValue_setUnicode2string(DtsHandle, this, newUnicode2string);
}
/**
 * Uint8 uses short because a Java byte stops at 127; for example, 200 must travel as a short.
 * Nothing here checks the 0 - 255 range.
 */
public void setUint8(short newUint8) throws MCDException {
  JNIDtsApi.DtsValue_setUint8(DtsHandle, this, newUint8);
}
/**
 * A long tops out at 9223372036854775807, below the uint64 maximum of 18446744073709551615, so the
 * value crosses as a decimal string. A null argument throws NullPointerException before the native
 * call.
 */
public void setUint64(BigInteger newUint64) throws MCDException {
  JNIDtsApi.DtsValue_setUint64(DtsHandle, this, newUint64.toString());
}
/**
 * A long carries the full 0 - 4294967295 range. Values outside it are not rejected in Java.
 */
public void setUint32(long newUint32) throws MCDException {
  JNIDtsApi.DtsValue_setUint32(DtsHandle, this, newUint32);
}
/**
 * An int carries the full 0 - 65535 range. Values outside it are not rejected here.
 */
public void setUint16(int newUint16) throws MCDException {
  JNIDtsApi.DtsValue_setUint16(DtsHandle, this, newUint16);
}
public void setInt8(byte newInt8) throws MCDException {
  JNIDtsApi.DtsValue_setInt8(DtsHandle, this, newInt8);
}
public void setInt64(long newInt64) throws MCDException {
  JNIDtsApi.DtsValue_setInt64(DtsHandle, this, newInt64);
}
public void setInt32(int newInt32) throws MCDException {
  JNIDtsApi.DtsValue_setInt32(DtsHandle, this, newInt32);
}
public void setInt16(short newInt16) throws MCDException {
  JNIDtsApi.DtsValue_setInt16(DtsHandle, this, newInt16);
}
public void setFloat64(double newFloat64) throws MCDException {
  JNIDtsApi.DtsValue_setFloat64(DtsHandle, this, newFloat64);
}
public void setFloat32(float newFloat32) throws MCDException {
  JNIDtsApi.DtsValue_setFloat32(DtsHandle, this, newFloat32);
}
public void setDataType(int newDataType) throws MCDException {
  JNIDtsApi.DtsValue_setDataType(DtsHandle, this, newDataType);
}
/**
 * Store value of a short number into bytefield
 */
public void setBytefieldValue(short value, long byteOffset) throws MCDException {
  JNIDtsApi.DtsValue_setBytefieldValue(DtsHandle, this, value, byteOffset);
}
/**
 * The array is handed to the native call as given. A null argument is not checked here.
 */
public void setBytefield(byte[] newBytefield) throws MCDException {
  JNIDtsApi.DtsValue_setBytefield(DtsHandle, this, newBytefield);
}
public void setBoolean(boolean newBoolean) throws MCDException {
  JNIDtsApi.DtsValue_setBoolean(DtsHandle, this, newBoolean);
}
/**
 * Store value of a bit into bitfield. The bit is specified using its offset
 */
public void setBitfieldValue(boolean value, long bitOffset) throws MCDException {
  JNIDtsApi.DtsValue_setBitfieldValue(DtsHandle, this, value, bitOffset);
}
public void setBitfield(byte[] newBitfield) throws MCDException {
  JNIDtsApi.DtsValue_setBitfield(DtsHandle, this, newBitfield);
}
public void setAsciistring(String newAsciistring) throws MCDException {
  JNIDtsApi.DtsValue_setAsciistring(DtsHandle, this, newAsciistring);
}
/**
 * Returns whether the container is filled or not. It reports MCDError if the container is Nil.
 */
public boolean isValid() throws MCDException {
  return JNIDtsApi.DtsValue_isValid(DtsHandle, this);
}
/**
 * Read only property not used for InternalValue variants.
 */
public boolean isEmpty() throws MCDException {
  return JNIDtsApi.DtsValue_isEmpty(DtsHandle, this);
}
public String getValueAsString() throws MCDException {
  return JNIDtsApi.DtsValue_getValueAsString(DtsHandle, this);
}
/**
 * get the DtsValue content as a UNICODE 2-byte string
 */
public String getUnicode2string() throws MCDException {
  return JNIDtsApi.DtsValue_getUnicode2string(DtsHandle, this);
}
public short getUint8() throws MCDException {
  return JNIDtsApi.DtsValue_getUint8(DtsHandle, this);
}
public BigInteger getUint64() throws MCDException {
  // Parses the decimal string from the native side, so 18446744073709551615 comes back exact. A
  // string that is not a number makes the BigInteger constructor throw NumberFormatException.
  return new BigInteger(JNIDtsApi.DtsValue_getUint64(DtsHandle, this));
}
public long getUint32() throws MCDException {
  return JNIDtsApi.DtsValue_getUint32(DtsHandle, this);
}
public int getUint16() throws MCDException {
  return JNIDtsApi.DtsValue_getUint16(DtsHandle, this);
}
/**
 * Read only property. Returns the internal string value according to the InternalValue variants.
 */
public String getString() throws MCDException {
  return JNIDtsApi.DtsValue_getString(DtsHandle, this);
}
/**
 * Read only property. Returns the object's type identifier.
 */
public int getObjectType() throws MCDException {
  return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
}
/**
 * Read only property. Returns the object's identifier.
 */
public long getObjectID() throws MCDException {
  return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
}
public int getLength() throws MCDException {
  return JNIDtsApi.DtsValue_getLength(DtsHandle, this);
}
public byte getInt8() throws MCDException {
  return JNIDtsApi.DtsValue_getInt8(DtsHandle, this);
}
public long getInt64() throws MCDException {
  return JNIDtsApi.DtsValue_getInt64(DtsHandle, this);
}
public int getInt32() throws MCDException {
  return JNIDtsApi.DtsValue_getInt32(DtsHandle, this);
}
public short getInt16() throws MCDException {
  return JNIDtsApi.DtsValue_getInt16(DtsHandle, this);
}
public double getFloat64() throws MCDException {
  return JNIDtsApi.DtsValue_getFloat64(DtsHandle, this);
}
public float getFloat32() throws MCDException {
  return JNIDtsApi.DtsValue_getFloat32(DtsHandle, this);
}
/**
* Returns the internal dts native handle
*/
public long getDtsHandle() {
  return DtsHandle;
}


public int getDataType() throws MCDException {
  return JNIDtsApi.DtsValue_getDataType(DtsHandle, this);
}
/**
 * Returns the value of a bytefield, which is represented by a short value
 */
public short getBytefieldValue(long byteOffset) throws MCDException {
  return JNIDtsApi.DtsValue_getBytefieldValue(DtsHandle, this, byteOffset);
}
public byte[] getBytefield() throws MCDException {
  return JNIDtsApi.DtsValue_getBytefield(DtsHandle, this);
}
public boolean getBoolean() throws MCDException {
  return JNIDtsApi.DtsValue_getBoolean(DtsHandle, this);
}
/**
 * Returns the stored bit of a value field, specified by bit offset
 */
public boolean getBitfieldValue(long bitOffset) throws MCDException {
  return JNIDtsApi.DtsValue_getBitfieldValue(DtsHandle, this, bitOffset);
}
public byte[] getBitfield() throws MCDException {
  return JNIDtsApi.DtsValue_getBitfield(DtsHandle, this);
}
public String getAsciistring() throws MCDException {
  return JNIDtsApi.DtsValue_getAsciistring(DtsHandle, this);
}




/**
 * Same lifecycle as the trace configuration: the handle goes to ObjMapper.killByHandle only when
 * the collector finalizes this object.
 */
protected void finalize() throws Throwable {
  ObjMapper.killByHandle(DtsHandle);
}
/*****************************************************************************
// Methods of Interface MCDValue
*****************************************************************************/
/**
 * Make a copy of this object.
 * All sub objects are makde part of the new objects copyList.
 * The copyList does not belong to this object itself.
 */
public DtsValue copyAsDts() throws MCDException {
  // Uses the same native copy as copy(); only the cast differs. ObjMapper.getObject maps the
  // returned handle to a Java object, and the cast throws ClassCastException if that object is not
  // a DtsValue.
  return (DtsValue)(ObjMapper.getObject(JNIDtsApi.DtsValue_copy(DtsHandle, this)));
}
/**
 * Returns the object for the new native copy, not this.
 */
public MCDValue copy() throws MCDException {
  return (MCDValue)(ObjMapper.getObject(JNIDtsApi.DtsValue_copy(DtsHandle, this)));
}
/**
 * Cancels, initialises the container.
 * All downstream objects will be removed too.
 */
public void clear() throws MCDException {
  JNIDtsApi.DtsValue_clear(DtsHandle, this);
}
/*****************************************************************************
//DtsValueImpl stuff
*****************************************************************************/
  	DtsValueImpl(long dtsHandle) {
  		// Only stores the handle. No native call is made and the handle is not checked.
  		DtsHandle = dtsHandle;
  	}
  	
  	protected long DtsHandle;
}
