/*
 * Adapts an androidx Fragment to FragmentWrapper.Stub. Each method forwards to one call on the
 * wrapped fragment. Returned Activity, resources and View objects are wrapped in ObjectWrapper,
 * and incoming ones are unwrapped. Related fragments are re-wrapped through wrap, which turns a
 * null fragment into null, so an absent fragment comes back as null rather than as an empty
 * wrapper.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class FragmentWrapperImpl extends FragmentWrapper.Stub
{
    /**
     * Never null: the constructor is private, and wrap calls it only with a non-null fragment.
     */
    private final Fragment fragment;

    private FragmentWrapperImpl(Fragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * Returns null for a null fragment instead of a wrapper, so callers must handle a null result.
     */
    public static FragmentWrapperImpl wrap(Fragment fragment)
    {
        if (fragment != null)
        {
            return new FragmentWrapperImpl(fragment);
        }
        return null;
    }

    @Override
    public final Bundle getArguments()
    {
        // Plain accessors like this one return the wrapped fragment's value directly; only object
        // results go through ObjectWrapper.
        return this.fragment.X_();
    }

    @Override
    public final int getId()
    {
        return this.fragment.e1();
    }

    @Override
    public final String getTag()
    {
        return this.fragment.ParcelableVolumeInfo();
    }

    @Override
    public final int getTargetRequestCode()
    {
        return this.fragment.ActivityViewModelLazyKtviewModels1();
    }

    @Override
    public final IObjectWrapper getActivityWrapper()
    {
        // Object results cross the interface as IObjectWrapper; whatever the fragment returns,
        // null included, is passed to ObjectWrapper.wrap as is.
        return ObjectWrapper.wrap(this.fragment.U_());
    }

    @Override
    public final IObjectWrapper getResourcesWrapper()
    {
        return ObjectWrapper.wrap(this.fragment.MediaBrowserCompatItemReceiver());
    }

    @Override
    public final IObjectWrapper getViewObject()
    {
        return ObjectWrapper.wrap(this.fragment.getView());
    }

    @Override
    public final boolean isAdded()
    {
        return this.fragment.ActivityViewModelLazyKtviewModelsfactoryPromise1();
    }

    @Override
    public final boolean isDetached()
    {
        return this.fragment.ActivityViewModelLazyKtviewModels3();
    }

    @Override
    public final boolean isHidden()
    {
        return this.fragment.r8lambdaxTL2e_8xZHyLBqzsfEVlyFwLP0();
    }

    @Override
    public final boolean isInLayout()
    {
        return this.fragment._init_lambda3();
    }

    @Override
    public final boolean isRemoving()
    {
        return this.fragment.r8lambdaKUbBm7ckfqTc9QCgukC86fguu4();
    }

    @Override
    public final boolean isResumed()
    {
        return this.fragment.r8lambda4IRRzyoWeWaykEOcgWGjbNoGAkw();
    }

    @Override
    public final boolean isVisible()
    {
        return this.fragment.MediaMetadataCompat();
    }

    @Override
    public final void registerForContextMenu(IObjectWrapper wrapper)
    {
        // The incoming wrapper must hold a View, or the cast fails; checkNotNull rejects an empty
        // one before it reaches the fragment.
        View view = (View) ObjectWrapper.unwrap(wrapper);
        Checks.checkNotNull(view);
        this.fragment.JNIDtsCfgAndr_getNativeLibPath(view);
    }

    @Override
    public final void setHasOptionsMenu(boolean hasMenu)
    {
        this.fragment.JNIDtsCfgAndr_setPduApiInstallPath(hasMenu);
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible)
    {
        this.fragment.GetApkName(menuVisible);
    }

    @Override
    public final void setRetainInstance(boolean retain)
    {
        this.fragment.GetDtsInstallPath(retain);
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser)
    {
        this.fragment.JNIDtsCfgAndr_setPduApiTracePath(isVisibleToUser);
    }

    @Override
    public final void startActivity(Intent intent)
    {
        this.fragment.SolveRo(intent);
    }

    @Override
    public final void startActivityForResult(Intent intent, int requestCode)
    {
        // Unlike startActivity, this forwards to the fragment's standard startActivityForResult.
        this.fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public final void unregisterForContextMenu(IObjectWrapper wrapper)
    {
        View view = (View) ObjectWrapper.unwrap(wrapper);
        // Uses the same unwrap-and-check as registerForContextMenu, so a null view is refused
        // before the fragment is called.
        Checks.checkNotNull(view);
        this.fragment.JNIDtsCfgAndr_getDtsInstallPath(view);
    }

    @Override
    public final FragmentWrapper getTargetFragment()
    {
        // Goes through wrap, so a null from the fragment yields null rather than a wrapper.
        return wrap(this.fragment.PlaybackStateCompat());
    }

    @Override
    public final FragmentWrapper getParentFragment()
    {
        return wrap(this.fragment.MediaBrowserCompatCustomActionResultReceiver());
    }

    @Override
    public final boolean isStateSaved()
    {
        return this.fragment.MediaSessionCompatToken();
    }

    @Override
    public final boolean isMenuVisible()
    {
        return this.fragment._init_lambda4();
    }
}
