/*
 * Wraps a named collection of diagnostic variables behind a long handle. The count and names come
 * straight from JNIDtsApi. The three item lookups pass the JNIDtsApi result through
 * ObjMapper.getObject and cast it to the declared return type. finalize releases the handle
 * through ObjMapper.killByHandle.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public class DtsDbDiagVariablesImpl implements ObjMapped, DtsDbDiagVariables, DtsNamedCollection, DtsCollection, DtsObject {
   protected long DtsHandle;

   public int getObjectType() throws MCDException {
      return JNIDtsApi.DtsObject_getObjectType(DtsHandle, this);
   }

   public DtsObject getObjectItemByIndex(long index) throws MCDException {
      return (DtsObject)ObjMapper.getObject(JNIDtsApi.DtsCollection_getObjectItemByIndex(DtsHandle, this, index));
   }

   public long getObjectID() throws MCDException {
      return JNIDtsApi.DtsObject_getObjectID(DtsHandle, this);
   }

   public String[] getNames() throws MCDException {
      return JNIDtsApi.DtsNamedCollection_getNames(DtsHandle, this);
   }

   /**
    * The trouble-code collection has both an AsDts form and a standard form of each lookup. Here
    * there is only one form, because the interface already returns DtsDbDiagVariable.
    */
   public DtsDbDiagVariable getItemByName(String name) throws MCDException {
      return (DtsDbDiagVariable)ObjMapper.getObject(JNIDtsApi.DtsDbDiagVariables_getItemByName(DtsHandle, this, name));
   }

   public DtsDbDiagVariable getItemByIndex(long index) throws MCDException {
      return (DtsDbDiagVariable)ObjMapper.getObject(JNIDtsApi.DtsDbDiagVariables_getItemByIndex(DtsHandle, this, index));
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

   DtsDbDiagVariablesImpl(long handle) {
      this.DtsHandle = handle;
   }
}
