/*
 * Wraps a collection of data records behind a long handle. Lookups by name, key, index and data id
 * each call a DtsDbDataRecords_ entry of JNIDtsApi and pass the result to ObjMapper.getObject.
 * Each lookup has a Dts-typed and an asam.d-typed twin that differ only in the cast. Count, names
 * and untyped element access use the generic DtsCollection_ and DtsNamedCollection_ entries
 * instead. The handle is set once by the package-private constructor and released through
 * ObjMapper on finalization.
 */
package com.ixtara.dts;

import asam.d.MCDDbDataRecord;
import asam.d.MCDException;
import asam.d.MCDValue;

public class DtsDbDataRecordsImpl
                 implements ObjMapped,DtsDbDataRecords,DtsNamedCollection,DtsCollection,DtsObject
	{
	protected long		DtsHandle	= 0 ;
	
	public			int									getObjectType			( 				)		throws MCDException	{
																													return JNIDtsApi.DtsObject_getObjectType( DtsHandle , this ); }
	
	/**
	 * This uses the generic collection entry, not DtsDbDataRecords_getItemByIndex, and casts only
	 * to DtsObject, so the element need not implement any record interface.
	 */
	public			DtsObject							getObjectItemByIndex	( long index 	)		throws MCDException {
																													return (DtsObject) ObjMapper.getObject( JNIDtsApi.DtsCollection_getObjectItemByIndex	( DtsHandle , this , index  ) ) ; }
	
	public			long								getObjectID				(				)		throws MCDException {
																													return JNIDtsApi.DtsObject_getObjectID( DtsHandle , this ); }
	
			/**
			 * The name array is returned straight from JNIDtsApi; nothing here checks it for null
			 * or relates its length to getCount.
			 */
			public			String[]					getNames								( )	throws MCDException {
																													return JNIDtsApi.DtsNamedCollection_getNames           ( DtsHandle , this ) ;
																												}
	
			public			DtsDbDataRecord				getItemByNameAsDts						( String							 name    )	throws MCDException {
																													return (DtsDbDataRecord )ObjMapper.getObject( JNIDtsApi.DtsDbDataRecords_getItemByName( DtsHandle , this , name ) ) ;
																												}
			public			MCDDbDataRecord				getItemByName						( String							 name    )	throws MCDException {
																													return (MCDDbDataRecord )ObjMapper.getObject( JNIDtsApi.DtsDbDataRecords_getItemByName( DtsHandle , this , name ) ) ;
																												}

			public			DtsDbDataRecord				getItemByKeyAsDts					( String							 key    )	throws MCDException {
																													return (DtsDbDataRecord )ObjMapper.getObject( JNIDtsApi.DtsDbDataRecords_getItemByKey( DtsHandle , this , key ) ) ;
																												}
			public			MCDDbDataRecord				getItemByKey					( String							 key    )	throws MCDException {
																													return (MCDDbDataRecord )ObjMapper.getObject( JNIDtsApi.DtsDbDataRecords_getItemByKey( DtsHandle , this , key ) ) ;
																												}

			/**
			 * The index is passed unchanged, and no check against getCount() is made here.
			 * Whatever happens for an out-of-range index is decided by the JNIDtsApi call.
			 */
			public			DtsDbDataRecord				getItemByIndexAsDts					( long								 index   )	throws MCDException {
																													return (DtsDbDataRecord )ObjMapper.getObject( JNIDtsApi.DtsDbDataRecords_getItemByIndex( DtsHandle , this , index ) ) ;
																												}
			public			MCDDbDataRecord				getItemByIndex					( long								 index   )	throws MCDException {
																													return (MCDDbDataRecord )ObjMapper.getObject( JNIDtsApi.DtsDbDataRecords_getItemByIndex( DtsHandle , this , index ) ) ;
																												}

			/**
			 * The value is sent twice, once turned into its handle by ObjMapper.getHandle and once
			 * as the Java object, so the call receives both forms. getItemByDataID repeats this
			 * for an MCDValue.
			 */
			public			DtsDbDataRecord				getItemByDataIDAsDts				( DtsValue value )	throws MCDException {
																													return (DtsDbDataRecord )ObjMapper.getObject( JNIDtsApi.DtsDbDataRecords_getItemByDataID( DtsHandle , this , ObjMapper.getHandle( value ) , value ) ) ;
																												}
			public			MCDDbDataRecord				getItemByDataID					( MCDValue value )	throws MCDException {
																													return (MCDDbDataRecord )ObjMapper.getObject( JNIDtsApi.DtsDbDataRecords_getItemByDataID( DtsHandle , this , ObjMapper.getHandle( value ) , value ) ) ;
																												}

			public			long									getDtsHandle		(								){	
																													return   DtsHandle ;
																												}

	/**
	 * The count is a long, matching the long index that the index-based lookups take.
	 */
	public			long								getCount				(				)		throws MCDException {
																													return JNIDtsApi.DtsCollection_getCount( DtsHandle , this ) ; }
	
	/**
	 * This releases the handle through ObjMapper.killByHandle only when the collector finalizes
	 * the wrapper.
	 */
	protected void finalize() throws Throwable 
		{
		ObjMapper.killByHandle			( DtsHandle ) ;
		} ;

	
	/**
	 * The constructor is package-private, like the record wrapper's, and stores the handle without
	 * validating it.
	 */
	DtsDbDataRecordsImpl(long DtsHdl)
		{
		DtsHandle = DtsHdl ;
		}
	
	}
