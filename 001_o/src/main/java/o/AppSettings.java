/*
 * Holds mutable application settings as plain fields with getters and setters, starting from the
 * defaults set in the constructor. Most setters store the value as given. The secret and directory
 * setters are the exceptions: setSecret skips a null string, and setDirectory normalizes the path.
 * Cloning produces a shallow copy.
 */
package o;

import java.util.TimeZone;

public class AppSettings implements Cloneable {
    private String tracePath;
    private char[] secret;
    private String directory;
    private String label;
    private TimeZone timeZone;
    private boolean active;
    private int mode;
    private int level;
    private int limit;
    private int index;
    private int offset;
    private boolean verbose;
    private boolean enabled;
    private boolean visible;

    /**
     * Defaults are a limit of 8, index and offset of -1, enabled and visible true, and the JVM
     * default time zone read at construction time. Mode and level start at 0, active and verbose
     * at false.
     */
    public AppSettings() {
        this.limit = 8;
        this.verbose = false;
        this.enabled = true;
        this.index = -1;
        this.offset = -1;
        this.visible = true;
        this.timeZone = TimeZone.getDefault();
    }

    public int getLimit() { return this.limit; }
    public void setLimit(int limit) { this.limit = limit; }
    public boolean isVerbose() { return this.verbose; }
    public void setVerbose(boolean verbose) { this.verbose = verbose; }
    public int getIndex() { return this.index; }
    public void setIndex(int index) { this.index = index; }
    public int getMode() { return this.mode; }
    public void setMode(int mode) { this.mode = mode; }
    public boolean isEnabled() { return this.enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    @Override
    public Object clone() throws CloneNotSupportedException { return super.clone(); }
    public char[] getSecret() { return this.secret; }
    public void setSecret(String secret) {
        // A null string leaves the previous secret in place, while the char[] overload stores null
        // as given.
        if (secret == null) return;
        setSecret(secret.toCharArray());
    }
    public void setSecret(char[] secret) { this.secret = secret; }
    public int getOffset() { return this.offset; }
    public void setOffset(int offset) { this.offset = offset; }
    public boolean isVisible() { return this.visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public String getDirectory() { return this.directory; }
    // Non-empty directories always end with a separator and use forward slashes
    public void setDirectory(String directory) {
        // Input rejected by StringChecks.hasText is stored unchanged.
        if (StringChecks.hasText(directory)) {
            // If FILE_SEPARATOR is a backslash, "C:\data" becomes "C:\data\" here and then
            // "C:/data/" on the next line.
            if (!directory.endsWith("\\") && !directory.endsWith("/")) { directory = directory + PathConstants.FILE_SEPARATOR; }
            // The regex "\\\\" matches a single backslash, so every backslash becomes a forward
            // slash.
            directory = directory.replaceAll("\\\\", "/");
        }
        this.directory = directory;
    }
    public TimeZone getTimeZone() { return this.timeZone; }
    public void setTimeZone(TimeZone timeZone) { this.timeZone = timeZone; }
    public int getLevel() { return this.level; }
    public void setLevel(int level) { this.level = level; }
    public String getLabel() { return this.label; }
    public void setLabel(String label) { this.label = label; }
    public String getTracePath() { return this.tracePath; }
    public void setTracePath(String tracePath) { this.tracePath = tracePath; }
    public boolean isActive() { return this.active; }
    public void setActive(boolean active) { this.active = active; }

}
