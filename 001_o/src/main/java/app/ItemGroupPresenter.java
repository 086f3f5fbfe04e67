/*
 * Presents an ItemGroup through an ItemGroupView set with setAdapter: bind stores the group and
 * initializes the view, and setActive rebuilds or updates the view unless locked. saveState and
 * restoreState carry the view's int state value through a Parcelable SavedState. check, isEmpty,
 * accept and matches return false, and mode is only stored and read back.
 */
package app;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

/**
 * Presenter that forwards item group updates to its view and
 * saves and restores the view's state.
 */
public class ItemGroupPresenter implements Presenter {

    private ItemGroup item;
    private ItemGroupView adapter;
    private int mode;
    // While set, setActive does not touch the view.
    private boolean locked = false;

    /**
     * bind, setActive and saveState call the view directly, so it must be set first.
     */
    public void setAdapter(ItemGroupView adapter) {
        this.adapter = adapter;
    }

    @Override
    public void bind(Context context, ItemGroup item) {
        this.item = item;
        adapter.initialize(item);
    }

    @Override
    public PresenterView getView(ViewGroup parent) {
        return adapter;
    }

    @Override
    public boolean check(ItemGroup item, GroupItem mode) {
        return false;
    }

    @Override
    public void setActive(boolean active) {
        if(locked)
            return;
        // An active presenter gets a full rebuild, and an inactive one only an update.
        if (active)
            adapter.rebuild();
        else
            adapter.update();
    }

    @Override
    public void onRestore(Presenter.Listener data) {

    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onChanged(ItemGroup item, boolean active) {
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public boolean accept(SubGroup guest) {
        return false;
    }

    @Override
    public boolean matches(ItemGroup item, GroupItem position) {
        return false;
    }

    @Override
    public Parcelable saveState() {
        SavedState savedState = new SavedState();
        savedState.value = adapter.getStateValue();
        return savedState;
    }

    @Override
    public void restoreState(Parcelable state) {
        // A null or foreign Parcelable fails the instanceof test and leaves the view as it is.
        if(state instanceof SavedState) {
            adapter.restoreStateValue(((SavedState)state).value);
        }
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Holds one int, and the Parcel constructor must read fields in the same order that
     * writeToParcel writes them.
     */
    static class SavedState implements Parcelable {

        int value;

        SavedState() {

        }

        SavedState(Parcel source) {
            value = source.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeInt(value);
        }

        /**
         * Android finds this creator by the static field name CREATOR when unparcelling
         * SavedState.
         */
        public static final Creator<ItemGroupPresenter.SavedState> CREATOR = new Creator<ItemGroupPresenter.SavedState>()
        {
            @Override
            public ItemGroupPresenter.SavedState createFromParcel(Parcel source) { return new ItemGroupPresenter.SavedState(source); }

            @Override
            public ItemGroupPresenter.SavedState[] newArray(int size)
            {
                return new ItemGroupPresenter.SavedState[size];
            }
        };
    }
}
