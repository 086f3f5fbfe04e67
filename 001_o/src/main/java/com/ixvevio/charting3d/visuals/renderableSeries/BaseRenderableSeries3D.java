/*
 * Base class for 3D renderable series: it owns a render pass data object and a scene entity,
 * observes the assigned data series, and turns data, metadata and property changes into redraw
 * requests on the parent surface. Data series notifications OR their change bits into an
 * accumulator. updateRenderPassData later takes those bits, rebuilds the render pass data under
 * its write lock through the subclass hooks, and marks the scene entity's meshes for rebuild.
 * attachTo must run before rendering: it fetches the parent surface, adds the scene entity to the
 * root, applies the theme, and attaches the entity and providers. detach undoes these steps in
 * reverse order.
 */
package com.ixvevio.charting3d.visuals.renderableSeries;

import android.content.Context;

import com.ixvevio.charting.model.dataSeries.IDataSeriesCore;
import com.ixvevio.charting.model.dataSeries.IDataSeriesObserver;
import com.ixvevio.charting.numerics.coordinateCalculators.ICoordinateCalculator;
import com.ixvevio.charting.themes.IThemeProvider;
import com.ixvevio.charting.themes.ThemeManager;
import com.ixvevio.charting.utility.IReadWriteLock;
import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesCore;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.utility.SelectionPassManager;
import com.ixvevio.charting3d.visuals.IIxveVioSurface3D;
import com.ixvevio.charting3d.visuals.axes.IAxis3D;
import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.ISeriesInfo3DProvider;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IFillMetadataProvider3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IMetadataProvider3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IPointMetadataProvider3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.IStrokeMetadataProvider3D;
import com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders.ISurfaceMeshMetadataProvider3D;
import com.ixvevio.charting3d.visuals.rendering.RenderPassState3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.SmartProperty;
import com.ixvevio.core.framework.SmartPropertyBoolean;
import com.ixvevio.core.framework.SmartPropertyFloat;
import com.ixvevio.core.framework.SmartPropertyInteger;
import com.ixvevio.core.model.FloatValues;
import com.ixvevio.core.model.IntegerValues;
import com.ixvevio.core.utility.AttachableHelper;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.core.utility.IxveVioDebugLogger;

import java.util.Arrays;

public abstract class BaseRenderableSeries3D extends RenderableSeriesCore implements IDataSeriesObserver, IRenderableSeries3D {
    protected static final String TAG = "RenderableSeries3D";
    /**
     * Handed to properties so that any change rebuilds the meshes as well as requesting a redraw;
     * see InvalidateMeshCallback.
     */
    protected final InvalidateMeshCallback invalidateMeshCallback = new InvalidateMeshCallback(this);
    private final ISeriesRenderPassData3D renderPassData;
    private final BaseRenderableSeriesSceneEntity3D sceneEntity;
    /**
     * Collects change-type bits from data series notifications between updates;
     * updateRenderPassData consumes them.
     */
    private final ChangeFlagAccumulator changeFlags = new ChangeFlagAccumulator();
    /**
     * Material properties only need a redraw, not a mesh rebuild, because the scene entity copies
     * shininess, specular and diffuse values into its material on every update.
     */
    protected final SmartPropertyFloat shininessProperty = new SmartPropertyFloat(invalidateElementCallback, 64f);
    protected final SmartPropertyFloat specularStrengthProperty = new SmartPropertyFloat(invalidateElementCallback, 1.0f);
    protected final SmartPropertyInteger specularColorProperty = new SmartPropertyInteger(invalidateElementCallback, 0xFF666666);
    protected final SmartPropertyInteger diffuseColorProperty = new SmartPropertyInteger(invalidateElementCallback, 0xFFFFFFFF);
    protected final SmartPropertyInteger selectedVertexColorProperty = new SmartPropertyInteger(invalidateElementCallback, 0xFFFFFFFF);
    private IMetadataProvider3D metadataProvider;
    private IDataSeries3D dataSeries;
    private BasePointMarker3D pointMarker;
    /**
     * Set by setMetadataProvider and invalidateMetadata, and cleared by updateRenderPassData. It
     * is volatile because it is read and written outside any lock.
     */
    private volatile boolean metadataDirty;
    private IIxveVioSurface3D parentSurface;
    private ISeriesInfo3DProvider seriesInfoProvider;

    protected BaseRenderableSeries3D(ISeriesRenderPassData3D renderPassData, BaseRenderableSeriesSceneEntity3D sceneEntity) {
        this.renderPassData = renderPassData;
        this.sceneEntity = sceneEntity;
        // Lets components attached to this series retrieve it from the container, as the scene
        // entity does in its attachTo.
        services.registerService(IRenderableSeries3D.class, this);
    }

    @Override
    public final void setDataSeries(IDataSeries3D newDataSeries) {
        // Setting the same instance again does nothing, so it neither resets the flags nor
        // notifies the metadata provider. An unsupported type throws before any state changes.
        // Null is accepted and simply unhooks the old series.
        if (this.dataSeries == newDataSeries) return;
        if (newDataSeries != null && !isOfValidType(newDataSeries)) {
            throw new UnsupportedOperationException(String.format("%s is not valid DataSeries type", newDataSeries.getClass().getSimpleName()));
        }
        if (dataSeries != null) {
            dataSeries.removeObserver(this);
        }
        this.dataSeries = newDataSeries;
        if (dataSeries != null) {
            dataSeries.addObserver(this);
        }
        // A replacement counts as a full reset even when the new series is null, which also forces
        // the next updateRenderPassData to run.
        notifyDataSeriesReset(newDataSeries);
    }

    private void notifyDataSeriesReset(IDataSeriesCore newDataSeries) {
        // all change flags set
        this.changeFlags.addFlags(-1);
        if (metadataProvider != null) {
            metadataProvider.onDataSeriesDrasticallyChanged(newDataSeries);
        }
        invalidateElement();
    }

    @Override
    public void onDataSeriesChanged(IDataSeriesCore dataSeries, int changeType) {
        // Bits accumulate across notifications: changes of type 1 and then 4 yield 5 at the next
        // takeFlags.
        this.changeFlags.addFlags(changeType);
        if (metadataProvider != null) {
            metadataProvider.onDataSeriesChanged(dataSeries, changeType);
        }
        invalidateElement();
    }

    @Override
    public final IDataSeries3D getDataSeries() {
        return dataSeries;
    }

    @Override
    public final boolean hasDataSeries() {
        return dataSeries != null;
    }

    @Override
    public final IReadWriteLock getDataSeriesLock() {
        // Requires a data series, since this dereferences it directly; check hasDataSeries first.
        return dataSeries.getLock();
    }

    @Override
    public IReadWriteLock getRenderPassDataLock() {
        return renderPassData.getLock();
    }

    @Override
    public final BasePointMarker3D getPointMarker() {
        return pointMarker;
    }

    @Override
    public final void setPointMarker(BasePointMarker3D pointMarker) {
        // The old marker is detached before the new one attaches. The meshes, not just the frame,
        // are then invalidated, so the scene entity rebuilds them.
        if (this.pointMarker == pointMarker) return;
        AttachableHelper.tryDetachFrom(this, this.pointMarker);
        this.pointMarker = pointMarker;
        AttachableHelper.tryAttachTo(this, this.pointMarker);
        invalidateMeshes();
    }

    @Override
    public final IMetadataProvider3D getMetadataProvider() {
        return metadataProvider;
    }

    @Override
    public final void setMetadataProvider(IMetadataProvider3D metadataProvider) {
        if (this.metadataProvider == metadataProvider) {
            return;
        }
        AttachableHelper.tryDetachFrom(this, this.metadataProvider);
        this.metadataProvider = metadataProvider;
        AttachableHelper.tryAttachTo(this, this.metadataProvider);
        // Marking metadata dirty makes the next updateRenderPassData run even when neither the
        // data nor the calculators changed.
        metadataDirty = true;
        invalidateElement();
    }

    @Override
    public final ISeriesInfo3DProvider getSeriesInfoProvider() {
        return seriesInfoProvider;
    }

    @Override
    public final void setSeriesInfoProvider(ISeriesInfo3DProvider seriesInfoProvider) {
        if (this.seriesInfoProvider == seriesInfoProvider) {
            return;
        }
        AttachableHelper.tryDetachFrom(this, this.seriesInfoProvider);
        this.seriesInfoProvider = seriesInfoProvider;
        AttachableHelper.tryAttachTo(this, this.seriesInfoProvider);
        invalidateElement();
    }

    @Override
    public final void setShininess(float shininess) {
        shininessProperty.setStrongValue(shininess);
    }

    @Override
    public final float getShininess() {
        return shininessProperty.getValue();
    }

    @Override
    public final void setSpecularStrength(float specularStrength) {
        specularStrengthProperty.setStrongValue(specularStrength);
    }

    @Override
    public final float getSpecularStrength() {
        return specularStrengthProperty.getValue();
    }

    @Override
    public final void setDiffuseColor(int color) {
        diffuseColorProperty.setStrongValue(color);
    }

    @Override
    public final int getDiffuseColor() {
        return diffuseColorProperty.getValue();
    }

    @Override
    public final void setSpecularColor(int color) {
        specularColorProperty.setStrongValue(color);
    }

    @Override
    public final int getSpecularColor() {
        return specularColorProperty.getValue();
    }

    public final void setSelectedVertexColor(int color) {
        selectedVertexColorProperty.setStrongValue(color);
    }

    public final int getSelectedVertexColor() {
        return selectedVertexColorProperty.getValue();
    }

    @Override
    public final ISeriesRenderPassData3D getCurrentRenderPassData() {
        return renderPassData;
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);
        // parentSurface must be set before the scene entity attaches. The entity's attachTo reads
        // getParentSurface().getViewport3D(). The container must supply an IIxveVioSurface3D or
        // the next line fails.
        parentSurface = services.getService(IIxveVioSurface3D.class);
        parentSurface.getRootSceneEntity().addEntity(sceneEntity);

        // The theme is applied before the scene entity attaches. applyThemeProvider is empty here,
        // and subclasses can override it; it is called only when ThemeManager returns a provider.
        IThemeProvider themeProvider = ThemeManager.getThemeProvider(parentSurface.getTheme());
        if (themeProvider != null) {
            applyThemeProvider(themeProvider);
        }
        AttachableHelper.tryAttachTo(this, sceneEntity);
        // Providers attach after the scene entity, and detach releases them in the reverse order.
        AttachableHelper.tryAttachTo(this, seriesInfoProvider);
        AttachableHelper.tryAttachTo(this, metadataProvider);
    }

    @Override
    public void detach() {
        // Teardown mirrors attachTo in reverse: providers first, then the scene entity, then
        // removal from the root entity, with super.detach last. This must only run while attached,
        // because parentSurface is dereferenced.
        AttachableHelper.tryDetachFrom(this, metadataProvider);
        AttachableHelper.tryDetachFrom(this, seriesInfoProvider);
        AttachableHelper.tryDetachFrom(this, sceneEntity);
        parentSurface.getRootSceneEntity().removeEntity(sceneEntity);
        parentSurface = null;
        super.detach();
    }

    @Override
    public void invalidateElement() {
        // While the series is suspended, invalidations are logged and dropped. Before attachTo or
        // after detach, parentSurface is null and the call does nothing.
        if (getIsSuspended()) {
            IxveVioDebugLogger.instance().writeLine(TAG, "IsSuspended=true. Ignoring InvalidateElement() call");
            return;
        }

        if (parentSurface != null) {
            parentSurface.invalidateElement();
        }
    }

    @Override
    public final void invalidateMetadata() {
        this.metadataDirty = true;
        invalidateElement();
    }

    public final void invalidateMeshes() {
        // Marks the meshes dirty on the scene entity, which rebuilds them on its next update, then
        // requests a redraw so that the update actually happens.
        sceneEntity.requestNativeMeshesUpdate();
        invalidateElement();
    }

    @Override
    public final BaseRenderableSeriesSceneEntity3D getSceneEntity() {
        return sceneEntity;
    }

    @Override
    public final Context getContext() {
        // Returns null while detached.
        return parentSurface != null ? parentSurface.getContext() : null;
    }

    @Override
    public final IIxveVioSurface3D getParentSurface() {
        return parentSurface;
    }

    /**
     * Lets subclasses restrict which data series types they accept; setDataSeries throws when this
     * returns false.
     */
    protected abstract boolean isOfValidType(IDataSeries3D dataSeries);

    @Override
    public boolean isValidForUpdate() {
        // An update needs a data series with values and a visible series. Drawing additionally
        // needs valid render pass data.
        return dataSeries != null && dataSeries.getHasValues() && getIsVisible();
    }

    @Override
    public boolean isValidForDrawing() {
        return renderPassData.isValid() && isValidForUpdate();
    }

    @Override
    public final void updateRenderPassData(IAxis3D xAxis, IAxis3D yAxis, IAxis3D zAxis, RenderPassState3D renderPassState) {
        // This is checked before takeFlags, so a skipped pass keeps the accumulated flags for a
        // later pass.
        if (!canUpdateRenderPassData(renderPassState)) {
            return;
        }

        ICoordinateCalculator xCalculator = xAxis.getCurrentCoordinateCalculator();
        ICoordinateCalculator yCalculator = yAxis.getCurrentCoordinateCalculator();
        ICoordinateCalculator zCalculator = zAxis.getCurrentCoordinateCalculator();

        // Reads and resets the flags in one synchronized step, so notifications that arrive during
        // this update are counted in the next pass.
        int changeType = changeFlags.takeFlags();

        // Returning here loses no flags, because the check is true whenever changeType is
        // non-zero.
        if (!isUpdateOfRenderPassDataRequired(xCalculator, yCalculator, zCalculator, changeType)) {
            return;
        }
        // Cleared before the update, on every path, including failure, so an invalidateMetadata
        // made during the update still counts for the next one. A failed update is not retried
        // until something changes again.
        metadataDirty = false;

        IDataSeries3D dataSeries = getDataSeries();
        IMetadataProvider3D metadataProvider = getMetadataProvider();

        // The write lock keeps holders of getRenderPassDataLock from seeing a half-built state. It
        // is released in finally on every path.
        IReadWriteLock renderPassLock = renderPassData.getLock();
        renderPassLock.writeLock();
        try {
            // A calculator that is null or has a viewport dimension of 0 or 1 fails the check. Any
            // failed condition clears the render pass data instead of keeping the previous result.
            if (isValidForUpdate()
                    && isCalculatorValid(xCalculator)
                    && isCalculatorValid(yCalculator)
                    && renderPassData.isValidForUpdate(dataSeries, xCalculator, yCalculator, zCalculator)) {
                try {
                    // The order is fixed: begin with the new calculators, fill the data, end the
                    // data step, and only then fill the metadata.
                    renderPassData.onBeginDataUpdate(xCalculator, yCalculator, zCalculator, changeType);
                    internalUpdateRenderPassData(renderPassData, dataSeries, changeType);
                    renderPassData.onEndDataUpdate();
                    internalUpdateRenderPassMetadata(renderPassData, metadataProvider);
                } catch (Exception ex) {
                    // Any exception is logged and the data cleared, so a partial update is never
                    // kept.
                    IxveVioDebugLogger.instance().handleException(ex);
                    renderPassData.clear();
                }
            } else {
                renderPassData.clear();
            }
        } finally {
            renderPassLock.writeUnlock();
        }
        // Requested on every path that got past the early returns, including a clear or a failure,
        // so the entity rebuilds its meshes from the new state.
        sceneEntity.requestNativeMeshesUpdate();
    }

    protected boolean isUpdateOfRenderPassDataRequired(ICoordinateCalculator xCalculator, ICoordinateCalculator yCalculator, ICoordinateCalculator zCalculator, int changeType) {
        // Calculators are compared by reference, so a new calculator instance forces an update
        // even if it maps values identically.
        return changeType != 0
                || metadataDirty
                || renderPassData.getXCoordinateCalculator() != xCalculator
                || renderPassData.getYCoordinateCalculator() != yCalculator
                || renderPassData.getZCoordinateCalculator() != zCalculator;
    }

    private static boolean isCalculatorValid(ICoordinateCalculator calculator) {
        return calculator != null && calculator.getViewportDimension() > 1;
    }

    protected boolean canUpdateRenderPassData(RenderPassState3D renderPassState) {
        return true;
    }

    /**
     * Default no-op. update calls it only while the render pass data is valid.
     */
    protected void internalUpdate(RenderPassState3D renderPassState) {
    }

    protected abstract void internalUpdateRenderPassData(ISeriesRenderPassData3D renderPassStateData, IDataSeries3D<?, ?, ?> dataSeries, int changeType);

    protected abstract void internalUpdateRenderPassMetadata(ISeriesRenderPassData3D renderPassData, IMetadataProvider3D metadataProvider);

    @Override
    public final void update(RenderPassState3D renderPassState) {
        if (renderPassData.isValid()) {
            internalUpdate(renderPassState);
        }
    }

    @Override
    public final void hitTest(HitTestInfo3D result, float deviceX, float deviceY) {
        long selectionId = SelectionPassManager.getSelectionId(deviceX, deviceY);
        sceneEntity.hitTest(result, selectionId);
    }

    @Override
    public final void hitTest(HitTestInfo3D result, long selectionId) {
        sceneEntity.hitTest(result, selectionId);
    }

    /**
     * With a point metadata provider, the provider fills colors and sizes itself and count is not
     * passed to it. Otherwise both buffers are sized to count and filled with the defaults: count
     * 3 gives three default colors and three default sizes.
     */
    protected static void updatePointMetadata(IMetadataProvider3D metadataProvider, IntegerValues colors, FloatValues sizes, int defaultColor, float defaultSize, int count) {
        IPointMetadataProvider3D pointMetadataProvider = Guard.as(metadataProvider, IPointMetadataProvider3D.class);
        if (pointMetadataProvider != null) {
            pointMetadataProvider.updatePointMetadata(colors, sizes, defaultColor, defaultSize);
        } else {
            fillValues(colors, defaultColor, count);
            sizes.setSize(count);
            float[] sizesArray = sizes.getItemsArray();
            for (int i = 0; i < count; i++) {
                sizesArray[i] = defaultSize;
            }
        }
    }

    /**
     * Stroke colors follow the same pattern: the provider if present, otherwise count copies of
     * defaultColor.
     */
    protected static void updateStrokeMetadata(IMetadataProvider3D metadataProvider, IntegerValues colors, int defaultColor, int count) {
        IStrokeMetadataProvider3D strokeMetadataProvider = Guard.as(metadataProvider, IStrokeMetadataProvider3D.class);
        if (strokeMetadataProvider != null) {
            strokeMetadataProvider.updateStrokeColors(colors, defaultColor);
        } else {
            fillValues(colors, defaultColor, count);
        }
    }

    /**
     * Fill colors follow the same rule as stroke colors.
     */
    protected static void updateFillMetadata(IMetadataProvider3D metadataProvider, IntegerValues fillColors, int defaultColor, int count) {
        IFillMetadataProvider3D fillMetadataProvider = Guard.as(metadataProvider, IFillMetadataProvider3D.class);
        if (fillMetadataProvider != null) {
            fillMetadataProvider.updateFillColors(fillColors, defaultColor);
        } else {
            fillValues(fillColors, defaultColor, count);
        }
    }

    /**
     * Unlike the other helpers, the fallback disposes the color items instead of filling them with
     * a default, so no mesh colors are kept.
     */
    protected static void updateMeshColors(IMetadataProvider3D metadataProvider, IntegerValues fillColors) {
        ISurfaceMeshMetadataProvider3D surfaceMeshMetadataProvider = Guard.as(metadataProvider, ISurfaceMeshMetadataProvider3D.class);
        if (surfaceMeshMetadataProvider != null) {
            surfaceMeshMetadataProvider.updateMeshColors(fillColors);
        } else {
            fillColors.disposeItems();
        }
    }

    /**
     * The buffer is sized first so that Arrays.fill over indices 0 to count-1 stays within the
     * backing array.
     */
    private static void fillValues(IntegerValues colors, int defaultColor, int count) {
        colors.setSize(count);
        Arrays.fill(colors.getItemsArray(), 0, count, defaultColor);
    }

    @Override
    public void applyThemeProvider(IThemeProvider newThemeProvider) {
    }

    /**
     * Synchronized add and take methods keep bits OR-ed in by data notifications from being lost
     * while a render pass reads and clears them.
     */
    private static final class ChangeFlagAccumulator {
        private int changeFlags = 0;

        final synchronized void addFlags(int changeType) {
            changeFlags = changeFlags | changeType;
        }

        synchronized int takeFlags() {
            int changeFlags = this.changeFlags;
            this.changeFlags = 0;
            return changeFlags;
        }
    }

    /**
     * Every overload just calls invalidateMeshes, so a single instance can serve boolean, float,
     * int and object properties.
     */
    public static class InvalidateMeshCallback implements SmartProperty.IPropertyChangeListener,
            SmartPropertyBoolean.IPropertyChangeListener,
            SmartPropertyFloat.IPropertyChangeListener,
            SmartPropertyInteger.IPropertyChangeListener {
        private final BaseRenderableSeries3D series;

        InvalidateMeshCallback(BaseRenderableSeries3D series) {
            this.series = series;
        }

        @Override
        public void onPropertyChanged(boolean oldValue, boolean newValue) {
            series.invalidateMeshes();
        }

        @Override
        public void onPropertyChanged(float oldValue, float newValue) {
            series.invalidateMeshes();
        }

        @Override
        public void onPropertyChanged(Object oldValue, Object newValue) {
            series.invalidateMeshes();
        }

        @Override
        public void onPropertyChanged(int oldValue, int newValue) {
            series.invalidateMeshes();
        }
    }
}
