/*
 * Exception backed by a handle, built either from a long or from a hexadecimal string. The source
 * file, source line and error are fetched through JNIDtsApi on demand.
 */
package com.ixtara.dts;

import asam.d.MCDError;
import asam.d.MCDException;

public class DtsCommunicationExceptionImpl
    extends DtsCommunicationException
    implements ObjMapped
{
    DtsCommunicationExceptionImpl(long DtsHandle)
    {this.DtsHandle = DtsHandle;}

    // handle is given as a hexadecimal string
    DtsCommunicationExceptionImpl(String handle)
    {
      DtsHandle =0; 
            // Long.parseLong with radix 16 turns "1a2b" into 6699. A null, empty or non-hex
            // string, or one above 7fffffffffffffff, throws NumberFormatException out of the
            // constructor.
            this.DtsHandle =
            Long.parseLong(handle, 16);
    }

    public long getSourceLine()
    throws MCDException
    {return JNIDtsApi.DtsException_getSourceLine(DtsHandle, this);}

    public String getSourceFile()
    throws MCDException
    {return JNIDtsApi.DtsException_getSourceFile(DtsHandle, this);}

    public int getObjectType()
    throws MCDException
    {return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);}

    public long getObjectID()
    throws MCDException
    {return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);}

    public DtsError getErrorAsDts()
    {
        // Both error getters catch MCDException and return null, so callers must check for null
        // instead of catching.
        try {
        	return (DtsError) ObjMapper.getObject(JNIDtsApi.DtsException_getError(DtsHandle, this));
		} catch (MCDException e) {
			return null;
		}
    }

    public MCDError getError()
    {
        try {
        	return (MCDError) ObjMapper.getObject(JNIDtsApi.DtsException_getError(DtsHandle, this));
		} catch (MCDException e) {
			return null;
		}    	
    }

    public long getDtsHandle()
    {return DtsHandle;}

    protected void finalize()
    throws Throwable
    {ObjMapper.killByHandle(DtsHandle);}

    protected long DtsHandle;
}
