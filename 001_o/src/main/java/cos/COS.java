/*
 * Loads the native libraries in order, c++_shared before ConfigAndroid. It then stores the DTS
 * install path, also used as the native library path, and the PDU API path in a SolveRo object,
 * and logs the values read back.
 */
package cos;

import SolveRo.SolveRo;

import android.content.pm.PackageManager;
import android.util.Log;

public class COS {
    public static void initDts(String dtsPath, String pdupath ) throws PackageManager.NameNotFoundException {
        System.loadLibrary("c++_shared");
        Log.i("PICWrapper", "c++_shared loaded");

        System.loadLibrary("ConfigAndroid");
        Log.i("PICWrapper", "ConfigAndroid loaded");

        SolveRo cfg = new SolveRo();

        cfg.SetDtsInstallPath(dtsPath);
        cfg.SetNativeLibPath(dtsPath);
        cfg.SetPduApiInstallPath(pdupath);

        Log.i("PICWrapper", "DtsInstallPath: " + cfg.GetDtsInstallPath());
        Log.i("PICWrapper", "NativeLibPath: " + cfg.GetNativeLibPath());
        Log.i("PICWrapper", "PduApiInstallPath: " + cfg.GetPduApiInstallPath());
    }


}
