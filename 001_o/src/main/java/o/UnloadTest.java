/*
 * Forwards each group to the held section list and returns that same list instance rather than a
 * new object.
 */
package o;

final class UnloadTest implements TestSectionLoader.Callback {
    final MonitorSectionList sections;

    @Override
    public final Object getGroup(DataMonitorGroup hashMap) {
        this.sections.onGroup(hashMap);
        return this.sections;
    }

    UnloadTest(MonitorSectionList hashMap) {
        this.sections = hashMap;
    }
}
