/*
 * Declares the operations on an offline variant coding object: three setter and getter pairs, each
 * reading or writing a DtsValue keyed by a physical text plus, for two pairs, a raw text or an
 * external description, and an object ID getter.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsOfflineVariantCoding
extends DtsObject
{
  /**
   * The getter with the same two text arguments returns the value stored under that pair.
   */
  public void setInternalMeaning ( java.lang.String rawText, java.lang.String physText, DtsValue value )
   throws MCDException;
  public void setExternalMeaning ( java.lang.String externalDescription, java.lang.String physText, DtsValue value )
   throws MCDException;
  public void setCodingString ( java.lang.String physText, DtsValue codingValue )
   throws MCDException;
  public long getObjectID ( )
   throws MCDException;
  public DtsValue getInternalMeaning ( java.lang.String rawText, java.lang.String physText )
   throws MCDException;
  public DtsValue getExternalMeaning ( java.lang.String externalDescription, java.lang.String physText )
   throws MCDException;
  public DtsValue getCodingString ( java.lang.String physText )
   throws MCDException;
}
