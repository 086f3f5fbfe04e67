/*
 * Abstracts an indexed locale list that supports lookup, matching against supported tags and
 * tag-string output.
 */
package o;

import java.util.Locale;

interface LocaleCollection {
  Object getLocaleListObject();

  Locale getLocale(int index);

  int indexOfLocale(Locale locale);

  String toLanguageTagString();

  Locale findFirstMatch(String[] supportedTags);

  boolean isEmpty();

  int getSize();
}
