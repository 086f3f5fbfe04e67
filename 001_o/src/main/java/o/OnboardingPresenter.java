/*
 * Builds the onboarding pages and hands them to an OnboardingView. Page 0 shows a single
 * live-welcome page and advances it after a delay, and page 1 shows three beta pages: welcome,
 * how-to-report and stay-updated. Each page's illustration is chosen by the current theme (light
 * or dark). The how-to-report and live pages also depend on which invocation event is active,
 * chosen by pickEvent from InvocationSettings. Title and content text exist only when a view is
 * present; otherwise pages carry just a drawable.
 */
package o;

import android.os.Handler;

import com.instabug.bug.R;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OnboardingPresenter extends BasePresenter {
    /**
     * Field initializers run after super(view) returns, so this reads viewReference once during
     * construction; every later null check uses this captured value.
     */
    private final OnboardingView view = viewReference.get();

    // Prefers shake, then screenshot, then two-finger swipe; falls back to the floating button.
    com.instabug.library.invocation.InstabugInvocationEvent pickEvent(List<com.instabug.library.invocation.InstabugInvocationEvent> activeEvents) {
        // A single active event is returned unchanged, whatever it is, so the preference order
        // applies only to two or more events. An empty list falls through to FLOATING_BUTTON; for
        // example [SCREENSHOT, TWO_FINGER_SWIPE_LEFT] gives SCREENSHOT.
        if (activeEvents.size() == 1) {
            return activeEvents.get(0);
        }

        if (activeEvents.contains(com.instabug.library.invocation.InstabugInvocationEvent.SHAKE)) {
            return com.instabug.library.invocation.InstabugInvocationEvent.SHAKE;
        } else if (activeEvents.contains(com.instabug.library.invocation.InstabugInvocationEvent.SCREENSHOT)) {
            return com.instabug.library.invocation.InstabugInvocationEvent.SCREENSHOT;
        } else if (activeEvents.contains(com.instabug.library.invocation.InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT)) {
            return com.instabug.library.invocation.InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT;
        } else {
            return com.instabug.library.invocation.InstabugInvocationEvent.FLOATING_BUTTON;
        }
    }


    /**
     * Every branch returns the light drawable only for InstabugColorThemeLight; any other theme
     * gets the dark variant.
     */
    private int getIllustrationRes(com.instabug.library.invocation.InstabugInvocationEvent event) {
        switch (event) {
            case FLOATING_BUTTON:
                return ThemeSettings.getTheme() == InstabugColorTheme.InstabugColorThemeLight ? R.drawable.ibg_bg_ic_onboarding_floating_btn : R.drawable.ibg_bg_ic_onboarding_floating_btn_dark;
            case SCREENSHOT:
                return ThemeSettings.getTheme() == InstabugColorTheme.InstabugColorThemeLight ? R.drawable.ibg_bg_ic_onboarding_screenshot : R.drawable.ibg_bg_ic_onboarding_screenshot_dark;
            case TWO_FINGER_SWIPE_LEFT:
                return ThemeSettings.getTheme() == InstabugColorTheme.InstabugColorThemeLight ? R.drawable.ibg_bg_ic_onboarding_swipe : R.drawable.ibg_bg_ic_onboarding_swipe_dark;
            // SHAKE and any event not named above both get the shake illustration.
            default:
                return ThemeSettings.getTheme() == InstabugColorTheme.InstabugColorThemeLight ? R.drawable.ibg_bg_ic_onboarding_shake : R.drawable.ibg_bg_ic_onboarding_shake_dark;
        }
    }

    public void showPage(int page) {
        // The view is reset before either page is built. A page number other than 0 or 1 only
        // resets it.
        resetView();
        switch (page) {
            case 0:
                start();
                // Only page 0 calls show; page 1 replaces the pages on a view that is assumed to
                // be already showing.
                showView();
                break;
            case 1:
                refreshPages();
                break;
        }
    }

    List<com.instabug.library.invocation.InstabugInvocationEvent> getActiveEvents() {
        // A null events array becomes an empty list, which pickEvent turns into FLOATING_BUTTON.
        return InvocationSettings.getInstance().getInvocationEvents() != null ? Arrays.asList(InvocationSettings.getInstance().getInvocationEvents()) : new ArrayList<>();
    }

    public void start() {
        List<OnboardingPage> welcomePages = liveWelcomePages();
        if (view != null) {
            view.setPages(welcomePages);
            // Advance to the next page after five seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (view != null) {
                        view.advance();
                    }
                }
            }, 5000);
        }
    }

    public void refreshPages() {
        // Page order is welcome, how-to-report, then stay-updated.
        List<OnboardingPage> pages = createPages();
        if (view != null) {
            view.setPages(pages);
        }
    }

    private OnboardingPage createStayUpdatedPage() {
        String title = null, content = null;
        // Without a view there is no source for the default strings, so title and content stay
        // null, but the page is still created with its drawable.
        if (view != null) {
            title = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.BETA_WELCOME_MESSAGE_FINISH_STEP_TITLE, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_finishing_step_title));
            content = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.BETA_WELCOME_MESSAGE_FINISH_STEP_CONTENT, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_finishing_step_content));
        }
        return OnboardingPage.create(ThemeSettings.getTheme() == InstabugColorTheme.InstabugColorThemeLight ? R.drawable.ibg_bg_ic_onboarding_stay_updated : R.drawable.ibg_bg_ic_onboarding_stay_updated_dark, title, content);
    }

    private OnboardingPage createHowToReportPage() {
        // pickEvent is evaluated here for the drawable and again for the text, so both read the
        // settings as they are at each call.
        int illustrations = getIllustrationRes(pickEvent(getActiveEvents()));
        String title = null, content = null;

        if (view != null) {
            title = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.BETA_WELCOME_MESSAGE_HOW_TO_REPORT_STEP_TITLE, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_how_to_report_step_title));
            // The switch has no default, so an event outside these four leaves content null while
            // the title is still set.
            switch (pickEvent(getActiveEvents())) {
                case SHAKE:
                    content = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.BETA_WELCOME_MESSAGE_HOW_TO_REPORT_STEP_CONTENT, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_how_to_report_step_content_shake));
                    break;
                case SCREENSHOT:
                    content = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.BETA_WELCOME_MESSAGE_HOW_TO_REPORT_STEP_CONTENT, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_how_to_report_step_content_screenshot));
                    break;
                case TWO_FINGER_SWIPE_LEFT:
                    content = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.BETA_WELCOME_MESSAGE_HOW_TO_REPORT_STEP_CONTENT, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_how_to_report_step_content_swipe));
                    break;
                case FLOATING_BUTTON:
                    content = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.BETA_WELCOME_MESSAGE_HOW_TO_REPORT_STEP_CONTENT, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_how_to_report_step_content_floating));
                    break;
            }
        }
        return OnboardingPage.create(illustrations, title, content);
    }

    private List<OnboardingPage> createPages() {
        List<OnboardingPage> pages = new ArrayList<>();
        pages.add(createWelcomePage());
        pages.add(createHowToReportPage());
        pages.add(createStayUpdatedPage());
        return pages;
    }

    private void showView() {
        if (view != null) {
            view.show();
        }
    }

    private void resetView() {
        if (view != null) {
            view.reset();
        }
    }

    private OnboardingPage createWelcomePage() {
        String title = null, content = null;
        if (view != null) {
            title = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.BETA_WELCOME_MESSAGE_WELCOME_STEP_TITLE, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_step_title));
            content = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.BETA_WELCOME_MESSAGE_WELCOME_STEP_CONTENT, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_step_content));
        }
        return OnboardingPage.create(ThemeSettings.getTheme() == InstabugColorTheme.InstabugColorThemeLight ? R.drawable.ibg_bg_ic_onboarding_welcome : R.drawable.ibg_bg_ic_onboarding_welcome_dark, title, content);
    }

    /**
     * Same shape as createHowToReportPage, but it uses the live-welcome placeholder keys with the
     * beta how-to-report strings as defaults. It builds the page through createWithFlag with true.
     */
    private OnboardingPage createLivePage() {
        int illustrations = getIllustrationRes(pickEvent(getActiveEvents()));
        String title = null, content = null;

        if (view != null) {
            title = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.LIVE_WELCOME_MESSAGE_TITLE, view.getString(com.instabug.library.R.string.ib_str_live_welcome_message_title));
            switch (pickEvent(getActiveEvents())) {
                case SHAKE:
                    content = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.LIVE_WELCOME_MESSAGE_CONTENT, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_how_to_report_step_content_shake));
                    break;
                case SCREENSHOT:
                    content = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.LIVE_WELCOME_MESSAGE_CONTENT, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_how_to_report_step_content_screenshot));
                    break;
                case TWO_FINGER_SWIPE_LEFT:
                    content = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.LIVE_WELCOME_MESSAGE_CONTENT, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_how_to_report_step_content_swipe));
                    break;
                case FLOATING_BUTTON:
                    content = PlaceholderUtils.getPlaceholder(InstabugCustomTextPlaceHolder.Key.LIVE_WELCOME_MESSAGE_CONTENT, view.getString(com.instabug.library.R.string.ib_str_beta_welcome_how_to_report_step_content_floating));
                    break;
            }
        }

        return OnboardingPage.createWithFlag(illustrations, title, content, true);
    }

    /**
     * The live flow has exactly one page, so the delayed advance in start has no further page
     * built here.
     */
    private List<OnboardingPage> liveWelcomePages() {
        List<OnboardingPage> pages = new ArrayList<>();

        pages.add(createLivePage());
        return pages;
    }


    public OnboardingPresenter(OnboardingView view) {
        // BasePresenter receives the view before the view field initializer reads viewReference.
        super(view);
    }
}
