/*
 * Keeps one selection flag per data point of a 3D series, so single vertices can be set, toggled
 * or all cleared. The flag buffer is sized to the data series count on attach and after every data
 * change callback, and its items are disposed on detach. Each selection call changes the flags and
 * then calls invalidateElement.
 */
package com.ixvevio.charting3d.visuals.renderableSeries.metadataProviders;

import com.ixvevio.charting.model.dataSeries.IDataSeriesCore;
import com.ixvevio.charting3d.model.dataSeries.IDataSeries3D;
import com.ixvevio.charting3d.visuals.renderableSeries.IRenderableSeries3D;
import com.ixvevio.core.IServiceContainer;
import com.ixvevio.core.model.BooleanValues;

public class SelectableMetadataProvider3DBase<T extends IRenderableSeries3D> extends MetadataProvider3DBase<T> implements ISelectableMetadataProvider3D {

    public static final String SELECTABLE_METADATA_PROVIDER_WARNING_MESSAGE = "To use vertex selection please ensure that you set metadata provider for RenderableSeries which implements ISelectableMetadataProvider3D";

    /**
     * Index i holds whether data point i is selected, and the buffer size follows the data series
     * count.
     */
    protected final BooleanValues isSelectedValues = new BooleanValues();

    protected SelectableMetadataProvider3DBase(Class<T> clazz) {
        super(clazz);
    }

    @Override
    public void attachTo(IServiceContainer services) {
        super.attachTo(services);

        IDataSeries3D dataSeries = renderableSeries.getDataSeries();
        // With no data series yet, the flags keep their current size until a data change callback
        // resizes them.
        if (dataSeries != null) {
            isSelectedValues.setSize(dataSeries.getCount());
        }
    }

    @Override
    public void detach() {
        super.detach();
        isSelectedValues.disposeItems();
    }

    @Override
    public void onDataSeriesDrasticallyChanged(IDataSeriesCore dataSeries) {
        super.onDataSeriesDrasticallyChanged(dataSeries);
        isSelectedValues.setSize(dataSeries.getCount());
    }

    @Override
    public void onDataSeriesChanged(IDataSeriesCore dataSeries, int startIndex) {
        super.onDataSeriesChanged(dataSeries, startIndex);
        isSelectedValues.setSize(dataSeries.getCount());
    }

    @Override
    public final void performSelection(boolean isSelected, int index) {
        // index must be a point index inside the sized buffer, and the flag takes the given value
        // whatever its old state was.
        isSelectedValues.set(index, isSelected);
        invalidateElement();
    }

    @Override
    public void performSelection(int index) {
        // Toggles the flag, so a point at false becomes true and one at true becomes false.
        boolean isSelected = !isSelectedValues.get(index);
        isSelectedValues.set(index, isSelected);
        invalidateElement();
    }

    @Override
    public final void deselectAll() {
        boolean[] items = isSelectedValues.getItemsArray();
        int size = isSelectedValues.size();

        // Writes false into the backing array up to size instead of resizing, so the flag count
        // still matches the data series.
        for (int i = 0; i < size; i++)
            items[i] = false;

        invalidateElement();
    }
}
