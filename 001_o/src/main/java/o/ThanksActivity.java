/*
 * Shows a thank-you screen after a report is sent, then closes itself. onCreate applies locale and
 * theme, inflates the layout and binds the views. The note names the app, the title and icon take
 * theme colours, and an optional theme config colours the layout and text. The screen finishes
 * with RESULT_OK and a fade when the container is tapped, or four seconds after each resume. On
 * start, when accessibility is enabled, it announces the thanks description plus the title and
 * progress text.
 */
package o;

import app.AccessibilityUtils;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.bug.R;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.InstabugCustomTextPlaceHolder;

public class ThanksActivity extends BaseActivity implements ThanksContract {

    private void bindViews(){

        // The built note text is the fallback passed with the report-success placeholder key.
        String noteText = Localization.get(
                InstabugCustomTextPlaceHolder.Key.REPORT_SUCCESSFULLY_SENT,
                getNoteText()
        );

        TextView txtNote = (TextView)findViewById(R.id.instabug_txt_success_note);
        // These view lookups are null-checked, so a layout lacking the id simply skips that step.
        if (txtNote != null){
            txtNote.setText(noteText);
        }

        TextView titleTV = (TextView) findViewById(com.instabug.library.R.id.instabug_fragment_title);
        if(titleTV != null) {
            titleTV.setText(
                    Localization.get(
                            InstabugCustomTextPlaceHolder.Key.SUCCESS_DIALOG_HEADER,
                            ResourceHelper.getLocalizedString(ContextUtils.getLocalizedContext(this),
                                    R.string.instabug_str_thank_you, this)
                    )
            );
            // The light theme uses the theme text colour; any other theme gives white title text.
            titleTV.setTextColor(ContextUtils.getColorTheme() ==
                    InstabugColorTheme.InstabugColorThemeLight ? ContextUtils.getThemeTextColor() :
                    ResourceCompat.getColor(this, android.R.color.white));
        }

        ImageView thanksIconIV = (ImageView) findViewById(R.id.instabug_img_thanks);

        if (thanksIconIV != null) {
            thanksIconIV.setColorFilter(ContextUtils.getThemeTextColor());
            Drawable wrappedDrawable = ResourceCompat.getDrawable(this, R.drawable.ibg_bug_shape_thanks_background);
            if (wrappedDrawable != null) {
                thanksIconIV.setBackgroundDrawable(DrawableUtils.wrap(wrappedDrawable));
            }
        }

        View container = findViewById(R.id.instabug_success_dialog_container);
        // The container is not null-checked, so the layout must contain this id or setting the
        // listener throws.
        hideView(container);

        container.setOnClickListener(this::onDialogClick);

        applyColors(findViewById(R.id.ib_success_layout), titleTV, txtNote);
    }

    void applyColors(View layout, TextView titleTV, TextView noteText) {
        ThemeConfig config = ThemeManager.getInstance().getThemeConfig();

        // Without a theme config nothing changes. A background colour of 0 counts as unset and
        // leaves the layout background as it is.
        if (config == null) return;
        if (layout != null && config.getBackgroundColor() != 0)
            layout.setBackgroundColor(config.getBackgroundColor());
        TextStyles.applyTitle(titleTV, config);
        TextStyles.applyNote(noteText, config);
    }

    /**
     * A tap ends the screen the same way as the timeout: result OK, finish, then the fade
     * transition.
     */
    private void onDialogClick(View v){
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    String getNoteText() {
        // When the reader returns null, a warning is logged and the literal name "App" is
        // formatted into the note instead.
        String appName = new AppNameReader(getApplicationContext()).getAppName();

        if(appName == null) {
            SdkLogger.w("IBG-BR", "It seems app:name isn't defined in your manifest. Using a generic name instead");
        }

        return ResourceHelper.getFormattedString(ContextUtils.getLocalizedContext(this),
                R.string.instabug_str_success_note, this, appName == null ? "App" : appName);
    }

    void hideView(View view){
        ContextUtils.hideView(view);
    }

    @Override
    public void onStart() {
        super.onStart();

    	// The fade is also applied on start, so entering uses the same animation as leaving.
    	overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

        if(AccessibilityUtils.isAccessibilityEnabled()) {
            // The announcement carries up to three text parts: the localized description, then the
            // title and the text_view_pb text when those views exist.
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.setClassName(getClass().getName());
            event.setPackageName(getPackageName());
            event.getText().add(ResourceHelper.getLocalizedString(ContextUtils.getLocalizedContext(this),
                    R.string.ibg_bug_report_thanks_title_content_description, this));

            TextView titleTV = (TextView) findViewById(R.id.instabug_fragment_title);
            if(titleTV != null) {
                event.getText().add(titleTV.getText());
            }

            TextView textViewPb = (TextView) findViewById(R.id.text_view_pb);
            if(textViewPb != null) {
                event.getText().add(textViewPb.getText());
            }

            AccessibilityManager accessibilityManager = (AccessibilityManager)getSystemService(ACCESSIBILITY_SERVICE);

            accessibilityManager.sendAccessibilityEvent(event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts closeThanks 4000 ms later on the main looper. Every resume posts another close,
        // and none is removed here.
        new Handler(getMainLooper()).postDelayed(this::closeThanks, 4000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup runs before super.onCreate; theme and content view follow, and bindViews needs the
        // inflated layout.
        ActivityHelper.preCreate(this);
        ResourceHelper.applyLocale(this, ContextUtils.getLocalizedContext(this));

        super.onCreate(savedInstanceState);

        // making sure that we don't hide the status bar when it's supposed to be visible
        if (ContextUtils.shouldHideStatusBar()) {
            WindowUtils.hideStatusBar(getWindow());
        }

        // The theme is set before setContentView so the inflated views pick it up.
        setTheme(ThemeResolver.getThemeResId(ContextUtils.getColorTheme()));
        setContentView(R.layout.ibg_bug_lyt_thanks);

        bindViews();
    }

    /**
     * Target of the delayed close; it repeats the same steps as a tap on the container.
     */
    private void closeThanks(){
        setResult(RESULT_OK);
        finish();

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

}
