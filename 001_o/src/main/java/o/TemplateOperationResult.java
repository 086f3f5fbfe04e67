/*
 * Binder stub for the location settings callback interface: transaction code 1 unmarshals a result
 * parcelable from the incoming data and hands it to the abstract handler, while any other code
 * returns false without reading the parcel.
 */
package o;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class TemplateOperationResult extends setAdvancedFeatureLogs implements getCalRecordTimestamp {
	public TemplateOperationResult() {
		super("com.google.android.gms.location.internal.ISettingsCallbacks");
	}

	@Override
	protected final boolean JNIDtsCfgAndr_getPduApiInstallPath(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		if (code != 1) {
			return false;
		}
		getDSID result = (getDSID) setWorkOrderName.SolveRo(data, getDSID.CREATOR);
		setWorkOrderName.JNIDtsCfgAndr_getPduApiInstallPath(data);
		JNIDtsCfgAndr_getPduApiInstallPath(result);
		return true;
	}
}
