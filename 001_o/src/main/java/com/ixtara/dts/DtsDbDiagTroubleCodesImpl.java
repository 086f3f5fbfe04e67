/*
 * Wraps a collection of trouble codes behind a long handle and offers its count, its names and
 * item lookup by index or by name. Each lookup forwards the handle, this wrapper and the key to
 * JNIDtsApi, passes the result to ObjMapper.getObject and then casts it. The AsDts and standard
 * forms of a lookup make the same call and differ only in the cast target, so the mapped item must
 * implement both types. finalize releases the handle through ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDDbDiagTroubleCode;
import asam.d.MCDException;

public class DtsDbDiagTroubleCodesImpl implements ObjMapped, DtsDbDiagTroubleCodes, DtsNamedCollection, DtsCollection, DtsObject {
   protected long DtsHandle;

   public int getObjectType() throws MCDException {
      return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
   }

   /**
    * Uses the generic DtsCollection accessor rather than the trouble-code one, so the item is only
    * cast to DtsObject.
    */
   public DtsObject getObjectItemByIndex(long index) throws MCDException {
      return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
   }

   public long getObjectID() throws MCDException {
      return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
   }

   public String[] getNames() throws MCDException {
      return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
   }

   public DtsDbDiagTroubleCode getItemByNameAsDts(String name) throws MCDException {
      return (DtsDbDiagTroubleCode)ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCodes_getItemByName(DtsHandle, this, name));
   }

   public MCDDbDiagTroubleCode getItemByName(String name) throws MCDException {
      return (MCDDbDiagTroubleCode)ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCodes_getItemByName(DtsHandle, this, name));
   }

   public DtsDbDiagTroubleCode getItemByIndexAsDts(long index) throws MCDException {
      return (DtsDbDiagTroubleCode)ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCodes_getItemByIndex(DtsHandle, this, index));
   }

   public MCDDbDiagTroubleCode getItemByIndex(long index) throws MCDException {
      return (MCDDbDiagTroubleCode)ObjMapper.getObject(JNIDtsApi.DtsDbDiagTroubleCodes_getItemByIndex(DtsHandle, this, index));
   }

   public long getDtsHandle() {
      return this.DtsHandle;
   }

   public long getCount() throws MCDException {
      return JNIDtsApi.DtsCollection_getCount(DtsHandle, this);
   }

   protected void finalize() throws Throwable {
      ObjMapper.killByHandle(DtsHandle);
   }

   DtsDbDiagTroubleCodesImpl(long handle) {
      this.DtsHandle = handle;
   }
}
