/*
 * Modifier that owns one Paint and hands it to each target it applies to. It also keeps an enabled
 * flag, which starts true.
 */
package o;
import chart.SeriesItem;

import android.graphics.Paint;

import com.ixvevio.core.observable.ObservableCollection;

public class TypeIdResolver
extends ModifierBase {
    private boolean enabled = true;
    private final Paint paint = new Paint();

    public TypeIdResolver() {
        // Passes this class as the key to both collaborators.
        this(new AsExternalTypeDeserializer(TypeIdResolver.class), new TypePrefixForObject(TypeIdResolver.class));
    }

    protected TypeIdResolver(AsExternalTypeDeserializer<?> asExternalTypeDeserializer, TypePrefixForArray<?> typePrefixForArray) {
        super(asExternalTypeDeserializer, typePrefixForArray);
    }

    /**
     * Every target receives this same Paint instance, so changes made through getPaint affect all
     * of them.
     */
    @Override
    public void apply(Target target) {
        super.apply(target);
        target.getOptions().setPaint(this.paint);
    }

    /**
     * Supplies no data series.
     */
    @Override
    protected ObservableCollection<SeriesItem> getDataSeries() {
        return null;
    }

    public final Paint getPaint() {
        return this.paint;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Only stores the flag. Setting the current value does nothing.
     */
    public final void setEnabled(boolean enabled) {
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
    }
}
