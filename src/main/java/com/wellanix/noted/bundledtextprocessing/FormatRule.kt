package com.wellanix.noted.bundledtextprocessing

/** The entries screen's name for the markdown rules; one enum serves both names. */
typealias FormatRule = BundledTextProcessor
