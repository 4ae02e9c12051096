package formatting

/** The editor's name for the formatting bar; it is gc.FormattingBarManager. */
typealias FormattingBarManager = gc.FormattingBarManager
