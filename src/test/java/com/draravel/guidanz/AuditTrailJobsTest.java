/*
 * Tests the audit trail flow under Robolectric. Setup gives a connected core state, a prepared
 * device and the analyse-equipment navigation path. The test starts T1 with the dashboard's
 * intent, waits for a list of one record and taps the row with real touch events. It then builds
 * T2 from the intent T1 requested and checks T2's first change. StartApp supplies the polling,
 * view lookup and next-intent capture.
 */
package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.audittrail.view.T1AuditTrailActivity;
import com.draravel.guidanz.ui.features.audittrail.view.T2AuditTrailDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The audit trail: T1 lists the ECM's audit records, a record opens T2 with its changes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AuditTrailJobsTest {

    @Before
    public void seed() {
        // Runs before each test, so every test starts from a freshly built core state that is
        // marked connected.
        StartApp.connected(StartApp.freshCore());
        StartApp.prepareDevice();
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
    }

    @Test
    public void auditRecordOpensItsChanges() throws Exception {
        // the dashboard's audit trail tile opens T1 with the system id
        Intent open = new Intent(RuntimeEnvironment.getApplication(), T1AuditTrailActivity.class).putExtra("SystemId", 1.0);
        T1AuditTrailActivity t1 = Robolectric.buildActivity(T1AuditTrailActivity.class, open).setup().get();
        RecyclerView list = StartApp.view(t1, R.id.recyclevwT1AuditTrail);
        // await polls because the adapter arrives asynchronously; it requires both that the
        // adapter exists and that its count is exactly one.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));

        // a tap on the record's row (a touch the list reads as a single tap) hands its index to the presenter, which opens T2
        View row = ((RecyclerView) StartApp.view(t1, R.id.recyclevwT1AuditTrail)).getChildAt(0);
        // Walks from the row up to the root and requires every ancestor to be visible, because a
        // touch could not reach a row under a hidden parent.
        for (View shown = row; shown != null; shown = shown.getParent() instanceof View ? (View) shown.getParent() : null) {
            assertEquals(View.VISIBLE, shown.getVisibility());
        }
        assertTrue(row.getWidth() > 0 && row.getHeight() > 0);
        // Aims at the row's centre in the list's coordinates, since getLeft and getTop are
        // relative to the list that receives the events; a row at left 0 and width 400 gives x
        // 200.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event lands on the same point 50 ms after the down, so no movement is seen and
        // the pair reads as a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent details = StartApp.waitForNext(t1);
        assertEquals(T2AuditTrailDetailsActivity.class.getName(), details.getComponent().getClassName());

        // T2 is built by hand from the captured intent, because Robolectric records a start
        // request but does not launch the next activity.
        T2AuditTrailDetailsActivity t2 = Robolectric.buildActivity(T2AuditTrailDetailsActivity.class, details).setup().get();
        LinearLayout changes = t2.findViewById(R.id.layoutLinearT2ChangesPerformed);
        // Change rows are added as children once the data arrives, so the test waits for at least
        // one before reading the first.
        assertTrue(await(() -> changes.getChildCount() > 0));
        assertEquals("Faults cleared", ((TextView) changes.getChildAt(0).findViewById(R.id.textvwT2Value)).getText().toString());
    }
}
