package com.ixtara.dts;

import asam.d.MCDDbDiagComPrimitive;
import asam.d.MCDException;

/**
 * Wrapper around a native collection of diagnostic primitives. Lookups by index, name or type each
 * call native code and map the returned handle to its wrapper through ObjMapper.
 */
public class DtsDbDiagComPrimitivesImpl implements ObjMapped, DtsDbDiagComPrimitives, DtsNamedCollection, DtsCollection, DtsObject {
	/**
	 * Returns the type of the object.
	 * 
	 */
	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle, this);
   }

	/**
	 * Retrieves an object from the collection.
	 * Index can iterate from 1 to Count
	 * 
	 * @param index
	 * @return The DtsObject.
	 * @exception MCDException
	 */
	@Override
	public DtsObject getObjectItemByIndex( long index) throws MCDException {
		// Returns the item as a plain DtsObject through the generic collection call.
		// getItemByIndexAsDts uses a separate native function and returns the primitive type.
		return (DtsObject) ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex( DtsHandle, this, index) );
   }

	/**
	 * @return the database ID of the object
	 * @exception MCDException
	 */
	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle, this);
   }

	/**
	 * Returns an array containing all item String names.
	 * 
	 * @return All String names.
	 * @exception MCDException
	 */
	public String[] getNames() throws MCDException {
		return JNIDtsApi.DtsNamedCollection_getNames( DtsHandle, this);
   }

	/**
	 * Raises an Exception when type hasn't found.
	 * 
	 * @param dbDiagComPrimitiveType
	 * @return The DtsDbDiagComPrimitive.
	 * @exception MCDException
	 */
	@Override
	public DtsDbDiagComPrimitive getItemByTypeAsDts( int dbDiagComPrimitiveType) throws MCDException {
		return (DtsDbDiagComPrimitive) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitives_getItemByType( DtsHandle, this, dbDiagComPrimitiveType) );
   }

	public MCDDbDiagComPrimitive getItemByType( int dbDiagComPrimitiveType) throws MCDException {
		// Same native lookup as getItemByTypeAsDts, cast to the MCD interface instead. A type that
		// is not found raises MCDException in both.
		return (MCDDbDiagComPrimitive) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitives_getItemByType( DtsHandle, this, dbDiagComPrimitiveType) );
   }

	/**
	 * Raises an Exception when short name is not found.
	 * 
	 * @param shortName
	 * @return The DtsDbDiagComPrimitive.
	 * @exception MCDException
	 */
	@Override
	public DtsDbDiagComPrimitive getItemByNameAsDts( String shortName) throws MCDException {
		return (DtsDbDiagComPrimitive) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitives_getItemByName( DtsHandle, this, shortName) );
   }

	public MCDDbDiagComPrimitive getItemByName( String shortName) throws MCDException {
		// Same native lookup as getItemByNameAsDts. An unknown short name raises MCDException, and
		// null is not returned for it.
		return (MCDDbDiagComPrimitive) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitives_getItemByName( DtsHandle, this, shortName) );
   }

	/**
	 * Index can iterate from 1 to Count
	 * 
	 * @param index
	 * @return The DtsDbDiagComPrimitive.
	 * @exception MCDException
	 */
	@Override
	public DtsDbDiagComPrimitive getItemByIndexAsDts( long index) throws MCDException {
		return (DtsDbDiagComPrimitive) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitives_getItemByIndex( DtsHandle, this, index) );
   }

	public MCDDbDiagComPrimitive getItemByIndex( long index) throws MCDException {
		// Same native lookup as getItemByIndexAsDts, typed for the MCD interface. Indexes are
		// 1-based.
		return (MCDDbDiagComPrimitive) ObjMapper.getObject( JNIDtsApi.DtsDbDiagComPrimitives_getItemByIndex( DtsHandle, this, index) );
   }

	@Override
	public long getDtsHandle() {
		// Raw native handle of the collection. Release stays with finalize.
		return DtsHandle;
	}

	/**
	 * Assigned only in the constructor. It names the native collection in every call and in
	 * finalize.
	 */
	protected long DtsHandle;

	/**
	 * Returns the number of items in the collection.
	 * 
	 */
	public long getCount() throws MCDException {
		// Upper bound for the 1-based item index. Valid indexes run from 1 to this count, so an
		// empty collection has none.
		return JNIDtsApi.DtsCollection_getCount( DtsHandle, this);
   }

	@Override
	protected void finalize() throws Throwable {
		// The native collection is released only when the garbage collector finalizes this
		// wrapper.
		ObjMapper.killByHandle( DtsHandle);
	}

	DtsDbDiagComPrimitivesImpl( long DtsHandle) {
		// Package-private; only com.ixtara.dts can create a collection wrapper from a handle.
		this.DtsHandle = DtsHandle;
	}
}
