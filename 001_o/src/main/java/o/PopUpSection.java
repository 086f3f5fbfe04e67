/*
 * Base class for setPopUpInfo implementations whose describeContents always reports zero.
 */
package o;

public abstract class PopUpSection implements setPopUpInfo {
    @Override
    public final int describeContents() {
        return 0;
    }
}
