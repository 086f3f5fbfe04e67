/*
 * Static helpers for a repro-steps link: building it as HTML with a fixed anchor, and deciding
 * whether it shows.
 */
package o;

import android.text.Html;
import android.text.Spanned;

public abstract class MarkupText {

  private static String removeReproStepsAnchor(String text) {

    return StringUtil.replace(text, "#repro-steps-screen", "");
  }

  public static Spanned buildReproStepsLink(String prefix, String htmlId) {

    String str = prefix + " <a href=\"#repro-steps-screen\">" + htmlId + "</a>";
    String markdown = str;
    return Html.fromHtml(markdown, 0);
  }

  public static boolean isReproStepsLinkShown(String str) {

    // Null or empty text never shows the link; otherwise the global ReproStepsSettings switch
    // decides.
    if (str != null && !str.isEmpty()) {

      return ReproStepsSettings.getInstance()
          .isEnabled();
    }

    return false;
  }
}
