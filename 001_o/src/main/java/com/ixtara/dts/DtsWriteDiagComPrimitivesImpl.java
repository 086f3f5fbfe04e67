package com.ixtara.dts;

import asam.d.MCDDiagComPrimitive;
import asam.d.MCDException;

/** Implementation of the interface {@link DtsWriteDiagComPrimitives DtsWriteDiagComPrimitives}.
*/
public class DtsWriteDiagComPrimitivesImpl implements ObjMapped, DtsWriteDiagComPrimitives, DtsCollection, DtsObject {

	/** Find a object in a collection by index. The index range starts with 1.<br/>
	    The call fails if index is invalid.
	    @return Found diag comm primitive.
	    @param aIndex Index - see description above
	    @exception MCDException thrown when an error occurred
	*/
	public DtsDiagComPrimitive getItemByIndexAsDts(long aIndex) throws MCDException {
		// Same native lookup as getItemByIndex; only the cast differs. ObjMapper returns the live
		// wrapper for a handle already seen, so repeated calls give the same Java object while it
		// is reachable.
		return (DtsDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsWriteDiagComPrimitives_getItemByIndex(DtsHandle,this,aIndex));
	}

/** Find a object in a collection by index. The index range starts with 1.<br/>
	The call fails if the index is invalid.
	@return Found object.
	@param aIndex Index - see description above
	@exception MCDException thrown when an error occurred
*/
public MCDDiagComPrimitive getItemByIndex(long aIndex) throws MCDException {
	// If the native call yields handle 0, ObjMapper maps it to null and null is returned.
	return (MCDDiagComPrimitive)ObjMapper.getObject(JNIDtsApi.DtsWriteDiagComPrimitives_getItemByIndex(DtsHandle,this,aIndex));
}

/** Get object's type.
		@return Object type.
		@exception MCDException thrown when an error occurred
	*/
public int getObjectType() throws MCDException
{
    return JNIDtsApi.DtsObject_getObjectType(DtsHandle,this);
}

/** Get the number of objects in the collection.
	@return Number of objects.
	@exception MCDException thrown when an error occurred
*/
public long getCount() throws MCDException
{
  return JNIDtsApi.DtsCollection_getCount(DtsHandle,this);
}

/** Find a object in a collection by index. The index range starts with 1.<br/>
	The call fails if the index is invalid.
  @return Found object.
  @param aIndex Index - see description above
  @exception MCDException thrown when an error occurred
*/
public DtsObject getObjectItemByIndex(long aIndex) throws MCDException {
	// Uses the generic collection call, so the item is typed only as DtsObject.
	return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle,this,aIndex));
}

/** Get object's ID.
		@return Object ID.
		@exception MCDException thrown when an error occurred
	*/
public long getObjectID() throws MCDException {
	return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
}

/** Get the native DTS handle.
  @return Native DTS Handle
*/
public long getDtsHandle() { return DtsHandle; }

/**
 * Runs when the collector reclaims this wrapper; ObjMapper drops its cleared entry and releases
 * the native object.
 */
protected void finalize() throws Throwable {
    ObjMapper.killByHandle(DtsHandle);
}

DtsWriteDiagComPrimitivesImpl(long aHandle){
  DtsHandle = aHandle;
}

/**
 * Hides the constant ObjMapped.DtsHandle; getDtsHandle returns this field.
 */
protected long DtsHandle = 0L;

}
