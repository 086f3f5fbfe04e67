/*
 * Base scene entity that draws a 3D series's render pass data. attachTo fetches the series from
 * the service container, checks its render pass data against the type given to the constructor,
 * listens for visibility changes and takes an entity id from the viewport. Update and render run
 * only when the data is valid, the license includes the 3D feature and the series is visible.
 * Meshes are rebuilt on update only after requestNativeMeshesUpdate, while the material is
 * refreshed from the series on every update.
 */
package com.ixvevio.charting3d.visuals.renderableSeries;

import com.ixvevio.charting.visuals.renderableSeries.IRenderableSeriesCore;
import com.ixvevio.charting.visuals.renderableSeries.RenderableSeriesChangeListener;
import com.ixvevio.charting3d.interop.TSRColor4;
import com.ixvevio.charting3d.interop.TSRMaterial;
import com.ixvevio.charting3d.utility.SelectionPassManager;
import com.ixvevio.charting3d.visuals.primitives.BaseSceneEntity;
import com.ixvevio.charting3d.visuals.primitives.IEntityIdProvider;
import com.ixvevio.charting3d.visuals.renderableSeries.hitTest.HitTestInfo3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.framework.IAttachable;
import com.ixvevio.core.licensing.Credentials;
import com.ixvevio.core.licensing.ILicenseProvider;
import com.ixvevio.core.utility.Guard;
import com.ixvevio.drawing.utility.ColorUtil;

public abstract class BaseRenderableSeriesSceneEntity3D<T extends ISeriesRenderPassData3D> extends BaseSceneEntity
        implements RenderableSeriesChangeListener, IAttachable {

    private final Class<T> renderPassDataType;
    private final TSRMaterial material = new TSRMaterial();
    protected T currentRenderPassData;
    protected IRenderableSeries3D renderableSeries;
    private IEntityIdProvider entityIdProvider;
    private boolean attached;
    private boolean licensed;
    /**
     * Starts true so that the first update after creation builds the meshes.
     */
    private volatile boolean meshesDirty = true;

    protected BaseRenderableSeriesSceneEntity3D(Class<T> renderPassDataType) {
        this.renderPassDataType = renderPassDataType;
        // The license is checked at construction and again on each attach. licensed stays false
        // unless the license is valid and includes the 3D feature.
        new LicenseValidator().validate(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachTo(IServiceContainer services) {
        new LicenseValidator().validate(this);
        this.renderableSeries = services.getService(IRenderableSeries3D.class);
        currentRenderPassData = (T) Guard.instanceOf(renderableSeries.getCurrentRenderPassData(), renderPassDataType);
        attached = true;
        renderableSeries.addIsVisibleChangeListener(this);
        // Requires the series's parent surface to be set already, which
        // BaseRenderableSeries3D.attachTo does before attaching this entity.
        entityIdProvider = renderableSeries.getParentSurface().getViewport3D().getIdProvider();
        setEntityId(entityIdProvider.getEntityId());
    }

    @Override
    public void detach() {
        // Must follow attachTo, since entityIdProvider and renderableSeries are dereferenced here.
        entityIdProvider.releaseEntityId(getEntityId());
        entityIdProvider = null;
        renderableSeries.removeIsVisibleChangeListener(this);
        renderableSeries = null;
        currentRenderPassData = null;
        attached = false;
    }

    @Override
    public final boolean isAttached() {
        return attached;
    }

    @Override
    public final void update(float deltaTime) {
        if (!canRender()) return;
        updateScene(currentRenderPassData);
        super.update(deltaTime);
    }

    private boolean canRender() {
        return currentRenderPassData.isValid()
                && licensed
                && renderableSeries.getIsVisible();
    }

    protected void updateScene(T currentRenderPassData) {
        updateNativeEntity(currentRenderPassData);
        // Clearing the flag in finally means a rebuild that throws is not retried every frame; it
        // waits for the next requestNativeMeshesUpdate.
        if (meshesDirty) {
            try {
                updateNativeMeshes(currentRenderPassData);
            } finally {
                meshesDirty = false;
            }
        }
        updateMaterial();
    }

    protected abstract void updateNativeEntity(T currentRenderPassData);

    protected abstract void updateNativeMeshes(T currentRenderPassData);

    private void updateMaterial() {
        // Material values are read from the series on every update, so changing them on the series
        // needs only a redraw.
        assignSpecularColor(material.getM_vSpecularColor(), renderableSeries.getSpecularColor(), renderableSeries.getSpecularStrength());
        assignDiffuseColor(material.getM_vDiffuseColor(), renderableSeries.getDiffuseColor(), renderableSeries.getOpacity());
        material.getM_vSpecularPowerBumpiness().setX(renderableSeries.getShininess());
        setMaterial(material);
    }

    private static void assignSpecularColor(TSRColor4 color, int value, float specularStrength) {
        // For example, specular color 0xFF666666 at strength 1 gives 102 × 1/255 = 0.4 per
        // channel, and strength 2 gives 0.8. Alpha is fixed at 1.
        float factor = specularStrength / 255.0f;
        color.assign(ColorUtil.red(value) * factor, ColorUtil.green(value) * factor, ColorUtil.blue(value) * factor, 1f);
    }

    private static void assignDiffuseColor(TSRColor4 color, int value, float opacity) {
        // Diffuse alpha comes from the series opacity, not from the color's alpha byte.
        color.assign(ColorUtil.red(value) / 255f, ColorUtil.green(value) / 255f, ColorUtil.blue(value) / 255f, opacity);
    }

    @Override
    public final void render() {
        if (!canRender()) return;
        renderScene(currentRenderPassData);
        super.render();
    }

    protected void renderScene(T renderPassData) {

    }

    public void requestNativeMeshesUpdate() {
        meshesDirty = true;
    }

    public void hitTest(HitTestInfo3D result, long selectionId) {
        // The entity and vertex ids are extracted from the selection id and written to result even
        // on a miss.
        int entityId = SelectionPassManager.getEntityId(selectionId);
        int vertexId = SelectionPassManager.getVertexId(selectionId);
        boolean hit = isHit(entityId, vertexId);

        result.isHit = hit;
        result.entityId = entityId;
        result.vertexId = vertexId;
    }

    protected boolean isHit(int entityId, int vertexId) {
        // For example, a negative vertex id is always a miss, while vertex 0 with this entity's id
        // is a hit.
        return vertexId >= 0 && getEntityId() == entityId;
    }

    @Override
    public void onRenderableSeriesChanged(IRenderableSeriesCore renderableSeries) {
        // Called through the visibility listener registered in attachTo, so the entity's
        // visibility follows the series.
        onVisibilityChanged(renderableSeries.getIsVisible());
    }

    protected void onVisibilityChanged(boolean newValue) {
        setVisible(newValue);
    }

    private static final class LicenseValidator extends Credentials implements ILicenseProvider {
        @Override
        public void validate(Object sender) {
            // Only scene entities are updated, and the flag is true only when the license is valid
            // and includes FEATURE_3D.
            if (sender instanceof BaseRenderableSeriesSceneEntity3D) {
                ((BaseRenderableSeriesSceneEntity3D) sender).licensed = isLicenseValid() && hasFeature(FEATURE_3D);
            }
        }
    }
}
