/*
 * Pending API call holding a PendingIntent: when run against a connected client it passes the
 * intent to that client and then completes with a success status.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

final class TemplateOperationResultenumOperationType extends CalibrationItem {
	final PendingIntent pendingIntent;

	TemplateOperationResultenumOperationType(getCalRecordId templateUpdateOperation, AllParameters apiClient, PendingIntent intent) {
		super(apiClient);
		this.pendingIntent = intent;
	}

	@Override
	protected final void JNIDtsCfgAndr_getNativeLibPath(getIsSelected.JNIDtsCfgAndr_getDtsInstallPath client) throws RemoteException {
		((FaultInfo) client).JNIDtsCfgAndr_getPduApiInstallPath(this.pendingIntent);
		// Reached only if the client call returned normally; a RemoteException skips it and
		// propagates.
		SolveRo(com.google.android.gms.common.api.Status.RESULT_SUCCESS);
	}
}
