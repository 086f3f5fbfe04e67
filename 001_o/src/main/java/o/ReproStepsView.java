/*
 * Screen contract for the loading indicator, showing the step list, step deletion requests and
 * opening screenshots.
 */
package o;

import java.util.ArrayList;

interface ReproStepsView extends BaseContract.View {
    void showLoading();

    void hideLoading();

    void onStepDeleteRequested(int i, ReproStep reproStep);

    void openScreenshot(ScreenshotRequest screenshotRequest);

    void showSteps(ArrayList arrayList);
}
