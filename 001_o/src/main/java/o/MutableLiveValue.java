package o;

import androidx.lifecycle.LiveData;

/**
 * Each override only forwards to LiveData, so behaviour stays that of the base class.
 */
public class MutableLiveValue<T> extends LiveData<T> {
    @Override // androidx.lifecycle.LiveData
    public void JNIDtsCfgAndr_getApkName(T value) {
        super.JNIDtsCfgAndr_getApkName(value);
    }

    @Override // androidx.lifecycle.LiveData
    public void SolveRo(T value) {
        super.SolveRo(value);
    }

    public MutableLiveValue(T value) {
        super(value);
    }

    public MutableLiveValue() {
    }
}
