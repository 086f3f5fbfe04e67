package com.ixtara.dts;

import asam.d.MCDException;
import asam.d.MCDValue;

/**
 * This interface specifies the entry point into the functionality of the Datatypes service.
 */
public interface DtsValue extends MCDValue {
  /**
   * Create a copy of the value object
   */
  public DtsValue copyAsDts() throws MCDException;
  /**
   * Returns the stored bit of a value field, specified by bit offset
   */
  public boolean getBitfieldValue(long bitOffset) throws MCDException;
  /**
   * Returns the value of a bytefield, which is represented by a short value
   */
  public short getBytefieldValue(long byteOffset) throws MCDException;
  /**
   * Read only access to the Object ID of the underlying shared object.
   */
  public long getObjectID() throws MCDException;
  /**
   * Read only property which will return the contained value as string.
   */
  public String getString() throws MCDException;
  /**
   * Read only property not used for InternalValue variants.
   */
  public boolean isEmpty() throws MCDException;
  /**
   * Returns whether the container is filled or not. It reports MCDError if the container is Nil.
   */
  public boolean isValid() throws MCDException;
  /**
   * Store value of a bit into bitfield. The bit is specified using its offset
   */
  public void setBitfieldValue(boolean value, long bitOffset) throws MCDException;
  /**
   * Store value of a short number into bytefield
   */
  public void setBytefieldValue(short value, long byteOffset) throws MCDException;
}
