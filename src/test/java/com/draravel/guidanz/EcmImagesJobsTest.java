/*
 * Drives the ECM image and template screens under Robolectric against the app's shared JSON state.
 * seed() rebuilds that state before every test. Each test then edits the state if it needs to,
 * builds a screen from the intent its caller would send, and acts on its views through StartApp.
 * It then checks two things: the intent the screen started next, and what landed under EcmImages
 * or Equipment in the state. imageNamed and templateNamed look records up by name. shown reads a
 * screen's visible texts in list order. start takes any screen through its full setup lifecycle.
 */
package com.draravel.guidanz;

import static com.draravel.guidanz.StartApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draravel.guidanz.ui.features.ecmimage.ImportQueue;
import com.draravel.guidanz.ui.features.ecmimage.view.D42ECMImageCreationActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.ECMImageProgressActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.Q11ImportImageActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V1ECMImagesAndTemplatesActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V2ECMImageListActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V3TemplateListActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V3dWriteECMTemplateProgressActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V4A1ImagePropertiesActivity;
import com.draravel.guidanz.ui.features.ecmimage.view.V4ACreateTemplateActivity;
import com.draravel.guidanz.ui.features.settings.view.KeyCycleResetActivity;
import com.draravel.guidanz.utils.PreferenceHelper;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ECM image jobs, each screen started as its caller starts it (behind the licence
 * refusal, whose page covers each screen's own page, read underneath): an image created from D42
 * through the progress screen, a shared image file imported from Q11 and renamed on V4A1, a template
 * made from an image on V4A and a template written into the ECM from V3d's progress screen; V2's and
 * V3's lists in the sort order picked.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EcmImagesJobsTest {

    /**
     * The JSON tree the app's core reads and writes. Tests add records to it before a screen
     * starts, so the screen loads them, and read it afterwards to see what the screen saved.
     */
    private ObjectNode state;

    /**
     * Runs before every test. freshCore must come before connected, since connected marks the tree
     * freshCore returns. The preference helper and the initialised flag are set here so they are
     * in place before any test starts a screen.
     */
    @Before
    public void seed() {
        StartApp.prepareDevice();
        state = StartApp.freshCore();
        StartApp.connected(state);
        PreferenceHelper.getInstance().Initialize(RuntimeEnvironment.getApplication());
        MainApplication.setPICInitialised(true);
    }

    /**
     * Linear scan of EcmImages.Images by exact, case-sensitive FileName; the first match wins. A
     * missing Images node iterates as empty under Jackson's path(), so a missing node and no match
     * both return null. Callers poll this through await while a screen is still saving.
     */
    private JsonNode imageNamed(String fileName) {
        for (JsonNode image : state.path("EcmImages").path("Images")) {
            if (image.path("FileName").asText().equals(fileName)) {
                return image;
            }
        }
        return null;
    }

    /**
     * setup() runs create, start, post-create, resume and visible in order, so the returned
     * screen's views exist and its resume-time work has begun when this returns.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void imageCreatedOnD42IsReadFromTheEcmAndListed() throws Exception {
        // the menu's create-image item opens D42 for a final image
        Intent fromMenu = new Intent(RuntimeEnvironment.getApplication(), D42ECMImageCreationActivity.class)
                .putExtra("image_type", "FINAL_IMAGE");
        // The image_type extra picks the final-image kind. The assertions further down read the
        // same value back as ImageType on the stored record.
        D42ECMImageCreationActivity d42 = start(D42ECMImageCreationActivity.class, fromMenu);
        EditText name = StartApp.view(d42, R.id.edttxtECMImageId);
        // The name field is filled by the screen itself with the equipment id and an underscore.
        // The test waits for that fill before typing, so the name typed next is the one that
        // stays.
        assertTrue(await(() -> name.getText().toString().startsWith("EQ-0001_")));
        name.setText("Before repair");
        ((EditText) StartApp.view(d42, R.id.edttxtNotes)).setText("Low power at idle");
        // Continue does not save in place; it starts the progress screen, whose intent is picked
        // up next.
        StartApp.tap(StartApp.view(d42, R.id.txtvwConinue));

        // waitForNext returns the intent D42 started. The progress screen is built from that same
        // intent, so it receives D42's extras unchanged.
        Intent progress = StartApp.waitForNext(d42);
        assertEquals(ECMImageProgressActivity.class.getName(), progress.getComponent().getClassName());
        ECMImageProgressActivity screen = start(ECMImageProgressActivity.class, progress);
        // The record only appears once the progress screen has done the creation, hence the
        // polling. The stored file name is the typed name plus .eif, so "Before repair" is stored
        // as "Before repair.eif".
        assertTrue(await(() -> imageNamed("Before repair.eif") != null));
        assertEquals("Low power at idle", imageNamed("Before repair.eif").path("TechnicianNotes").asText());
        assertEquals("FINAL_IMAGE", imageNamed("Before repair.eif").path("ImageType").asText());
        // Once done, the progress screen moves on by itself. Only the fact that it started
        // something is checked, not which screen.
        assertNotNull(StartApp.waitForNext(screen));
    }

    @Test
    public void sharedImageFileIsImportedAndRenamedOnItsProperties() throws Exception {
        // a shared .eif file reaches the app: the import queue holds it and Q11 offers the import
        File shared = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Roadside check.eif");
        // A real file is written in the app's cache directory, so the path handed to ImportQueue
        // points at an existing file with content.
        Files.write(shared.toPath(), "image".getBytes("UTF-8"));
        // ImportQueue's static fields hold the pending import: path, name and kind. All three, and
        // the SRV subscription, are set before Q11 is built.
        ImportQueue.FILE_PATH = shared.getPath();
        ImportQueue.FILE_NAME = shared.getName();
        ImportQueue.fileType = ImportQueue.FileType.IMAGE;
        ((ObjectNode) state.path("CurrentState")).putArray("Subscriptions").add("SRV");

        // Q11 is built only after the queue and the subscription are in place. Its action button
        // then imports the queued file.
        Q11ImportImageActivity q11 = start(Q11ImportImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Q11ImportImageActivity.class));
        StartApp.tap(StartApp.view(q11, R.id.txtQ11ActionButton));
        // The import has already stored the record under the shared file's own name before V4A1
        // opens, which the assertion after next checks.
        Intent properties = StartApp.waitForNext(q11);
        assertEquals(V4A1ImagePropertiesActivity.class.getName(), properties.getComponent().getClassName());
        assertNotNull(imageNamed("Roadside check.eif"));

        V4A1ImagePropertiesActivity v4a1 = start(V4A1ImagePropertiesActivity.class, properties);
        EditText name = StartApp.view(v4a1, R.id.edttxtECMImageValue);
        // V4A1 shows the name without .eif. Renaming it to "Roadside check 2" is saved back as
        // "Roadside check 2.eif".
        assertTrue(await(() -> name.getText().toString().equals("Roadside check")));
        name.setText("Roadside check 2");
        StartApp.tap(StartApp.view(v4a1, R.id.txtvwV4A1Continue));

        Intent list = StartApp.waitForNext(v4a1);
        assertEquals(V2ECMImageListActivity.class.getName(), list.getComponent().getClassName());
        // The renamed record is already in the state before V2 is even built, so the rename is
        // saved by Continue itself.
        assertNotNull(imageNamed("Roadside check 2.eif"));
        V2ECMImageListActivity v2 = start(V2ECMImageListActivity.class, list);
        // The V2 row shows the stored file name, extension included.
        assertTrue(await(() -> StartApp.texts(StartApp.page(v2, 2000)).contains("Roadside check 2.eif")));
    }

    /**
     * Same scan as imageNamed, over EcmImages.Templates keyed by TemplateName. It returns null
     * when there is no match or no Templates node.
     */
    private JsonNode templateNamed(String name) {
        for (JsonNode template : state.path("EcmImages").path("Templates")) {
            if (template.path("TemplateName").asText().equals(name)) {
                return template;
            }
        }
        return null;
    }

    @Test
    public void templateMadeFromAnImageIsListedWithItsNotes() throws Exception {
        // V2's file options for an image offer "convert to template", which opens V4A with the image
        Intent fromV2 = new Intent(RuntimeEnvironment.getApplication(), V4ACreateTemplateActivity.class)
                .putExtra("ECMImageId", "IMG-2");
        // V4A receives only the image id IMG-2. The default name and the customer it shows come
        // from that image's record in the state.
        V4ACreateTemplateActivity v4a = start(V4ACreateTemplateActivity.class, fromV2);
        EditText name = StartApp.view(v4a, R.id.edttxtTemplateId);
        // The default template name is the source image's file name without .eif, with " template"
        // appended.
        assertTrue(await(() -> name.getText().toString().equals("EQ-0001_2026-04-12 template")));
        assertEquals("Stand-in Fleet", ((TextView) StartApp.view(v4a, R.id.txtvwCustomerName)).getText().toString());
        name.setText("Winter fleet");
        ((EditText) StartApp.view(v4a, R.id.edttxtTemplateNotes)).setText("Cold start settings");
        StartApp.tap(StartApp.view(v4a, R.id.txtvwConinue));

        Intent list = StartApp.waitForNext(v4a);
        assertEquals(V3TemplateListActivity.class.getName(), list.getComponent().getClassName());
        // The notes field's text is stored as TemplateNote, and is saved before V3 opens.
        assertEquals("Cold start settings", templateNamed("Winter fleet").path("TemplateNote").asText());
        // V3's row names the image the template came from
        V3TemplateListActivity v3 = start(V3TemplateListActivity.class, list);
        // The row shows the source image's name without its extension.
        assertTrue(await(() -> StartApp.texts(StartApp.page(v3, 2000)).contains("EQ-0001_2026-04-12")));
    }

    @Test
    public void templateWithoutANoteIsFoundBySearch() throws Exception {
        // beside the seeded "Fleet defaults", a template whose note is null
        ObjectNode axle = ((ObjectNode) templateNamed("Fleet defaults")).deepCopy().put("ECMTemplateId", "TPL-8")
                .put("TemplateName", "Axle check").putNull("TemplateNote");
        ((com.fasterxml.jackson.databind.node.ArrayNode) state.path("EcmImages").path("Templates")).add(axle);
        // The template with a null note is added before V1 is built, so V3 loads it together with
        // the seeded one.
        V1ECMImagesAndTemplatesActivity v1 = start(V1ECMImagesAndTemplatesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), V1ECMImagesAndTemplatesActivity.class));
        StartApp.tap(StartApp.view(v1, R.id.layoutECMTemplate));
        V3TemplateListActivity v3 = start(V3TemplateListActivity.class, StartApp.waitForNext(v1));
        // Both names must be listed, so a null TemplateNote must not keep a row out of the list.
        assertTrue(await(() -> shown(v3, "Axle check", "Fleet defaults").size() == 2));

        // the search icon opens the search field, where the user types part of a name
        StartApp.tap(StartApp.view(v3, R.id.layoutSearchIcon));
        ((EditText) StartApp.view(v3, R.id.edttxtSearch)).setText("axle");
        // Typing lowercase "axle" must leave exactly "Axle check". The match therefore ignores
        // case, and "Fleet defaults" drops out. equals also fails if any other of the two names
        // remains.
        assertTrue(await(() -> shown(v3, "Axle check", "Fleet defaults").equals(Arrays.asList("Axle check"))));
    }

    @Test
    public void templateIsWrittenIntoTheConnectedEcm() throws Exception {
        // V3d, once the password level allows it, opens the progress screen for the chosen template
        Intent fromV3d = new Intent(RuntimeEnvironment.getApplication(), V3dWriteECMTemplateProgressActivity.class)
                .putExtra("ECMTemplateID", "TPL-1");
        // TPL-1 travels under ECMTemplateID. The progress screen writes it without any tap.
        V3dWriteECMTemplateProgressActivity v3d = start(V3dWriteECMTemplateProgressActivity.class, fromV3d);
        // After the write, the app moves on to the key-cycle reset screen.
        Intent keyCycle = StartApp.waitForNext(v3d);
        assertEquals(KeyCycleResetActivity.class.getName(), keyCycle.getComponent().getClassName());
        // The write shows in the state as Equipment.ECM.Template holding the id. Its success
        // message names the template's TemplateName rather than the id.
        assertEquals("TPL-1", state.path("Equipment").path("ECM").path("Template").asText());
        assertTrue(state.path("EcmImages").path("LastTemplateWrite").path("SuccessMessage").asText().contains("Fleet defaults"));
    }
    /** The given names in the order the screen's list shows them. */
    private static List<String> shown(Activity screen, String... named) {
        // Keeps only texts equal to one of the wanted names, in the order texts returns them, and
        // drops every other label. A name shown twice is kept twice, so the callers' size checks
        // also catch duplicates.
        List<String> names = new ArrayList<>();
        for (String text : StartApp.texts(StartApp.page(screen, 2000))) {
            // The match is exact and case-sensitive.
            if (Arrays.asList(named).contains(text)) {
                names.add(text);
            }
        }
        return names;
    }

    @Test
    public void templatesAreListedInTheSortOrderPicked() throws Exception {
        // two more templates beside the seeded "Fleet defaults" (2026-03-02): name order differs from date order
        ObjectNode axle = ((ObjectNode) templateNamed("Fleet defaults")).deepCopy().put("ECMTemplateId", "TPL-8")
                .put("TemplateName", "Axle check").put("CreationTimeStamp", "2026-12-15").put("LastModified", "2026-12-15");
        // winter is a copy of axle, so it shares every field except the id, name and dates set
        // here. Creation order is then Fleet defaults, Winter set, Axle check, while name order is
        // Axle check, Fleet defaults, Winter set.
        ObjectNode winter = axle.deepCopy().put("ECMTemplateId", "TPL-9").put("TemplateName", "Winter set")
                .put("CreationTimeStamp", "2026-07-01").put("LastModified", "2026-07-01");
        ((com.fasterxml.jackson.databind.node.ArrayNode) state.path("EcmImages").path("Templates")).add(axle).add(winter);

        // V1's template tile opens V3
        V1ECMImagesAndTemplatesActivity v1 = start(V1ECMImagesAndTemplatesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), V1ECMImagesAndTemplatesActivity.class));
        StartApp.tap(StartApp.view(v1, R.id.layoutECMTemplate));
        Intent list = StartApp.waitForNext(v1);
        assertEquals(V3TemplateListActivity.class.getName(), list.getComponent().getClassName());
        V3TemplateListActivity v3 = start(V3TemplateListActivity.class, list);
        // All three must be listed before any order is picked.
        assertTrue(await(() -> shown(v3, "Axle check", "Fleet defaults", "Winter set").size() == 3));

        // Each row is a checkbox label followed by the expected order. Oldest first follows
        // CreationTimeStamp ascending, name order is alphabetical, and newest first is the reverse
        // of oldest.
        String[][] orders = {
                {"Oldest first", "Fleet defaults", "Winter set", "Axle check"},
                {"Template name", "Axle check", "Fleet defaults", "Winter set"},
                {"Newest first", "Axle check", "Winter set", "Fleet defaults"}};
        // boxes[i] is the checkbox for orders[i], so the two arrays must stay in step.
        int[] boxes = {R.id.chkbxSortOldestFirst, R.id.chkbxtemplateName, R.id.chkbxSortNewestFirst};
        for (int i = 0; i < orders.length; i++) {
            // the heading opens the sort dialog; the user taps the order's word in it
            StartApp.tap(StartApp.view(v3, R.id.txtvwV3SortOrder));
            // settle lets the dialog come up before getLatestDialog reads it.
            StartApp.settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            View box = dialog.findViewById(boxes[i]);
            assertEquals(orders[i][0], ((TextView) box).getText().toString());
            StartApp.tap(box);
            // subList(1, 4) drops the label and keeps the three names.
            List<String> expected = Arrays.asList(orders[i]).subList(1, 4);
            // i changes each round and cannot be captured by the lambda, so the label and the
            // expected list go into locals. The label also serves as the failure message.
            String heading = orders[i][0];
            // Both must hold: the names in the expected order, and the heading now showing the
            // picked label.
            assertTrue(heading, await(() -> shown(v3, "Axle check", "Fleet defaults", "Winter set").equals(expected)
                    && ((TextView) StartApp.view(v3, R.id.txtvwV3SortOrder)).getText().toString().equals(heading)));
            // The tap alone closed the dialog.
            assertTrue(!dialog.isShowing());
        }
    }

    @Test
    public void imagesAreListedByEngineSerialNumberWhenPicked() throws Exception {
        // beside the seeded two of ESN 79000001 (March, April): a newer one of a lower ESN, an older one of a higher
        com.fasterxml.jackson.databind.node.ArrayNode images = (com.fasterxml.jackson.databind.node.ArrayNode) state.path("EcmImages").path("Images");
        // Two copies of the first image: one with a lower serial but a newer date, one with a
        // higher serial but an older date. That way serial order differs from date order.
        for (String[] made : new String[][]{{"IMG-7", "70111222", "2026-05-20"}, {"IMG-8", "81234567", "2026-01-10"}}) {
            // FileName is the serial plus .eif, so each row shows where its image lands. The third
            // DataLines entry holds the engine serial number and is overwritten to match.
            ObjectNode image = ((ObjectNode) images.get(0)).deepCopy().put("ECMImageId", made[0]).put("FileName", made[1] + ".eif").put("Created", made[2]);
            ((ObjectNode) image.path("DataLines").get(2)).put("Value", made[1]);
            images.add(image);
        }
        // V1's image tile opens V2; its heading opens the sort dialog, where the user taps the engine serial number
        V1ECMImagesAndTemplatesActivity v1 = start(V1ECMImagesAndTemplatesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), V1ECMImagesAndTemplatesActivity.class));
        StartApp.tap(StartApp.view(v1, R.id.layoutECMImage));
        V2ECMImageListActivity v2 = start(V2ECMImageListActivity.class, StartApp.waitForNext(v1));
        // Expected ascending serial order. The two seeded images share serial 79000001, sit
        // between the new ones and keep their listed order.
        String[] files = {"70111222.eif", "EQ-0001_2026-03-01.eif", "EQ-0001_2026-04-12.eif", "81234567.eif"};
        // All four must be listed before sorting.
        assertTrue(await(() -> shown(v2, files).size() == 4));
        StartApp.tap(StartApp.view(v2, R.id.txtvwV2SortOrder));
        StartApp.settle();
        // The checkbox with id chkbxequipmentId is the one labelled Engine serial number, which
        // the heading check below confirms.
        StartApp.tap(ShadowDialog.getLatestDialog().findViewById(R.id.chkbxequipmentId));
        // contentEquals is used because getText returns a CharSequence, not a String.
        assertTrue(await(() -> shown(v2, files).equals(Arrays.asList(files))
                && "Engine serial number".contentEquals(((TextView) StartApp.view(v2, R.id.txtvwV2SortOrder)).getText())));
    }
}
