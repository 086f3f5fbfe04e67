/*
 * Read contract for a grid series: cell lookup by column and row, row and column counts, X and Z
 * accessors, and the backing storages.
 */
package o;
import app.BaseDataSeries;

public interface SeriesBuilder<TX extends Comparable<TX>, TY extends Comparable<TY>, TZ extends Comparable<TZ>> extends BaseDataSeries<TX, TY, TZ> {

    TY getValue(int columnIndex, int rowIndex);

    int getRowCount();

    DoubleValuesSource getStorage();

    TX getX(int index);

    TZ getZ(int index);

    int getXSize();

    DoubleValuesSource getValueStorage();

    DoubleValuesSource getIndexStorage();
}
