/*
 * Gives Java access to one global protocol parameter identified by the long handle passed to the
 * constructor. It answers both the Dts-typed view and the asam.d MCD-typed view of that parameter.
 * Each method forwards to a static JNIDtsApi function and passes the handle and this. Object
 * results go through ObjMapper.getObject and are cast, and setters pass a value both as
 * ObjMapper.getHandle(value) and as the object itself. When the garbage collector finalizes the
 * wrapper, the handle is released through ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbParameter;
import asam.d.MCDException;
import asam.d.MCDRequestParameter;
import asam.d.MCDRequestParameters;
import asam.d.MCDScaleConstraint;
import asam.d.MCDValue;

public class DtsGlobalProtocolParameterImpl implements ObjMapped, DtsGlobalProtocolParameter, DtsRequestParameter, DtsParameter, DtsNamedObject, DtsObject {

	/**
	 * This handle is the first argument of every JNIDtsApi call and the argument to killByHandle
	 * in finalize. It is protected and not final, so code in the package or in a subclass can
	 * change which object later calls reach.
	 */
	protected long DtsHandle;
	
	/**
	 * Package-private, so instances are created only inside com.ixtara.dts.
	 */
	DtsGlobalProtocolParameterImpl(long handle) {
		// The handle is stored unchanged and is the only state this object holds. Nothing reaches
		// JNIDtsApi until the first method call.
		this.DtsHandle = handle;
	}

	@Override
	public long getDtsHandle() {
		return DtsHandle;
	}

	@Override
	public void setValueUncheckedAsDts(DtsValue referedobject) throws MCDException {
		// The value goes over twice, once as its handle from ObjMapper.getHandle and once as the
		// Java object. Every setter in this class follows the same pattern.
		JNIDtsApi.DtsRequestParameter_setValueUnchecked( DtsHandle , this , ObjMapper.getHandle(referedobject) , referedobject );
	}

	/**
	 * This calls the same JNIDtsApi function as setValueUncheckedAsDts. Only the declared argument
	 * type differs: MCDValue here, DtsValue there.
	 */
	public void setValueUnchecked(MCDValue valFrom0To1) throws MCDException {
		JNIDtsApi.DtsRequestParameter_setValueUnchecked( DtsHandle , this , ObjMapper.getHandle(valFrom0To1) , valFrom0To1 );
	}

	@Override
	public void setValuePDUConformAsDts(DtsValue referedobject) throws MCDException {
		JNIDtsApi.DtsRequestParameter_setValuePDUConform( DtsHandle , this , ObjMapper.getHandle(referedobject) , referedobject );
	}

	/**
	 * This uses DtsRequestParameter_setValuePDUConform rather than the unchecked setter's
	 * function, so the two setters reach different JNIDtsApi functions.
	 */
	public void setValuePDUConform(MCDValue valFrom0To1) throws MCDException {
		JNIDtsApi.DtsRequestParameter_setValuePDUConform( DtsHandle , this , ObjMapper.getHandle(valFrom0To1) , valFrom0To1 );
	}

	@Override
	public void setValueAsDts(DtsValue referedobject) throws MCDException {
		JNIDtsApi.DtsParameter_setValue( DtsHandle , this , ObjMapper.getHandle(referedobject) , referedobject );
	}

	/**
	 * setValue uses a DtsParameter_ function, while the unchecked and PDU-conform setters use
	 * DtsRequestParameter_ functions.
	 */
	public void setValue(MCDValue valFrom0To1) throws MCDException {
		JNIDtsApi.DtsParameter_setValue( DtsHandle , this , ObjMapper.getHandle(valFrom0To1) , valFrom0To1 );
	}

	@Override
	public void setCodedValueAsDts(DtsValue referedobject) throws MCDException {
		JNIDtsApi.DtsParameter_setCodedValue( DtsHandle , this , ObjMapper.getHandle(referedobject) , referedobject );
	}

	/**
	 * DtsParameter_setCodedValue is a separate JNIDtsApi function from DtsParameter_setValue, so
	 * setValue and setCodedValue are not aliases.
	 */
	public void setCodedValue(MCDValue valFrom0To1) throws MCDException {
		JNIDtsApi.DtsParameter_setCodedValue( DtsHandle , this , ObjMapper.getHandle(valFrom0To1) , valFrom0To1 );
	}

	/**
	 * The flag is forwarded to DtsGlobalProtocolParameter_setActive. getActive reads it back
	 * through the matching getter function.
	 */
	@Override
	public void setActive(boolean active) throws MCDException {
		JNIDtsApi.DtsGlobalProtocolParameter_setActive( DtsHandle , this , active );
	}

	/**
	 * This calls DtsRequestParameter_isVariableLength, while isDtsVariableLength calls
	 * DtsParameter_isDtsVariableLength. They are two distinct JNIDtsApi functions, not one
	 * function under two names.
	 */
	public boolean isVariableLength() throws MCDException {
		return JNIDtsApi.DtsRequestParameter_isVariableLength( DtsHandle , this );
	}

	@Override
	public boolean isDtsVariableLength() throws MCDException {
		return JNIDtsApi.DtsParameter_isDtsVariableLength( DtsHandle , this );
	}

	@Override
	public boolean hasValue() throws MCDException {
		return JNIDtsApi.DtsParameter_hasValue( DtsHandle , this );
	}

	@Override
	public String getValueTextID() throws MCDException {
		return JNIDtsApi.DtsParameter_getValueTextID( DtsHandle , this );
	}

	public int getValueRangeInfo() throws MCDException {
		return JNIDtsApi.DtsParameter_getValueRangeInfo( DtsHandle , this );
	}

	@Override
	public DtsValue getValueAsDts() throws MCDException {
		// If the object mapped by ObjMapper.getObject does not implement DtsValue, the cast throws
		// ClassCastException. A null from getObject passes through as null.
		return (DtsValue)ObjMapper.getObject( JNIDtsApi.DtsParameter_getValue( DtsHandle , this ) );
	}

	/**
	 * This uses the same JNIDtsApi call as getValueAsDts, but casts to MCDValue, so the mapped
	 * object has to implement MCDValue instead.
	 */
	public MCDValue getValue() throws MCDException {
		return (MCDValue)ObjMapper.getObject( JNIDtsApi.DtsParameter_getValue( DtsHandle , this ) );
	}

	@Override
	public String getUnitTextID() throws MCDException {
		return JNIDtsApi.DtsParameter_getUnitTextID( DtsHandle , this );
	}

	public String getUnit() throws MCDException {
		return JNIDtsApi.DtsParameter_getUnit( DtsHandle , this );
	}

	public int getType() throws MCDException {
		return JNIDtsApi.DtsParameter_getType( DtsHandle , this );
	}

	@Override
	public long getStringID() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getStringID( DtsHandle , this );
	}

	public String getShortName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getShortName( DtsHandle , this );
	}

	@Override
	public String getSemantic() throws MCDException {
		return JNIDtsApi.DtsParameter_getSemantic( DtsHandle , this );
	}

	public int getRadix() throws MCDException {
		return JNIDtsApi.DtsParameter_getRadix( DtsHandle , this );
	}

	@Override
	public DtsScaleConstraint getPhysicalScaleConstraintAsDts() throws MCDException {
		return (DtsScaleConstraint)ObjMapper.getObject( JNIDtsApi.DtsParameter_getPhysicalScaleConstraint( DtsHandle , this ) );
	}

	public MCDScaleConstraint getPhysicalScaleConstraint() throws MCDException {
		return (MCDScaleConstraint)ObjMapper.getObject( JNIDtsApi.DtsParameter_getPhysicalScaleConstraint( DtsHandle , this ) );
	}

	@Override
	public DtsRequestParameters getParametersAsDts() throws MCDException {
		return (DtsRequestParameters)ObjMapper.getObject( JNIDtsApi.DtsRequestParameter_getParameters( DtsHandle , this ) );
	}

	public MCDRequestParameters getParameters() throws MCDException {
		return (MCDRequestParameters)ObjMapper.getObject( JNIDtsApi.DtsRequestParameter_getParameters( DtsHandle , this ) );
	}

	public int getObjectType() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectType( DtsHandle , this );
	}

	@Override
	public long getObjectID() throws MCDException {
		return JNIDtsApi.DtsObject_getObjectID( DtsHandle , this );
	}

	public int getMCDParameterType() throws MCDException {
		return JNIDtsApi.DtsParameter_getMCDParameterType( DtsHandle , this );
	}

	@Override
	public String getLongNameID() throws MCDException {
		return JNIDtsApi.DtsParameter_getLongNameID( DtsHandle , this );
	}

	/**
	 * The long name comes from DtsNamedObject_getLongName, while getLongNameID above uses
	 * DtsParameter_getLongNameID.
	 */
	public String getLongName() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getLongName( DtsHandle , this );
	}

	@Override
	public DtsRequestParameter getLengthKeyAsDts() throws MCDException {
		return (DtsRequestParameter)ObjMapper.getObject( JNIDtsApi.DtsRequestParameter_getLengthKey( DtsHandle , this ) );
	}

	public MCDRequestParameter getLengthKey() throws MCDException {
		return (MCDRequestParameter)ObjMapper.getObject( JNIDtsApi.DtsRequestParameter_getLengthKey( DtsHandle , this ) );
	}

	@Override
	public DtsScaleConstraint getInternalScaleConstraintAsDts() throws MCDException {
		return (DtsScaleConstraint)ObjMapper.getObject( JNIDtsApi.DtsParameter_getInternalScaleConstraint( DtsHandle , this ) );
	}

	public MCDScaleConstraint getInternalScaleConstraint() throws MCDException {
		return (MCDScaleConstraint)ObjMapper.getObject( JNIDtsApi.DtsParameter_getInternalScaleConstraint( DtsHandle , this ) );
	}

	/**
	 * This uses DtsParameter_getDtsParameters and returns a DtsNamedCollection. getParameters
	 * instead uses DtsRequestParameter_getParameters and returns a request-parameter collection.
	 */
	@Override
	public DtsNamedCollection getDtsParameters() throws MCDException {
		return (DtsNamedCollection)ObjMapper.getObject( JNIDtsApi.DtsParameter_getDtsParameters( DtsHandle , this ) );
	}

	/**
	 * This is a different JNIDtsApi function from the one behind getLengthKey and
	 * getLengthKeyAsDts.
	 */
	@Override
	public DtsParameter getDtsLengthKey() throws MCDException {
		return (DtsParameter)ObjMapper.getObject( JNIDtsApi.DtsParameter_getDtsLengthKey( DtsHandle , this ) );
	}

	public String getDescription() throws MCDException {
		return JNIDtsApi.DtsNamedObject_getDescription( DtsHandle , this );
	}

	public int getDecimalPlaces() throws MCDException {
		return JNIDtsApi.DtsParameter_getDecimalPlaces( DtsHandle , this );
	}

	@Override
	public DtsDbParameter getDbObjectAsDts() throws MCDException {
		return (DtsDbParameter)ObjMapper.getObject( JNIDtsApi.DtsParameter_getDbObject( DtsHandle , this ) );
	}

	public MCDDbParameter getDbObject() throws MCDException {
		return (MCDDbParameter)ObjMapper.getObject( JNIDtsApi.DtsParameter_getDbObject( DtsHandle , this ) );
	}

	public int getDataType() throws MCDException {
		return JNIDtsApi.DtsParameter_getDataType( DtsHandle , this );
	}

	@Override
	public DtsValue getCodedValueAsDts() throws MCDException {
		return (DtsValue)ObjMapper.getObject( JNIDtsApi.DtsParameter_getCodedValue( DtsHandle , this ) );
	}

	public MCDValue getCodedValue() throws MCDException {
		return (MCDValue)ObjMapper.getObject( JNIDtsApi.DtsParameter_getCodedValue( DtsHandle , this ) );
	}

	@Override
	public int getCodedType() throws MCDException {
		return JNIDtsApi.DtsParameter_getCodedType( DtsHandle , this );
	}

	public long getBytePos() throws MCDException {
		return JNIDtsApi.DtsParameter_getBytePos( DtsHandle , this );
	}

	public long getByteLength() throws MCDException {
		return JNIDtsApi.DtsParameter_getByteLength( DtsHandle , this );
	}

	public short getBitPos() throws MCDException {
		return JNIDtsApi.DtsParameter_getBitPos( DtsHandle , this );
	}

	@Override
	public boolean getActive() throws MCDException {
		return JNIDtsApi.DtsGlobalProtocolParameter_getActive( DtsHandle , this );
	}

	/**
	 * This runs only when the garbage collector finalizes the wrapper, at no fixed time. After
	 * that, any other object still holding the same handle refers to whatever killByHandle left
	 * behind.
	 */
	@Override
	protected void finalize() throws Throwable {
		ObjMapper.killByHandle( this.DtsHandle );
	}

	@Override
	public DtsValue createValueAsDts() throws MCDException {
		// This uses DtsRequestParameter_createValue, while createDtsValue below goes through
		// DtsParameter_createDtsValue.
		return (DtsValue)ObjMapper.getObject( JNIDtsApi.DtsRequestParameter_createValue( DtsHandle , this ) );
	}

	public MCDValue createValue() throws MCDException {
		return (MCDValue)ObjMapper.getObject( JNIDtsApi.DtsRequestParameter_createValue( DtsHandle , this ) );
	}

	@Override
	public DtsValue createDtsValue() throws MCDException {
		return (DtsValue)ObjMapper.getObject( JNIDtsApi.DtsParameter_createDtsValue( DtsHandle , this ) );
	}

	/**
	 * The long is passed straight to JNIDtsApi with no ObjMapper lookup, so the caller supplies
	 * the handle. addDtsParameters does the same through DtsParameter_addDtsParameters.
	 */
	public void addParameters(long referece) throws MCDException {
		JNIDtsApi.DtsRequestParameter_addParameters( DtsHandle , this , referece );
	}

	@Override
	public void addDtsParameters(long handle) throws MCDException {
		JNIDtsApi.DtsParameter_addDtsParameters( DtsHandle , this , handle );
	}

}
