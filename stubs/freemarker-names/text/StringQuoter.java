// Stands in for FreeMarker's Java-style quoting (freemarker.template.utility.StringUtil.jQuote), moved by
// the shrinker into the one-word package text; hands on to the served library.
package text;

import freemarker.template.utility.StringUtil;

public final class StringQuoter {
    private StringQuoter() {
    }

    public static String quote(Object o) {
        return StringUtil.jQuote(o);
    }
}
