package o;

import app.TaskRunner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.instabug.bug.R;
import com.instabug.chat.model.c;
import com.instabug.chat.model.e;
import com.instabug.library.internal.media.AudioPlayer;
import com.instabug.library.model.AssetEntity;
import com.instabug.library.ui.custom.CircularImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MessagesAdapter extends BaseAdapter {
    ListView listView;
    Context context;
    final private AudioPlayer audioPlayer;
    private ColorFilter colorFilter;
    private List messages;
    private MessageActionListener listener;
    private final ChatTheme instantiator;
    /**
     * A one-shot flag: true until the first attachment image scrolls the list to its last item.
     */
    boolean scrollToBottom = true;

    public interface MessageActionListener {
        void onAttachmentClicked(String uri);
        void onVideoClicked(String uri);
        void onOptionClicked(String optionId);
    }

    /**
     * Binds state to one of the sub holders (video, image, audio, text).
     *
     * @param holder  ViewHolder to be used across the implementations.
     * @param message Message for which sub holders are being bound.
     */
    private void bindMessage(final ViewHolder holder, final c message) {
        // Types outside the four cases bind nothing here, though the time view is still styled.
        if (holder == null) return;

        // Bind the views based on the message type
        if (message.JNIDtsCfgAndr_setNativeLibPath() != null) {
            switch (message.JNIDtsCfgAndr_setNativeLibPath()) {
                case MESSAGE:
                    bindText(holder, message);
                    break;
                case IMAGE:
                    bindImage(holder, message);
                    break;
                case VIDEO:
                    bindVideo(holder, message);
                    break;
                case AUDIO:
                    bindAudio(holder, message);
                    break;
            }
        }

        // Style the message time view.
        ViewStyler.styleMessageTime(holder.messageTime, instantiator);
    }

    /**
     * Binding text message to text message holder.
     *
     * @param holder  ViewHolder to be used across the implementations.
     * @param message Message for which sub holders are being bound.
     */
    private void bindText(ViewHolder holder, c message) {

        // Tint the message body background if it is a sent message.
        if (message.JNIDtsCfgAndr_setApkName()) {
            // Only messages with JNIDtsCfgAndr_setApkName() true get the primary-color tint. Those
            // are the even view types with the "_me" layouts.
            if (holder.messageBody != null) {
                ViewStyler.setBackground(holder.messageBody, getTintedBackground(holder.messageBody));
            }
        } else { // If it's a received message, add message options views (if any).
            // A recycled row can still hold option buttons from the message it showed before, so
            // the container is emptied before bindOptions adds this message's buttons. Reversing
            // the order would wipe the new buttons.
            if (holder.actionsContainer != null) {
                holder.actionsContainer.removeAllViews();
            }
            if (message.JNIDtsCfgAndr_getSamtecPduApiOptionStr()) {
                bindOptions(message, holder);
            }
        }

        // Message time.
        if (holder.messageTime != null) {
            holder.messageTime.setText(DateFormatter.formatMessageTime(context, message.JNIDtsCfgAndr_getApkName()));
        }

        // Message body.
        if (message.JNIDtsCfgAndr_getPduApiInstallPath() != null) {
            // A null body leaves the TextView's current text, which on a recycled row belongs to
            // an earlier message.
            if (holder.messageBody != null) {
                holder.messageBody.setText(message.JNIDtsCfgAndr_getPduApiInstallPath());
            }
        }

        // Update user image if it is given.
        if (holder.senderImage != null && message.JNIDtsCfgAndr_getPduApiTracePath() != null) {
            // Sender images pass false, so avatar loads never move the list.
            downloadImage(message.JNIDtsCfgAndr_getPduApiTracePath(), holder.senderImage, false);
        }

        // Style the message body.
        ViewStyler.styleMessageBody(holder.messageBody, instantiator);
    }

    /**
     * Binding image message to image message holder.
     *
     * @param holder  ViewHolder to be used across the implementations.
     * @param message Message for which sub holders are being bound.
     */
    private void bindImage(ViewHolder holder, c message) {
        if (message.JNIDtsCfgAndr_setApkName()) {
            if (holder.attachmentImage != null) {
                ViewStyler.setBackground(holder.attachmentImage, getTintedBackground(holder.attachmentImage));
            }
        }

        // Message time
        if (holder.messageTime != null) {
            holder.messageTime.setText(DateFormatter.formatMessageTime(context, message.JNIDtsCfgAndr_getApkName()));
        }

        // Load the attachment and set its click listener.
        setImageClick(message, holder);

        // Update user image if it is given.
        if (holder.senderImage != null && message.JNIDtsCfgAndr_getPduApiTracePath() != null) {
            downloadImage(message.JNIDtsCfgAndr_getPduApiTracePath(), holder.senderImage, false);
        }
    }

    /**
     * Binding video holder views and click listeners.
     *
     * @param holder  ViewHolder to be used across the implementations.
     * @param message Message for which sub holders are being bound.
     */
    private void bindVideo(ViewHolder holder, c message) {

        if (message.JNIDtsCfgAndr_setApkName()) {
            if (holder.videoThumbnail != null) {
                ViewStyler.setBackground(holder.videoThumbnail, getTintedBackground(holder.videoThumbnail));
            }

            if (holder.playVideoButton != null) {
                holder.playVideoButton.setColorFilter(colorFilter);
            }
        }

        if (holder.messageTime != null) {
            holder.messageTime.setText(DateFormatter.formatMessageTime(context, message.JNIDtsCfgAndr_getApkName()));
        }

        //Bind the video thumbnail
        bindMedia(message, holder);

        // Update user image if it is given.
        if (holder.senderImage != null && message.JNIDtsCfgAndr_getPduApiTracePath() != null) {
            downloadImage(message.JNIDtsCfgAndr_getPduApiTracePath(), holder.senderImage, false);
        }

    }

    /**
     * Binding audio holder views and onClick listener.
     *
     * @param holder  ViewHolder to be used across the implementations.
     * @param message Message for which sub holders are being bound.
     */
    private void bindAudio(ViewHolder holder, c message) {

        if (message.JNIDtsCfgAndr_setApkName()) {
            if (holder.audioAttachment != null) {
                ViewStyler.setBackground(holder.audioAttachment, getTintedBackground(holder.audioAttachment));
            }

            if (holder.playAudioButton != null) {
                holder.playAudioButton.setColorFilter(colorFilter);
            }
        }

        if (holder.messageTime != null) {
            holder.messageTime.setText(DateFormatter.formatMessageTime(context, message.JNIDtsCfgAndr_getApkName()));
        }

        bindAudioPlayer(message, holder);

        // Update user image if it is given.
        if (holder.senderImage != null && message.JNIDtsCfgAndr_getPduApiTracePath() != null) {
            downloadImage(message.JNIDtsCfgAndr_getPduApiTracePath(), holder.senderImage, false);
        }
    }

    /**
     * Binding audio player to audio holder.
     *
     * @param message      Message for which sub holders are being bound.
     * @param holder       ViewHolder to be used across the implementations.
     */
    private void bindAudioPlayer(final c message, final ViewHolder holder) {
        // Audio prefers JNIDtsCfgAndr_setDtsInstallPath() and falls back to SolveRo().
        // This is the reverse of the image and video order. The chosen value is captured by both
        // listeners below.
        final String audioUri;
        if (message.JNIDtsCfgAndr_setDtsInstallPath() != null) {
            audioUri = message.JNIDtsCfgAndr_setDtsInstallPath();
        } else {
            audioUri = message.SolveRo();
        }

        //Hide the audio progress bar
        if (holder.audioProgressBar != null && holder.audioProgressBar.getVisibility() == View.VISIBLE) {
            holder.audioProgressBar.setVisibility(View.GONE);
        }

        //Show the play audio button
        if (holder.playAudioButton != null && holder.playAudioButton.getVisibility() == View.GONE) {
            holder.playAudioButton.setVisibility(View.VISIBLE);
        }

        //Bind a click listener to the audio player layout (play/pause)
        if (holder.audioAttachment != null) {
            holder.audioAttachment.setOnClickListener(v -> onAudioPlayClick(message, audioUri, holder, v));
        }

        //Bind the listener that resets the playback state and the play icon
        audioPlayer.JNIDtsCfgAndr_getPduApiInstallPath(new AudioPlayer.JNIDtsCfgAndr_getApkName(audioUri) {
            @Override
            public void JNIDtsCfgAndr_getDtsInstallPath() {
                message.JNIDtsCfgAndr_getApkName(c.a.NONE);
                if (holder.playAudioButton != null) {
                    holder.playAudioButton.setImageResource(R.drawable.ibg_chat_ic_play);
                }
            }
        });
    }

    /**
     * Toggles the audio playback and updates the play/pause icon.
     *
     * @param message      Message for which sub holders are being bound.
     * @param audioUri     String of the audio media.
     * @param holder       ViewHolder to be used across the implementations.
     * @param view         Clicked view (audio attachment layout).
     */
    private void onAudioPlayClick(final c message, String audioUri, final ViewHolder holder, View view) {
        // Only NONE starts playback. Every other state is handled as playing and pauses. The state
        // is kept on the message, so it survives row recycling.
        if (message.JNIDtsCfgAndr_getNativeLibPath() == c.a.NONE) {
            // Start Media player.
            audioPlayer.SolveRo(audioUri);
            message.JNIDtsCfgAndr_getApkName(c.a.PLAYING);
            if (holder.playAudioButton != null) {
                holder.playAudioButton.setImageResource(R.drawable.ibg_chat_ic_pause);
            }
        } else {
            //Pause Media player.
            audioPlayer.SolveRo();
            message.JNIDtsCfgAndr_getApkName(c.a.NONE);
            if (holder.playAudioButton != null) {
                holder.playAudioButton.setImageResource(R.drawable.ibg_chat_ic_play);
            }
        }
    }

    /**
     * Binds media thumbnail to video media preview holder.
     *
     * @param message      Message for which sub holders are being bound.
     * @param holder       ViewHolder to be used across the implementations.
     */
    private void bindMedia(final c message, final ViewHolder holder) {
        // A local SolveRo() path is shown directly. Otherwise the video is downloaded
        // first.
        if (message.SolveRo() != null) {
            bindVideoPlaceholder(message, holder);
        } else {
            downloadAsset(message, holder);
        }
    }

    /**
     * Binds the message options as buttons to the options container.
     *
     * @param message Message for which options will be bound
     * @param holder  ViewHolder to be used across the implementations.
     */
    private void bindOptions(final c message, final ViewHolder holder) {
        // Add more options buttons.
        final ArrayList<e> options = message.JNIDtsCfgAndr_getDtsInstallPath();
        // Null or empty options add nothing, leaving the container as cleared by bindText.
        if (options != null && options.size() > 0) {
            for (int index = 0; index < options.size(); index++) {
                final e option = options.get(index);
                Button actionOption = new Button(context);
                actionOption.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                // 8dp of horizontal padding on each side. At density 2.0 that is 16px each.
                actionOption.setPadding(DisplayUtils.dpToPx(this.context, 8.0F)
                        , 0
                        , DisplayUtils.dpToPx(this.context, 8.0F)
                        , 0);

                actionOption.setText(option.JNIDtsCfgAndr_getPduApiInstallPath());
                actionOption.setTextColor(ColorResolver.getColor(context, android.R.color.white));
                actionOption.setBackgroundColor(ThemeColors.getPrimaryColor());
                // Labels are capped at 30 ems on a single line.
                actionOption.setMaxEms(30);
                actionOption.setMaxLines(1);
                // Button ids are the option's index, 0 to n-1. They are unique only within one
                // container, and different rows reuse the same ids.
                actionOption.setId(index);

                // Forward option clicks to the listener.
                actionOption.setOnClickListener(view -> handleOptionClick(option, view));

                // Added buttons to the options.
                if (holder.actionsContainer != null) {
                    // Without a container the button is still created and styled but never
                    // attached.
                    holder.actionsContainer.addView(actionOption);
                }

                // Color the newly added options buttons.
                ViewStyler.styleOptionButton(actionOption, instantiator);
            }
        }
    }

    /**
     * Binding media preview for videos.
     *
     * @param holder  ViewHolder to be used across the implementations.
     * @param message Message for which sub holders are being bound.
     */
    private void bindVideoPlaceholder(final c message, final ViewHolder holder) {
        // With a local file there is nothing to wait for, so the progress bar is hidden and the
        // play button shown straight away.
        if (holder.videoProgressBar != null) {
            holder.videoProgressBar.setVisibility(View.GONE);
        }

        if (holder.playVideoButton != null) {
            holder.playVideoButton.setVisibility(View.VISIBLE);
        }

        if (holder.videoAttachment != null) {
            holder.videoAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // SolveRo() is read again at click time, and the call is skipped
                        // if it is null or there is no listener.
                        if (message.SolveRo() != null) {
                            listener.onVideoClicked(message.SolveRo());
                        }
                    }
                }
            });
        }

        if (message.SolveRo() != null) {
            VideoThumbnails.extract(message.SolveRo(), new ThumbnailCallback() {
                @Override
                public void onThumbnailReady(Bitmap bitmap) {
                    if (bitmap != null) {
                        if (holder.videoThumbnail != null) {
                            holder.videoThumbnail.setImageBitmap(bitmap);
                        }
                    }
                }
            });
        }
    }

    /**
     * Downloads and set asset to video media preview holder.
     *
     * @param message      Message for which sub holders are being bound.
     * @param holder       ViewHolder to be used across the implementations.
     */
    private void downloadAsset(final c message, final ViewHolder holder) {
        // This runs only when JNIDtsCfgAndr_setDtsInstallPath() is non-null. The URL is read again
        // inside the background task, and the download callbacks post every view change back to
        // the main thread.
        if (message.JNIDtsCfgAndr_setDtsInstallPath() != null) {
            TaskRunner.runInBackground(new Runnable() {
                @Override
                public void run() {
                    String url = message.JNIDtsCfgAndr_setDtsInstallPath();
                    if (url != null) {
                        AssetsDownloader.download(AssetsDownloader.createRequest(context, url, AssetEntity.AssetType.VIDEO), new AssetsDownloader.DownloadCallback() {
                            @Override
                            public void onSuccess(final AssetEntity assetEntity) {
                                String LOG_TAG = "IBG-BR";
                                SdkLogger.debug(LOG_TAG, "Asset Entity download succeeded: ");

                                TaskRunner.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (holder.videoProgressBar != null) {
                                            holder.videoProgressBar.setVisibility(View.GONE);
                                        }

                                        if (holder.playVideoButton != null) {
                                            holder.playVideoButton.setVisibility(View.VISIBLE);
                                        }
                                        // The thumbnail comes from the downloaded file's path. The
                                        // click listener below also opens that path, not the
                                        // remote URL.
                                        VideoThumbnails.extract(assetEntity.JNIDtsCfgAndr_getDtsInstallPath().getPath(), new ThumbnailCallback() {
                                            @Override
                                            public void onThumbnailReady(Bitmap bitmap) {
                                                if (bitmap != null) {
                                                    if (holder.videoThumbnail != null) {
                                                        holder.videoThumbnail.setImageBitmap(bitmap);
                                                    }
                                                }
                                            }
                                        });

                                        if (holder.videoAttachment != null) {
                                            holder.videoAttachment.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    listener.onVideoClicked(assetEntity.JNIDtsCfgAndr_getDtsInstallPath().getPath());
                                                }
                                            });
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFailure(Throwable error) {
                                String LOG_TAG = "IBG-BR";
                                SdkLogger.error(LOG_TAG, "Asset Entity downloading got error: " + error.getMessage());
                            }
                        });
                    }
                }
            });
        }
    }


    /**
     * Loads the attached image and sets the click listener of its image view.
     *
     * @param message      Message for which sub holders are being bound.
     * @param messageHolder       ViewHolder to be used across the implementations.
     */
    private void setImageClick(final c message, final ViewHolder messageHolder) {
        // A local SolveRo() path takes precedence over downloading
        // JNIDtsCfgAndr_setDtsInstallPath(). Only the remote download passes true, so only it can
        // trigger the one-time scroll to the bottom.
        if (message.SolveRo() != null && messageHolder.attachmentImage != null) {
            // Loading and show the image if its local uri is given.
            messageHolder.attachmentImage.setTag(R.id.instabug_img_attachment, null);
            BitmapLoader.loadInto(message.SolveRo(), messageHolder.attachmentImage);
        } else if (message.JNIDtsCfgAndr_setDtsInstallPath() != null && messageHolder.attachmentImage != null) {
            // If the image is not yet downloaded, download it and then show it.
            downloadImage(message.JNIDtsCfgAndr_setDtsInstallPath(), messageHolder.attachmentImage, true);
        }
        if (messageHolder.attachmentImage != null) {
            messageHolder.attachmentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The URI is chosen when the click happens, in the same order as above: local
                    // first, then remote. With no listener or no URI the click does nothing.
                    if (listener != null) {
                        if (message.SolveRo() != null) {
                            listener.onAttachmentClicked(message.SolveRo());
                        } else if (message.JNIDtsCfgAndr_setDtsInstallPath() != null) {
                            listener.onAttachmentClicked(message.JNIDtsCfgAndr_setDtsInstallPath());
                        }
                    }
                }
            });
        }
    }

    /**
     * @param view  View whom background to be tinted.
     * @return Background of the given view after tinted.
     */
    private Drawable getTintedBackground(View view) {
        // The view's existing background is tinted with the theme's primary color.
        return DrawableTinter.tint(ThemeColors.getPrimaryColor(), view.getBackground());
    }

    /**
     * @param uri Image uri which to be downloaded.
     * @param imageView ImageView to hold the downloaded image.
     * @param scrollToBottom boolean to determine whether we're scrolling bottom or not.
     */
    private void downloadImage(final String uri, final ImageView imageView, final boolean scrollToBottom) {
        // The bitmap is loaded off the main thread and set on it, since views may only be changed
        // on the UI thread. The view is tagged with the uri, so a bitmap is set only if the view
        // has not since been rebound to another image.
        imageView.setTag(R.id.instabug_img_attachment, uri);
        TaskRunner.runInBackground(new Runnable() {
            @Override
            public void run() {
                BitmapLoader.loadAsset(context, uri, AssetEntity.AssetType.IMAGE, new BitmapLoader.Callback() {
                    @Override
                    public void onBitmapReady(final Bitmap bitmap) {

                        TaskRunner.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!uri.equals(imageView.getTag(R.id.instabug_img_attachment))) {
                                    return;
                                }
                                imageView.setImageBitmap(bitmap);

                                // Scroll to the last item once, after the attachment image is shown.
                                if (scrollToBottom && MessagesAdapter.this.scrollToBottom) {
                                    listView.setSelection(getCount() - 1);
                                    MessagesAdapter.this.scrollToBottom = false;
                                }
                            }
                        });
                    }

                    @Override
                    public void onBitmapFailed() {
                    }
                });
            }
        });
    }

    /**
     * Elements are cast to c. Anything else in the list throws ClassCastException, and an
     * out-of-range position throws from List.get.
     */
    public c getMessage(int position) {
        return (c) messages.get(position);
    }

    public MessagesAdapter(List messages, Context context, ListView listView, MessageActionListener listener, ChatTheme instantiator) {
        this.messages = messages;
        this.listView = listView;
        this.context = context;
        this.listener = listener;
        this.instantiator = instantiator;
        this.audioPlayer = new AudioPlayer();
        // The filter is built once from the primary color at construction and shared by every play
        // button. SRC_IN recolors the icon's opaque pixels with that color.
        colorFilter = new PorterDuffColorFilter(ThemeColors.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (parent == null) return convertView;
        int type = getItemViewType(position);
        ViewHolder viewHolder;
        // ListView only hands back a convertView inflated for the same view type, so a reused view
        // already has the right layout and its ViewHolder in the tag.
        if (convertView == null) {
            int layout = getLayoutRes(type);
            convertView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Any exception thrown while binding is swallowed. The row is still returned, carrying
        // whatever had been bound before the throw.
        try {
            bindMessage(viewHolder, getMessage(position));
        } catch (java.lang.Exception ex) {
            // Binding errors are ignored.
        }

        return convertView;
    }


    /**
     * Type 0 has no case of its own and takes the default layout. So does any other value,
     * including IGNORE_ITEM_VIEW_TYPE.
     */
    private static int getLayoutRes(int type) {
        int layout;
        switch (type) {
            case 1:
                layout = R.layout.instabug_message_list_item;
                break;
            case 2:
                layout = R.layout.instabug_message_list_item_img_me;
                break;
            case 3:
                layout = R.layout.instabug_message_list_item_img;
                break;
            case 4:
                layout = R.layout.instabug_message_list_item_voice_me;
                break;
            case 5:
                layout = R.layout.instabug_message_list_item_voice;
                break;
            case 6:
                layout = R.layout.instabug_message_list_item_video_me;
                break;
            case 7:
                layout = R.layout.instabug_message_list_item_video;
                break;
            default:
                layout = R.layout.instabug_message_list_item_me;
        }
        return layout;
    }

    /**
     * @param position Position of the view.
     * @return Type of the view shown in the given position.
     */
    @Override
    public int getItemViewType(final int position) {
        // Each type maps to two view types: even when JNIDtsCfgAndr_setApkName() is true, odd
        // otherwise. For example, IMAGE with true gives 2, which getLayoutRes turns into
        // instabug_message_list_item_img_me. The numbers must stay within 0..7 to match
        // getViewTypeCount and stay in step with getLayoutRes.
        c message = getMessage(position);
        if (message.JNIDtsCfgAndr_setNativeLibPath() != null) {
            switch (message.JNIDtsCfgAndr_setNativeLibPath()) {
                case MESSAGE:
                    return message.JNIDtsCfgAndr_setApkName() ?  0 : 1;
                case IMAGE:
                    return message.JNIDtsCfgAndr_setApkName() ? 2 : 3;
                case AUDIO:
                    return message.JNIDtsCfgAndr_setApkName() ? 4 : 5;
                case VIDEO:
                    return message.JNIDtsCfgAndr_setApkName() ? 6 : 7;
            }
        }
        // setMessages strips null-type messages, but the list passed to the constructor is not
        // filtered, so this can still be returned.
        return android.widget.Adapter.IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public int getViewTypeCount() {
        return 8;
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever messages are inserted or removed.
        return position;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    /**
     * Messages with a null type are removed in place through the caller's list, so the list must
     * support Iterator.remove. An empty list gives a count of 0. Nothing here notifies the
     * ListView, so the caller has to.
     */
    public void setMessages(final List list){
        Iterator iterator = list.iterator();
        while(iterator.hasNext()){
            c message = (c)iterator.next();
            if(message.JNIDtsCfgAndr_setNativeLibPath() == null){
                iterator.remove();
            }
        }
        messages = list;
    }

    // Forwards an option click to the listener.
    private void handleOptionClick(final e option, final View view) {
        // The option's JNIDtsCfgAndr_getNativeLibPath() is passed on as the option id.
        listener.onOptionClicked(option.JNIDtsCfgAndr_getNativeLibPath());
    }

    /*
    * An easy approach to store references to views to avoid performing costly findViewById calls
    * */
    public static class ViewHolder {
        public
        TextView messageBody;
        public
        ImageView attachmentImage;
        public
        CircularImageView senderImage;
        public
        TextView messageTime;
        // Options for received message
        public
        LinearLayout actionsContainer;
        public
        LinearLayout receivedBubble;

        public
        ImageView playAudioButton;
        public ImageView videoThumbnail;
        public
        ImageView playVideoButton;
        public ProgressBar audioProgressBar;
        public
        FrameLayout audioAttachment;
        public ProgressBar videoProgressBar;
        public
        FrameLayout videoAttachment;

        /**
         * findViewById returns null for ids that the inflated layout lacks. Each of the eight
         * layouts holds only some of these views, which is why every bind step checks a field for
         * null before touching it.
         */
        public ViewHolder(View view) {
            senderImage = view.findViewById(R.id.instabug_img_message_sender);
            messageTime = view.findViewById(R.id.instabug_txt_message_time);
            messageBody = view.findViewById(R.id.instabug_txt_message_body);
            attachmentImage = view.findViewById(R.id.instabug_img_attachment);
            playAudioButton = view.findViewById(R.id.instabug_btn_play_audio);
            audioAttachment = view.findViewById(R.id.instabug_audio_attachment);
            audioProgressBar = view.findViewById(R.id.instabug_audio_attachment_progress_bar);
            videoThumbnail = view.findViewById(R.id.instabug_img_video_attachment);
            playVideoButton = view.findViewById(R.id.instabug_btn_play_video);
            videoAttachment = view.findViewById(R.id.instabug_video_attachment);
            videoProgressBar = view.findViewById(R.id.instabug_video_attachment_progress_bar);
            actionsContainer = view.findViewById(R.id.instabug_message_actions_container);
            receivedBubble = view.findViewById(R.id.bubble_received_container);
        }

    }



}
