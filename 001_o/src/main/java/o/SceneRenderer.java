/*
 * Root 3D scene entity for a chart surface. It owns a viewport, a content and an overlay child
 * entity, a background cache bound to the surface, and a licensed flag set once in the
 * constructor. render draws the cached background and then the children. update first refreshes
 * the viewport from the surface's camera, world dimensions and viewport size, then updates the
 * children. Both methods do nothing unless the license check passed.
 */
package o;
import app.SceneEntityBase;

import android.content.Context;

public final class SceneRenderer extends SceneEntityBase implements SceneEntityContainer {
    private boolean licensed;
    private final SceneSurface surface;
    private final BackgroundCache backgroundCache;
    public final ViewportEntity viewportEntity;
    public final ContentEntity contentEntity;
    public final OverlayEntity overlayEntity;

    public SceneRenderer(SceneSurface surface) {
        this.surface = surface;
        this.backgroundCache = new BackgroundCache(surface);
        float scale = getScaleFactor(surface.getContext());
        this.viewportEntity = new ViewportEntity(scale);
        this.contentEntity = new ContentEntity();
        this.overlayEntity = new OverlayEntity();
        addChildEntityInternal(this.viewportEntity);
        addChildEntityInternal(this.contentEntity);
        addChildEntityInternal(this.overlayEntity);
        // Runs after the children are attached; the flag stays false, and render and update stay
        // no-ops, unless this sets it.
        new ModeApplier().applyLicense(this);
    }

    @Override
    public final void addEntity(SceneNode node) {
        // The cast makes any SceneNode that is not an SCRTSceneEntity throw ClassCastException.
        addChildEntityInternal((com.ixvevio.charting3d.interop.SCRTSceneEntity) node);
    }

    @Override
    public final void removeEntity(SceneNode node) {
        removeChildEntityInternal((com.ixvevio.charting3d.interop.SCRTSceneEntity) node);
    }

    public final void render() {
        if (this.licensed) {
            this.backgroundCache.render();
            super.render();
        }
    }

    public final void update(float deltaTime) {
        if (this.licensed) {
            this.viewportEntity.updateViewport(this.surface.getCamera(), this.surface.getWorldDimensions(), this.surface.getViewportSize());
            super.update(deltaTime);
        }
    }

    // Scale relative to a 96 dpi baseline.
    private static float getScaleFactor(Context context) {
        // For example, a horizontal density of 480 dpi gives 5.0, and 96 dpi gives 1.0.
        return context.getResources().getDisplayMetrics().xdpi / 96.0f;
    }

    static final class ModeApplier extends LicenseChecker implements LicenseCallback {
        private ModeApplier() {
        }

        @Override
        public void applyLicense(Object obj) {
            // Any other object is ignored; the flag needs both a valid license and the 3D charts
            // feature.
            if (obj instanceof SceneRenderer) {
                ((SceneRenderer) obj).licensed = isValid() && hasFeature(LicenseChecker.FEATURE_3D_CHARTS);
            }
        }
    }
}
