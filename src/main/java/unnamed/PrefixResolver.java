/*
 * A lazy callback whose variant selects the behaviour. Variants 0 and 1 hand name to failure
 * helpers. Variant 2 and every other value return a table name plus a dot when name starts with
 * it, and an empty string otherwise.
 */
package unnamed;

public final class PrefixResolver implements ComposeCallback {
    public final int variant;
    public final String name;

    public PrefixResolver(String str, int i) {
        variant = i;
        name = str;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        String fallback = "";
        String matched = null;
        String str = name;
        switch (variant) {
            case 0:
                NameErrors.fail(str);
                throw null;
            case 1:
                Checks.fail(str);
                throw null;
            case 2:
                {
                    // Variant 2 checks against the nested table's name; for example, if that name
                    // were Outer, then Outer.Inner gives Outer. and Other gives an empty string.
                    String prefix = StringUtils.concat(new StringBuilder(), PrefixTable.nested.info.name, '.');
                    if (StringChecks.startsWith(str, prefix)) {
                        matched = prefix;
                    }
                    return matched != null ? matched : fallback;
                }
            default:
                {
                    // Any variant outside 0 to 2 checks against the local table's name in the same
                    // way.
                    String prefix = StringUtils.concat(new StringBuilder(), PrefixTable.local.info.name, '.');
                    if (StringChecks.startsWith(str, prefix)) {
                        matched = prefix;
                    }
                    return matched != null ? matched : fallback;
                }
        }
    }
}
