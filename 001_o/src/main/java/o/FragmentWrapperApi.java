/*
 * Declares a Binder interface through which a fragment's state and actions are reached under the
 * descriptor "com.google.android.gms.dynamic.IFragmentWrapper", plus a Stub that turns incoming
 * transactions into calls on that interface. Transaction codes 2 to 19 read nothing from the
 * request and write a no-exception header followed by the result. Codes 20 to 27 first read their
 * arguments, then call the matching setter or action, and reply with only the header. Views,
 * contexts, activities and resources travel as IObjectWrapper binders, while related fragments
 * travel as FragmentWrapperApi binders. The asInterface method picks a local implementation or a
 * binder-backed one.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Every method declares RemoteException because a call may cross a process boundary through the
 * binder.
 */
public interface FragmentWrapperApi extends IInterface {
   void startActivityForResult(Intent intent, int requestCode) throws RemoteException;

   void setUserVisibleHint(boolean visible) throws RemoteException;

   boolean isAdded() throws RemoteException;

   boolean isDetached() throws RemoteException;

   boolean isHidden() throws RemoteException;

   boolean isRemoving() throws RemoteException;

   int getId() throws RemoteException;

   void setHasOptionsMenu(boolean hasMenu) throws RemoteException;

   /**
    * Returns another FragmentWrapperApi, so the target fragment is written back as a binder in the
    * same way as the fragment itself.
    */
   FragmentWrapperApi getTargetFragment() throws RemoteException;

   /**
    * The view arrives wrapped in an IObjectWrapper and is reached through transaction code 27.
    */
   void attachView(IObjectWrapper wrapper) throws RemoteException;

   /**
    * The context arrives wrapped in an IObjectWrapper and is reached through transaction code 20.
    */
   void attachContext(IObjectWrapper wrapper) throws RemoteException;

   void setRetainInstance(boolean retain) throws RemoteException;

   boolean isResumed() throws RemoteException;

   int getContainerId() throws RemoteException;

   void startActivity(Intent intent) throws RemoteException;

   void setMenuVisibility(boolean menuVisible) throws RemoteException;

   IObjectWrapper getView() throws RemoteException;

   String getTag() throws RemoteException;

   IObjectWrapper getActivity() throws RemoteException;

   Bundle getArguments() throws RemoteException;

   IObjectWrapper getResources() throws RemoteException;

   FragmentWrapperApi getParentFragment() throws RemoteException;

   boolean isVisible() throws RemoteException;

   boolean isMenuVisible() throws RemoteException;

   boolean isInLayout() throws RemoteException;

   boolean isStateSaved() throws RemoteException;

   /**
    * Subclasses supply the fragment behaviour, and this class only handles the parcel encoding for
    * each transaction code.
    */
   public static abstract class Stub extends ReadImageDetails implements FragmentWrapperApi {
      public Stub() {
         // This descriptor must equal the string queried in asInterface, or a local implementation
         // would not be found there.
         super("com.google.android.gms.dynamic.IFragmentWrapper");
      }

      @Override
      protected final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         int defaultFlags;
         boolean flag;
         switch(code) {
         case 2:
            IObjectWrapper activity = this.getActivity();
            // The no-exception header is written before the payload, because the reader expects
            // that header first and then the value.
            reply.writeNoException();
            // The activity is returned as an IObjectWrapper written as an interface binder, not as
            // a parcelled object.
            ParcelHelper.writeInterface(reply, activity);
            return true;
         case 3:
            Bundle arguments = this.getArguments();
            reply.writeNoException();
            ParcelHelper.writeBundle(reply, arguments);
            return true;
         case 4:
            int id = this.getId();
            reply.writeNoException();
            reply.writeInt(id);
            return true;
         case 5:
            FragmentWrapperApi parentFragment = this.getParentFragment();
            reply.writeNoException();
            ParcelHelper.writeInterface(reply, parentFragment);
            return true;
         case 6:
            IObjectWrapper resources = this.getResources();
            reply.writeNoException();
            ParcelHelper.writeInterface(reply, resources);
            return true;
         case 7:
            flag = this.isVisible();
            reply.writeNoException();
            defaultFlags = ParcelHelper.DEFAULT_FLAGS;
            // Booleans are sent as an int, so isVisible returning true writes 1 and false writes
            // 0.
            reply.writeInt(flag?1:0);
            return true;
         case 8:
            String tag = this.getTag();
            reply.writeNoException();
            // The tag is written as a plain string.
            reply.writeString(tag);
            return true;
         case 9:
            FragmentWrapperApi targetFragment = this.getTargetFragment();
            reply.writeNoException();
            ParcelHelper.writeInterface(reply, targetFragment);
            return true;
         case 10:
            int containerId = this.getContainerId();
            reply.writeNoException();
            reply.writeInt(containerId);
            return true;
         case 11:
            flag = this.isMenuVisible();
            reply.writeNoException();
            defaultFlags = ParcelHelper.DEFAULT_FLAGS;
            reply.writeInt(flag?1:0);
            return true;
         case 12:
            IObjectWrapper view = this.getView();
            reply.writeNoException();
            ParcelHelper.writeInterface(reply, view);
            return true;
         case 13:
            flag = this.isAdded();
            reply.writeNoException();
            defaultFlags = ParcelHelper.DEFAULT_FLAGS;
            reply.writeInt(flag?1:0);
            return true;
         case 14:
            flag = this.isDetached();
            reply.writeNoException();
            defaultFlags = ParcelHelper.DEFAULT_FLAGS;
            reply.writeInt(flag?1:0);
            return true;
         case 15:
            flag = this.isStateSaved();
            reply.writeNoException();
            defaultFlags = ParcelHelper.DEFAULT_FLAGS;
            reply.writeInt(flag?1:0);
            return true;
         case 16:
            flag = this.isHidden();
            reply.writeNoException();
            defaultFlags = ParcelHelper.DEFAULT_FLAGS;
            reply.writeInt(flag?1:0);
            return true;
         case 17:
            flag = this.isRemoving();
            reply.writeNoException();
            defaultFlags = ParcelHelper.DEFAULT_FLAGS;
            reply.writeInt(flag?1:0);
            return true;
         case 18:
            flag = this.isInLayout();
            reply.writeNoException();
            defaultFlags = ParcelHelper.DEFAULT_FLAGS;
            reply.writeInt(flag?1:0);
            return true;
         case 19:
            flag = this.isResumed();
            reply.writeNoException();
            defaultFlags = ParcelHelper.DEFAULT_FLAGS;
            reply.writeInt(flag?1:0);
            return true;
         case 20:
            // The context is read as a strong binder and converted back into an IObjectWrapper
            // before attachContext is called.
            IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceInterface(data);
            this.attachContext(contextWrapper);
            reply.writeNoException();
            return true;
         case 21:
            // Setter codes 21 to 24 each read one boolean argument and send back no value apart
            // from the header.
            boolean userVisible = ParcelHelper.readBoolean(data);
            ParcelHelper.enforceInterface(data);
            this.setUserVisibleHint(userVisible);
            reply.writeNoException();
            return true;
         case 22:
            boolean retain = ParcelHelper.readBoolean(data);
            ParcelHelper.enforceInterface(data);
            this.setRetainInstance(retain);
            reply.writeNoException();
            return true;
         case 23:
            boolean hasMenu = ParcelHelper.readBoolean(data);
            ParcelHelper.enforceInterface(data);
            this.setHasOptionsMenu(hasMenu);
            reply.writeNoException();
            return true;
         case 24:
            boolean menuVisible = ParcelHelper.readBoolean(data);
            ParcelHelper.enforceInterface(data);
            this.setMenuVisibility(menuVisible);
            reply.writeNoException();
            return true;
         case 25:
            // The Intent is read as a typed object using Intent.CREATOR.
            Intent intent = (Intent)ParcelHelper.readTypedObject(data, Intent.CREATOR);
            ParcelHelper.enforceInterface(data);
            this.startActivity(intent);
            reply.writeNoException();
            return true;
         case 26:
            Intent resultIntent = (Intent)ParcelHelper.readTypedObject(data, Intent.CREATOR);
            // Fields are read in the order the caller wrote them, first the Intent and then the
            // request code, so changing this order would misread the parcel.
            int requestCode = data.readInt();
            ParcelHelper.enforceInterface(data);
            this.startActivityForResult(resultIntent, requestCode);
            reply.writeNoException();
            return true;
         case 27:
            IObjectWrapper viewWrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            ParcelHelper.enforceInterface(data);
            this.attachView(viewWrapper);
            reply.writeNoException();
            return true;
         // An unknown code returns false, which leaves the transaction unhandled by this method.
         default:
            return false;
         }
      }

      /**
       * Turns a raw binder into a FragmentWrapperApi, and a null binder gives null.
       */
      public static FragmentWrapperApi asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            // A same-process binder returns its local FragmentWrapperApi object directly, and any
            // other binder is wrapped in an ECMTemplateList.
            return iInterface instanceof FragmentWrapperApi? (FragmentWrapperApi)iInterface : new ECMTemplateList(binder);
         }
      }
   }
}
