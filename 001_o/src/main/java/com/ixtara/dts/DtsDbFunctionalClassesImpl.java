/*
 * Wraps one native collection handle and answers each query by passing that handle, together with
 * the wrapper itself, to a JNIDtsApi function. Element lookups get a native result back and
 * resolve it to a Java object through ObjMapper.getObject before casting it to the caller's
 * expected type. The asam.d and Dts lookup methods therefore give the same element for the same
 * name or index. The handle is set once in the constructor, and its mapping is handed to
 * ObjMapper.killByHandle when the wrapper is finalized.
 */
package com.ixtara.dts;

public class DtsDbFunctionalClassesImpl implements ObjMapped,
		com.ixtara.dts.DtsDbFunctionalClasses,
		com.ixtara.dts.DtsNamedCollection, 
		com.ixtara.dts.DtsCollection, 
		com.ixtara.dts.DtsObject
{
	
	public int getObjectType() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
	}
	
	public com.ixtara.dts.DtsObject getObjectItemByIndex( long index ) throws asam.d.MCDException
	{
		// Uses the generic collection lookup rather than the functional-class one, so the element
		// is typed only as DtsObject.
		return ((com.ixtara.dts.DtsObject) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index)));
	}
	
	
	public long getObjectID() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
	}
	
	
	public java.lang.String[] getNames() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
	}
	
	
	public com.ixtara.dts.DtsDbFunctionalClass getItemByNameAsDts( java.lang.String item ) throws asam.d.MCDException
	{
		// Calls the same native function as getItemByName below and differs only in the cast, so
		// the two agree on the result and on any MCDException for a given name.
		return ((com.ixtara.dts.DtsDbFunctionalClass) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbFunctionalClasses_getItemByName(DtsHandle, this, item)));
	}
	
	public asam.d.MCDDbFunctionalClass getItemByName( java.lang.String item ) throws asam.d.MCDException
	{
		return ((asam.d.MCDDbFunctionalClass) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbFunctionalClasses_getItemByName(DtsHandle, this, item)));
	}

	
	public com.ixtara.dts.DtsDbFunctionalClass getItemByIndexAsDts( long index ) throws asam.d.MCDException
	{
		// Shares one native call with getItemByIndex, so both see the same bounds and errors for
		// an index.
		return ((com.ixtara.dts.DtsDbFunctionalClass) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbFunctionalClasses_getItemByIndex(DtsHandle, this, index)));
	}
	
	public asam.d.MCDDbFunctionalClass getItemByIndex( long index ) throws asam.d.MCDException
	{
		return ((asam.d.MCDDbFunctionalClass) com.ixtara.dts.ObjMapper.getObject(
				com.ixtara.dts.JNIDtsApi.DtsDbFunctionalClasses_getItemByIndex(DtsHandle, this, index)));
	}

	
	public long getDtsHandle()
	{
		return DtsHandle;
	}
	
	
	public long getCount() throws asam.d.MCDException
	{
		return com.ixtara.dts.JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
	}
	
	
	/**
	 * Native handle sent as the first argument of every native call here; this class assigns it
	 * only in the constructor.
	 */
	protected long DtsHandle;
	/**
	 * Wraps the given native handle.
	 */
	DtsDbFunctionalClassesImpl( final long handle )
	{
		DtsHandle = handle;
	}
	
	/**
	 * Drops the native mapping for this handle.
	 */
	protected void finalize() throws Throwable
	{
		// Runs only once the garbage collector finds the wrapper unreachable, so the mapping
		// outlives every use of this object.
		ObjMapper.killByHandle(DtsHandle);
	}


}
