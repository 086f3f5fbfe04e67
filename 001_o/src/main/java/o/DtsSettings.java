/*
 * Package-private view contract extending BaseContract.View, with getters, setters, clear and
 * reset operations for name and path settings. setNativeLibPath is overloaded for String and
 * boolean.
 */
package o;

interface DtsSettings extends BaseContract.View {
  void setName(String value);
  String getApkName();
  String loadApkName();
  void openDtsInstallPath();
  void setNativeLibPath(String value);
  void setNativeLibPath(boolean value);
  String getPduApiInstallPath();
  void setPduApiInstallPath(int value);
  void savePduApiTracePath();
  void clearPduApiTracePath();
  void clearSamtecPduApiOptionStr();
  String resolveApkName();
  String resolveDtsInstallPath();
  void reset();
}
