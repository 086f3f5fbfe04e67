package com.instabug.library;

import java.util.HashMap;

/**
 * Texts the app puts in place of the SDK's own, each under the Key of the place it replaces.
 */
public class InstabugCustomTextPlaceHolder {

    private final HashMap<Key, String> texts = new HashMap<>();

    public String get(Key key) {
        return texts.get(key);
    }

    public void set(Key key, String text) {
        texts.put(key, text);
    }

    public enum Key {
        ADD_EXTRA_SCREENSHOT,
        ADD_IMAGE_FROM_GALLERY,
        ADD_VIDEO,
        BETA_WELCOME_MESSAGE_FINISH_STEP_CONTENT,
        BETA_WELCOME_MESSAGE_FINISH_STEP_TITLE,
        BETA_WELCOME_MESSAGE_HOW_TO_REPORT_STEP_CONTENT,
        BETA_WELCOME_MESSAGE_HOW_TO_REPORT_STEP_TITLE,
        BETA_WELCOME_MESSAGE_WELCOME_STEP_CONTENT,
        BETA_WELCOME_MESSAGE_WELCOME_STEP_TITLE,
        BUG_ATTACHMENT_DIALOG_OK_BUTTON,
        COMMENT_FIELD_HINT_FOR_BUG_REPORT,
        COMMENT_FIELD_HINT_FOR_FEEDBACK,
        EMAIL_FIELD_HINT,
        FEATURES_REQUEST_ADD_FEATURE_THANKS_MESSAGE,
        FEATURES_REQUEST_ADD_FEATURE_TOAST,
        INVOCATION_HEADER,
        LIVE_WELCOME_MESSAGE_CONTENT,
        LIVE_WELCOME_MESSAGE_TITLE,
        REPORT_BUG,
        REPORT_FEEDBACK,
        REPORT_REPRO_STEPS_DISCLAIMER_BODY,
        REPORT_REPRO_STEPS_DISCLAIMER_LINK,
        REPORT_SUCCESSFULLY_SENT,
        REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE,
        SUCCESS_DIALOG_HEADER,
        SURVEYS_STORE_RATING_THANKS_SUBTITLE,
        SURVEYS_STORE_RATING_THANKS_TITLE,
        SURVEYS_WELCOME_SCREEN_BUTTON,
        SURVEYS_WELCOME_SCREEN_SUBTITLE,
        SURVEYS_WELCOME_SCREEN_TITLE
    }
}
