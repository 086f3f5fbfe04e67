package o;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u00042\b\b\u0001\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0007J\u001c\u0010\t\u001a\u0004\u0018\u00010\u00042\b\b\u0001\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0007J\u0014\u0010\n\u001a\u00020\u000b*\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0007\u00a8\u0006\u000f", mv = {1, 8, 0}, xi = 48, d2 = {"Lcom/instabug/library/util/ResourcesUtils;", "", "()V", "getDrawable", "Landroid/graphics/drawable/Drawable;", "resourceId", "", "context", "Landroid/content/Context;", "getVectorDrawable", "getSelectedText", "", "Landroid/content/res/Resources;", "isSelected", "", "instabug-core_defaultUiRelease"}, k = 1)
public final class ResourceUtilsKt {
  public static final ResourceUtilsKt INSTANCE = new ResourceUtilsKt();

  private ResourceUtilsKt() {
  }


  @ViewMethodAnnotation
  public static final String getSelectedText(Resources resources, boolean isSelected) {
    Intrinsics.checkNotNullParameter(resources, "");
    String selectedText = isSelected ? resources.getString(com.instabug.library.R.string.ib_selected) : resources.getString(com.instabug.library.R.string.ib_unselected);

    Intrinsics.checkNotNullExpressionValue(selectedText, isSelected ? "getString(R.string.ib_selected)" : "getString(R.string.ib_unselected)");

    return selectedText;
  }

  @ViewMethodAnnotation
  public static final Drawable getDrawable(int resourceId, Context context) {
    Intrinsics.checkNotNullParameter(context, "");
    return context.getResources().getDrawable(resourceId, context.getTheme());
  }

  @ViewMethodAnnotation
  public static final Drawable getVectorDrawable(int resourceId, Context context) {
    Intrinsics.checkNotNullParameter(context, "");
    return context.getResources().getDrawable(resourceId, context.getTheme());
  }
}
