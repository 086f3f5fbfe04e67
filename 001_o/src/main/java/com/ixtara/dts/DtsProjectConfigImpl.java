/*
 * Wraps a single long handle and forwards every configuration call to a static JNIDtsApi function.
 * Each call passes the handle, the wrapper itself and any arguments unchanged. Getters that return
 * objects run the raw result through ObjMapper.getObject and cast it, and remove methods pass a
 * collection both as ObjMapper.getHandle(arg) and as the object. No field other than the handle is
 * kept, and no argument is checked on the Java side, so errors can arise only from those forwarded
 * calls. finalize hands the handle to ObjMapper.killByHandle when the object is finalized.
 */
package com.ixtara.dts;

import asam.d.MCDException;

/**
 * The class names ObjMapped and DtsObject as well as DtsProjectConfig, and it lists
 * DtsNamedObjectConfig again even though DtsProjectConfig already extends it.
 */
public class DtsProjectConfigImpl
  implements ObjMapped, DtsProjectConfig, DtsNamedObjectConfig, DtsObject
{
  /**
   * The only state in the class. It is assigned once, in the constructor, and every forwarding
   * method, getDtsHandle and finalize read it; no shown method changes it. Because it is
   * protected, code in the package or in a subclass could still reassign it.
   */
  protected long DtsHandle;

  public void updateVehicleInformationTables()
    throws MCDException
  {
    // This is the pattern every forwarding method follows: the handle comes first, then this, then
    // the caller's arguments in declaration order, for example (DtsHandle, this, writeSimFile) in
    // the setter below.
    JNIDtsApi.DtsProjectConfig_updateVehicleInformationTables(this.DtsHandle, this);
  }

  public void setWriteSimFile(boolean writeSimFile)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setWriteSimFile(this.DtsHandle, this, writeSimFile);
  }

  public void setVehicleModelRange(String vehicleModelRange)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setVehicleModelRange(this.DtsHandle, this, vehicleModelRange);
  }

  public void setUseOptimizedDatabase(boolean useOptimizedDatabase)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setUseOptimizedDatabase(this.DtsHandle, this, useOptimizedDatabase);
  }

  public void setSynchronizeVitWithDatabase(boolean synchronizeVitWithDatabase)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setSynchronizeVitWithDatabase(this.DtsHandle, this, synchronizeVitWithDatabase);
  }

  public void setSimFileAppend(boolean simFileAppend)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setSimFileAppend(this.DtsHandle, this, simFileAppend);
  }

  public void setShortName(String shortName)
    throws MCDException
  {
    // Short name, long name and description go through DtsNamedObjectConfig_ functions, not
    // DtsProjectConfig_ ones, so these three properties share their forwarding target with other
    // named configuration wrappers.
    JNIDtsApi.DtsNamedObjectConfig_setShortName(this.DtsHandle, this, shortName);
  }

  public void setProjectType(int projectType)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setProjectType(this.DtsHandle, this, projectType);
  }

  public void setPreferredOptionSet(String preferredOptionSet)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setPreferredOptionSet(this.DtsHandle, this, preferredOptionSet);
  }

  public void setPreferredDbEncryption(long preferredDbEncryption)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setPreferredDbEncryption(this.DtsHandle, this, preferredDbEncryption);
  }

  public void setOptimizedDatabaseFile(String optimizedDatabase, boolean changeName, boolean relativePath)
    throws MCDException
  {
    // Both flags are forwarded in the same order as the parameters, so swapping them at a call
    // site goes undetected in Java.
    JNIDtsApi.DtsProjectConfig_setOptimizedDatabaseFile(this.DtsHandle, this, optimizedDatabase, changeName, relativePath);
  }

  public void setLongName(String longName)
    throws MCDException
  {
    JNIDtsApi.DtsNamedObjectConfig_setLongName(this.DtsHandle, this, longName);
  }

  public void setJavaJob201Legacy(boolean javaJob201Legacy)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setJavaJob201Legacy(this.DtsHandle, this, javaJob201Legacy);
  }

  public void setDescription(String description)
    throws MCDException
  {
    JNIDtsApi.DtsNamedObjectConfig_setDescription(this.DtsHandle, this, description);
  }

  public void setDatabaseFile(String database, boolean changeName, boolean relativePath)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setDatabaseFile(this.DtsHandle, this, database, changeName, relativePath);
  }

  public void setDCDIFirmware(String dCDIFirmware)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setDCDIFirmware(this.DtsHandle, this, dCDIFirmware);
  }

  public void setCreateDefaultVit(boolean createDefaultVit)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setCreateDefaultVit(this.DtsHandle, this, createDefaultVit);
  }

  public void setCharacteristic(long characteristic)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setCharacteristic(this.DtsHandle, this, characteristic);
  }

  public void setActiveSimFile(String activeSimFile)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_setActiveSimFile(this.DtsHandle, this, activeSimFile);
  }

  public void removeVariantCodingConfigFiles(DtsDatatypeAsciiStrings variantCodingConfigFiles)
    throws MCDException
  {
    // The collection's handle is looked up first through ObjMapper.getHandle and is passed
    // together with the collection object itself. Java evaluates arguments left to right, so that
    // lookup runs before the JNIDtsApi call starts.
    JNIDtsApi.DtsProjectConfig_removeVariantCodingConfigFiles(this.DtsHandle, this, ObjMapper.getHandle(variantCodingConfigFiles), variantCodingConfigFiles);
  }

  public void removeSimFiles(DtsDatatypeAsciiStrings simFiles)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_removeSimFiles(this.DtsHandle, this, ObjMapper.getHandle(simFiles), simFiles);
  }

  public void removeOTXProjects(DtsDatatypeAsciiStrings OTXPROJECTS)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_removeOTXProjects(this.DtsHandle, this, ObjMapper.getHandle(OTXPROJECTS), OTXPROJECTS);
  }

  public void removeModularDatabaseFiles(DtsDatatypeAsciiStrings modularDatabaseFiles)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_removeModularDatabaseFiles(this.DtsHandle, this, ObjMapper.getHandle(modularDatabaseFiles), modularDatabaseFiles);
  }

  public void removeLogicalLinkFilterFiles(DtsDatatypeAsciiStrings logicalLinkFilterFiles)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_removeLogicalLinkFilterFiles(this.DtsHandle, this, ObjMapper.getHandle(logicalLinkFilterFiles), logicalLinkFilterFiles);
  }

  public void removeExternalFlashFiles(DtsDatatypeAsciiStrings externalFlashFiles)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_removeExternalFlashFiles(this.DtsHandle, this, ObjMapper.getHandle(externalFlashFiles), externalFlashFiles);
  }

  public void removeCxfDatabaseFiles(DtsDatatypeAsciiStrings cxfDatabaseFiles)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_removeCxfDatabaseFiles(this.DtsHandle, this, ObjMapper.getHandle(cxfDatabaseFiles), cxfDatabaseFiles);
  }

  public void removeCANFilterFiles(DtsDatatypeAsciiStrings cANFilterFiles)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_removeCANFilterFiles(this.DtsHandle, this, ObjMapper.getHandle(cANFilterFiles), cANFilterFiles);
  }

  public void removeAdditionalDatabaseFiles(DtsDatatypeAsciiStrings additionalDatabaseFiles)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_removeAdditionalDatabaseFiles(this.DtsHandle, this, ObjMapper.getHandle(additionalDatabaseFiles), additionalDatabaseFiles);
  }

  public boolean isReferencing()
    throws MCDException
  {
    // Boolean and primitive getters return the forwarded result directly, with no ObjMapper step.
    return JNIDtsApi.DtsProjectConfig_isReferencing(this.DtsHandle, this);
  }

  public boolean isOptimizedDatabaseODX201Legacy()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_isOptimizedDatabaseODX201Legacy(this.DtsHandle, this);
  }

  public boolean isDatabaseODX201Legacy()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_isDatabaseODX201Legacy(this.DtsHandle, this);
  }

  public boolean getWriteSimFile()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getWriteSimFile(this.DtsHandle, this);
  }

  public String getVehicleModelRange()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getVehicleModelRange(this.DtsHandle, this);
  }

  public DtsVehicleInformationConfigs getVehicleInformations()
    throws MCDException
  {
    // The JNIDtsApi result goes through ObjMapper.getObject, and that result is cast. A value of
    // another type would throw ClassCastException here rather than inside the call.
    return (DtsVehicleInformationConfigs)ObjMapper.getObject(JNIDtsApi.DtsProjectConfig_getVehicleInformations(this.DtsHandle, this));
  }

  public DtsDatatypeAsciiStrings getVariantCodingConfigFiles(boolean relativePath)
    throws MCDException
  {
    // The relativePath flag is forwarded unchanged. The returned collection is produced by
    // ObjMapper.getObject like the other object getters.
    return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsProjectConfig_getVariantCodingConfigFiles(this.DtsHandle, this, relativePath));
  }

  public boolean getUseOptimizedDatabase()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getUseOptimizedDatabase(this.DtsHandle, this);
  }

  public boolean getSynchronizeVitWithDatabase()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getSynchronizeVitWithDatabase(this.DtsHandle, this);
  }

  public DtsDatatypeAsciiStrings getSimFiles(boolean relativePath)
    throws MCDException
  {
    return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsProjectConfig_getSimFiles(this.DtsHandle, this, relativePath));
  }

  public boolean getSimFileAppend()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getSimFileAppend(this.DtsHandle, this);
  }

  public String getShortName()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObjectConfig_getShortName(this.DtsHandle, this);
  }

  public int getProjectType()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getProjectType(this.DtsHandle, this);
  }

  public String getPreferredOptionSet()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getPreferredOptionSet(this.DtsHandle, this);
  }

  public long getPreferredDbEncryption()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getPreferredDbEncryption(this.DtsHandle, this);
  }

  public String getOptimizedDatabase()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getOptimizedDatabase(this.DtsHandle, this);
  }

  /**
   * getObjectType is not declared in DtsProjectConfig. Like getObjectID below, it forwards to a
   * DtsObject_ function rather than a DtsProjectConfig_ one.
   */
  public int getObjectType()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectType(this.DtsHandle, this);
  }

  public long getObjectID()
    throws MCDException
  {
    return JNIDtsApi.DtsObject_getObjectID(this.DtsHandle, this);
  }

  public DtsDatatypeAsciiStrings getOTXProjects(boolean relativePath)
    throws MCDException
  {
    return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsProjectConfig_getOTXProjects(this.DtsHandle, this, relativePath));
  }

  public DtsDatatypeAsciiStrings getModularDatabaseFiles(boolean relativePath)
    throws MCDException
  {
    return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsProjectConfig_getModularDatabaseFiles(this.DtsHandle, this, relativePath));
  }

  public String getLongName()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObjectConfig_getLongName(this.DtsHandle, this);
  }

  public DtsLogicalLinkFilterConfigs getLogicalLinkFilters()
    throws MCDException
  {
    return (DtsLogicalLinkFilterConfigs)ObjMapper.getObject(JNIDtsApi.DtsProjectConfig_getLogicalLinkFilters(this.DtsHandle, this));
  }

  public DtsDatatypeAsciiStrings getLogicalLinkFilterFiles(boolean relativePath)
    throws MCDException
  {
    return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsProjectConfig_getLogicalLinkFilterFiles(this.DtsHandle, this, relativePath));
  }

  public boolean getJavaJob201Legacy()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getJavaJob201Legacy(this.DtsHandle, this);
  }

  public DtsDatatypeAsciiStrings getExternalFlashFiles()
    throws MCDException
  {
    // Unlike the other list getters, this one passes no relativePath flag, matching its interface
    // declaration.
    return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsProjectConfig_getExternalFlashFiles(this.DtsHandle, this));
  }

  /**
   * The only method that makes no JNIDtsApi call and declares no MCDException. It returns the
   * stored handle as is, including zero if the constructor received zero.
   */
  public long getDtsHandle()
  {
    return this.DtsHandle;
  }

  public String getDescription()
    throws MCDException
  {
    return JNIDtsApi.DtsNamedObjectConfig_getDescription(this.DtsHandle, this);
  }

  public String getDatabase()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getDatabase(this.DtsHandle, this);
  }

  public String getDCDIFirmware()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getDCDIFirmware(this.DtsHandle, this);
  }

  public DtsDatatypeAsciiStrings getCxfDatabaseFiles(boolean relativePath)
    throws MCDException
  {
    return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsProjectConfig_getCxfDatabaseFiles(this.DtsHandle, this, relativePath));
  }

  public boolean getCreateDefaultVit()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getCreateDefaultVit(this.DtsHandle, this);
  }

  public long getCharacteristic()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getCharacteristic(this.DtsHandle, this);
  }

  public DtsDatatypeAsciiStrings getCANFilterFiles(boolean relativePath)
    throws MCDException
  {
    return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsProjectConfig_getCANFilterFiles(this.DtsHandle, this, relativePath));
  }

  public DtsDatatypeAsciiStrings getAdditionalDatabaseFiles(boolean relativePath)
    throws MCDException
  {
    return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsProjectConfig_getAdditionalDatabaseFiles(this.DtsHandle, this, relativePath));
  }

  public String getActiveSimFile()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_getActiveSimFile(this.DtsHandle, this);
  }

  public void generateOptimizedDatabase(long type)
    throws MCDException
  {
    // The long is passed on unchanged; no value range is checked before the call.
    JNIDtsApi.DtsProjectConfig_generateOptimizedDatabase(this.DtsHandle, this, type);
  }

  protected void finalize()
    throws Throwable
  {
    // finalize runs only if and when the garbage collector finalizes this object, so the moment
    // killByHandle receives the handle is not predictable. Any exception it throws is ignored by
    // the finalizer mechanism, as the language defines.
    ObjMapper.killByHandle(this.DtsHandle);
  }

  public int checkOptimizedDatabaseConsistency()
    throws MCDException
  {
    return JNIDtsApi.DtsProjectConfig_checkOptimizedDatabaseConsistency(this.DtsHandle, this);
  }

  public int checkDatabaseConsistency(boolean withCFC)
    throws MCDException
  {
    // The withCFC flag is forwarded as given, and the int result is returned unchanged.
    return JNIDtsApi.DtsProjectConfig_checkDatabaseConsistency(this.DtsHandle, this, withCFC);
  }

  public void addVariantCodingConfigFile(String variantCodingConfigFiles, boolean relativePath)
    throws MCDException
  {
    // The path string and relativePath flag are forwarded unchanged, with no null or empty check
    // on the Java side; every add method follows this shape.
    JNIDtsApi.DtsProjectConfig_addVariantCodingConfigFile(this.DtsHandle, this, variantCodingConfigFiles, relativePath);
  }

  public void addSimFile(String simFiles, boolean relativePath)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_addSimFile(this.DtsHandle, this, simFiles, relativePath);
  }

  public void addOTXProject(String OTXPROJECTS, boolean relativePath)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_addOTXProject(this.DtsHandle, this, OTXPROJECTS, relativePath);
  }

  public void addModularDatabaseFile(String modularDatabaseFiles, boolean relativePath)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_addModularDatabaseFile(this.DtsHandle, this, modularDatabaseFiles, relativePath);
  }

  public void addLogicalLinkFilterFile(String logicalLinkFilterFiles, boolean relativePath)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_addLogicalLinkFilterFile(this.DtsHandle, this, logicalLinkFilterFiles, relativePath);
  }

  public void addExternalFlashFile(String externalFlashFiles, boolean relativePath)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_addExternalFlashFile(this.DtsHandle, this, externalFlashFiles, relativePath);
  }

  public void addCxfDatabaseFile(String cxfDatabaseFiles, boolean relativePath)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_addCxfDatabaseFile(this.DtsHandle, this, cxfDatabaseFiles, relativePath);
  }

  public void addCANFilterFile(String cANFilterFiles, boolean relativePath)
    throws MCDException
  {
    JNIDtsApi.DtsProjectConfig_addCANFilterFile(this.DtsHandle, this, cANFilterFiles, relativePath);
  }

  public void addAdditionalDatabaseFiles(String additionalDatabaseFiles, boolean relativePath)
    throws MCDException
  {
    // The JNIDtsApi function here has a plural name, matching this method's own plural name, while
    // the other add methods use singular names.
    JNIDtsApi.DtsProjectConfig_addAdditionalDatabaseFiles(this.DtsHandle, this, additionalDatabaseFiles, relativePath);
  }

  /**
   * Package-private, so only code in com.ixtara.dts can wrap a handle. The value is stored
   * without any check, and a zero handle is accepted as-is.
   */
  DtsProjectConfigImpl(long DtsHandle)
  {
    // This constructor is the only place in the shown code that assigns DtsHandle, so every other
    // method works on the value set here.
    this.DtsHandle = DtsHandle;
  }
}
