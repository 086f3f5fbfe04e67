/*
 * Holds one fixed set of configuration values plus optional lists that are attached later, and
 * serves them through ConfigInfo and plain getters. The scalar values are set once by one of two
 * constructors and never change. The lists and the verification object start out null and are set
 * only through their setters, so every list getter returns null until its setter has run.
 * getTotalItemCount is the only method that works on list contents; all the others hand back the
 * stored reference unchanged.
 */
package o;

import java.util.Iterator;
import java.util.List;

public class ConfigSnapshot implements ConfigInfo {
    private final String name;
    private final String pduApiInstallPath;
    private final String dtsInstallPath;
    private final String nativeLibPath;
    private final String samtecOptionStr;
    private final String optionStr;
    private final long traceId;
    private final long apkId;
    private final int itemCount;
    private final long optionId;

    private List traceEntries;
    private List apkEntries;
    private List pduTraceEntries;
    private List libPathEntries;
    private List nativeLibEntries;
    private List installEntries;
    private List samtecEntries;
    private List pduInstallEntries;
    private int nativeLibId;
    private FaultSolutionVerification verification;

    /**
     * Copies an existing ConfigInfo under a new name. The arguments go in by position: info's
     * getName() fills the pduApiInstallPath slot, a null native lib path becomes "", traceId
     * becomes 0, and itemCount and nativeLibId both become -1. The copied list fields are left
     * null.
     */
    public ConfigSnapshot(String name, ConfigInfo info) {
        this(name,
            info.getName(),
            info.getDtsInstallPath(),
            info.getNativeLibPath() != null
                    ? info.getNativeLibPath()
                    : "",
            info.getSamtecOptionStr(),
            0L,
            info.getApkId(),
            info.getOptionId(),
            info.getOptionStr(),
            -1,
            -1);
    }

    public List getApkEntries() {
        return this.apkEntries;
    }

    public List getInstallEntries() {
        return this.installEntries;
    }

    public String getPduApiInstallPath() {
        return this.pduApiInstallPath;
    }

    public long getTraceId() {
        return this.traceId;
    }

    public List getNativeLibEntries() {
        return this.nativeLibEntries;
    }

    public List getTraceEntries() {
        return this.traceEntries;
    }

    public List getLibPathEntries() {
        return this.libPathEntries;
    }

    public List getPduTraceEntries() {
        return this.pduTraceEntries;
    }

    /**
     * Sets only the scalar fields. No list or verification is copied from anywhere, so each of
     * them stays null until its setter is called.
     */
    public ConfigSnapshot(String name, String pduApiInstallPath, String dtsInstallPath,
                          String nativeLibPath, String samtecOptionStr, long traceId,
                          long apkId, long optionId, String optionStr, int itemCount,
                          int nativeLibId) {
        this.name = name;
        this.pduApiInstallPath = pduApiInstallPath;
        this.dtsInstallPath = dtsInstallPath;
        this.nativeLibPath = nativeLibPath;
        this.samtecOptionStr = samtecOptionStr;
        this.traceId = traceId;
        this.apkId = apkId;
        this.itemCount = itemCount;
        this.optionId = optionId;
        this.nativeLibId = nativeLibId;
        this.optionStr = optionStr;
    }

    /**
     * The setters store the caller's list reference as it is, so later changes the caller makes to
     * that list show through the getters.
     */
    public void setTraceEntries(List list) {
        this.traceEntries = list;
    }

    public void setApkEntries(List list) {
        this.apkEntries = list;
    }

    public void setPduTraceEntries(List list) {
        this.pduTraceEntries = list;
    }

    public void setLibPathEntries(List list) {
        this.libPathEntries = list;
    }

    public void setNativeLibEntries(List list) {
        this.nativeLibEntries = list;
    }

    public void setInstallEntries(List list) {
        this.installEntries = list;
    }

    public void setSamtecEntries(List list) {
        this.samtecEntries = list;
    }

    public void setPduInstallEntries(List list) {
        this.pduInstallEntries = list;
    }

    public void setVerification(FaultSolutionVerification verification) {
        this.verification = verification;
    }

    // Sums the item counts of all non-null groups in pduInstallEntries.
    public int getTotalItemCount() {
        // Returns 0 when the list is null or empty. Each element is cast to ItemGroup, so an
        // element of any other type throws ClassCastException. For example, groups holding 3 and 5
        // items plus a null entry give 8. This total is separate from getItemCount, which returns
        // the constructor value (-1 after the copy constructor).
        int count = 0;
        List list = this.pduInstallEntries;
        if (list != null) {
            Iterator iter = list.iterator();
            while (true) {
                if (!iter.hasNext()) {
                    break;
                }
                ItemGroup group = (ItemGroup) iter.next();
                if (group == null) {
                    continue;
                } else {
                    count += group.getItemCount();
                }
            }
        }
        return count;
    }

    public List getPduInstallEntries() {
        return this.pduInstallEntries;
    }

    public int getItemCount() {
        return this.itemCount;
    }

    public FaultSolutionVerification getVerification() {
        return this.verification;
    }

    public List getSamtecEntries() {
        return this.samtecEntries;
    }

    // Interface implementation
    @Override
    public String getOptionStr() {
        return this.optionStr;
    }

    @Override
    public String getSamtecOptionStr() {
        return this.samtecOptionStr;
    }

    @Override
    public long getApkId() {
        return this.apkId;
    }

    @Override
    public long getOptionId() {
        return this.optionId;
    }

    @Override
    public String getDtsInstallPath() {
        return this.dtsInstallPath;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getNativeLibPath() {
        return this.nativeLibPath;
    }
}
