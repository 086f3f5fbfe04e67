/*
 * Wraps a diagnostic variable record held behind a long handle. Every getter except getDtsHandle
 * forwards the handle and this wrapper to a matching JNIDtsApi function. Results therefore reflect
 * whatever that layer returns at call time, and nothing is cached here. Only getDbRelationTypes
 * passes its result through ObjMapper.getObject to get a Java object. finalize passes the handle
 * to ObjMapper.killByHandle once the wrapper is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbDiagVariableImpl implements ObjMapped, DtsDbDiagVariable, DtsDbObject, DtsNamedObject, DtsObject {
   /**
    * Read by every accessor and by finalize. Reassigning it would send later queries, and the
    * release, to a different handle.
    */
   protected long DtsHandle;

   public boolean isReadBeforeWrite() throws MCDException {
      return JNIDtsApi.DtsDbDiagVariable_isReadBeforeWrite(DtsHandle, this);
   }

   public int getValueType() throws MCDException {
      return JNIDtsApi.DtsDbDiagVariable_getValueType(DtsHandle, this);
   }

   public String getUniqueObjectIdentifier() throws MCDException {
      return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
   }

   public long getStringID() throws MCDException {
      return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle, this);
   }

   public String getShortName() throws MCDException {
      return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle, this);
   }

   public int getObjectType() throws MCDException {
      return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
   }

   public long getObjectID() throws MCDException {
      return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
   }

   public String getLongNameID() throws MCDException {
      return JNIDtsApi.DtsDbObject_getLongNameID(DtsHandle, this);
   }

   public String getLongName() throws MCDException {
      return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle, this);
   }

   public long getDtsHandle() {
      return this.DtsHandle;
   }

   public String getDescriptionID() throws MCDException {
      return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
   }

   public String getDescription() throws MCDException {
      return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
   }

   /**
    * The cast throws a ClassCastException if ObjMapper maps the result to an object that does not
    * implement DtsDatatypeAsciiStrings.
    */
   public DtsDatatypeAsciiStrings getDbRelationTypes() throws MCDException {
      return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsDbDiagVariable_getDbRelationTypes(DtsHandle, this));
   }

   public String getDatabaseFile() throws MCDException {
      return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
   }

   protected void finalize() throws Throwable {
      ObjMapper.killByHandle(DtsHandle);
   }

   DtsDbDiagVariableImpl(long handle) {
      this.DtsHandle = handle;
   }
}
