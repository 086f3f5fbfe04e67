/*
 * Wraps one diagnostic trouble code record, identified by a long handle, and exposes its code
 * number, display code, texts, names, level and special data groups. Every getter except
 * getDtsHandle passes the stored handle and this wrapper to a matching JNIDtsApi function and
 * returns the result unchanged. Nothing is cached on the Java side, so each call queries again.
 * Only the special-data-group getters route the JNIDtsApi result through ObjMapper.getObject
 * before casting it. finalize hands the handle to ObjMapper.killByHandle when the garbage
 * collector finalizes the wrapper.
 */
package com.ixtara.dts;

import asam.d.MCDDbSpecialDataGroups;
import asam.d.MCDException;

public class DtsDbDiagTroubleCodeImpl implements ObjMapped, DtsDbDiagTroubleCode, DtsDbObject, DtsNamedObject, DtsObject {
   /**
    * Set by the constructor and read by every accessor and by finalize. It is protected and not
    * final, so code that reassigns it redirects all later queries and the later release to a
    * different handle.
    */
   protected long DtsHandle;

   public String getUniqueObjectIdentifier() throws MCDException {
      return JNIDtsApi.DtsDbObject_getUniqueObjectIdentifier(DtsHandle, this);
   }

   public String getUnicodeDTCText() throws MCDException {
      return JNIDtsApi.DtsDbDiagTroubleCode_getUnicodeDTCText(DtsHandle, this);
   }

   public long getTroubleCode() throws MCDException {
      return JNIDtsApi.DtsDbDiagTroubleCode_getTroubleCode(DtsHandle, this);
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

   public long getLevel() throws MCDException {
      return JNIDtsApi.DtsDbDiagTroubleCode_getLevel(DtsHandle, this);
   }

   public long getDtsHandle() {
      return this.DtsHandle;
   }

   public String getDisplayTroubleCode() throws MCDException {
      return JNIDtsApi.DtsDbDiagTroubleCode_getDisplayTroubleCode(DtsHandle, this);
   }

   public String getDiagTroubleCodeTextID() throws MCDException {
      return JNIDtsApi.DtsDbDiagTroubleCode_getDiagTroubleCodeTextID(DtsHandle, this);
   }

   public String getDescriptionID() throws MCDException {
      return JNIDtsApi.DtsDbObject_getDescriptionID(DtsHandle, this);
   }

   public String getDescription() throws MCDException {
      return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle, this);
   }

   /**
    * Makes the same JNIDtsApi call as getDbSDGs and differs only in the cast. The mapped object
    * must implement DtsDbSpecialDataGroups, or a ClassCastException is thrown.
    */
   public DtsDbSpecialDataGroups getDbSDGsAsDts() throws MCDException {
      return (DtsDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCode_getDbSDGs(DtsHandle, this));
   }

   public MCDDbSpecialDataGroups getDbSDGs() throws MCDException {
      return (MCDDbSpecialDataGroups)ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCode_getDbSDGs(DtsHandle, this));
   }

   public String getDatabaseFile() throws MCDException {
      return JNIDtsApi.DtsDbObject_getDatabaseFile(DtsHandle, this);
   }

   public String getDTCText() throws MCDException {
      return JNIDtsApi.DtsDbDiagTroubleCode_getDTCText(DtsHandle, this);
   }

   /**
    * Runs on the finalizer thread at an unspecified time after the wrapper becomes unreachable, so
    * the release through ObjMapper.killByHandle has no fixed order relative to other calls.
    */
   protected void finalize() throws Throwable {
      ObjMapper.killByHandle(DtsHandle);
   }

   /**
    * Package-private, so only code in com.ixtara.dts can wrap a handle. The value is stored
    * unchecked.
    */
   DtsDbDiagTroubleCodeImpl(long handle) {
      this.DtsHandle = handle;
   }
}
