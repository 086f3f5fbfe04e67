/*
 * Abstract View base that keeps a list of touch dispatchers, registers itself and several helper
 * objects in a type-keyed registry when constructed, and tracks a theme id. Every constructor
 * creates a suspender before registration and releases it when the view is first attached to a
 * window. Invalidation requested while GetPduApiInstallPath reports true is recorded and replayed
 * later through the suspender callback; otherwise the subclass's abstract invalidation step runs
 * at once.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.common.api.UnsupportedApiCallException;

public abstract class TextNode extends serializeContentsUsing implements NodeCursorRootCursor {
  private final AtomicInteger counter = new AtomicInteger();
  
  /**
   * Every access locks the list itself, so registration from another thread waits until a dispatch
   * loop finishes.
   */
  private final ArrayList<TouchListener> dispatchers = new ArrayList<TouchListener>();
  
  protected final TypeKey typeKey = new appendRaw();
  
  private int theme = insertPOJO.JNIDtsCfgAndr_getNativeLibPath;
  
  /**
   * Set on every invalidation request and cleared only after the subclass step runs, even if that
   * step throws.
   */
  private volatile boolean invalidatePending = false;
  
  /**
   * Non-null only between construction and the first attach to a window.
   */
  private isGooglePlayServicesAvailable suspender;
  
  public TextNode(Context context) {
    super(context);
    initialize(context);
  }
  
  private void initialize(Context context) {
    this.suspender = SetApkName();
    // Called from the constructor, so an override runs before subclass fields are initialized.
    JNIDtsCfgAndr_getDtsInstallPath(this.typeKey, context);
  }
  
  @Override
  public final void SolveRo(TouchListener dispatcher) {
    synchronized (this.dispatchers) {
      this.dispatchers.remove(dispatcher);
      return;
    } 
  }
  
  @Override
  public final boolean GetPduApiInstallPath() {
    return UnsupportedApiCallException.JNIDtsCfgAndr_getPduApiInstallPath(this);
  }
  
  @Override
  public final AtomicInteger GetSamtecPduApiOptionStr() {
    return this.counter;
  }
  
  @Override
  public final boolean JNIDtsCfgAndr_getApkName(float x, float y, getRemoteResource resource) {
    return ViewBoundsUtils.JNIDtsCfgAndr_getPduApiInstallPath(this, x, y, resource);
  }
  
  @Override
  public final boolean JNIDtsCfgAndr_getApkName(PointF point, getRemoteResource resource) {
    return ViewBoundsUtils.JNIDtsCfgAndr_getPduApiInstallPath(this, point, resource);
  }
  
  /**
   * Registers this view under two keys and fresh helper instances under three others; an override
   * that skips super loses these entries.
   */
  protected void JNIDtsCfgAndr_getDtsInstallPath(TypeKey key, Context context) {
    key.JNIDtsCfgAndr_getApkName(NodeCursorRootCursor.class, this);
    key.JNIDtsCfgAndr_getApkName(LocationRequest.class, this);
    key.JNIDtsCfgAndr_getApkName(MessageChannel.class, new MessageBus());
    key.JNIDtsCfgAndr_getApkName(LocationCallback.class, new LocationResult());
    key.JNIDtsCfgAndr_getApkName(arrayNode.class, new getTrue(context));
  }
  
  @Override
  public void JNIDtsCfgAndr_getDtsInstallPath(isGooglePlayServicesAvailable updateSuspender) {
    // Runs the deferred invalidation if one was recorded; the suspender argument is not consulted.
    if (this.invalidatePending)
      doInvalidate(); 
  }
  
  @Override
  public void JNIDtsCfgAndr_getPduApiInstallPath(insert payload) {
    this.theme = payload.ParcelableVolumeInfo();
    setBackgroundResource(payload.MediaSessionCompatQueueItem());
  }
  
  @Override
  public final void JNIDtsCfgAndr_getPduApiInstallPath(TouchListener dispatcher) {
    unwrap.JNIDtsCfgAndr_getDtsInstallPath(dispatcher, "dispatcher");
    synchronized (this.dispatchers) {
      // Duplicates are allowed; each remove call drops only one occurrence.
      this.dispatchers.add(dispatcher);
      return;
    } 
  }
  
  @Override
  public final boolean JNIDtsCfgAndr_getPduApiInstallPath(Rect rect, getRemoteResource resource) {
    return ViewBoundsUtils.JNIDtsCfgAndr_getDtsInstallPath(this, resource, rect);
  }
  
  @Override
  public final isGooglePlayServicesAvailable SetApkName() {
    return new UnsupportedApiCallException(this);
  }
  
  @Override
  public void invalidateElement() {
    // The flag is set first so that, when the call is ignored below, the later suspender callback
    // still finds it.
    this.invalidatePending = true;
    if (GetPduApiInstallPath()) {
      DynamiteModuleDynamiteLoaderClassLoader.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getApkName("IxveVioSurfaceBase", "IsSuspended=true. Ignoring InvalidateElement() call"); 
    } else {
      doInvalidate();
    } 
  }
  
  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    isGooglePlayServicesAvailable pendingSuspender = this.suspender;
    // Release happens once; clearing the field makes later attachments do nothing here.
    if (pendingSuspender != null) {
      pendingSuspender.JNIDtsCfgAndr_getNativeLibPath();
      this.suspender = null;
    } 
  }
  
  @Override
  public boolean onGenericMotionEvent(MotionEvent event) {
    boolean handled = super.onGenericMotionEvent(event);
    synchronized (this.dispatchers) {
      int size = this.dispatchers.size();
      for (int i = 0; i < size; i++)
        handled |= this.dispatchers.get(i).JNIDtsCfgAndr_getNativeLibPath(event); 
      return handled;
    } 
  }
  
  @Override
  public void JNIDtsCfgAndr_setSamtecPduApiOptionStr() {}
  
  protected abstract void RemoteActionCompatParcelizer();
  
  @Override
  public final View MediaDescriptionCompat() {
    return this;
  }
  
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean handled = super.onTouchEvent(event);
    synchronized (this.dispatchers) {
      int size = this.dispatchers.size();
      for (int i = 0; i < size; i++)
        handled |= this.dispatchers.get(i).SolveRo(event); 
      return handled;
    } 
  }
  
  @Override
  public final TypeKey getTypeKey() {
    return this.typeKey;
  }
  
  @Override
  public final int read() {
    return this.theme;
  }
  
  public final void setTheme(int themeId) {
    // Setting the current theme again is a no-op and creates no suspender.
    if (this.theme == themeId)
      return; 
    // try-with-resources closes the suspender after the insertPOJO call, even on failure;
    // exceptions are logged rather than rethrown.
    try (isGooglePlayServicesAvailable updateSuspender = SetApkName()) {
      insertPOJO.JNIDtsCfgAndr_getApkName(this, themeId, getContext());
    } catch (Exception exception) {
      DynamiteModuleDynamiteLoaderClassLoader.JNIDtsCfgAndr_getApkName().JNIDtsCfgAndr_getPduApiInstallPath(exception);
    } 
  }
  
  @Override
  public final boolean SolveRo(RectF rect, getRemoteResource resource) {
    return ViewBoundsUtils.JNIDtsCfgAndr_getNativeLibPath(this, resource, rect);
  }
  
  @Override
  public final boolean JNIDtsCfgAndr_getPduApiInstallPath(float x, float y) {
    return ViewBoundsUtils.SolveRo(this, x, y);
  }
  
  private void doInvalidate() {
    try {
      // finally clears the flag even if the subclass throws, so a failed step is not replayed by
      // the suspender callback.
      RemoteActionCompatParcelizer();
    } finally {
      this.invalidatePending = false;
    } 
  }
  
  public TextNode(Context context, AttributeSet attrs) {
    super(context, attrs);
    initialize(context);
  }
  
  public TextNode(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initialize(context);
  }
  
  public TextNode(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initialize(context);
  }
}
