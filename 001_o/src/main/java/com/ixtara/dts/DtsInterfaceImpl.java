package com.ixtara.dts;

import asam.d.MCDDatatypeAsciiStrings;
import asam.d.MCDDbInterfaceCable;
import asam.d.MCDDbInterfaceCables;
import asam.d.MCDException;
import asam.d.MCDInterfaceResources;
import asam.d.MCDValue;
import asam.d.MCDValues;
import asam.d.MCDVersion;

import java.math.BigInteger;

public class DtsInterfaceImpl
        implements ObjMapped,
                   DtsInterface,
                   DtsNamedObject,
                   DtsObject {

    /**
     * The selector eProgVoltage is a long and the voltage a double in volts; both go to native
     * code unchecked.
     */
    public void setProgrammingVoltage(long eProgVoltage,double fVoltageInVolts) throws MCDException {
        JNIDtsApi.DtsInterface_setProgrammingVoltage(DtsHandle,this,eProgVoltage,fVoltageInVolts);
    }

    public void reset() throws MCDException {
        JNIDtsApi.DtsInterface_reset(DtsHandle,this);
    }
    public String getVendorName() throws MCDException {
        return JNIDtsApi.DtsInterface_getVendorName(DtsHandle,this);
    }
    /**
     * Status comes back as a raw int; no mapping to named states happens here.
     */
    public int    getStatus() throws MCDException {
        return JNIDtsApi.DtsInterface_getStatus(DtsHandle,this);
    }
    public String getShortName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getShortName(DtsHandle,this);
    }
    /**
     * Reads back the voltage for the same kind of selector that setProgrammingVoltage takes.
     */
    public double getProgrammingVoltage(long eProgVoltage) throws MCDException {
        return JNIDtsApi.DtsInterface_getProgrammingVoltage(DtsHandle,this,eProgVoltage);
    }
    public int    getObjectType() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectType                 (DtsHandle,this);
    }
    public String getLongName() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getLongName(DtsHandle,this);
    }
    public double getBatteryVoltage() throws MCDException {
        return JNIDtsApi.DtsInterface_getBatteryVoltage(DtsHandle,this);
    }
    public void disconnect() throws MCDException {
        JNIDtsApi.DtsInterface_disconnect(DtsHandle,this);
    }
    /**
     * The interface type string is forwarded exactly as given, with no Java-side check.
     */
    public void detectInterfaces(String InterfaceType) throws MCDException {
        JNIDtsApi.DtsInterface_detectInterfaces(DtsHandle,this,InterfaceType);
    }
    /**
     * The boolean comes straight from the native call; no Java logic interprets it.
     */
    public boolean executeBroadcast() throws MCDException {
        return JNIDtsApi.DtsInterface_executeBroadcast(DtsHandle,this);
    }
    public void connect() throws MCDException {
        JNIDtsApi.DtsInterface_connect(DtsHandle,this);
    }
    /**
     * Unlike the void setters here, this one returns the native boolean result for assigning
     * LinkName to the pin.
     */
    public boolean setPhysicalLinkId(String LinkName,long ePinNumber) throws MCDException {
        return JNIDtsApi.DtsInterface_setPhysicalLinkId(DtsHandle,this,LinkName,ePinNumber);
    }
    public void setEthernetPinState(boolean PinState,long ePinNumber) throws MCDException {
        JNIDtsApi.DtsInterface_setEthernetPinState(DtsHandle,this,PinState,ePinNumber);
    }
    public void setEthernetActivation(boolean EthernetActivation) throws MCDException {
        JNIDtsApi.DtsInterface_setEthernetActivation(DtsHandle,this,EthernetActivation);
    }
    /**
     * Pin state is read back as a long, while setEthernetPinState takes a boolean; the two are not
     * converted into each other here.
     */
    public long getEthernetPinState(long ePinNumber) throws MCDException {
        return JNIDtsApi.DtsInterface_getEthernetPinState(DtsHandle,this,ePinNumber);
    }
    public boolean getEthernetActivation() throws MCDException {
        return JNIDtsApi.DtsInterface_getEthernetActivation(DtsHandle,this);
    }
    public long getDtsHandle() { return DtsHandle; }

    /**
     * Casts the mapped object to the asam.d cable collection type; getDbInterfaceCablesAsDts casts
     * the same native result to the Dts type instead.
     */
    public MCDDbInterfaceCables getDbInterfaceCables() throws MCDException {
        return (MCDDbInterfaceCables)ObjMapper.getObject(JNIDtsApi.DtsInterface_getDbInterfaceCables(DtsHandle,this));
    }
    /**
     * Builds a BigInteger from the native result instead of returning that result directly, so
     * callers get an arbitrary-size integer.
     */
    public BigInteger getCurrentTime() throws MCDException {
        return new BigInteger(JNIDtsApi.DtsInterface_getCurrentTime(DtsHandle,this));
    }
    public MCDDbInterfaceCable getCurrentDbInterfaceCable() throws MCDException {
        return (MCDDbInterfaceCable)ObjMapper.getObject(JNIDtsApi.DtsInterface_getCurrentDbInterfaceCable(DtsHandle,this));
    }
    /**
     * The clamp is selected by pin number and clamp name together; the mapped result is cast to
     * MCDValue.
     */
    public MCDValue getClampState(long ePinNumber,String ClampName) throws MCDException {
        return (MCDValue)ObjMapper.getObject(JNIDtsApi.DtsInterface_getClampState(DtsHandle,this,ePinNumber,ClampName));
    }

    /**
     * Passes the handle to ObjMapper.killByHandle; the JVM runs this at most once, at a time it
     * chooses, and may never run it.
     */
    protected void finalize() throws Throwable {
        ObjMapper.killByHandle(DtsHandle);
    }

    /**
     * Package-private, so only code in com.ixtara.dts can create this wrapper. The handle is
     * stored without any check.
     */
    DtsInterfaceImpl(long HANDLE) {
        super();
        DtsHandle = HANDLE;
    }
    /**
     * Native handle that every call in this class passes first; finalize also passes it to
     * killByHandle.
     */
    protected long DtsHandle;
    /**
     * Sends ControlParameter twice: as the handle ObjMapper.getHandle finds for it, and as the
     * Java object. OutputValueCount and TimeoutInMS are forwarded unchanged and not range-checked
     * here.
     */
    public MCDValues execIOCtrl(String ControlName,MCDValue ControlParameter,long OutputValueCount,long TimeoutInMS) throws MCDException {
        return (MCDValues)ObjMapper.getObject(JNIDtsApi.DtsInterface_execIOCtrl(DtsHandle,this,ControlName,ObjMapper.getHandle(ControlParameter),ControlParameter,OutputValueCount,TimeoutInMS));

    }
    public String getPDUApiSoftwareName() throws MCDException {
        return JNIDtsApi.DtsInterface_getPDUApiSoftwareName(DtsHandle,this);
    }
    public MCDVersion getPDUApiSoftwareVersion() throws MCDException {
        return (MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsInterface_getPDUApiSoftwareVersion(DtsHandle,this));
    }
    public String getFirmwareName() throws MCDException {
        return JNIDtsApi.DtsInterface_getFirmwareName(DtsHandle,this);
    }
    public MCDVersion getFirmwareVersion() throws MCDException {
        return (MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsInterface_getFirmwareVersion(DtsHandle,this));
    }
    /**
     * The hardware serial number arrives as a long, unlike DtsInterfaceConfigImpl, whose serial
     * numbers are strings.
     */
    public long getHardwareSerialNumber() throws MCDException {
        return JNIDtsApi.DtsInterface_getHardwareSerialNumber(DtsHandle,this);
    }
    public String getHardwareName() throws MCDException {
        return JNIDtsApi.DtsInterface_getHardwareName(DtsHandle,this);
    }
    public MCDVersion getHardwareVersion() throws MCDException {
        return (MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsInterface_getHardwareVersion(DtsHandle,this));
    }
    public MCDDatatypeAsciiStrings getIOControlNames() throws MCDException {
        return (MCDDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsInterface_getIOControlNames(DtsHandle,this));
    }
    /**
     * Uses the same native call as getInterfaceResourcesAsDts; only the cast target differs, so
     * the mapped object must implement MCDInterfaceResources for this to succeed.
     */
    public MCDInterfaceResources getInterfaceResources() throws MCDException {
        return (MCDInterfaceResources)ObjMapper.getObject(JNIDtsApi.DtsInterface_getInterfaceResources(DtsHandle,this));
    }
    /**
     * Part 1 and part 2 versions each have their own native getter; both come back as mapped
     * objects cast to MCDVersion.
     */
    public MCDVersion getMVCIVersionPart1StandardVersion() throws MCDException {
        return (MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsInterface_getMVCIVersionPart1StandardVersion(DtsHandle,this));
    }
    public MCDVersion getMVCIVersionPart2StandardVersion() throws MCDException {
        return (MCDVersion)ObjMapper.getObject(JNIDtsApi.DtsInterface_getMVCIVersionPart2StandardVersion(DtsHandle,this));
    }
    public long getObjectID() throws MCDException {
        return JNIDtsApi.DtsObject_getObjectID(DtsHandle,this);
    }
    public String getDescription() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getDescription(DtsHandle,this);
    }
    /**
     * Unlike the PDU API software version, which is a mapped MCDVersion object, the library
     * version comes back as a plain string.
     */
    public String getPduApiLibraryVersion() throws MCDException {
        return JNIDtsApi.DtsInterface_getPduApiLibraryVersion(DtsHandle,this);
    }
    public long getStringID() throws MCDException {
        return JNIDtsApi.DtsNamedObject_getStringID(DtsHandle,this);
    }
    public String getVendorModuleName() throws MCDException {
        return JNIDtsApi.DtsInterface_getVendorModuleName(DtsHandle,this);
    }
    /**
     * Each AsDts variant repeats the native call of its MCD counterpart and casts to the package's
     * own Dts type; if the mapped object lacks that type, the cast throws ClassCastException.
     */
    public DtsInterfaceResources getInterfaceResourcesAsDts() throws MCDException {
        return (DtsInterfaceResources)ObjMapper.getObject(JNIDtsApi.DtsInterface_getInterfaceResources(DtsHandle,this));
    }
    public DtsDatatypeAsciiStrings getIOControlNamesAsDts() throws MCDException {
        return (DtsDatatypeAsciiStrings)ObjMapper.getObject(JNIDtsApi.DtsInterface_getIOControlNames(DtsHandle,this));
    }
    public DtsValue getClampStateAsDts(long ePinNumber,String ClampName) throws MCDException {
        return (DtsValue)ObjMapper.getObject(JNIDtsApi.DtsInterface_getClampState(DtsHandle,this,ePinNumber,ClampName));
    }
    /**
     * Does the same call as execIOCtrl but takes and returns Dts types; ControlParameter is again
     * sent both as a handle and as an object.
     */
    public DtsValues execIOCtrlAsDts(String ControlName,DtsValue ControlParameter,long OutputValueCount,long TimeoutInMS) throws MCDException {
        return (DtsValues)ObjMapper.getObject(JNIDtsApi.DtsInterface_execIOCtrl(DtsHandle,this,ControlName,ObjMapper.getHandle(ControlParameter),ControlParameter,OutputValueCount,TimeoutInMS));
    }
    public DtsVersion getPDUApiSoftwareVersionAsDts() throws MCDException {
        return (DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsInterface_getPDUApiSoftwareVersion(DtsHandle,this));
    }
    public DtsVersion getFirmwareVersionAsDts() throws MCDException {
        return (DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsInterface_getFirmwareVersion(DtsHandle,this));
    }
    public DtsVersion getHardwareVersionAsDts() throws MCDException {
        return (DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsInterface_getHardwareVersion(DtsHandle,this));
    }
    public DtsVersion getMVCIVersionPart1StandardVersionAsDts() throws MCDException {
        return (DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsInterface_getMVCIVersionPart1StandardVersion(DtsHandle,this));
    }
    public DtsVersion getMVCIVersionPart2StandardVersionAsDts() throws MCDException {
        return (DtsVersion)ObjMapper.getObject(JNIDtsApi.DtsInterface_getMVCIVersionPart2StandardVersion(DtsHandle,this));
    }
    public DtsDbInterfaceCables getDbInterfaceCablesAsDts() throws MCDException {
        return (DtsDbInterfaceCables)ObjMapper.getObject(JNIDtsApi.DtsInterface_getDbInterfaceCables(DtsHandle,this));
    }
    public DtsDbInterfaceCable getCurrentDbInterfaceCableAsDts() throws MCDException {
        return (DtsDbInterfaceCable)ObjMapper.getObject(JNIDtsApi.DtsInterface_getCurrentDbInterfaceCable(DtsHandle,this));
    }
    /**
     * WLAN signal data has only this Dts-typed getter, with no MCD counterpart.
     */
    public DtsWLanSignalData getWLanSignalData() throws MCDException {
        return (DtsWLanSignalData)ObjMapper.getObject(JNIDtsApi.DtsInterface_getWLanSignalData(DtsHandle,this));
    }
}
