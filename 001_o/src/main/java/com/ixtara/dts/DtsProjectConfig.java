/*
 * Declares the project configuration contract. It has three kinds of member. File lists each have
 * an add, a get and a remove method. Single properties come as get/set pairs. A few operations
 * check consistency, generate an optimized database or update vehicle-information tables. Every
 * method is declared to throw MCDException. The interface adds no defaults or ordering of its own,
 * so any order a caller must follow comes from the implementation.
 */
package com.ixtara.dts;

import asam.d.MCDException;

public interface DtsProjectConfig
  extends DtsNamedObjectConfig
{
  /**
   * Each add method takes one path string and a flag. DtsProjectConfigImpl names the flag
   * relativePath and forwards both values unchanged, so the interface only fixes the argument
   * shape. Anything the flag does to the stored path is decided by the call the implementation
   * makes.
   */
  void addAdditionalDatabaseFiles(String paramString, boolean paramBoolean)
    throws MCDException;

  void addCANFilterFile(String paramString, boolean paramBoolean)
    throws MCDException;

  void addCxfDatabaseFile(String paramString, boolean paramBoolean)
    throws MCDException;

  void addExternalFlashFile(String paramString, boolean paramBoolean)
    throws MCDException;

  void addLogicalLinkFilterFile(String paramString, boolean paramBoolean)
    throws MCDException;

  void addModularDatabaseFile(String paramString, boolean paramBoolean)
    throws MCDException;

  void addOTXProject(String paramString, boolean paramBoolean)
    throws MCDException;

  void addSimFile(String paramString, boolean paramBoolean)
    throws MCDException;

  void addVariantCodingConfigFile(String paramString, boolean paramBoolean)
    throws MCDException;

  /**
   * The int result comes straight from the implementation's call, and this contract gives it no
   * fixed range. The optimized-database variant below takes no flag, while this one does; the
   * implementation names that flag withCFC.
   */
  int checkDatabaseConsistency(boolean paramBoolean)
    throws MCDException;

  int checkOptimizedDatabaseConsistency()
    throws MCDException;

  /**
   * The long argument is named type in the implementation and passed on unchanged. Only that call
   * decides which values are accepted.
   */
  void generateOptimizedDatabase(long paramLong)
    throws MCDException;

  /**
   * The active sim file is a single string get/set pair, separate from the sim file list that
   * getSimFiles returns and addSimFile and removeSimFiles change.
   */
  String getActiveSimFile()
    throws MCDException;

  /**
   * The list getters return a DtsDatatypeAsciiStrings collection. Each takes a flag that the
   * implementation names relativePath, except getExternalFlashFiles.
   */
  DtsDatatypeAsciiStrings getAdditionalDatabaseFiles(boolean paramBoolean)
    throws MCDException;

  DtsDatatypeAsciiStrings getCANFilterFiles(boolean paramBoolean)
    throws MCDException;

  long getCharacteristic()
    throws MCDException;

  boolean getCreateDefaultVit()
    throws MCDException;

  DtsDatatypeAsciiStrings getCxfDatabaseFiles(boolean paramBoolean)
    throws MCDException;

  String getDCDIFirmware()
    throws MCDException;

  String getDatabase()
    throws MCDException;

  String getDescription()
    throws MCDException;

  /**
   * This getter takes no flag, although addExternalFlashFile does, so a caller cannot choose a
   * path form when reading this list back.
   */
  DtsDatatypeAsciiStrings getExternalFlashFiles()
    throws MCDException;

  boolean getJavaJob201Legacy()
    throws MCDException;

  DtsDatatypeAsciiStrings getLogicalLinkFilterFiles(boolean paramBoolean)
    throws MCDException;

  DtsLogicalLinkFilterConfigs getLogicalLinkFilters()
    throws MCDException;

  String getLongName()
    throws MCDException;

  DtsDatatypeAsciiStrings getModularDatabaseFiles(boolean paramBoolean)
    throws MCDException;

  DtsDatatypeAsciiStrings getOTXProjects(boolean paramBoolean)
    throws MCDException;

  long getObjectID()
    throws MCDException;

  String getOptimizedDatabase()
    throws MCDException;

  long getPreferredDbEncryption()
    throws MCDException;

  String getPreferredOptionSet()
    throws MCDException;

  int getProjectType()
    throws MCDException;

  String getShortName()
    throws MCDException;

  boolean getSimFileAppend()
    throws MCDException;

  DtsDatatypeAsciiStrings getSimFiles(boolean paramBoolean)
    throws MCDException;

  boolean getSynchronizeVitWithDatabase()
    throws MCDException;

  boolean getUseOptimizedDatabase()
    throws MCDException;

  DtsDatatypeAsciiStrings getVariantCodingConfigFiles(boolean paramBoolean)
    throws MCDException;

  DtsVehicleInformationConfigs getVehicleInformations()
    throws MCDException;

  String getVehicleModelRange()
    throws MCDException;

  boolean getWriteSimFile()
    throws MCDException;

  boolean isDatabaseODX201Legacy()
    throws MCDException;

  boolean isOptimizedDatabaseODX201Legacy()
    throws MCDException;

  boolean isReferencing()
    throws MCDException;

  /**
   * The remove methods take a whole DtsDatatypeAsciiStrings collection, the same type the list
   * getters return, rather than the single string that the matching add method takes.
   */
  void removeAdditionalDatabaseFiles(DtsDatatypeAsciiStrings paramDtsDatatypeAsciiStrings)
    throws MCDException;

  void removeCANFilterFiles(DtsDatatypeAsciiStrings paramDtsDatatypeAsciiStrings)
    throws MCDException;

  void removeCxfDatabaseFiles(DtsDatatypeAsciiStrings paramDtsDatatypeAsciiStrings)
    throws MCDException;

  void removeExternalFlashFiles(DtsDatatypeAsciiStrings paramDtsDatatypeAsciiStrings)
    throws MCDException;

  void removeLogicalLinkFilterFiles(DtsDatatypeAsciiStrings paramDtsDatatypeAsciiStrings)
    throws MCDException;

  void removeModularDatabaseFiles(DtsDatatypeAsciiStrings paramDtsDatatypeAsciiStrings)
    throws MCDException;

  void removeOTXProjects(DtsDatatypeAsciiStrings paramDtsDatatypeAsciiStrings)
    throws MCDException;

  void removeSimFiles(DtsDatatypeAsciiStrings paramDtsDatatypeAsciiStrings)
    throws MCDException;

  void removeVariantCodingConfigFiles(DtsDatatypeAsciiStrings paramDtsDatatypeAsciiStrings)
    throws MCDException;

  void setActiveSimFile(String paramString)
    throws MCDException;

  void setCharacteristic(long paramLong)
    throws MCDException;

  void setCreateDefaultVit(boolean paramBoolean)
    throws MCDException;

  void setDCDIFirmware(String paramString)
    throws MCDException;

  /**
   * Two flags follow the path. The implementation names them changeName and relativePath and
   * passes them on in that order. getDatabase returns a plain String and has no matching flag.
   */
  void setDatabaseFile(String paramString, boolean paramBoolean1, boolean paramBoolean2)
    throws MCDException;

  void setDescription(String paramString)
    throws MCDException;

  void setJavaJob201Legacy(boolean paramBoolean)
    throws MCDException;

  void setLongName(String paramString)
    throws MCDException;

  /**
   * Same shape as setDatabaseFile: a path, then flags named changeName and relativePath by the
   * implementation. getOptimizedDatabase reads the value back with no flags.
   */
  void setOptimizedDatabaseFile(String paramString, boolean paramBoolean1, boolean paramBoolean2)
    throws MCDException;

  void setPreferredDbEncryption(long paramLong)
    throws MCDException;

  void setPreferredOptionSet(String paramString)
    throws MCDException;

  void setProjectType(int paramInt)
    throws MCDException;

  void setShortName(String paramString)
    throws MCDException;

  void setSimFileAppend(boolean paramBoolean)
    throws MCDException;

  void setSynchronizeVitWithDatabase(boolean paramBoolean)
    throws MCDException;

  void setUseOptimizedDatabase(boolean paramBoolean)
    throws MCDException;

  void setVehicleModelRange(String paramString)
    throws MCDException;

  void setWriteSimFile(boolean paramBoolean)
    throws MCDException;

  /**
   * Takes no arguments and returns nothing, so its effect can only be observed through later calls
   * such as getVehicleInformations.
   */
  void updateVehicleInformationTables()
    throws MCDException;
}
