/*
 * Holds the settings of an Android NotificationChannel in plain fields. A config is filled either
 * by copying an existing channel, which also reads the bypass-DND, lockscreen, bubble and
 * important-conversation flags, or through Builder, which writes directly into one config
 * instance. toNotificationChannel creates a new platform channel from id, name and importance and
 * applies the writable settings; the four private flags are only exposed through getters.
 * toBuilder seeds a Builder with the same writable fields. The nested accessor classes wrap the
 * platform calls one per setting.
 */
package o;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.provider.Settings;
import androidx.core.util.Preconditions;

public class NotificationChannelConfig {
    private static final boolean DEFAULT_SHOW_BADGE = true;
    private static final int DEFAULT_INT = 0;

    public static final String CATEGORY_MISCELLANEOUS = "miscellaneous";

    /**
     * Fixed for the life of the config and checked non-null at construction.
     */
    final String id;
    CharSequence name;
    String description;
    int importance;
    /**
     * Defaults to the system default notification sound until a channel or builder supplies
     * another.
     */
    Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
    AudioAttributes audioAttributes;
    boolean lights;
    /**
     * Zero unless copied from a channel or set through the builder.
     */
    int lightColor = DEFAULT_INT;
    boolean vibrate;
    boolean showBadge = DEFAULT_SHOW_BADGE;
    long[] vibrationPattern;
    String group;
    String parentChannelId;
    String conversationId;
    /**
     * Set only when copied from an existing channel; Builder has no setter for these and
     * toNotificationChannel does not write them.
     */
    private boolean bypassDnd;
    private int lockscreenVisibility;
    private boolean canBubble;
    private boolean importantConversation;

    /**
     * A null id throws NullPointerException from Preconditions; audio attributes start at the
     * Notification default so they pair with the default sound URI.
     */
    NotificationChannelConfig(final String id, final int importance) {
        this.id = Preconditions.checkNotNull(id);
        this.importance = importance;
        audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    }

    /**
     * Delegates id and importance to the other constructor first, so its default audio attributes
     * exist briefly before the channel's own value replaces them.
     */
    NotificationChannelConfig(final NotificationChannel notificationChannel) {
        this(
                ChannelAccessor.getId(notificationChannel),
                ChannelAccessor.getImportance(notificationChannel)
        );
        name = ChannelAccessor.getName(notificationChannel);
        description = ChannelAccessor.getDescription(notificationChannel);
        group = ChannelAccessor.getGroup(notificationChannel);
        showBadge = ChannelAccessor.canShowBadge(notificationChannel);
        sound = ChannelAccessor.getSound(notificationChannel);
        audioAttributes = ChannelAccessor.getAudioAttributes(notificationChannel);
        lights = ChannelAccessor.shouldShowLights(notificationChannel);
        lightColor = ChannelAccessor.getLightColor(notificationChannel);
        vibrate = ChannelAccessor.shouldVibrate(notificationChannel);
        vibrationPattern = ChannelAccessor.getVibrationPattern(notificationChannel);
        parentChannelId = ConversationAccessor.getParentChannelId(notificationChannel);
        conversationId = ConversationAccessor.getConversationId(notificationChannel);
        bypassDnd = ChannelAccessor.canBypassDnd(notificationChannel);
        lockscreenVisibility = ChannelAccessor.getLockscreenVisibility(notificationChannel);
        canBubble = BubbleAccessor.canBubble(notificationChannel);
        importantConversation = ConversationAccessor.isImportantConversation(notificationChannel);
    }

    /**
     * Builds a new platform channel on each call. enableVibration runs after setVibrationPattern,
     * so the vibrate flag is the last call to decide whether vibration is on.
     */
    NotificationChannel toNotificationChannel() {
        final NotificationChannel channel = ChannelAccessor.createChannel(id, name, importance);
        ChannelAccessor.setDescription(channel, description);
        ChannelAccessor.setGroup(channel, group);
        ChannelAccessor.setShowBadge(channel, showBadge);
        ChannelAccessor.setSound(channel, sound, audioAttributes);
        ChannelAccessor.enableLights(channel, lights);
        ChannelAccessor.setLightColor(channel, lightColor);
        ChannelAccessor.setVibrationPattern(channel, vibrationPattern);
        ChannelAccessor.enableVibration(channel, vibrate);
        // The conversation link is set only when both ids are non-null; with either one null the
        // channel has no conversation link.
        if (parentChannelId != null && conversationId != null) {
            ConversationAccessor.setConversationId(channel, parentChannelId, conversationId);
        }
        
        return channel;
    }

    /**
     * Because setVibrationPattern comes after setVibrate, the builder's vibrate flag ends up true
     * exactly when the pattern is non-null and non-empty. For example a config with vibrate true
     * and a null pattern yields a builder with vibrate false.
     */
    public Builder toBuilder() {
        return new Builder(id, importance)
                .setName(name)
                .setDescription(description)
                .setGroup(group)
                .setShowBadge(showBadge)
                .setSound(sound, audioAttributes)
                .setLights(lights)
                .setLightColor(lightColor)
                .setVibrate(vibrate)
                .setVibrationPattern(vibrationPattern)
                .setConversationId(parentChannelId, conversationId);
    }

    public String getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getImportance() {
        return importance;
    }

    public Uri getSound() {
        return sound;
    }

    public AudioAttributes getAudioAttributes() {
        return audioAttributes;
    }

    public boolean isLights() {
        return lights;
    }

    public int getLightColor() {
        return lightColor;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it reach this config.
     */
    public long[] getVibrationPattern() {
        return vibrationPattern;
    }

    public boolean isShowBadge() {
        return showBadge;
    }

    public String getGroup() {
        return group;
    }

    public String getParentChannelId() {
        return parentChannelId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public boolean isBypassDnd() {
        return bypassDnd;
    }

    public int getLockscreenVisibility() {
        return lockscreenVisibility;
    }

    public boolean isCanBubble() {
        return canBubble;
    }

    public boolean isImportantConversation() {
        return importantConversation;
    }

    /**
     * Static pass-throughs to NotificationChannel, used both to read a channel into a config and
     * to write a config into a new channel.
     */
    static class ChannelAccessor {
        private ChannelAccessor() { }

        static NotificationChannel createChannel(final String id,
                                                 final CharSequence name, 
                                                 final int importance) {
            return new NotificationChannel(id, name, importance);
        }

        static String getId(final NotificationChannel channel) {
            return channel.getId();
        }

        static int getImportance(final NotificationChannel channel) {
            return channel.getImportance();
        }

        static CharSequence getName(final NotificationChannel channel) {
            return channel.getName();
        }

        static String getDescription(final NotificationChannel channel) {
            return channel.getDescription();
        }

        static void setDescription(final NotificationChannel channel,
                                   final String description) {
            channel.setDescription(description);
        }

        static String getGroup(final NotificationChannel channel) {
            return channel.getGroup();
        }

        static void setGroup(final NotificationChannel channel,
                             final String group) {
            channel.setGroup(group);
        }

        static boolean canShowBadge(final NotificationChannel channel) {
            return channel.canShowBadge();
        }

        static void setShowBadge(final NotificationChannel channel,
                                 final boolean showBadge) {
            channel.setShowBadge(showBadge);
        }

        static Uri getSound(final NotificationChannel channel) {
            return channel.getSound();
        }

        static void setSound(final NotificationChannel channel,
                             final Uri sound,
                             final AudioAttributes audioAttributes) {
            channel.setSound(sound, audioAttributes);
        }

        static AudioAttributes getAudioAttributes(final NotificationChannel channel) {
            return channel.getAudioAttributes();
        }

        static boolean shouldShowLights(final NotificationChannel channel) {
            return channel.shouldShowLights();
        }

        static void enableLights(final NotificationChannel channel,
                                 final boolean lights) {
            channel.enableLights(lights);
        }

        static int getLightColor(final NotificationChannel channel) {
            return channel.getLightColor();
        }

        static void setLightColor(final NotificationChannel channel,
                                  final int lightColor) {
            channel.setLightColor(lightColor);
        }

        static boolean shouldVibrate(final NotificationChannel channel) {
            return channel.shouldVibrate();
        }

        static void enableVibration(final NotificationChannel channel,
                                    final boolean vibrate) {
            channel.enableVibration(vibrate);
        }

        static long[] getVibrationPattern(final NotificationChannel channel) {
            return channel.getVibrationPattern();
        }

        static void setVibrationPattern(final NotificationChannel channel,
                                        final long[] vibrationPattern) {
            channel.setVibrationPattern(vibrationPattern);
        }

        static boolean canBypassDnd(final NotificationChannel channel) {
            return channel.canBypassDnd();
        }

        static int getLockscreenVisibility(final NotificationChannel channel) {
            return channel.getLockscreenVisibility();
        }
    }

    /**
     * Conversation-related channel calls: the parent and conversation ids and the
     * important-conversation flag.
     */
    static class ConversationAccessor {
        private ConversationAccessor() { }

        static String getParentChannelId(final NotificationChannel channel) {
            return channel.getParentChannelId();
        }

        static String getConversationId(final NotificationChannel channel) {
            return channel.getConversationId();
        }

        static void setConversationId(final NotificationChannel channel,
                                      final String parentChannelId,
                                      final String conversationId) {
            channel.setConversationId(parentChannelId, conversationId);
        }

        static boolean isImportantConversation(final NotificationChannel channel) {
            return channel.isImportantConversation();
        }
    }

    /**
     * Reads only whether the channel may bubble; there is no matching setter.
     */
    static class BubbleAccessor {
        private BubbleAccessor() { }

        static boolean canBubble(final NotificationChannel channel) {
            return channel.canBubble();
        }
    }

    /**
     * Writes straight into one config created in its constructor; build returns that same instance
     * every time, so setters called after build still change configs already returned.
     */
    public static class Builder {
        private final NotificationChannelConfig config;

        public Builder(final String id, 
                       final int importance) {
            // A null id fails here, at builder creation, not at build.
            config = new NotificationChannelConfig(id, importance);
        }

        public Builder setName(final CharSequence name) {
            config.name = name;
            return this;
        }

        public Builder setImportance(final int importance) {
            config.importance = importance;
            return this;
        }

        public Builder setDescription(final String description) {
            config.description = description;
            return this;
        }
        
        public Builder setGroup(final String group) {
            config.group = group;
            return this;
        }

        public Builder setShowBadge(final boolean showBadge) {
            config.showBadge = showBadge;
            return this;
        }

        /**
         * Sound and attributes are replaced together; passing null for either stores null.
         */
        public Builder setSound(final Uri sound, 
                                final AudioAttributes audioAttributes) {
            config.sound = sound;
            config.audioAttributes = audioAttributes;
            return this;
        }

        public Builder setLights(final boolean lights) {
            config.lights = lights;
            return this;
        }

        public Builder setLightColor(final int lightColor) {
            config.lightColor = lightColor;
            return this;
        }

        public Builder setVibrate(final boolean vibrate) {
            config.vibrate = vibrate;
            return this;
        }

        /**
         * Also sets vibrate: an empty or null array turns it off, while a two-element pattern such
         * as {0, 200} turns it on. A later setVibrate call overrides this.
         */
        public Builder setVibrationPattern(final long[] vibrationPattern) {
            config.vibrate = vibrationPattern != null && vibrationPattern.length > 0;
            config.vibrationPattern = vibrationPattern;
            return this;
        }

        public Builder setConversationId(final String parentChannelId,
                                         final String conversationId) {
            config.parentChannelId = parentChannelId;
            config.conversationId = conversationId;
            return this;
        }

        /**
         * No validation happens here; the id was already checked when the builder was created.
         */
        public NotificationChannelConfig build() {
            return config;
        }
    }
}
