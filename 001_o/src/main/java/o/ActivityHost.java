/*
 * Declares a wide contract for a host object with no state or behavior of its own. It holds plain
 * getters and setters grouped by name prefixes such as Apk, Dts, NativeLib, Pdu, Samtec and R8. It
 * also has boolean flag queries and a few lookups keyed by Comparable. Any order between setters
 * and getters is left to implementers. Most values travel as ContentResource, ChipIcon,
 * Comparable, float scales and int indexes, so callers pass handles rather than plain data.
 */
package o;

import com.ixvevio.data.model.RangeClipMode;

/**
 * Implementers must also satisfy all five extended interfaces, so the full contract is wider than
 * the methods declared here.
 */
public interface ActivityHost
        extends KeyLookup, ErrorNotifier, ErrorIntentSource,
        ArrayInserter, GooglePlayServicesIncorrectManifestValueException {

    /**
     * AutoRange is IxveVio's axis type, written out in full. setPduRange takes the same type.
     */
    com.ixvevio.charting.visuals.axes.AutoRange getRange();

    RippleColor    getRippleColor();
    FlagSource     getFlagSource();
    String         getName();
    boolean        isReady();
    CharSequence   getLabel();
    /**
     * findLabel and getApkLabel both map a Comparable key to a CharSequence, and findValueAt maps
     * a float position to such a key; whether these lookups agree is not fixed by this interface.
     */
    CharSequence   findLabel(Comparable key);
    Comparable     findValueAt(float pos);
    TypeIdentifier findTypeById(ContentResource r);
    /**
     * resolveContent and getApkContent both turn a boolean flag into a raw ContentResource.
     */
    ContentResource resolveContent(boolean flag);
    void setName(String value);
    void setMapping(MappingEntry entry);
    void setChipIconValue(ChipIcon icon);
    void enableApk(boolean tf);
    void enableDts(boolean tf);
    void enablePdu(boolean tf);
    int getIconCount();
    CharSequence getApkLabel(Comparable key);
    ContentResource getApkContent(boolean flag);
    void setApkScale(float scale);
    void setApkIcon(ChipIcon icon);
    void setApkRipple(RippleColor color);
    void setDtsScale(float scale);
    void setDtsValue(Comparable v);
    void setDtsIcon(ChipIcon icon);
    /**
     * getNativeLibScale is the only scale accessor keyed by Comparable; the other scale methods
     * take or return a bare float.
     */
    float getNativeLibScale(Comparable key);
    /**
     * RangeClipMode is IxveVio's data model type. getFullyDrawnMode returns the same type.
     */
    void setNativeLibMode(RangeClipMode mode);
    void setNativeLibLabel(CharSequence label);
    void setNativeLibName(String name);
    void setNativeLibSerializer(SerializerRegistry reg);
    void setNativeLibAt(ContentResource t, long ts);
    boolean hasNativeLib(ContentResource resource);
    void setPduRange(com.ixvevio.charting.visuals.axes.AutoRange range);
    void setPduName(String name);
    void setPduIdMap(ObjectIdMapper mapper);
    void setPduMapSerializer(MapSerializerFinder finder);
    void setPduCollectionSerializer(CollectionSerializerSource source);
    void setPduIcon(ChipIcon icon);
    void setPduTraceIndex(int index);
    void setPduTraceTarget(ContentResource resource);
    void setPduTraceEnabled(boolean enabled);
    void setSamtecOption(Comparable option);
    /**
     * Unlike the raw ContentResource parameters elsewhere, this one is typed to Double, matching
     * the return type of getBackInvokerValues.
     */
    void setApkValues(ContentResource<Double> values);

    void setDtsIndex(int index);
    void setDtsKey(Comparable key);
    void setDtsTarget(ContentResource resource);

    void setNativeLibIndex(int index);
    void setNativeLibKey(Comparable key);

    void setPduInstallFlag(boolean flag);
    void setPduTraceFlag(boolean flag);

    void setSamtecFlag(boolean flag);

    void reset();
    void setApkActive(boolean a);
    boolean isFlagTwo();
    boolean isFlagThree();
    boolean isFlagFour();
    boolean isFlagFive();
    ContentResource<Double> getBackInvokerValues();
    ChipIcon getStoreIcon();
    Comparable getReportExecutorKey();
    float getBackPressedScale();
    ChipIcon getContentIcon();
    ChipIcon getMenuIcon();
    MappingEntry getBackInvokerMapping();
    Comparable getBackInvokerKey();
    float getConfigScale();
    Comparable getContextKey();

    String getNewIntentName();
    int getPipModeIndex();
    MapSerializerFinder getTrimMemorySerializer();
    SerializerRegistry getLeaveHintSerializer();

    int getFullyDrawnIndex();
    ContentResource getStoreResource();
    ContentResource getActivityRegistryResource();
    ContentResource getCreationExtrasResource();
    RangeClipMode getFullyDrawnMode();
    Comparable getDispatcherKey();

    ChipIcon getSavedStateIcon();
    boolean hasViewModelStore();
    boolean initializeOwners();
    int getMenuHostIndex();
    boolean isR8Four();

    String getR8Name();
    ContentResource getR8Resource();
    boolean isR8Flag();
    ContentResource getR8Target();
    boolean isR8Active();

    /**
     * writeType returns the same TypeIdentifier type that findTypeById looks up.
     */
    TypeIdentifier writeType();

}
