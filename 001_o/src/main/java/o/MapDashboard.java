/*
 * Runs under the loader's lock and notifies the loader's listener that the map is available, doing
 * nothing when none is set.
 */
package o;

final class MapDashboard implements Runnable {

    final MapLoader loader;

    @Override
    public final void run() {
        synchronized (MapLoader.getLock(loader)) {
            if (MapLoader.getListener(loader) != null) {
                MapLoader.getListener(loader).onMapAvailable();
            }
            return;
        }
    }


    MapDashboard(MapLoader mapLoader) {
        loader = mapLoader;
    }
}
