/*
 * Wraps one data record kept behind a long handle and exposes it through both the asam.d
 * interfaces and this package's Dts interfaces. Every getter passes the handle and the wrapper
 * itself to a static JNIDtsApi call. Strings, numbers and bytes come back unchanged. Object
 * results go through ObjMapper.getObject and are then cast. Paired getters such as getDbCodingData
 * and getDbCodingDataAsDts make the identical call and differ only in the type they cast to. The
 * handle is fixed at construction and passed to ObjMapper.killByHandle when the wrapper is
 * finalized.
 */
package com.ixtara.dts;

import asam.d.MCDAudience;
import asam.d.MCDDbAdditionalAudiences;
import asam.d.MCDDbCodingData;
import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;
import asam.d.MCDValue;

/**
 * The Class DtsDbDataRecordImpl.
 */
public class DtsDbDataRecordImpl implements ObjMapped,DtsDbDataRecord,DtsDbObject,DtsNamedObject,DtsObject
	{
	
	/** The Dts handle. */
	protected long		DtsHandle				= 0;

	/**
	 * Gets the user defined format.
	 *
	 * @return the user defined format
	 * @throws MCDException the MCD exception
	 */
	public			String				getUserDefinedFormat					(				)		throws MCDException{
																													// The string is returned exactly as JNIDtsApi gives
																													// it, with no null or empty check here, and any
																													// MCDException from the call passes straight through
																													// to the caller.
																													return JNIDtsApi.DtsDbDataRecord_getUserDefinedFormat				( DtsHandle , this );
																												}
	
	// ObjectInterface
	/**
	 * Gets the unique object identifier.
	 *
	 * @return the unique object identifier
	 * @throws MCDException the MCD exception
	 */
			public			String				getUniqueObjectIdentifier				(				)		throws MCDException{
																													// This goes to a DtsDbObject_ entry rather than a
																													// DtsDbDataRecord_ one; DtsDbDelayImpl calls the
																													// same entry for its own identifier, so the
																													// behaviour is shared across wrapper types.
																													return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier				( DtsHandle , this );
																												}

			/**
			 * Returns a numeric long id, unlike getLongNameID and getDescriptionID below, which
			 * return strings.
			 */
			public			long				getStringID								(				)		throws MCDException{
																													return JNIDtsApi.DtsNamedObject_getStringID							( DtsHandle , this );
																												}
			public			String				getShortName							(				)		throws MCDException{
																													return JNIDtsApi.DtsNamedObject_getShortName							( DtsHandle , this );
																												}
			public			String				getRule									(				)		throws MCDException{
																													return JNIDtsApi.DtsDbDataRecord_getRule								( DtsHandle , this );
																												}
			public			int					getObjectType							(				)		throws MCDException{
																													return JNIDtsApi.DtsObject_getObjectType								( DtsHandle , this );
																												}
			public			long				getObjectID								(				)		throws MCDException{
																													return JNIDtsApi.DtsObject_getObjectID									( DtsHandle , this );
																												}
			public			String				getLongNameID			(				)		throws MCDException{
																													return JNIDtsApi.DtsDbObject_getLongNameID			( DtsHandle , this );
																												}
			public			String				getLongName								(				)		throws MCDException{
																													return JNIDtsApi.DtsNamedObject_getLongName							( DtsHandle , this );
																												}
			public			String				getKey									(				)		throws MCDException{
																													return JNIDtsApi.DtsDbDataRecord_getKey								( DtsHandle , this );
																												}
			/**
			 * This is the only method here that makes no JNIDtsApi call and does not throw
			 * MCDException; it returns whatever the constructor stored, including 0.
			 */
			public			long				getDtsHandle							(									){	
																													return DtsHandle ;
																												}
			public			String				getDescriptionID		(				)		throws MCDException{
																													return JNIDtsApi.DtsDbObject_getDescriptionID		( DtsHandle , this );
																												}
			public			String				getDescription							(				)		throws MCDException{
																													return JNIDtsApi.DtsNamedObject_getDescription						( DtsHandle , this );
																												}

			/**
			 * Both getDbSDGsAsDts and getDbSDGs make the same call, so the cast alone picks the
			 * view. A mapped object that does not implement the target interface raises
			 * ClassCastException here, and a null from getObject passes through the cast as null.
			 */
			public			DtsDbSpecialDataGroups	getDbSDGsAsDts						(				)		throws MCDException{
																													return (DtsDbSpecialDataGroups)	ObjMapper.getObject( JNIDtsApi.DtsDbDataRecord_getDbSDGs								( DtsHandle , this ) );
																												}
			public			MCDDbSpecialDataGroups	getDbSDGs						(				)		throws MCDException{
																													return (MCDDbSpecialDataGroups)	ObjMapper.getObject( JNIDtsApi.DtsDbDataRecord_getDbSDGs								( DtsHandle , this ) );
																												}
			/**
			 * The enabled and disabled audience getters differ only in the JNIDtsApi entry they
			 * call; each pair then splits again into Dts and asam.d casts.
			 */
			public			DtsDbAdditionalAudiences	getDbEnabledAdditionalAudiencesAsDts			(				)		throws MCDException{
																													return (DtsDbAdditionalAudiences)	ObjMapper.getObject( JNIDtsApi.DtsDbDataRecord_getDbEnabledAdditionalAudiences				( DtsHandle , this ) );
																												}
			public			MCDDbAdditionalAudiences	getDbEnabledAdditionalAudiences			(				)		throws MCDException{
																													return (MCDDbAdditionalAudiences)	ObjMapper.getObject( JNIDtsApi.DtsDbDataRecord_getDbEnabledAdditionalAudiences				( DtsHandle , this ) );
																												}
			public			DtsDbAdditionalAudiences	getDbDisabledAdditionalAudiencesAsDts			(				)		throws MCDException{
																													return (DtsDbAdditionalAudiences)	ObjMapper.getObject( JNIDtsApi.DtsDbDataRecord_getDbDisabledAdditionalAudiences				( DtsHandle , this ) );
																												}
			public			MCDDbAdditionalAudiences	getDbDisabledAdditionalAudiences			(				)		throws MCDException{
																													return (MCDDbAdditionalAudiences)	ObjMapper.getObject( JNIDtsApi.DtsDbDataRecord_getDbDisabledAdditionalAudiences				( DtsHandle , this ) );
																												}
			public			DtsDbCodingData			getDbCodingDataAsDts				(				)		throws MCDException{
																													return (DtsDbCodingData)		ObjMapper.getObject( JNIDtsApi.DtsDbDataRecord_getDbCodingData									( DtsHandle , this ) );
																												}
			public			MCDDbCodingData			getDbCodingData				(				)		throws MCDException{
																													return (MCDDbCodingData)		ObjMapper.getObject( JNIDtsApi.DtsDbDataRecord_getDbCodingData									( DtsHandle , this ) );
																												}
	
	/**
	 * This uses the shared DtsDbObject_getDatabaseFile entry, the same one DtsDbDelayImpl calls
	 * for its own getDatabaseFile.
	 */
	public			String					getDatabaseFile							(				)		throws MCDException{
																													return JNIDtsApi.DtsDbObject_getDatabaseFile							( DtsHandle , this );
																												}

			/**
			 * The data id comes back as a mapped value object, not a primitive; getDataID below
			 * makes the same call and casts to MCDValue instead.
			 */
			public			DtsValue							getDataIDAsDts								(				)		throws MCDException{
																													return (DtsValue)							ObjMapper.getObject( JNIDtsApi.DtsDbDataRecord_getDataID								( DtsHandle , this ) );
																												}
			public			MCDValue							getDataID								(				)		throws MCDException{
																													return (MCDValue)							ObjMapper.getObject( JNIDtsApi.DtsDbDataRecord_getDataID								( DtsHandle , this ) );
																												}
			/**
			 * The format is returned as a raw int, with no mapping or range check in Java.
			 */
			public			int						getDataFormat							(				)		throws MCDException{
																													return JNIDtsApi.DtsDbDataRecord_getDataFormat							( DtsHandle , this );
																												}
			/**
			 * The array is returned as JNIDtsApi hands it over, with no further processing in this
			 * method.
			 */
			public			byte[]					getBinaryData							(				)		throws MCDException{
																													return JNIDtsApi.DtsDbDataRecord_getBinaryData							( DtsHandle , this );
																												}
			/**
			 * The audience state is an object result, so it goes through ObjMapper like the other
			 * object getters rather than being returned directly.
			 */
			public			DtsAudience								getAudienceStateAsDts						(				)		throws MCDException{
																													return (DtsAudience)						ObjMapper.getObject( JNIDtsApi.DtsDbDataRecord_getAudienceState							( DtsHandle , this ) );
																												}
			public			MCDAudience								getAudienceState						(				)		throws MCDException{
																													return (MCDAudience)						ObjMapper.getObject( JNIDtsApi.DtsDbDataRecord_getAudienceState							( DtsHandle , this ) );
																												}

		
	/**
	 * This runs only when the garbage collector finalizes the wrapper, so the caller does not
	 * control when the handle is released. The handle is passed to ObjMapper.killByHandle even if
	 * it is 0.
	 */
	@Override
	protected void finalize() throws Throwable
		{
		ObjMapper.killByHandle			( DtsHandle ) ;
		}
	
	/**
	 * Instantiates a new dts db data record impl.
	 */
	DtsDbDataRecordImpl  ( long DtsHdl )
		{
		// The constructor is package-private, so only code in com.ixtara.dts creates these
		// wrappers. The handle is stored as given, and 0 is not rejected.
		DtsHandle = DtsHdl ;
		}

	}
