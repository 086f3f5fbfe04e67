/*
 * UI contract the onboarding presenter drives: set pages, reset, show, advance, resolve strings.
 */
package o;

import java.util.List;

public interface OnboardingView extends BaseContract.View {
    void setPages(List<OnboardingPage> pages);
    void reset();
    void show();
    void advance();
    String getString(int stringRes);
}
