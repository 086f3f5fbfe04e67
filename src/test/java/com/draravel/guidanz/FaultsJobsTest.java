package com.draravel.guidanz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.draravel.guidanz.ui.common.NavigationManager;
import com.draravel.guidanz.ui.features.faults.model.Fault;
import com.draravel.guidanz.ui.features.faults.model.FaultsGroup;
import com.draravel.guidanz.ui.features.faults.model.FaultsInfo;
import com.draravel.guidanz.ui.features.faults.view.F1FaultAndAnalysisActivity;
import com.draravel.guidanz.ui.features.faults.view.F5ClearFaultsActivity;
import com.draravel.guidanz.ui.features.faults.view.F5ClearFaultsDialog;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Issue 6's jobs, each started the way its caller starts it: the faults list F1, cleared through
 * the menu's clear-faults dialog and F5, then read again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class FaultsJobsTest {

    private ObjectNode state;

    @Before
    public void seed() {
        CPortableINSITECore.getInstance().reset();
        state = CPortableINSITECore.getInstance().state();
        // as the connection to the equipment leaves it
        ((ObjectNode) state.path("CurrentState")).put("Connected", true).put("ConnectionType", "COREII")
                .put("DeviceName", "X15").put("EquipmentIdentifier", "EQ-0001");
        StartApp.prepareDevice();
        // the landing page's "analyse equipment" tile sets the path the screens follow
        NavigationManager.getInstance().setGuidanzPath(NavigationManager.GuidanzPaths.ANALYSEEQUIPMENT);
    }

    /** Lets the core's worker threads answer and the main looper run what they post. */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** The fault codes F1 holds from its last read of the core, null before one arrived. */
    private static List<Integer> faultCodes(F1FaultAndAnalysisActivity f1) {
        try {
            Field field = F1FaultAndAnalysisActivity.class.getDeclaredField("mFaultsInfo");
            field.setAccessible(true);
            FaultsInfo info = (FaultsInfo) field.get(f1);
            if (info == null) {
                return null;
            }
            List<Integer> codes = new ArrayList<>();
            for (FaultsGroup group : info.getGroups()) {
                for (Fault fault : group.getFaults()) {
                    codes.add(fault.getFaultCode().intValue());
                }
            }
            return codes;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void clearedFaultsAreGoneWhenTheListIsReadAgain() throws Exception {
        // the data intake's model page opens F1 with its bundle
        Bundle fromB26 = new Bundle();
        fromB26.putString("Model", "X15");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), F1FaultAndAnalysisActivity.class).putExtras(fromB26);
        F1FaultAndAnalysisActivity f1 = Robolectric.buildActivity(F1FaultAndAnalysisActivity.class, open).setup().get();
        // the licence refusal covers the list; the list under it holds what the core read
        assertTrue(await(() -> faultCodes(f1).contains(111)));
        assertEquals(2, faultCodes(f1).size());

        // the menu's "clear all faults" opens the dialog; Clear moves to F5
        F5ClearFaultsDialog dialog = new F5ClearFaultsDialog(f1);
        Bundle clearAll = new Bundle();
        clearAll.putString("clearFaultIdentifier", "ClearAllFaults");
        dialog.setBundle(clearAll);
        dialog.show();
        dialog.findViewById(R.id.btnClearFaultsDialog).performClick();
        Intent clearing = StartApp.waitForNext(f1);
        assertEquals(F5ClearFaultsActivity.class.getName(), clearing.getComponent().getClassName());

        Activity f5 = Robolectric.buildActivity(F5ClearFaultsActivity.class, clearing).setup().get();
        Intent keyCycle = StartApp.waitForNext(f5);
        assertEquals(0, state.path("Faults").size());

        // the key-cycle page hands its bundle back to F1, which reads the faults again
        F1FaultAndAnalysisActivity again = Robolectric.buildActivity(F1FaultAndAnalysisActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), F1FaultAndAnalysisActivity.class).putExtras(keyCycle.getExtras())).setup().get();
        assertTrue(await(() -> faultCodes(again) != null));
        assertTrue(faultCodes(again).isEmpty());
    }
}
