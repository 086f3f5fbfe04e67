/*
 * Subclass of setColumnNumber whose status-code override does nothing, ignoring every status code.
 */
package o;

import android.os.RemoteException;

public class AppCallbackStub extends setColumnNumber {
    @Override
    public void JNIDtsCfgAndr_getApkName(int statusCode) throws RemoteException {
    }
}
