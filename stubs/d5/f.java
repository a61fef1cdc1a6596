// Stand-in for the group values list of Kotlin's MatchResult.
package d5;

import java.util.AbstractList;
import java.util.regex.MatchResult;

public final class f extends AbstractList<String> {
    private final MatchResult match;

    f(MatchResult match) {
        this.match = match;
    }

    @Override
    public String get(int index) {
        String group = match.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return match.groupCount() + 1;
    }
}
