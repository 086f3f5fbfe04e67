/*
 * Hosts a 3D chart as an Android view. Construction inflates a layout that holds a content view
 * and a render surface, adds a root entity to the surface's viewer, and installs a default series
 * list, modifier collection, viewport manager and camera. On each render pass it draws the base
 * content, then the three axes in X, Y, Z order, then the replaceable series list, then the chart
 * modifiers. Frame and viewport lifecycle callbacks are forwarded to the current viewport manager,
 * and axis-cube and viewer settings are forwarded to the root entity's axisCube or to the surface
 * viewer. Setters that swap a component compare by identity, detach the old one, attach the new
 * one to the inherited services, and some then request a redraw.
 */
package core;

import android.content.Context;
import o.AxisProperty;
import o.BufferedCollectionHolder;
import o.ChartModifierUtils;
import o.Checks;
import o.ClassUtilEmptyIterator;
import o.CollectionHolder;
import o.LicenseChecker;
import o.ModuleLoader;
import o.ServiceContainer;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.draravel.guidanz.R;
import com.ixvevio.charting3d.common.math.Vector3;
import com.ixvevio.charting3d.model.ChartModifier3DCollection;
import com.ixvevio.charting3d.model.RenderableSeries3DCollection;
import com.ixvevio.charting3d.visuals.axes.AxisDirection3D;
import com.ixvevio.charting3d.visuals.axes.AxisPlaneDrawLabelsMode;
import com.ixvevio.charting3d.visuals.axes.AxisPlaneVisibilityMode;
import com.ixvevio.charting3d.visuals.camera.Camera3D;
import com.ixvevio.core.framework.UpdateSuspender;

import java.io.InputStream;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import internal.RenderableSeries3D;

public class ChartSurface3D extends ChartSurfaceBase implements IChartSurface3D, SceneElement {
    /**
     * Fixed collection handed to renderableSeriesListener and returned by
     * getRenderableSeriesCollection; it is a different object from the replaceable
     * renderableSeries field that render iterates.
     */
    private final RenderableSeries3DCollection renderableSeriesCollection = new RenderableSeries3DCollection();
    private final ChartRenderer3D renderer = new ChartRenderer3D(this);

    /**
     * Built over the fixed collection, and told through onCollectionReplaced whenever
     * setRenderableSeries swaps the renderableSeries field.
     */
    private final CollectionHolder<RenderableSeries3D> renderableSeriesListener = new BufferedCollectionHolder<>(this, 0,
            renderableSeriesCollection, 1);
    private RenderableSeries3DCollection renderableSeries;
    private ChartModifier3DCollection chartModifiers;

    /**
     * One holder per axis; each axis setter stores the new axis in its field before passing the
     * old and new values to its holder.
     */
    private final AxisProperty xAxisHolder = new AxisProperty(this, 1, AxisDirection3D.XAxis);
    private final AxisProperty yAxisHolder = new AxisProperty(this, 2, AxisDirection3D.YAxis);
    private final AxisProperty zAxisHolder = new AxisProperty(this, 3, AxisDirection3D.ZAxis);

    private Axis3D xAxis;
    private Axis3D yAxis;
    private Axis3D zAxis;

    private ChartContentView chartView;
    private RenderSurfaceView surfaceView;

    private ViewportManager3D viewportManager;
    private Camera3D camera;

    private RootEntity gestureHandler;

    /**
     * World size of 300 on each axis; getWorldDimensions returns this same instance, so a caller
     * that mutates it changes the surface's dimensions.
     */
    private final Vector3 worldDimensions = new Vector3(300, 300, 300);

    /**
     * Only exposed through getLock; no method in this class acquires it.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    static {
        // Runs once, when the class is first loaded, before any constructor body.
        ModuleLoader.loadCoreAndCharting3d();
    }

    public ChartSurface3D(Context context) {
        super(context);
        init(context);
    }

    public ChartSurface3D(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChartSurface3D(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Order matters: children must be inflated before findViewById, and gestureHandler and
     * surfaceView must exist before the defaults below, because the visibility setters dereference
     * gestureHandler.axisCube and the surface viewer.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.chart_surface_3d, this, true);

        chartView = findViewById(R.id.chart_view);
        surfaceView = findViewById(R.id.surface_view);

        // Added to the viewer's entity manager so it joins the scene; getRootEntity returns this
        // same instance.
        gestureHandler = new RootEntity(this);

        SceneViewer gestureHandlerRef = surfaceView.getViewer();
        gestureHandlerRef.getEntityManager().addEntity(gestureHandler);
        gestureHandlerRef.setChartSurface(this);

        Camera3D cartesianCamera = new Camera3D();
        // Defaults go through the public setters so the same listener and attach logic runs as for
        // later replacements; the fields start null, so none of the identity checks returns early
        // here.
        setRenderableSeries(new RenderableSeries3DCollection());
        setChartModifiers(new ChartModifier3DCollection());
        // Must be installed before frames arrive, because the frame callbacks call viewportManager
        // without a null check.
        setViewportManager(new DefaultViewportManager3D());
        setCamera(cartesianCamera);
        surfaceView.setRenderer(renderer);
        SurfaceStyleHelper.applyStyle(this, context);

        setIsAxisCubeVisible(true);
        setIsFpsCounterVisible(true);
        setIsXyzGizmoVisible(true);
        setAxisPlaneVisibilityMode(AxisPlaneVisibilityMode.AxisPlaneVisibilityOneSide);
        new ClassUtilEmptyIterator().apply(this);
    }

    /**
     * Passes the key unchanged to LicenseChecker.validateLicense; any exception it throws reaches
     * the caller.
     */
    public static void setRuntimeLicenseKey(String licenseKey) throws java.lang.Exception {
        LicenseChecker.validateLicense(licenseKey);
    }

    public static void setRuntimeLicenseKeyFromResource(Context context, String resourceName) throws java.lang.Exception {
        String packageName = context.getPackageName();
        Resources resources = context.getResources();
        // getIdentifier searches the app's own package for a raw resource with this name and
        // returns 0 when none matches; openRawResource then throws Resources.NotFoundException for
        // that id.
        int resId = resources.getIdentifier(resourceName, "raw", packageName);
        setRuntimeLicenseKeyFromResource(context, resId);
    }

    public static void setRuntimeLicenseKeyFromResource(Context context, int keyResourceId) throws java.lang.Exception {
        Resources resources = context.getResources();
        InputStream inputStream = resources.openRawResource(keyResourceId);
        // The \A delimiter matches only at the start of input, so next() returns the whole stream
        // as one token; an empty resource makes next() throw NoSuchElementException.
        final Scanner s = new Scanner(inputStream).useDelimiter("\\A");
        String licenseKey = s.next();
        setRuntimeLicenseKey(licenseKey);
    }

    @Override
    public void attachTo(SceneRoot visitor) {
        // attachElement skips null axes; series and modifiers are not attached here.
        attachElement(xAxis, visitor);
        attachElement(yAxis, visitor);
        attachElement(zAxis, visitor);
    }

    @Override
    public void render(RenderContext insertInfo) {
        // Base content draws first, then axes, then series, and modifiers last, so modifiers draw
        // over series in the same context.
        super.render(insertInfo);

        renderAxis(xAxis, insertInfo);
        renderAxis(yAxis, insertInfo);
        renderAxis(zAxis, insertInfo);

        renderAll(renderableSeries, insertInfo);

        renderAll(chartModifiers, insertInfo);
    }

    @Override
    protected void registerServices(ServiceContainer services, Context context) {
        super.registerServices(services, context);

        // Lets components attached to this container look the surface up through IChartSurface3D.
        services.registerService(IChartSurface3D.class, this);

        services.registerService(SceneService3D.class, new DefaultSceneService3D());
        services.registerService(HitTestService3D.class, new DefaultHitTestService3D(this));
    }

    @Override
    public Bitmap exportToBitmap() {
        // Always throws, so callers cannot use bitmap export on this surface.
        throw new UnsupportedOperationException("export isn't supported by 3D Chart");
    }

    @Override
    protected void layoutChild(View view, int width, int height) {
        // Every child fills the whole surface: for 800x600 each child is laid out at
        // (0,0,800,600), and a child that castOrNull accepts as a LayoutBoundsOwner also gets its
        // layout bounds set to that rectangle.
        view.layout(0, 0, width, height);
        final LayoutBoundsOwner container = Checks.castOrNull(view, LayoutBoundsOwner.class);
        if (container != null) {
            container.getLayoutBounds().set(0, 0, width, height);
        }
    }

    @Override
    protected void onInvalidateElement() {
        // Redraw requests go to the render surface rather than to this view.
        surfaceView.invalidateElement();
    }

    @Override
    public void onFrameUpdated(long timestamp) {
        // This and the other frame and viewport callbacks below forward to viewportManager without
        // a null check, so a manager must be installed while the surface runs.
        viewportManager.onFrameUpdated(timestamp);
    }

    @Override
    public void onFrameRendered(long timestamp) {
        viewportManager.onFrameRendered(timestamp);
    }

    @Override
    public void onViewportPaused() {
        viewportManager.onViewportPaused();
    }

    @Override
    public void onFrameStarted(long timestamp) {
        viewportManager.onFrameStarted(timestamp);
    }

    @Override
    public void onViewportCreated() {
        viewportManager.onViewportCreated();
    }

    @Override
    public void onFrameFinished(long timestamp) {
        viewportManager.onFrameFinished(timestamp);
    }

    @Override
    public void onViewportResumed() {
        viewportManager.onViewportResumed();
    }

    @Override
    public void onViewportDestroyed() {
        viewportManager.onViewportDestroyed();
    }

    @Override
    public void notifyChartModifiers() {
        // Read once into a local so the null check and the update call see the same collection.
        ChartModifier3DCollection collection = chartModifiers;
        if (collection != null) {
            collection.update();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reattaches the current collection; attachChartModifiers returns early if it still
        // reports initialized, otherwise it detaches and attaches it again with services.
        attachChartModifiers(chartModifiers);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Paired with onAttachedToWindow so modifiers are detached while the view is off the
        // window.
        ChartModifierUtils.detachModifiers(chartModifiers);
    }

    @Override
    public RenderableSeries3DCollection getRenderableSeriesCollection() {
        // Returns the fixed collection, not the list set through setRenderableSeries.
        return renderableSeriesCollection;
    }

    @Override
    public final SceneViewer getViewer() {
        return surfaceView.getViewer();
    }

    @Override
    public final SceneRoot getSceneRoot() {
        return getViewer().getSceneRoot();
    }

    @Override
    public final Entity3D getRootEntity() {
        return gestureHandler;
    }

    @Override
    public final ViewportManager3D getViewportManager() {
        return viewportManager;
    }

    @Override
    public final Axis3D getXAxis() {
        return xAxis;
    }

    @Override
    public final ReadWriteLock getLock() {
        return lock;
    }

    @Override
    public Axis3D getZAxis() {
        return zAxis;
    }

    @Override
    public final Camera3D getCamera() {
        return camera;
    }

    @Override
    public final RenderableSeries3DCollection getRenderableSeries() {
        return renderableSeries;
    }

    @Override
    public final ChartModifier3DCollection getChartModifiers() {
        return chartModifiers;
    }

    @Override
    public final Axis3D getYAxis() {
        return yAxis;
    }

    public final AxisPlaneVisibilityMode getAxisPlaneVisibilityMode() {
        // The axis-cube getters read straight from the root entity's axisCube, so they return
        // whatever the matching setters stored there.
        return gestureHandler.axisCube.getAxisPlaneVisibilityMode();
    }

    public final AxisPlaneDrawLabelsMode getZxAxisPlaneDrawLabelsMode() {
        return gestureHandler.axisCube.getZxAxisPlaneDrawLabelsMode();
    }

    public final AxisPlaneDrawLabelsMode getXyAxisPlaneDrawLabelsMode() {
        return gestureHandler.axisCube.getXyAxisPlaneDrawLabelsMode();
    }

    public final AxisPlaneDrawLabelsMode getZyAxisPlaneDrawLabelsMode() {
        return gestureHandler.axisCube.getZyAxisPlaneDrawLabelsMode();
    }

    public final boolean getIsXyzGizmoVisible() {
        return getViewer().getIsXyzGizmoVisible();
    }

    public final boolean getIsLeftHandedCoordinateSystem() {
        return surfaceView.getViewer().getIsLeftHandedCoordinateSystem();
    }

    public final boolean getIsFpsCounterVisible() {
        return surfaceView.getViewer().getIsFpsCounterVisible();
    }

    public final boolean getIsAxisCubeVisible() {
        return gestureHandler.axisCube.getIsAxisCubeVisible();
    }

    @Override
    public final Vector3 getWorldDimensions() {
        return worldDimensions;
    }

    @Override
    public final ChartContentView getChartView() {
        return chartView;
    }

    public final void setAxisPlaneVisibilityMode(AxisPlaneVisibilityMode value) {
        gestureHandler.axisCube.setAxisPlaneVisibilityMode(value);
        invalidateElement();
    }

    public final void setXyAxisPlaneDrawLabelsMode(AxisPlaneDrawLabelsMode value) {
        gestureHandler.axisCube.setXyAxisPlaneDrawLabelsMode(value);
    }

    public final void setZxAxisPlaneDrawLabelsMode(AxisPlaneDrawLabelsMode value) {
        gestureHandler.axisCube.setZxAxisPlaneDrawLabelsMode(value);
        invalidateElement();
    }

    public final void setZyAxisPlaneDrawLabelsMode(AxisPlaneDrawLabelsMode value) {
        gestureHandler.axisCube.setZyAxisPlaneDrawLabelsMode(value);
    }

    public final void setCamera(Camera3D camera) {
        // Identity check: passing the current camera does nothing, so it is not detached and
        // reattached.
        if (this.camera == camera) {
            return;
        }

        // Updates stay suspended during the swap; closing in finally ends the suspension even if
        // detach or attach throws.
        UpdateSuspender function = suspendUpdates();
        try {
            if (this.camera != null) {
                // The old camera is detached before the new one is attached; null is accepted and
                // leaves no camera attached.
                this.camera.detach();
            }
            this.camera = camera;
            if (camera != null) {
                camera.attachTo(services);
            }
        } finally {
            function.close();
        }
    }

    public final void setChartModifiers(ChartModifier3DCollection modifiers) {
        // Delegates to attachChartModifiers, which decides whether the collection is already in
        // place.
        attachChartModifiers(modifiers);
    }

    public final void setIsAxisCubeVisible(boolean value) {
        gestureHandler.axisCube.setIsAxisCubeVisible(value);
        invalidateElement();
    }

    public final void setIsFpsCounterVisible(boolean value) {
        surfaceView.getViewer().setIsFpsCounterVisible(value);
        invalidateElement();
    }

    public final void setIsLeftHandedCoordinateSystem(boolean value) {
        getViewer().setIsLeftHandedCoordinateSystem(value);
        invalidateElement();
    }

    public final void setIsXyzGizmoVisible(boolean value) {
        surfaceView.getViewer().setIsXyzGizmoVisible(value);
        invalidateElement();
    }

    public final void setRenderableSeries(RenderableSeries3DCollection renderableSeries) {
        // Identity compare: assigning the same collection skips the listener; otherwise the field
        // is updated before the holder receives the old and new values.
        RenderableSeries3DCollection oldValue = this.renderableSeries;
        if (oldValue == renderableSeries) {
            return;
        }

        this.renderableSeries = renderableSeries;
        renderableSeriesListener.onCollectionReplaced(oldValue, renderableSeries);
    }

    public final void setViewportManager(ViewportManager3D viewportManager) {
        if (this.viewportManager == viewportManager) {
            return;
        }

        UpdateSuspender function = suspendUpdates();
        try {
            // On the first call from init the old manager is null, and that null is still passed
            // to AttachHelper.detach.
            AttachHelper.detach(this.viewportManager);
            this.viewportManager = viewportManager;
            AttachHelper.attach(services, viewportManager);

            // The redraw request is made while updates are still suspended, before close runs.
            invalidateElement();
        } finally {
            function.close();
        }
    }

    public final void setXAxis(Axis3D value) {
        if (xAxis == value) {
            return;
        }

        // The same pattern holds for all three axes: identity check, store, then notify the
        // holder, so the holder sees the field already updated.
        Axis3D old = xAxis;
        xAxis = value;
        xAxisHolder.onAxisChanged(old, value);
    }

    public void setYAxis(Axis3D value) {
        if (yAxis == value) {
            return;
        }

        Axis3D old = yAxis;
        yAxis = value;
        yAxisHolder.onAxisChanged(old, value);
    }

    public final void setZAxis(Axis3D value) {
        if (zAxis == value) {
            return;
        }

        Axis3D old = zAxis;
        zAxis = value;
        zAxisHolder.onAxisChanged(old, value);
    }

    /**
     * Uses an index loop with the size read once; null or empty lists draw nothing.
     */
    private static void renderAll(List<? extends RenderableElement> toRender, RenderContext canvas) {
        if (toRender != null && !toRender.isEmpty()) {
            final int size = toRender.size();
            for (int i = 0; i < size; ++i) {
                toRender.get(i).render(canvas);
            }
        }
    }

    private static void renderAxis(Axis3D axis, RenderContext canvas) {
        if (axis != null) {
            // Each non-null axis is invalidated straight after it renders.
            axis.render(canvas);
            axis.invalidateElement();
        }
    }

    private static void attachElement(SceneElement element, SceneRoot visitor) {
        // Null elements are skipped, so attachTo can run before all three axes are set.
        if (element != null) {
            element.attachTo(visitor);
        }
    }

    /**
     * Returns early only when the same non-null collection is passed and the collection is attached. Otherwise
     * the current collection and the incoming one are both detached first, so a collection that
     * was already attached gets reset instead of attached twice.
     */
    private void attachChartModifiers(ChartModifier3DCollection modifiers) {
        if (this.chartModifiers == modifiers &&
                this.chartModifiers != null && this.chartModifiers.isInitialized()) {
            return;
        }

        // The current collection is detached before the incoming one; when both are the same
        // uninitialized instance, it is detached twice and then attached once.
        ChartModifierUtils.detachModifiers(this.chartModifiers);
        ChartModifierUtils.detachModifiers(modifiers);
        this.chartModifiers = modifiers;
        // Attachment uses the inherited services container, and then a redraw is requested.
        ChartModifierUtils.attachModifiers(services, modifiers);
        invalidateElement();
    }
}
