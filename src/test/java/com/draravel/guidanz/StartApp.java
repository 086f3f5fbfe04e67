/*
 * Starts the app from its launcher and holds the helpers the job tests share. launch builds each
 * screen from the intent the previous one started, until none is started or ten steps pass.
 * Waiting alternates real sleeps, which let the core's worker threads answer, with idling the main
 * looper, which runs what they posted. await stops on a condition, waitForNext on a started
 * screen, and settle after a fixed time. The page helpers read the screen's originalView field,
 * because the refusal's page covers it on the window, and lay it out by hand. tap and tapRow
 * refuse anything a user could not press.
 */
package com.draravel.guidanz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draravel.picwrapper.CPortableINSITECore;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Test;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as its host does (README, "Start"): Robolectric creates the Application from the
 * manifest and starts the launcher activity; each screen the app starts next is started in turn
 * until the app rests on one. Prints that screen's visible texts and writes target/start-screen.png.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * The app's job tests share its helpers: the device, the core's state, waiting, and the page each
 * screen built under the licence refusal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        // a fresh start: the core holds what its data file seeds
        CPortableINSITECore.getInstance().reset();
        // Also prepares the device, so this test needs no setup of its own.
        Activity screen = launch();
        System.out.println("Screen: " + screen.getClass().getName());
        // visibleTexts uses isShown, so only texts on the window, under visible parents, are
        // printed.
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        File png = new File("target/start-screen.png");
        // Draws the screen's whole decor view, so the picture shows what is on the window,
        // including any error page.
        writePng(screen.getWindow().getDecorView(), png);
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /** Starts the launcher and follows the screens it starts; returns the one the app rests on. */
    static Activity launch() throws Exception {
        prepareDevice();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        // Resolved from the manifest's launcher filter; the first match is taken, and an empty
        // list throws.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity current = Robolectric.buildActivity(launcher, main).setup().get();
        // At most ten hops, so screens that keep starting each other cannot loop forever; after
        // ten the last screen is returned.
        for (int step = 0; step < 10; step++) {
            // null means no start came within about 5 s, so the app rests on this screen.
            Intent next = waitForNext(current);
            if (next == null) {
                return current;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, next).setup().get();
        }
        return current;
    }

    /**
     * The simulated device, before the Application is created (the test classes load it lazily):
     * shared storage with its app directories (the start-up reads the OBB directory) and 4 GiB free
     * of 16 GiB (the screens' storage checks ask for Constant.MINFILESIZE, 100 MB).
     */
    static void prepareDevice() {
        // Creates the emulated shared-storage folder that the app's start-up reads its directories
        // from.
        ShadowEnvironment.addExternalDir("emulated");
        // the process runs under the package's name, as Android names it when the manifest names none
        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        if (info.processName == null) {
            info.processName = info.packageName;
        }
        // Robolectric's StatFs blocks are 4096 bytes, so 4194304 blocks make 16 GiB and 1048576
        // free blocks make 4 GiB, well above the screens' minimum.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 4 * 1024 * 1024, 1024 * 1024, 1024 * 1024);
        // the FileProvider keeps the folders it shares in a static: an earlier test's storage is not this one's
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(android.support.v4.content.FileProvider.class, "sCache").clear();
    }

    /** Lets the core's worker threads answer and the main looper run what they post. */
    static Intent waitForNext(Activity activity) throws InterruptedException {
        // up to about 5 s: on a loaded machine the core's worker may answer seconds late
        for (int i = 0; i < 100; i++) {
            // the main looper's clock moves on with the wait, so frames (layout) run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // getNextStartedActivity takes the intent off the queue, so each start is returned
            // only once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep gives the worker threads time; 100 rounds of 50 ms make the roughly 5
            // s limit.
            Thread.sleep(50);
        }
        // One last idle runs whatever landed during the final sleep before null is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return null;
    }

    /** Pauses and stops every resumed screen but the one shown, as Android leaves the screens under the one on top. */
    static void onTop(Activity shown) {
        // Only screens still resumed are touched; the one passed in stays resumed.
        for (Activity left : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (left != shown) {
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(left);
                InstrumentationRegistry.getInstrumentation().callActivityOnStop(left);
            }
        }
    }

    /** A fresh core, as its data file seeds it; returns its state, which the tests set and read. */
    static ObjectNode freshCore() {
        CPortableINSITECore.getInstance().reset();
        // The returned node is the core's own state, not a copy, so tests change what the core
        // answers by editing it.
        return CPortableINSITECore.getInstance().state();
    }

    /** The core's state as the connection to the X15 equipment leaves it; returns its CurrentState. */
    static ObjectNode connected(ObjectNode state) {
        // Fails with a ClassCastException if CurrentState is absent, since path then gives a
        // missing node. The puts chain because each returns the same node.
        return ((ObjectNode) state.path("CurrentState")).put("Connected", true).put("ConnectionType", "COREII")
                .put("DeviceName", "X15").put("EquipmentIdentifier", "EQ-0001");
    }

    /** Gives the engine system two modules: Engine (id 0, address 0) and Aftertreatment (id 1, address 61). */
    static void twoEngineModules(ObjectNode state) {
        // putArray replaces any Modules the seed had, so the system ends with exactly these two.
        com.fasterxml.jackson.databind.node.ArrayNode modules = ((ObjectNode) state.path("EquipmentSystems").path(0)).putArray("Modules");
        modules.addObject().put("ModuleId", 0).put("Address", 0).put("SEMName", "Engine").put("ECMName", "CM2350");
        modules.addObject().put("ModuleId", 1).put("Address", 61).put("SEMName", "Aftertreatment").put("ECMName", "CM2350");
    }

    /**
     * Lets the core's worker threads answer and the main looper run what they post, until the condition holds
     * (up to about 10 s: on a loaded machine the core's worker may answer seconds late).
     */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds with a 50 ms sleep each give the roughly 10 s limit.
        return await(condition, 200);
    }

    static boolean await(BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            // idle() runs only tasks already due and leaves the clock still, so delayed posts
            // wait; settle is what moves time on.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        // Callers wrap the result in assertTrue, so a timeout fails there.
        return false;
    }

    /** Lets the core's worker threads answer and the main looper run what they post, its clock moving on. */
    static void settle() throws InterruptedException {
        // Twenty rounds move both the looper's clock and real time on by about one second.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /**
     * The screen's own page (GuidanzBaseActivity's originalView), which the licence refusal covers,
     * laid out at the given height once the refusal has taken it off the window; null where none.
     */
    static View page(Activity screen, int height) {
        // The field is read by reflection, which also finds it when it is declared in a
        // superclass.
        View page = ReflectionHelpers.getField(screen, "originalView");
        // A page still on the window is laid out by the window's frames; only a page the refusal
        // took off needs laying out by hand.
        if (page != null && !page.isAttachedToWindow()) {
            layOut(page, height);
        }
        return page;
    }

    /** Measures and lays the view out as a screen 480 wide and the given height would show it. */
    static void layOut(View view, int height) {
        // EXACTLY in both directions forces 480 by the given height, whatever the views ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, height);
    }

    /** A view of the screen's own page (laid out as shown), or of its window where the page has none. */
    static <V extends View> V view(Activity screen, int id) {
        // The page is laid out 800 tall here. Views that are not on it, such as those on the
        // window around it, are looked up on the window instead.
        View page = page(screen, 800);
        V view = page == null ? null : page.findViewById(id);
        return view != null ? view : screen.findViewById(id);
    }

    /**
     * Taps the view as a user can: it, and each view it stands in, is shown, enabled and of a size (the page is laid
     * out anew, the window given a frame, so that what the last tap showed or hid counts).
     */
    static void tap(View view) {
        // Laying out first gives sizes to what the previous tap showed, so the checks judge the
        // current page.
        layOutAnew(view);
        tappable(view);
        // performClick runs the click listener at once, on the calling thread.
        view.performClick();
    }

    /**
     * Taps a control that the licence refusal's error page disabled or hid, as the enabled control's own click does (the
     * job behind it is tried behind the refusal, which stays in force): fails unless the refusal's error page shows and
     * the control is disabled or not shown.
     */
    static void tapWhatTheRefusalPageDisabledOrHid(Activity screen, View control) throws InterruptedException {
        // Waits up to await's roughly 10 s for the flag; a screen that never showed the refusal
        // fails here.
        if (!await(() -> ReflectionHelpers.<Boolean>getField(screen, "isIAMErrorShown"))) {
            throw new AssertionError("the licence refusal's error page does not show");
        }
        if (control.isShown() && control.isEnabled()) {
            throw new AssertionError(control + " is shown and enabled: tap it");
        }
        // performClick calls the listener even on a disabled view, which is how the job behind the
        // control is reached.
        control.performClick();
    }

    /**
     * Once the licence refusal's error page has covered the screen's page, puts the page back on the window as
     * switchToOriginalViewFromInterstitial does (the refusal stays recorded), for the jobs whose code adds views to the
     * window; until then the main looper runs one task at a time, so nothing lands on the window in between.
     */
    static View pageBackOnTheWindow(Activity screen) throws InterruptedException {
        // frameLayout's first child is either the page or the refusal's error page.
        android.widget.FrameLayout frame = ReflectionHelpers.getField(screen, "frameLayout");
        View page = ReflectionHelpers.getField(screen, "originalView");
        // Loops until the page is no longer the first child and the flag is set. If the page is
        // already gone, or nothing is queued, it sleeps for the worker threads. Otherwise it runs
        // exactly one task, so it stops right after the swap and before anything else is added.
        for (int i = 0; frame.getChildAt(0) == page || !ReflectionHelpers.<Boolean>getField(screen, "isIAMErrorShown"); i++) {
            // 400 rounds of at most 25 ms of sleep give up after about 10 s.
            if (i == 400) {
                throw new AssertionError("the licence refusal's error page did not cover the page");
            } else if (frame.getChildAt(0) != page || shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(25);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        // Replacing the frame's children puts the page back while the refusal flag stays set.
        frame.removeAllViews();
        frame.addView(page);
        return page;
    }

    /** Taps the row a list shows at the (flat) position as tap does a view: a list's rows take the tap through the list. */
    static void tapRow(android.widget.AdapterView<?> list, int position) {
        layOutAnew(list);
        // Children are numbered from the first visible row, so a position scrolled off or not yet
        // laid out gives null.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            throw new AssertionError("row " + position + " is not laid out");
        }
        tappable(row);
        // performItemClick goes through the list's item listener, as a real tap on a row does.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    private static void layOutAnew(View view) {
        View root = view.getRootView();
        // A root on the window is laid out by the looper's frames, so moving its clock on by 20 ms
        // runs one. A detached root keeps its last height, or 800 if it never had one.
        if (root.isAttachedToWindow()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } else {
            layOut(root, root.getHeight() > 0 ? root.getHeight() : 800);
        }
    }

    private static void tappable(View view) {
        // Kept when the id is no resource, for instance NO_ID or an id set in code.
        String name = view.toString(); // its id's name where the id is a resource (a code may set its own ids)
        try {
            // getResourceEntryName throws NotFoundException for such ids, which the empty catch
            // leaves at the toString name.
            name = view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException noResourceId) {
        }
        // Walks up the parents until one is not a View, so a hidden ancestor also makes the view
        // untappable.
        for (View shown = view; shown != null; shown = shown.getParent() instanceof View ? (View) shown.getParent() : null) {
            if (shown.getVisibility() != View.VISIBLE) {
                throw new AssertionError(name + " is not shown");
            }
        }
        // A zero width or height means the view was never laid out or is collapsed, so a user
        // could not hit it.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(name + " has no size");
        }
        if (!view.isEnabled()) {
            throw new AssertionError(name + " is disabled");
        }
    }

    /** The texts the view and those in it show (the visible ones, trimmed), in order. */
    static List<String> texts(View view) {
        // Judges only each view's own visibility, not isShown, so it works on a page the refusal
        // took off the window.
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * Unlike texts, it uses isShown, which also needs the view attached to a window, so it fits
     * screens on the window.
     */
    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are skipped, and kept texts are trimmed, as in texts().
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    static void writePng(View view, File file) throws Exception {
        // Falls back to 480 by 800 when the view was never laid out, since createBitmap needs a
        // positive size.
        int width = view.getWidth() > 0 ? view.getWidth() : 480;
        int height = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates target/ when missing, so the picture can be written on a fresh build tree.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
