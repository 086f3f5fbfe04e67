package o;
import com.ixvevio.drawing.common.BrushStyle;
import com.ixvevio.drawing.common.PenStyle;
import com.ixvevio.drawing.common.SolidBrushStyle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;

import com.ixvevio.data.numerics.ResamplingMode;

/**
 * Renders a ring with a configurable color and stroke width ratio.
 */
public class CircleProgressView extends BaseRenderer {

    /**
     * Width and height of the cached ring drawable.
     * @see #internalDraw(RenderContext, RenderAssets, RenderPassData)
     */
    public static final int DEFAULT_SIZE = 300;

    /**
     * Whether the graphic is enabled.
     */
    protected final ApiException enabledState = new SimpleBooleanProperty(redrawListener,true);

    /**
     * The color of the ring.
     */
    protected final ObjectProperty<BrushStyle> colorHolder =
            new SimpleObjectProperty<>(redrawListener,new SolidBrushStyle(-1));

    /**
     * The stroke width ratio.
     */
    protected final ResolvableApiException strokeWidthRatio = new SimpleDoubleProperty(refreshListener,1.0);

    /**
     * Defines the cache key used to access the cached Drawable.
     */
    private final CacheKey iconKey = new CacheKey();

    /**
     * Defines the cache key used to access the cached sprite factory.
     */
    private final CacheKey serializerKey = new CacheKey();

    /**
     * The properties used to draw the ring.
     */
    private final RingDrawer ringDrawer = new RingDrawer();

    /**
     * The hash code used to determine if the cached drawable should be redrawn.
     */
    private int lastHash = 0;


    /**
     * Creates a new instance of a {@link CircleProgressView}
     */
    public CircleProgressView() {
        // Each view gets its own pass data, cache and resource holders.
        this(new IterableSerializer(),new StdArraySerializersFloatArraySerializer(),new UUIDSerializer());
    }


    /**
     * Calculate the combined hash code for the given parameters.
     * @param icon The pen style.
     * @param color The brush style.
     * @return The hashcode.
     */
    private static int computeHash(PenStyle icon, BrushStyle color){
        // Both styles feed the hash, so a change to either one forces a redraw. For example,
        // hashes 2 and 5 give 2*31+5 = 67.
        int hash = icon.hashCode() * 31;
        return hash + color.hashCode();
    }


    @Override
    protected void internalDraw(RenderContext container, RenderAssets resources,
                                RenderPassData serializer){
        float progressValue = getProgressValue();
        // Zero progress draws nothing, and no texture is created.
        if(progressValue == 0){
            return;
        }
        PenStyle icon = getPenStyle();
        BrushStyle color = getColor();

        // If both pen and brush are hidden, the ring would be empty, so the whole draw is skipped.
        if(icon == null || color == null || (!icon.isVisible() && !color.isVisible())){
            return;
        }

        // Only regenerate the drawable if the input has changed.
        Texture drawable = CachedResources.getTexture(resources, iconKey, DEFAULT_SIZE, DEFAULT_SIZE, Texture.class);

        // The texture is created once per resource set and reused under iconKey at the fixed
        // 300x300 size.
        boolean created = false;
        if(drawable == null){
            drawable = resources.createTexture(DEFAULT_SIZE,DEFAULT_SIZE);
            resources.putResource(iconKey,drawable);
            created = true;
        }

        int hash = computeHash(icon, color);
        // The ring is re-rendered when the styles change or the texture is new. Both paints are set before
        // renderToTexture because RingDrawer reads them.
        if(created || lastHash != hash){
            icon.initPaint(this.ringDrawer.strokePaint);
            // The brush is laid out over the full texture, from 0,0 to 300,300.
            color.initPaint(this.ringDrawer.fillPaint,0,0, DEFAULT_SIZE, DEFAULT_SIZE);
            container.renderToTexture(drawable, this.ringDrawer);
            lastHash = hash;
        }


        OpacityResource resource = StaticListSerializerBase.JNIDtsCfgAndr_getNativeLibPath(progressValue);
        UnwrappingBeanSerializer unwrappingBeanSerializer = getServices().getService(UnwrappingBeanSerializer.class);

        TypeFactory resourceDrawable = new TypeFactory(drawable);

        // The pass data must be an IterableSerializer, as created by the default constructor, or
        // this cast throws.
        IterableSerializer classicSerializer = (IterableSerializer) serializer;

        unwrappingBeanSerializer.SolveRo(container, classicSerializer);
        TypeBindingsTypeParamStash ct = this.getStyle();
        // Marker styles draw through a sprite factory. It is built once from the texture and
        // cached under serializerKey.
        if(ct instanceof MarkerStyle){
            MarkerStyle ll = (MarkerStyle)ct;
            SpriteFactory unwr = CachedResources.getResource(resources, this.serializerKey,SpriteFactory.class);
            if(unwr == null){
                unwr = new TextureSpriteFactory(resourceDrawable, container, resources,DEFAULT_SIZE);
                resources.putResource(this.serializerKey,unwr);
            }
            unwrappingBeanSerializer.JNIDtsCfgAndr_getPduApiInstallPath(resource,unwr,classicSerializer.GetSamtecPduApiOptionStr, classicSerializer.GetPduApiTracePath, classicSerializer.JNIDtsCfgAndr_getDtsInstallPath, ll);
        } else {
            // Any other style draws the texture directly.
            unwrappingBeanSerializer.JNIDtsCfgAndr_getDtsInstallPath(resource, resourceDrawable, classicSerializer.GetSamtecPduApiOptionStr, classicSerializer.GetPduApiTracePath, classicSerializer.JNIDtsCfgAndr_getDtsInstallPath);
        }

        unwrappingBeanSerializer.JNIDtsCfgAndr_getApkName();
    }


    @Override
    protected void prepareRenderData(RenderPassData annotation, SeriesData<?, ?> instance,
                                     ResamplingMode info, CoordinateContext resources) throws java.lang.Exception{
        super.prepareRenderData(annotation,instance,info,resources);
        // Super runs first. The enabled flag and the ratio, narrowed to float, are then copied
        // into the pass data that internalDraw reads.
        IterableSerializer annot = (IterableSerializer)annotation;
        annot.JNIDtsCfgAndr_getApkName = this.isEnabled();
        annot.JNIDtsCfgAndr_getNativeLibPath = (float)getStrokeWidthRatio();
    }

    /**
     * Gets whether the graphic is enabled.
     * @return True if enabled. False otherwise.
     */
    public final boolean isEnabled(){
        return this.enabledState.JNIDtsCfgAndr_getNativeLibPath();
    }

    /**
     * Gets the brush style used to draw the ring.
     * @return The brush style.
     */
    public final BrushStyle getColor(){
        return this.colorHolder.getValue();
    }

    /**
     * Sets the stroke width ratio.
     * @param ratio The new ratio.
     */
    public final void setStrokeWidthRatio(double ratio){
        this.strokeWidthRatio.SolveRo(ratio);
    }

    /**
     * Sets the brush style used to draw the ring.
     * @param color The brush style.
     */
    public final void setColor(BrushStyle color){
        this.colorHolder.setValue(color);
    }

    /**
     * Sets whether the graphic is enabled.
     * @param enabled - True to enable, false otherwise.
     */
    public final void setEnabled(boolean enabled){
        this.enabledState.SolveRo(enabled);
    }

    /**
     * Gets the stroke width ratio.
     * @return The ratio.
     */
    public final double getStrokeWidthRatio(){
        return this.strokeWidthRatio.JNIDtsCfgAndr_getDtsInstallPath();
    }

    @Override
    public int getSeriesColor() {
        BrushStyle color = this.getColor();
        // With no brush this returns -1, the same value as the default brush.
        return color != null ? color.getColor() : -1;
    }

    protected CircleProgressView(IterableSerializer addressProvider, StdKeySerializersDynamic resourceCache, RenderCache mediaCache){
        super(addressProvider,resourceCache, mediaCache);
    }


    /**
     * Draws a filled oval over the whole canvas and a stroked oval
     * inset by half the stroke width.
     */
    static class RingDrawer implements CanvasDrawer{

        /**
         * The properties used to draw the ring outline.
         */
        private final Paint strokePaint = new Paint();

        /**
         * The properties used to fill the ring.
         */
        private final Paint fillPaint = new Paint();

        /**
         * The bounds used to define where the rendering should take place.
         */
        private final RectF bounds = new RectF();

        /**
         * Only the enclosing view creates this drawer.
         */
        private RingDrawer() {}

        @Override
        public void draw(Object object){
            Canvas canvas = (Canvas)object;
            drawRing(canvas);
        }


        public void drawRing(Canvas canvas) {

            // The texture is reused across redraws, so it is cleared first to stop earlier rings
            // showing through.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            int width = canvas.getWidth();
            int height = canvas.getHeight();

            float offsetX = 0;
            float offsetY = 0;


            // Get the visual bounds of the circle that circumscribes the Drawable/
            this.bounds.set(offsetX, offsetY, offsetX + width, offsetY + height);

            // Draw the background ring.
            canvas.drawOval(this.bounds, this.fillPaint);

            // Draw the outline ring.
            float inset = this.strokePaint.getStrokeWidth()/2.0f;
            // The stroke is centred on the oval edge, so a half-stroke inset keeps it inside the
            // texture. A stroke of 20 on 300 gives an oval from 10 to 290.
            this.bounds.set(offsetX + inset,offsetY + inset,offsetX + width - inset, offsetY + height - inset);
            canvas.drawOval(this.bounds, this.strokePaint);
        }
    }
}
