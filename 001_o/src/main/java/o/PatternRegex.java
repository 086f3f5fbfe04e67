package o;

import java.util.regex.Pattern;

import kotlin.text.Regex;

@Metadata(mv = {1, 9, 0}, k = 5, xi = 49, d1 = {"\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\r\u0010\0\u001a\u00020\u0001*\u00020\u0002H\u0087\b\u00a8\u0006\u0003"}, d2 = {"toRegex", "Lkotlin/text/Regex;", "Ljava/util/regex/Pattern;", "kotlin-stdlib"}, xs = "kotlin/text/StringsKt")
class PatternRegex extends BaseRegexHolder {
    private static final Regex toRegex(Pattern pattern) {
        Preconditions.checkNotNull(pattern, "");
        return new Regex(pattern);
    }

    public PatternRegex() {}
}
