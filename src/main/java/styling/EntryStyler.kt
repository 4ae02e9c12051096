package styling

/** ActivityEntries' name for the styler of entry previews; it is cc.MarkdownToSpanProcessor. */
typealias EntryStyler = cc.MarkdownToSpanProcessor
