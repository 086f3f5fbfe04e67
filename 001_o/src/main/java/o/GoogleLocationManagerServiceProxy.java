/*
 * Client side of a Binder interface whose descriptor string is passed to the base class. Each
 * method gets a request parcel from newRequestParcel, writes its arguments in a fixed order, and
 * sends the parcel under a numeric transaction code. Methods with no result use
 * transactWithoutReply. The four that return something use transactAndReadReply, read the result
 * from the reply parcel and then recycle it. Overloads with the same name go out under different
 * codes, so the receiver tells them apart by code, not by argument types.
 */
package o;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy that marshals calls to the remote location manager service.
public final class GoogleLocationManagerServiceProxy extends BaseBinderProxy implements FaultsGroupType {
   /**
    * Package-private, so instances are created by code in package o that already holds the remote
    * binder.
    */
   GoogleLocationManagerServiceProxy(IBinder binder) {
      super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
   }

   /**
    * Sends only the name string and reads a LocationAvailability back through its CREATOR.
    */
   @Override
   public final com.google.android.gms.location.LocationAvailability getLocationAvailability(String name) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeString(name);
      // The reply parcel replaces the request reference here. Only the reply is recycled in this
      // method.
      parcel = super.transactAndReadReply(34, parcel);
      com.google.android.gms.location.LocationAvailability availability = (com.google.android.gms.location.LocationAvailability)ParcelHelper.readParcelable(parcel, com.google.android.gms.location.LocationAvailability.CREATOR);
      // Recycling comes after readParcelable because the object is built from the parcel's data.
      parcel.recycle();
      return availability;
   }

   /**
    * The write order is the wire layout: intent, then request, then callback. The receiver reads
    * in that same order, so swapping two writes would misparse every field after them.
    */
   @Override
   public final void sendIntentUpdateRequest(PendingIntent pendingIntent, IntentUpdateRequest request, StatusCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, pendingIntent);
      ParcelHelper.writeParcelable(parcel, request);
      // The callback is written as an interface reference, not flattened like the parcelables, so
      // the receiving side gets something it can call back through.
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(79, parcel);
   }

   /**
    * Same name as the two-argument overload below, but this version sends only the location, under
    * code 13 instead of 85.
    */
   @Override
   public final void sendLocation(Location location) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, location);
      super.transactWithoutReply(13, parcel);
   }

   @Override
   public final void sendSectionState(SectionState state, PendingIntent pendingIntent, StatusCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, state);
      ParcelHelper.writeParcelable(parcel, pendingIntent);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(70, parcel);
   }

   @Override
   public final void sendServiceRequest(ServiceRequest request, ResultCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, request);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(74, parcel);
   }

   @Override
   public final void sendIntentRegistrationRequest(IntentRegistrationRequest request, PendingIntent pendingIntent, StatusCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, request);
      ParcelHelper.writeParcelable(parcel, pendingIntent);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(72, parcel);
   }

   /**
    * Uses the same layout as unregisterPendingIntent but code 69 instead of 73. Using the wrong
    * code would quietly perform the opposite operation.
    */
   @Override
   public final void registerPendingIntent(PendingIntent pendingIntent, StatusCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, pendingIntent);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(69, parcel);
   }

   /**
    * Services first, then key, under code 91.
    */
   @Override
   public final void sendSmartServices(SmartServices services, ListenerKey key) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, services);
      ParcelHelper.writeParcelable(parcel, key);
      super.transactWithoutReply(91, parcel);
   }

   @Override
   public final void sendUpdateData(UpdateData data) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, data);
      super.transactWithoutReply(75, parcel);
   }

   @Override
   public final void sendQueryRequest(QueryRequest request, QueryCallback callback, String text) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, request);
      ParcelHelper.writeStrongInterface(parcel, callback);
      parcel.writeString((String)null);
      super.transactWithoutReply(63, parcel);
   }

   /**
    * The request is the same as in the next overload, and the second argument picks the code: a
    * FaultsInfo callback sends 82, a ListenerKey sends 90.
    */
   @Override
   public final void sendRegistrationRequest(RegistrationRequest request, FaultsInfo callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, request);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(82, parcel);
   }

   @Override
   public final void sendRegistrationRequest(RegistrationRequest request, ListenerKey key) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, request);
      ParcelHelper.writeParcelable(parcel, key);
      super.transactWithoutReply(90, parcel);
   }

   /**
    * The boolean is encoded as an int, 1 for true and 0 for false, and is written ahead of the
    * callback.
    */
   @Override
   public final void sendFlag(boolean flag, StatusCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      int marker = ParcelHelper.booleanMarker;
      parcel.writeInt(flag ? 1 : 0);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(84, parcel);
   }

   /**
    * Has no arguments: the request carries only what newRequestParcel put in it. The result is
    * read with the platform Location.CREATOR.
    */
   @Override
   public final Location getLocation() throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel = super.transactAndReadReply(7, parcel);
      Location location = (Location)ParcelHelper.readParcelable(parcel, Location.CREATOR);
      parcel.recycle();
      return location;
   }

   /**
    * The reply holds a binder, not a parcelable. Stub.asInterface wraps that binder as a
    * RemoteHandle for the caller.
    */
   @Override
   public final RemoteHandle requestHandle(HandleRequest request, FaultsInfo callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, request);
      ParcelHelper.writeStrongInterface(parcel, callback);
      parcel = super.transactAndReadReply(87, parcel);
      RemoteHandle handle = RemoteHandle.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return handle;
   }

   @Override
   public final void sendIntentRequest(IntentRequest request, PendingIntent pendingIntent, StatusCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, request);
      ParcelHelper.writeParcelable(parcel, pendingIntent);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(97, parcel);
   }

   /**
    * Same request as the overload above, but with a ListenerKey the code is 92 instead of 87.
    */
   @Override
   public final RemoteHandle requestHandle(HandleRequest request, ListenerKey key) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, request);
      ParcelHelper.writeParcelable(parcel, key);
      parcel = super.transactAndReadReply(92, parcel);
      RemoteHandle handle = RemoteHandle.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return handle;
   }

   /**
    * The interval is written first as a 64-bit long, and the intent is written last.
    */
   @Override
   public final void requestPeriodicIntent(long interval, boolean flag, PendingIntent pendingIntent) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      parcel.writeLong(interval);
      int marker = ParcelHelper.booleanMarker;
      parcel.writeInt(1);
      ParcelHelper.writeParcelable(parcel, pendingIntent);
      super.transactWithoutReply(5, parcel);
   }

   /**
    * Sends only the intent, under code 6.
    */
   @Override
   public final void sendPendingIntent(PendingIntent pendingIntent) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, pendingIntent);
      super.transactWithoutReply(6, parcel);
   }

   /**
    * The key is written before the request here, unlike most methods, which put the request first.
    * The order must match what the receiver reads.
    */
   @Override
   public final void sendLocationRequest(ListenerKey key, com.google.android.gms.location.LocationRequest request, StatusCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, key);
      ParcelHelper.writeParcelable(parcel, request);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(88, parcel);
   }

   @Override
   public final void unregisterPendingIntent(PendingIntent pendingIntent, StatusCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, pendingIntent);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(73, parcel);
   }

   @Override
   public final void sendLocation(Location location, StatusCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, location);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(85, parcel);
   }

   /**
    * The parcel carries only the callback. The UpdateCallback variant uses code 67 and the
    * StateCallback variant uses 95.
    */
   @Override
   public final void sendCallback(UpdateCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(67, parcel);
   }

   /**
    * The key is followed by the callback, under code 89.
    */
   @Override
   public final void sendListenerKey(ListenerKey key, StatusCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, key);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(89, parcel);
   }

   /**
    * Same layout as the StatusCallback overload, but with a ResultCallback the code is 57 instead
    * of 97.
    */
   @Override
   public final void sendIntentRequest(IntentRequest request, PendingIntent pendingIntent, ResultCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, request);
      ParcelHelper.writeParcelable(parcel, pendingIntent);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(57, parcel);
   }

   /**
    * With a StatusCallback the code is 98, while the ResultCallback variant uses 74.
    */
   @Override
   public final void sendServiceRequest(ServiceRequest request, StatusCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, request);
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(98, parcel);
   }

   /**
    * Sends only the registration, under code 59.
    */
   @Override
   public final void sendUpdateRegistration(UpdateRegistration registration) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeParcelable(parcel, registration);
      super.transactWithoutReply(59, parcel);
   }

   @Override
   public final void sendCallback(StateCallback callback) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      ParcelHelper.writeStrongInterface(parcel, callback);
      super.transactWithoutReply(95, parcel);
   }

   /**
    * Same int encoding as the callback overload, but with no callback and code 12 instead of 84.
    */
   @Override
   public final void sendFlag(boolean flag) throws RemoteException {
      Parcel parcel = this.newRequestParcel();
      int marker = ParcelHelper.booleanMarker;
      parcel.writeInt(flag ? 1 : 0);
      super.transactWithoutReply(12, parcel);
   }
}
