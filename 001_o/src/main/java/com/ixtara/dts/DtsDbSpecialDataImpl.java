package com.ixtara.dts;

import asam.d.MCDException;

/**
 * Java wrapper around a native special-data object. Every call forwards DtsHandle together with
 * this to JNIDtsApi.
 */
public class DtsDbSpecialDataImpl implements ObjMapped, DtsDbSpecialData, DtsObject
{
  public String getSemanticInformation() throws MCDException 
	{
      return JNIDtsApi.DtsDbSpecialData_getSemanticInformation( DtsHandle, this );
  }
  protected long DtsHandle;
  
  public int getObjectType() throws MCDException 
	{
      return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this);
  }

  public long getObjectID() throws MCDException 
	{
      return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this);
  }
  
  /**
   * @return the DtsHandle
   */
  public long getDtsHandle() {
    return DtsHandle;
  }
  
  
  /**
   * This method overrides the <code>finalize</code> method
   * in the <code>Object</code> class. It will be called by
   * the Java garbage collector.
   * <br><br>
   * <font size="-1">
   * <b>Remarks: </b><i>Should never be called directly.</i>
   * </font>
   */
  protected void finalize() throws Throwable {
    
    // The collector runs this at most once and at a time of its choosing, so the handle is
    // released late.
    ObjMapper.killByHandle(DtsHandle);
    
  }
  
  DtsDbSpecialDataImpl( long handle ) 
  {
    DtsHandle = handle;
  }
}
