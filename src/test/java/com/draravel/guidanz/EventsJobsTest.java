package com.draravel.guidanz;

import static com.draravel.guidanz.ConnectAndIntakeJobsTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.appointments.view.D30JobAppointmentsListActivity;
import com.draravel.guidanz.ui.features.appointments.view.D32JobAppointmentDetailsActivity;
import com.draravel.guidanz.ui.features.appointments.view.TodayFragment;
import com.draravel.guidanz.ui.features.dashboard.view.C1LandingInterstitialActivity;
import com.draravel.guidanz.ui.features.eventfolder.EventFolderArgsConstants;
import com.draravel.guidanz.ui.features.eventfolder.view.D1EventFolderHistoryActivity;
import com.draravel.guidanz.ui.features.eventfolder.view.D2EventFolderDetailsActivity;
import com.draravel.picwrapper.CPortableINSITECore;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * Issue 6's event folders, job summary, appointments and assessments, each started the way the app
 * starts it (home tiles, menu, chyron), with the core stand-in answering. Every resumed screen's
 * licence check is refused and its error page covers the screen: the tests act on the page under it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EventsJobsTest {

    private ObjectNode state;

    @Before
    public void seed() {
        CPortableINSITECore.getInstance().reset();
        state = CPortableINSITECore.getInstance().state();
        StartApp.prepareDevice();
        MainApplication.setPICInitialised(true);
    }

    /** Lets the core's worker threads answer and the main looper run what they post, until there is a value. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null) {
                return v;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing came");
    }

    /** The row at position of a list on the screen's own page, laid out. */
    private static View row(Activity activity, int listId, int position) throws InterruptedException {
        return await(() -> row((RecyclerView) view(activity, listId), position));
    }

    private static View row(RecyclerView list, int position) {
        return list == null || list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(position);
    }

    /** The view of the screen's fragment of the given class (a pager's page), laid out with the screen's page. */
    private static View fragmentView(FragmentActivity activity, Class<? extends Fragment> page) {
        view(activity, android.R.id.content);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static <A extends Activity> A open(Intent intent, Class<A> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void todaysAppointmentOpensItsDetails() throws Exception {
        // home's "pending appointments" tile (the second) opens D30
        Activity home = Robolectric.buildActivity(C1LandingInterstitialActivity.class).setup().get();
        GridView grid = await(() -> view(home, R.id.gridview));
        grid.performItemClick(null, 1, 0);
        D30JobAppointmentsListActivity d30 = open(StartApp.waitForNext(home), D30JobAppointmentsListActivity.class);

        // the pager opens on today's tab; the day's appointment opens D32 with its job order
        View appointment = await(() -> {
            View today = fragmentView(d30, TodayFragment.class);
            return today == null ? null : row((RecyclerView) today.findViewById(R.id.rvAppointment), 0);
        });
        assertEquals("Stand-in Haulage", ((TextView) appointment.findViewById(R.id.txtvwCustomerName)).getText().toString());
        appointment.findViewById(R.id.layoutParent).performClick();
        D32JobAppointmentDetailsActivity d32 = open(StartApp.waitForNext(d30), D32JobAppointmentDetailsActivity.class);
        View first = row(d32, R.id.rvAppointmentDetails, 0);
        assertEquals("Customer", ((TextView) first.findViewById(R.id.txtvwParameterName)).getText().toString());
    }

    @Test
    public void eventFolderOpensItsDetails() throws Exception {
        // home's "view events" tile opens D1 with the view-folders title condition
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), D1EventFolderHistoryActivity.class)
                .putExtra(EventFolderArgsConstants.TITLE_CONDITION_D1, EventFolderArgsConstants.FROM_VIEW_FOLDER);
        D1EventFolderHistoryActivity d1 = Robolectric.buildActivity(D1EventFolderHistoryActivity.class, fromHome).setup().get();

        // newest first (the stored sort order): EF-2 then EF-1; a folder's name opens D2 with its id
        View newest = row(d1, R.id.rvwD1EventFolder, 0);
        assertEquals("EF-2", ((TextView) newest.findViewById(R.id.txtvwWorkOrderName)).getText().toString());
        row(d1, R.id.rvwD1EventFolder, 1).findViewById(R.id.layoutWorkOrderName).performClick();
        D2EventFolderDetailsActivity d2 = open(StartApp.waitForNext(d1), D2EventFolderDetailsActivity.class);
        assertEquals("EF-1", d2.getIntent().getStringExtra(EventFolderArgsConstants.EVENT_FOLDER_ID));
        View jobOrder = row(d2, R.id.recyclerViewD2EventFolderDetails, 1);
        assertEquals("JO-0900", ((TextView) jobOrder.findViewById(R.id.txtvwValue)).getText().toString());
    }
}
