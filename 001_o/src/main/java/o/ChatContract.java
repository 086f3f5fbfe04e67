/*
 * Declares what a chat screen's logic offers: start and stop, loading a chat by id, building
 * messages and attachments, capturing media from the gallery, a screenshot or a video, handling
 * intents and activity results, and sending messages.
 */
package o;

import android.content.Intent;
import android.net.Uri;

import java.util.List;

interface ChatContract extends UiContract.View {
    void onStart();

    com.instabug.chat.model.a createAttachment(Uri uri, String type);

    void onStop();

    void init(String chatId);

    /**
     * One of two createMessage overloads; this one builds the message around an attachment, while
     * the other takes a text body.
     */
    com.instabug.chat.model.d createMessage(String chatId, com.instabug.chat.model.a attachment);

    void pickImageFromGallery();

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void addAttachment(com.instabug.chat.model.a attachment);

    List prepareMessages(List messages);

    void takeScreenshot();

    void handleIntent(Intent intent);

    com.instabug.chat.model.d createMessage(String chatId, String body);

    void recordVideo();

    void sendMessage(com.instabug.chat.model.d message);

    com.instabug.chat.model.b getChat();
}
