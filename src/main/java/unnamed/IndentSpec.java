package unnamed;

/**
 * Newline and indent strings used when formatting output.
 */
public final class IndentSpec {
    /**
     * The default uses no newline and no indent, giving compact output.
     */
    public static final IndentSpec DEFAULT = new IndentSpec("", "", false);
    public final String newline;
    public final String indent;
    public final boolean indentBlankLines;

    static {
        // This instance is built and discarded, so only its argument checks run.
        new IndentSpec("\n", "  ", true);
    }

    /**
     * Creates a Spec with the given values.
     *
     * @param newline  Must be a combination of \n and \r.
     * @param indent   Must be a combination of spaces and tabs.
     */
    public IndentSpec(String newline, String indent, boolean indentBlankLines) {
        // An empty string matches, so empty newline and indent are allowed.
        if (!newline.matches("[\r\n]*")) {
            Logger2.fail("Only combinations of \\n and \\r are allowed in newline.");
            // Logger2.fail is expected not to return; the throw ends the constructor if it does.
            throw null;
        }

        if (!indent.matches("[ \t]*")) {
            Logger2.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = newline;
        this.indent = indent;
        this.indentBlankLines = indentBlankLines;
    }
}
