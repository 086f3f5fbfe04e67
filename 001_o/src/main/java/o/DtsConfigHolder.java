/*
 * Process-wide holder for three strings: an install path, a native library path and a value, each
 * starting as an empty string. Callers reach it through getInstance, which creates the single
 * instance on its first call. setDtsInstallPath, getValue and setValue lock on that instance, so a
 * value written on one thread is seen by readers on another.
 */
package o;

public class DtsConfigHolder {
   private static DtsConfigHolder instance = null;
   private String dtsInstallPath = "";
   private String nativeLibPath = "";
   private String value = "";

   private DtsConfigHolder() {
   }

   /**
    * Created on the first call. Every later call returns the same instance.
    */
   public static DtsConfigHolder getInstance() {
      if (instance == null) {
         instance = new DtsConfigHolder();
      }

      return instance;
   }

   public void setNativeLibPath(String path) {
      this.nativeLibPath = path;
   }

   /**
    * Reads and writes of value lock on the instance, so a reader sees the latest completed
    * setValue.
    */
   public String getValue() {
      String result;
      synchronized (this) {
         result = this.value;
      }

      return result;
   }

   public void setValue(String newValue) {
      synchronized (this) {
         this.value = newValue;
      }
   }

   public void setDtsInstallPath(String path) {
      synchronized (this) {
         this.dtsInstallPath = path;
      }
   }
}
