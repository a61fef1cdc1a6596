// Stand-in for Kotlin's MatchResult: one match of a regular expression.
package d5;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

public final class h_2 {
    private final MatchResult match;

    public h_2(Matcher match) {
        this.match = match.toMatchResult();
    }

    /** The group values: the whole match, then each group ("" for one that took no part). */
    public final f a() {
        return new f(match);
    }
}
