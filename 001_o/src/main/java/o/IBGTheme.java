package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@Metadata(d2 = {"Lcom/instabug/library/model/IBGTheme;", "", "builder", "Lcom/instabug/library/model/IBGTheme$Builder;", "(Lcom/instabug/library/model/IBGTheme$Builder;)V", "backgroundColor", "", "getBackgroundColor", "()I", "ctaTextFont", "Landroid/graphics/Typeface;", "getCtaTextFont", "()Landroid/graphics/Typeface;", "ctaTextStyle", "getCtaTextStyle$annotations", "()V", "getCtaTextStyle", "primaryColor", "getPrimaryColor", "primaryTextColor", "getPrimaryTextColor", "primaryTextFont", "getPrimaryTextFont", "primaryTextStyle", "getPrimaryTextStyle$annotations", "getPrimaryTextStyle", "secondaryTextColor", "getSecondaryTextColor", "secondaryTextFont", "getSecondaryTextFont", "secondaryTextStyle", "getSecondaryTextStyle$annotations", "getSecondaryTextStyle", "titleTextColor", "getTitleTextColor", "Builder", "TextStyle", "instabug-core_defaultUiRelease"}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u001b\u0018\u00002\u00020\u0001:\u0002#$B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0016\u0010\u0005\u001a\u00020\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u0013\u0010\t\u001a\u0004\u0018\u00010\n\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u001c\u0010\r\u001a\u00020\u00068\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\u000e\u0010\u000f\u001a\u0004\b\u0010\u0010\bR\u0016\u0010\u0011\u001a\u00020\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\bR\u0016\u0010\u0013\u001a\u00020\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\bR\u0013\u0010\u0015\u001a\u0004\u0018\u00010\n\u00a2\u0006\b\n\0\u001a\u0004\b\u0016\u0010\fR\u001c\u0010\u0017\u001a\u00020\u00068\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\u0018\u0010\u000f\u001a\u0004\b\u0019\u0010\bR\u0016\u0010\u001a\u001a\u00020\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\bR\u0013\u0010\u001c\u001a\u0004\u0018\u00010\n\u00a2\u0006\b\n\0\u001a\u0004\b\u001d\u0010\fR\u001c\u0010\u001e\u001a\u00020\u00068\u0006X\u0087\u0004\u00a2\u0006\u000e\n\0\u0012\u0004\b\u001f\u0010\u000f\u001a\u0004\b \u0010\bR\u0016\u0010!\u001a\u00020\u00068\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\"\u0010\b\u00a8\u0006%", k = 1, mv = {1, 8, 0}, xi = 48)
public final class IBGTheme {
    private final Typeface ctaTextFont;
    private final Typeface primaryTextFont;
    private final Typeface secondaryTextFont;
    private final int primaryTextStyle;
    private final int ctaTextStyle;
    private final int backgroundColor;
    private final int primaryColor;
    private final int primaryTextColor;
    private final int secondaryTextColor;
    private final int secondaryTextStyle;
    private final int titleTextColor;

    // Entry point used by Builder.build(); the marker is always null.
    public IBGTheme(Builder builder, jc marker) {
        this(builder);
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final int getPrimaryTextColor() {
        return this.primaryTextColor;
    }

    public final Typeface getSecondaryTextFont() {
        return this.secondaryTextFont;
    }

    public final int getTitleTextColor() {
        return this.titleTextColor;
    }

    public final int getCtaTextStyle() {
        return this.ctaTextStyle;
    }

    public final int getSecondaryTextStyle() {
        return this.secondaryTextStyle;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getPrimaryTextStyle() {
        return this.primaryTextStyle;
    }

    public final Typeface getCtaTextFont() {
        return this.ctaTextFont;
    }

    public final int getSecondaryTextColor() {
        return this.secondaryTextColor;
    }

    public final Typeface getPrimaryTextFont() {
        return this.primaryTextFont;
    }

    private IBGTheme(Builder builder) {
        this.ctaTextFont = builder.getCtaTextFont();
        this.primaryTextFont = builder.getPrimaryTextFont();
        this.secondaryTextFont = builder.getSecondaryTextFont();
        this.primaryTextStyle = builder.getPrimaryTextStyle();
        this.ctaTextStyle = builder.getCtaTextStyle();
        this.backgroundColor = builder.getBackgroundColor();
        this.primaryColor = builder.getPrimaryColor();
        this.primaryTextColor = builder.getPrimaryTextColor();
        this.secondaryTextColor = builder.getSecondaryTextColor();
        this.secondaryTextStyle = builder.getSecondaryTextStyle();
        this.titleTextColor = builder.getTitleTextColor();
    }

    // Holders for the annotations of the text style properties.
    public static void getCtaTextStyle$annotations() {
    }

    public static void getPrimaryTextStyle$annotations() {
    }

    public static void getSecondaryTextStyle$annotations() {
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.PARAMETER, ElementType.TYPE_USE})
    @AnnotationTargets(targets = {AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.TYPE})
    @Metadata(d2 = {"Lcom/instabug/library/model/IBGTheme$TextStyle;", "", "instabug-core_defaultUiRelease"}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", k = 1, mv = {1, 8, 0}, xi = 48)
    public @interface TextStyle {
    }

    @Metadata(d2 = {"Lcom/instabug/library/model/IBGTheme$Builder;", "", "()V", "backgroundColor", "", "getBackgroundColor", "()I", "setBackgroundColor", "(I)V", "ctaTextFont", "Landroid/graphics/Typeface;", "getCtaTextFont", "()Landroid/graphics/Typeface;", "setCtaTextFont", "(Landroid/graphics/Typeface;)V", "ctaTextStyle", "getCtaTextStyle$annotations", "getCtaTextStyle", "setCtaTextStyle", "primaryColor", "getPrimaryColor", "setPrimaryColor", "primaryTextColor", "getPrimaryTextColor", "setPrimaryTextColor", "primaryTextFont", "getPrimaryTextFont", "setPrimaryTextFont", "primaryTextStyle", "getPrimaryTextStyle$annotations", "getPrimaryTextStyle", "setPrimaryTextStyle", "secondaryTextColor", "getSecondaryTextColor", "setSecondaryTextColor", "secondaryTextFont", "getSecondaryTextFont", "setSecondaryTextFont", "secondaryTextStyle", "getSecondaryTextStyle$annotations", "getSecondaryTextStyle", "setSecondaryTextStyle", "titleTextColor", "getTitleTextColor", "setTitleTextColor", "build", "Lcom/instabug/library/model/IBGTheme;", "color", "typeface", "style", "instabug-core_defaultUiRelease"}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b#\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010-\u001a\u00020.J\u0010\u0010\u0007\u001a\u00020\u00002\b\b\u0001\u0010/\u001a\u00020\u0004J\u000e\u0010\r\u001a\u00020\u00002\u0006\u00100\u001a\u00020\nJ\u0010\u0010\u0012\u001a\u00020\u00002\b\b\u0001\u00101\u001a\u00020\u0004J\u0010\u0010\u0015\u001a\u00020\u00002\b\b\u0001\u0010/\u001a\u00020\u0004J\u0010\u0010\u0018\u001a\u00020\u00002\b\b\u0001\u0010/\u001a\u00020\u0004J\u000e\u0010\u001b\u001a\u00020\u00002\u0006\u00100\u001a\u00020\nJ\u0010\u0010\u001f\u001a\u00020\u00002\b\b\u0001\u00101\u001a\u00020\u0004J\u0010\u0010\"\u001a\u00020\u00002\b\b\u0001\u0010/\u001a\u00020\u0004J\u000e\u0010%\u001a\u00020\u00002\u0006\u00100\u001a\u00020\nJ\u0010\u0010)\u001a\u00020\u00002\b\b\u0001\u00101\u001a\u00020\u0004J\u0010\u0010,\u001a\u00020\u00002\b\b\u0001\u0010/\u001a\u00020\u0004R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001c\u0010\t\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR$\u0010\u000f\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b\u0010\u0010\u0002\u001a\u0004\b\u0011\u0010\u0006\"\u0004\b\u0012\u0010\bR\u001e\u0010\u0013\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0006\"\u0004\b\u0015\u0010\bR\u001e\u0010\u0016\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0006\"\u0004\b\u0018\u0010\bR\u001c\u0010\u0019\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\f\"\u0004\b\u001b\u0010\u000eR$\u0010\u001c\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b\u001d\u0010\u0002\u001a\u0004\b\u001e\u0010\u0006\"\u0004\b\u001f\u0010\bR\u001e\u0010 \u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b!\u0010\u0006\"\u0004\b\"\u0010\bR\u001c\u0010#\u001a\u0004\u0018\u00010\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010\f\"\u0004\b%\u0010\u000eR$\u0010&\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0014\n\0\u0012\u0004\b'\u0010\u0002\u001a\u0004\b(\u0010\u0006\"\u0004\b)\u0010\bR\u001e\u0010*\u001a\u00020\u00048\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010\u0006\"\u0004\b,\u0010\b\u00a8\u00062", k = 1, mv = {1, 8, 0}, xi = 48)
    public static final class Builder {
        private int secondaryTextColor;
        private int primaryTextColor;
        private int titleTextColor;
        private int backgroundColor;
        private Typeface ctaTextFont;
        private int secondaryTextStyle;
        private int primaryTextStyle;
        private Typeface secondaryTextFont;
        private int ctaTextStyle;
        private Typeface primaryTextFont;
        private int primaryColor;

        // Holders for the annotations of the text style properties.
        public static void getCtaTextStyle$annotations() {
        }

        public static void getPrimaryTextStyle$annotations() {
        }

        public static void getSecondaryTextStyle$annotations() {
        }

        public final int getSecondaryTextColor() {
            return this.secondaryTextColor;
        }

        public final int getPrimaryTextColor() {
            return this.primaryTextColor;
        }

        public final int getTitleTextColor() {
            return this.titleTextColor;
        }

        public final int getBackgroundColor() {
            return this.backgroundColor;
        }

        public final int getSecondaryTextStyle() {
            return this.secondaryTextStyle;
        }

        public final int getPrimaryTextStyle() {
            return this.primaryTextStyle;
        }

        public final int getCtaTextStyle() {
            return this.ctaTextStyle;
        }

        public final int getPrimaryColor() {
            return this.primaryColor;
        }

        public final Builder primaryColor(int color) {
            this.primaryColor = color;
            return this;
        }

        public final Builder primaryTextColor(int color) {
            this.primaryTextColor = color;
            return this;
        }

        public final Builder titleTextColor(int color) {
            this.titleTextColor = color;
            return this;
        }

        public final Builder secondaryTextColor(int color) {
            this.secondaryTextColor = color;
            return this;
        }

        public final Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public final Typeface getPrimaryTextFont() {
            return this.primaryTextFont;
        }

        public final void setPrimaryTextFont(Typeface typeface) {
            this.primaryTextFont = typeface;
        }

        public final Builder primaryTextFont(Typeface typeface) {
            Intrinsics.checkNotNullParameter(typeface, "");
            this.primaryTextFont = typeface;
            return this;
        }

        public final Typeface getSecondaryTextFont() {
            return this.secondaryTextFont;
        }

        public final void setSecondaryTextFont(Typeface typeface) {
            this.secondaryTextFont = typeface;
        }

        public final Builder secondaryTextFont(Typeface typeface) {
            Intrinsics.checkNotNullParameter(typeface, "");
            this.secondaryTextFont = typeface;
            return this;
        }

        public final Typeface getCtaTextFont() {
            return this.ctaTextFont;
        }

        public final void setCtaTextFont(Typeface typeface) {
            this.ctaTextFont = typeface;
        }

        public final Builder ctaTextFont(Typeface typeface) {
            Intrinsics.checkNotNullParameter(typeface, "");
            this.ctaTextFont = typeface;
            return this;
        }

        public final void setSecondaryTextColor(int i) {
            this.secondaryTextColor = i;
        }

        public final void setPrimaryTextColor(int i) {
            this.primaryTextColor = i;
        }

        public final void setTitleTextColor(int i) {
            this.titleTextColor = i;
        }

        public final void setBackgroundColor(int i) {
            this.backgroundColor = i;
        }

        public final void setSecondaryTextStyle(int i) {
            this.secondaryTextStyle = i;
        }

        public final Builder secondaryTextStyle(@TextStyle int style) {
            this.secondaryTextStyle = style;
            return this;
        }

        public final void setPrimaryTextStyle(int i) {
            this.primaryTextStyle = i;
        }

        public final Builder primaryTextStyle(@TextStyle int style) {
            this.primaryTextStyle = style;
            return this;
        }

        public final void setCtaTextStyle(int i) {
            this.ctaTextStyle = i;
        }

        public final Builder ctaTextStyle(@TextStyle int style) {
            this.ctaTextStyle = style;
            return this;
        }

        public final void setPrimaryColor(int i) {
            this.primaryColor = i;
        }

        public final IBGTheme build() {
            return new IBGTheme(this, null);
        }
    }
}
