package charting;

/**
 * The chip a series shows in a legend: how many entries it stands for.
 */
public interface SeriesIcon {
    int getCount();
}
