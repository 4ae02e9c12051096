package unnamed

/** One match a pattern segment found: its position among the segments and its text range. */
open class SegmentMatch(val index: Int, val start: Int, val end: Int)
