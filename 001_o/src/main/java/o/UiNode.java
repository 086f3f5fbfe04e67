package o;

import kotlin.Metadata;

import android.content.Context;
import android.graphics.Rect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.Future;

import kotlin.annotation.AnnotationRetention;

@Metadata(d2 = { "Lcom/instabug/library/interactionstracking/IBGUINode;", "", "childCount", "", "getChildCount", "()I", "componentClassName", "", "getComponentClassName", "()Ljava/lang/String;", "isAContainer", "", "()Z", "isCheckable", "isChecked", "isClickable", "isFocusable", "isIBGView", "isLongClickable", "isMovableWithProgress", "isPrivate", "isScrollable", "isSwipeable", "isTextField", "isValidTappableTarget", "isVisible", "type", "getType$annotations", "()V", "getType", "zOrder", "", "getZOrder", "()F", "asRect", "Landroid/graphics/Rect;", "asTouchedView", "Ljava/util/concurrent/Future;", "Lcom/instabug/library/visualusersteps/TouchedView;", "asUserStep", "Lcom/instabug/library/model/UserStep;", "gesture", "holder", "Landroid/content/Context;", "getChildAt", "index", "isIBGComponent", "ibgComponentsIds", "", "isTouchWithinBounds", "x", "y", "isValidTouchTarget", "Type", "instabug-core_defaultUiRelease" }, d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0013\n\u0002\u0010\u0007\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0015\n\u0002\b\u0006\bf\u0018\u00002\u00020\u0001:\u00015J\n\u0010\"\u001a\u0004\u0018\u00010#H&J\u0012\u0010$\u001a\f\u0012\u0006\u0012\u0004\u0018\u00010&\u0018\u00010%H&J\u0018\u0010'\u001a\u00020(2\u0006\u0010)\u001a\u00020\u00072\u0006\u0010*\u001a\u00020+H&J\u0012\u0010,\u001a\u0004\u0018\u00010\u00002\u0006\u0010-\u001a\u00020\u0003H&J\u0010\u0010.\u001a\u00020\u000b2\u0006\u0010/\u001a\u000200H&J\u0018\u00101\u001a\u00020\u000b2\u0006\u00102\u001a\u00020\u001f2\u0006\u00103\u001a\u00020\u001fH&J\u0018\u00104\u001a\u00020\u000b2\u0006\u00102\u001a\u00020\u001f2\u0006\u00103\u001a\u00020\u001fH\u0016R\u0012\u0010\u0002\u001a\u00020\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005R\u0012\u0010\u0006\u001a\u00020\u0007X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\b\u0010\tR\u0012\u0010\n\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\fR\u0012\u0010\r\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\fR\u0012\u0010\u000e\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\fR\u0012\u0010\u000f\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\fR\u0012\u0010\u0010\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\fR\u0012\u0010\u0011\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\fR\u0012\u0010\u0012\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0012\u0010\fR\u0012\u0010\u0013\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\fR\u0012\u0010\u0014\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\fR\u0012\u0010\u0015\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0015\u0010\fR\u0012\u0010\u0016\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\fR\u0012\u0010\u0017\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0017\u0010\fR\u0014\u0010\u0018\u001a\u00020\u000b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0018\u0010\fR\u0012\u0010\u0019\u001a\u00020\u000bX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0019\u0010\fR\u0018\u0010\u001a\u001a\u00020\u0003X\u00a6\u0004\u00a2\u0006\f\u0012\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u001d\u0010\u0005R\u0012\u0010\u001e\u001a\u00020\u001fX\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b \u0010!\u00a8\u00066", k = 1, mv = { 1, 8, 0 }, xi = 48)
public interface UiNode
{
    Rect asRect();
    
    com.instabug.library.model.UserStep asUserStep(final String gesture, final Context holder);
    
    boolean isAContainer();
    
    boolean isCheckable();
    
    boolean isChecked();
    
    boolean isClickable();
    
    boolean isFocusable();
    
    boolean isIBGView();
    
    boolean isTouchWithinBounds(final float x, final float y);
    
    boolean isIBGComponent(final int[] ibgComponentsIds);
    
    String getComponentClassName();
    
    boolean isValidTouchTarget(final float x, final float y);
    
    Future<TouchedView> asTouchedView();
    
    UiNode getChildAt(final int index);
    
    boolean isLongClickable();
    
    boolean isMovableWithProgress();
    
    float getZOrder();
    
    boolean isPrivate();
    
    boolean isScrollable();
    
    boolean isSwipeable();
    
    boolean isTextField();
    
    boolean isValidTappableTarget();
    
    int getChildCount();
    
    int getType();
    
    boolean isVisible();
    
    // Default implementations of the interface's non-abstract members.
    @Metadata(k = 3, mv = { 1, 8, 0 }, xi = 48)
    public static final class DefaultImpls
    {
        public static boolean isValidTouchTarget(final UiNode uiNode, final float x, final float y) {
            return !uiNode.isScrollable() && uiNode.isVisible() && uiNode.isTouchWithinBounds(x, y);
        }
        
        public static void getType$annotations() {
        }
        
        public static boolean isValidTappableTarget(final UiNode uiNode) {
            return true;
        }
    }
    
    @Metadata(d2 = { "Lcom/instabug/library/interactionstracking/IBGUINode$Type;", "", "Companion", "instabug-core_defaultUiRelease" }, d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\u0002\b\u0002\b\u0087\u0002\u0018\0 \u00022\u00020\u0001:\u0001\u0002B\0\u00a8\u0006\u0003", k = 1, mv = { 1, 8, 0 }, xi = 48)
    @RetentionMarker(value = AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    public @interface NodeType
    {
        public static final int LABEL = 2;
        public static final int MEDIA = 4;
        public static final int UNDEFINED = 0;
        public static final int INPUT_FIELD = 1;
        public static final Companion companion = Companion.$$INSTANCE;
        
        @Metadata(d2 = { "Lcom/instabug/library/interactionstracking/IBGUINode$Type$Companion;", "", "()V", "INPUT_FIELD", "", "LABEL", "MEDIA", "UNDEFINED", "instabug-core_defaultUiRelease" }, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b", k = 1, mv = { 1, 8, 0 }, xi = 48)
        public static final class Companion
        {
            public static final int LABEL = 2;
            public static final int UNDEFINED = 0;
            public static final int MEDIA = 4;
            public static final int INPUT_FIELD = 1;
            static final Companion $$INSTANCE = new Companion();
            
            private Companion() {
            }
        }
    }
}
