/*
 * Makes LiveData's protected setValue and postValue public; setValue must be called on the main
 * thread, and postValue may be called from any thread.
 */
package o;

import androidx.lifecycle.LiveData;

public class MutableLiveValue<T> extends LiveData<T> {
    @Override // androidx.lifecycle.LiveData
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override // androidx.lifecycle.LiveData
    public void setValue(T value) {
        super.setValue(value);
    }

    public MutableLiveValue(T value) {
        super(value);
    }

    public MutableLiveValue() {
    }
}
