/*
 * Base for a renderable that draws a LinkedNode obtained from a NodeProxy. bind fetches the proxy,
 * casts its node to the subclass type, registers as host and takes its entity id from the proxy's
 * style; onDetach undoes each of these. Every update runs the subclass hooks and rebuilds one
 * shared material from the proxy's colours. render and update do nothing unless the node is ready,
 * the proxy is available and the license check passed.
 */
package o;

import com.ixvevio.charting3d.interop.TSRColor4;
import com.ixvevio.charting3d.interop.TSRMaterial;

public abstract class JSONPObject<T extends LinkedNode>
        extends RenderableBase implements NodeHost, AttachState {

    /**
     * Type checked in bind when the proxy's node is cast, since T is erased at runtime.
     */
    private final Class<T> nodeClass;
    /**
     * Reused on every update: applyMaterial rewrites it in place, then hands it to setMaterial.
     */
    private final TSRMaterial material = new TSRMaterial();

    /**
     * Starts true so the first update calls onNodeReady; volatile so a markNeedsUpdate write from
     * any thread is seen by the thread running update.
     */
    private volatile boolean needsUpdate = true;
    /**
     * Written only by AttachVisitor, in the constructor and again on each bind.
     */
    private boolean enabled;
    private boolean attached;
    private NodeStyle style;

    protected NodeProxy proxy;
    protected T node;

    protected JSONPObject(Class<T> nodeClass) {
        this.nodeClass = nodeClass;
        new AttachVisitor().visit(this);
    }

    private void applyMaterial() {
        setSpecularColor(
                material.getM_vSpecularColor(),
                proxy.getSpecularArgb(),
                proxy.getSpecularAlpha()
        );

        setDiffuseColor(
                material.getM_vDiffuseColor(),
                proxy.getDiffuseArgb(),
                proxy.getDiffuseAlpha()
        );

        material.getM_vSpecularPowerBumpiness().setX(proxy.getBumpiness());

        setMaterial(material);
    }

    public void markNeedsUpdate() {
        needsUpdate = true;
    }

    @Override
    public void onAttach(WritableObjectId objectId) {
        applyVisibility(objectId.isVisible());
    }

    @Override
    public void onDetach() {
        // Unbinding uses the entity id set in bind, so it runs before the fields are cleared.
        style.unbind(getEntityId());

        style = null;

        proxy.detachHost(this);
        proxy = null;

        node = null;
        attached = false;
    }

    /**
     * valid is true only when the high int equals this entity id and the low int is non-negative.
     */
    public void splitInto(ObjectBuffer objectBuffer, long value) {
        int entityHigh = LongBits.upper(value);
        int entityLow = LongBits.lower(value);

        objectBuffer.valid = isSameEntity(entityHigh, entityLow);
        objectBuffer.high = entityHigh;
        objectBuffer.low = entityLow;
    }

    protected void applyVisibility(boolean visible) {
        setVisible(visible);
    }

    protected abstract void onBindNode(T node);

    protected void onRenderNode(T node) {
        // nothing by default
    }

    protected abstract void onNodeReady(T node);

    protected void bindNode(T node) {
        onBindNode(node);

        // The finally clears the flag even if onNodeReady throws, so a failed call waits for the
        // next markNeedsUpdate.
        if (this.needsUpdate) {
            try {
                onNodeReady(node);
            } finally {
                this.needsUpdate = false;
            }
        }

        applyMaterial();
    }

    @Override
    public void bind(TypeKey typeKey) {
        new AttachVisitor().visit(this);

        proxy = typeKey.get(NodeProxy.class);

        // The node comes from the proxy, so the proxy must be assigned first.
        node = (T) TypeCasts.castTo(proxy.getNode(), nodeClass);
        attached = true;

        proxy.attachHost(this);

        style = proxy.getStyleHolder().getStyleSource().getStyle();

        // splitInto and onDetach both depend on this entity id.
        setEntityId(style.getId());
    }

    protected boolean isSameEntity(int entityId, int value) {
        return value >= 0 && getEntityId() == entityId;
    }

    @Override
    public final boolean isAttached() {
        return attached;
    }

    @Override
    public final void render() {
        if (canRender()) {
            onRenderNode(node);
            super.render();
        }
    }

    @Override
    public final void update(float alpha) {
        if (canRender()) {
            bindNode(node);
            super.update(alpha);
        }
    }

    /**
     * Dereferences node and proxy, so render and update must follow bind.
     */
    private boolean canRender() {
        return node.isReady() && enabled && proxy.isAvailable();
    }

    /**
     * For a red part of 200 and alpha 51, red = 200 × 51/255 = 40; alpha is fixed at 1.
     */
    private static void setSpecularColor(TSRColor4 color, int argb, float alpha) {
        float multiplier = alpha / 255f;
        float red = ColorParts.red(argb) * multiplier;
        float green = ColorParts.green(argb) * multiplier;
        float blue = ColorParts.blue(argb) * multiplier;
        color.assign(red, green, blue, 1f);
    }

    /**
     * Channels are divided by 255 and alpha passes through unscaled, so a red part of 200 gives
     * about 0.78.
     */
    private static void setDiffuseColor(TSRColor4 color, int argb, float alpha) {
        float red = ColorParts.red(argb) / 255f;
        float green = ColorParts.green(argb) / 255f;
        float blue = ColorParts.blue(argb) / 255f;
        color.assign(red, green, blue, alpha);
    }

    /**
     * Sets enabled on any JSONPObject to whether the license is valid and grants the default
     * feature; other objects are ignored.
     */
    static final class AttachVisitor extends LicenseChecker implements Visitor {

        private AttachVisitor() {
        }

        @Override
        public void visit(Object candidate) {
            if (candidate instanceof JSONPObject<?>) {
                ((JSONPObject<?>) candidate).enabled = isValid() && hasFeature(LicenseChecker.DEFAULT_FEATURE);
            }
        }
    }
}
