/*
 * Adapter that forwards both connection callbacks, the int one and the Bundle one, to the
 * GroupParameter it wraps.
 */
package o;

import android.os.Bundle;

final class TestStatus implements setTestStatus.JNIDtsCfgAndr_getDtsInstallPath {
	final GroupParameter delegate;

	@Override
	public final void JNIDtsCfgAndr_getNativeLibPath(int i) {
		this.delegate.JNIDtsCfgAndr_getApkName(i);
	}

	@Override
	public final void JNIDtsCfgAndr_getNativeLibPath(Bundle bundle) {
		this.delegate.SolveRo(bundle);
	}

	TestStatus(GroupParameter delegate) {
		this.delegate = delegate;
	}
}
