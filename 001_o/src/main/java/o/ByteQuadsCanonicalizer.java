/*
 * Shows a thank-you screen for a feature request and closes itself after a delay. onCreate sets
 * fade transitions, prepares the activity and applies the stored locale before super.onCreate,
 * then configures the window if settings ask for it, applies the theme and loads the layout.
 * setThanksText shows a localized default message that a custom placeholder may replace, and tints
 * the heart image with the primary color.
 */
package o;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.library.InstabugCustomTextPlaceHolder;

public class ByteQuadsCanonicalizer extends ActionBar implements DefaultPrettyPrinterNopIndenter {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        ActivityPreparer.prepare(this);
        // The locale is applied before super.onCreate and before this method loads any layout or
        // strings.
        PrimitiveArrayDeserializersLongDeser.applyLocale(this, CoreSettings.getLocale(this));
        super.onCreate(savedInstanceState);
        if (CoreSettings.shouldConfigureWindow()) {
            WindowConfigurator.configure(getWindow());
        }
        setTheme(NameN.toThemeRes(CoreSettings.getThemeMode()));
        setContentView(com.instabug.featuresrequest.R.layout.ib_fr_thanks_dialog);

        setThanksText();
        setupCloseHandler();
    }

    private void finishWithAnimation() {
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void setThanksText() {
        TextView thanksMessage = findViewById(com.instabug.featuresrequest.R.id.feature_request_add_feature_thanks_msg);
        // If the message view is missing, setup stops early and the heart image is not tinted
        // either.
        if (thanksMessage == null) return;

        String defaultMessage = PrimitiveArrayDeserializersLongDeser.getLocalizedString(LocaleResolver.resolve(this), com.instabug.featuresrequest.R.string.feature_request_str_thanks_msg, this);
        thanksMessage.setText(PlaceholderText.resolve(InstabugCustomTextPlaceHolder.Key.FEATURES_REQUEST_ADD_FEATURE_THANKS_MESSAGE, defaultMessage));

        ImageView thanksHeart = findViewById(com.instabug.featuresrequest.R.id.instabug_img_thanks);
        if (thanksHeart == null) return;

        thanksHeart.setColorFilter(ObjectIdValueProperty.getInstance().getPrimaryColor());
    }

    private void setupCloseHandler() {
        // Handler() binds to the current thread's looper, the main thread in onCreate, and
        // finishWithAnimation runs 3000 milliseconds later with a fade transition.
        new Handler().postDelayed(this::finishWithAnimation, 3000);
    }
}
