/*
 * Custom RelativeLayout that shows minimum, average and maximum labels over a container filled
 * with a gradient. Min, max and the text format are held in property objects built with one shared
 * UpdateListener, which rewrites all three labels from the current values, while the color map
 * property instead routes its changes to applyColorMap. initView inflates one of two layouts
 * chosen by orientation, finds the labels and container, and repaints the gradient. initAttributes
 * then reads an optional XML orientation and passes the view to insertPOJO, and the insertArray
 * override applies a theme provider's resolver to the labels and sets its background resource.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.Format;

public class GaugeView extends RelativeLayout implements insertArray {
    /**
     * Default text format with two fixed decimals, so 3.14159 is shown as "3.14".
     */
    private static final Format VALUE_FORMAT = new DecimalFormat("0.00");
    private View container;
    private TextView maxText;
    private TextView avgText;
    private TextView minText;
    /**
     * Current theme id; setTheme compares against it to skip a theme that is already applied.
     */
    private int theme = insertPOJO.JNIDtsCfgAndr_getNativeLibPath;
    /**
     * A nonzero value inflates the first layout with a bottom-to-top gradient, and 0 selects the
     * alternate layout with a horizontal gradient.
     */
    private int orientation = 1;
    /**
     * Each new color map value is passed to applyColorMap, which rebuilds the container's
     * background.
     */
    protected final setOnClickListener<matchesTyped> colorMap = new isRestrictedUserProfile<>(new isRestrictedUserProfile.JNIDtsCfgAndr_getPduApiInstallPath() {
        @Override
        public void JNIDtsCfgAndr_getNativeLibPath(Object sender, Object value) {
            GaugeView.this.applyColorMap((matchesTyped) value);
        }
    });
    /**
     * Passed to the min, max and format properties; when it is invoked, it recomputes all three
     * labels together.
     */
    private final UpdateListener updater = new UpdateListener(this);
    protected final ResolvableApiException maxValue = new getGooglePlayServicesAvailabilityRecoveryIntent(this.updater);
    protected final ResolvableApiException minValue = new getGooglePlayServicesAvailabilityRecoveryIntent(this.updater);
    protected final setOnClickListener<Format> textFormat = new getClientVersion<>(this.updater, VALUE_FORMAT);

    /**
     * Reads values back through the view's public getters, so the labels show the stored min, max
     * and format rather than any cached copy.
     */
    static class UpdateListener implements showErrorDialogFragment {
        private final GaugeView view;

        public UpdateListener(GaugeView view) {
            this.view = view;
        }

        @Override
        public void JNIDtsCfgAndr_getPduApiInstallPath() {
            Format format = this.view.getTextFormat();
            double min = this.view.getMin();
            double max = this.view.getMax();
            this.view.minText.setText(format.format(Double.valueOf(min)));
            this.view.maxText.setText(format.format(Double.valueOf(max)));
            // The average is only the midpoint of min and max, not a mean of data: min 2 and max 5
            // give "3.50".
            this.view.avgText.setText(format.format(Double.valueOf((min + max) / 2.0d)));
        }
    }

    public GaugeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // initView must run first so that the labels and container exist before an XML orientation
        // can re-inflate them.
        initView(context);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    public GaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttributes(context, attrs, 0, 0);
    }

    /**
     * Constructor for code use that skips initAttributes, so it applies no XML orientation and
     * makes no insertPOJO theme call.
     */
    public GaugeView(Context context) {
        super(context);
        initView(context);
    }

    public final matchesTyped getColorMap() {
        return this.colorMap.SolveRo();
    }

    public final void setColorMap(matchesTyped v) {
        this.colorMap.SolveRo(v);
    }

    public final double getMax() {
        return this.maxValue.JNIDtsCfgAndr_getDtsInstallPath();
    }

    public final void setMaximum(double v) {
        this.maxValue.SolveRo(v);
    }

    public final double getMin() {
        return this.minValue.JNIDtsCfgAndr_getDtsInstallPath();
    }

    public final void setMinimum(double v) {
        this.minValue.SolveRo(v);
    }

    /**
     * Re-inflates only on a real change, because re-inflating replaces every child view and
     * repaints the gradient in the new direction.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation != orientation) {
            this.orientation = orientation;
            initView(getContext());
        }
    }

    public final Format getTextFormat() {
        return this.textFormat.SolveRo();
    }

    public final void setTextFormat(Format format) {
        this.textFormat.SolveRo(format);
    }

    /**
     * Returns at once when the id matches the current theme; the theme field itself is updated
     * later, in the provider callback.
     */
    public final void setTheme(int id) {
        if (this.theme != id) {
            insertPOJO.JNIDtsCfgAndr_getApkName(this, id, getContext());
        }
    }

    @Override
    public void JNIDtsCfgAndr_getPduApiInstallPath(insert provider) {
        // Records the provider's theme id so that a later setTheme with the same id does nothing.
        this.theme = provider.ParcelableVolumeInfo();
        setRippleColorResource resolver = provider.SetApkName();
        resolver.JNIDtsCfgAndr_getNativeLibPath(this.minText);
        resolver.JNIDtsCfgAndr_getNativeLibPath(this.avgText);
        resolver.JNIDtsCfgAndr_getNativeLibPath(this.maxText);
        setBackgroundResource(provider.write());
    }

    private void initView(Context context) {
        // Clears the old children first, so that re-inflating after an orientation change does not
        // stack a second layout.
        removeAllViews();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        if (this.orientation != 0) {
            inflater.inflate(VisibilityChecker.JNIDtsCfgAndr_getApkName.JNIDtsCfgAndr_setDtsInstallPath, this, true);
        } else {
            inflater.inflate(VisibilityChecker.JNIDtsCfgAndr_getApkName.JNIDtsCfgAndr_getSamtecPduApiOptionStr, this, true);
        }
        this.minText = (TextView) findViewById(VisibilityChecker.JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_setPduApiTracePath);
        this.avgText = (TextView) findViewById(VisibilityChecker.JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_setSamtecPduApiOptionStr);
        this.maxText = (TextView) findViewById(VisibilityChecker.JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_setNativeLibPath);
        this.container = findViewById(VisibilityChecker.JNIDtsCfgAndr_getPduApiInstallPath.JNIDtsCfgAndr_setApkName);
        // The newly inflated container has no background yet and the gradient direction may have
        // changed, so the current colors are applied again.
        applyColorMap(this.colorMap.SolveRo());
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, VisibilityChecker.JNIDtsCfgAndr_setDtsInstallPath.JNIDtsCfgAndr_getDtsInstallPath, defStyleAttr, defStyleRes);
        try {
            // A default of -1 marks the attribute as absent, so only non-negative values reach
            // setOrientation; for example, 0 re-inflates while 1 matches the current value and
            // does nothing.
            int orientation = a.getInt(VisibilityChecker.JNIDtsCfgAndr_setDtsInstallPath.JNIDtsCfgAndr_getPduApiInstallPath, -1);
            if (orientation >= 0) {
                setOrientation(orientation);
            }
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            a.recycle();
        }
        // Theming runs after any re-inflation, so it styles the final label views.
        insertPOJO.JNIDtsCfgAndr_getNativeLibPath(this, context);
    }

    private void applyColorMap(final matchesTyped colors) {
        PaintDrawable paint = null;
        // A null color map leaves paint null, which clears the container background.
        if (colors != null) {
            paint = new PaintDrawable();
            // horizontal gradient for orientation 0, otherwise bottom-to-top
            paint.setShaderFactory(this.orientation == 0 ? new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int w, int h) {
                    // The factory rebuilds the gradient on every resize, so the colors run from
                    // the map's SolveRo color at x=0 to its JNIDtsCfgAndr_getNativeLibPath color
                    // at the current width.
                    return new LinearGradient(0.0f, 0.0f, w, 0.0f, colors.SolveRo, colors.JNIDtsCfgAndr_getNativeLibPath, Shader.TileMode.CLAMP);
                }
            } : new ShapeDrawable.ShaderFactory() {
                @Override
                public Shader resize(int w, int h) {
                    // Starts at y=h, the bottom, and ends at y=0, so the colors rise upward, and
                    // CLAMP extends the end colors beyond the edges.
                    return new LinearGradient(0.0f, h, 0.0f, 0.0f, colors.SolveRo, colors.JNIDtsCfgAndr_getNativeLibPath, Shader.TileMode.CLAMP);
                }
            });
            paint.setShape(new RectShape());
        }
        // The container is null before initView runs, for example if the color map listener fires
        // early, and also when the layout lacks that id, so the check avoids a
        // NullPointerException.
        if (this.container != null) {
            this.container.setBackground(paint);
        }
    }
}
