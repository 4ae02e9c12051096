package dj

/** What a VerticalScrollView reports its scrolling to (the editor's EditScrollTracker). */
interface ScrollListener
