/*
 * Composite rule over a list of rules: an entry matches only if every rule accepts it, the set is
 * satisfied if any member is, and its first match is the first non-null one in list order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RuleSet implements Rule {
    private List rules;

    @Override
    public boolean matches(final Entry entry) {
        Intrinsics.checkNotNull(entry, "");
        final int size = this.rules.size();
        boolean allRulesMatch = true;
        // Evaluation stops at the first rejecting rule, so later rules, which may keep state,
        // never see that entry.
        for (int i = 0; i < size; ++i) {
            final Rule rule = (Rule) this.rules.get(i);
            final boolean matches = rule.matches(entry);
            if (!matches) {
                allRulesMatch = false;
                break;
            }
        }
        return allRulesMatch;
    }

    @Override
    public boolean isSatisfied() {
        final List rules = this.rules;
        // An empty list is never satisfied, although matches() accepts every entry for it.
        if (rules instanceof Collection && rules.isEmpty()) {
            return false;
        }
        Iterator iterator = rules.iterator();
        while (iterator.hasNext()) {
            final Rule rule = (Rule) iterator.next();
            if (rule.isSatisfied()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Entry firstMatch() {
        final Iterator<Object> iterator = this.rules.iterator();
        Object o;
        while (true) {
            final boolean hasNext = iterator.hasNext();
            o = null;
            if (!hasNext) {
                break;
            }
            o = iterator.next();
            // The chosen rule's firstMatch() is called twice, once for this test and once more for
            // the returned value.
            if (((Rule) o).firstMatch() != null) {
                break;
            }
        }
        final Rule rule = (Rule) o;
        if (rule == null) {
            return null;
        }
        return rule.firstMatch();
    }

    public RuleSet(final List rules) {
        Intrinsics.checkNotNull(rules, "");
        this.rules = rules;
    }
}
