/*
 * Turns a loaded entry into an HTML page for the reading screen's web view. onCacheLoad maps the
 * snapshot to an Entry and resolves its tag names. It builds the page from the escaped title, the
 * tag line and the markdownToHtml rendering of the content. A null snapshot, or one that maps to
 * nothing, goes through onCacheEmpty to onError, which shows a toast and finishes the screen. Both
 * paths stop early once the activity is destroyed.
 */
package z9

import android.text.Html
import android.widget.Toast
import com.google.firebase.firestore.DocumentSnapshot
import com.wellanix.noted.R
import com.wellanix.noted.activities.ActivityReading
import com.wellanix.noted.models.Entry
import database.DatabaseManager

/**
 * The entry to read has loaded: its title, tags and markdown content are shown as a page in the
 * reading web view. A missing entry closes the screen.
 */
class ReadingLoadCallback(val activity: ActivityReading) : DatabaseManager.DocumentListener {

    override fun onCacheLoad(snapshot: DocumentSnapshot?) {
        val entry = snapshot?.toObject(Entry::class.java) ?: return onCacheEmpty(snapshot)
        if (activity.isDestroyed) return
        // The list of tag ids is used when present, otherwise the single id when it isn't empty;
        // ids not in tagsById are dropped.
        val tags = (entry.associatedTagIds ?: listOfNotNull(entry.associatedTagId.takeIf { it.isNotEmpty() }))
            .mapNotNull { activity.tagsById[it]?.name }
        // Keeps the colour's low 24 bits as hex: 0xFF336699 gives "#336699", and a null theme
        // colour gives "#FFFFFF".
        val color = String.format("#%06X", 0xFFFFFF and (activity.themeColor ?: -1))
        val html = StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\"></head>")
            .append("<body style=\"background:").append(color).append(";font-family:sans-serif;padding:8px\">")
        if (entry.title.isNotEmpty()) html.append("<h1>").append(escape(entry.title)).append("</h1>")
        if (tags.isNotEmpty()) html.append("<p><small>").append(escape(tags.joinToString(" · "))).append("</small></p>")
        html.append(markdownToHtml(entry.content ?: "")).append("</body></html>")
        activity.activityBinding.readingWebView.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null)
        activity.onContentLoaded()
    }

    override fun onCacheEmpty(snapshot: DocumentSnapshot?) = onError("missing")

    override fun onError(message: String) {
        if (activity.isDestroyed) return
        Toast.makeText(activity, R.string.reading_failed, Toast.LENGTH_LONG).show()
        activity.finishActivity()
    }

    companion object {
        private fun escape(text: String) = Html.escapeHtml(text)

        /**
         * Escapes before adding tags, so the entry's own text can't form markup while the inserted
         * tags stay. Bold runs before italic so "**x**" isn't read as two italics, and links only
         * take http or https addresses.
         */
        private fun inline(text: String): String = escape(text)
            .replace(Regex("\\*\\*(.+?)\\*\\*"), "<b>$1</b>")
            .replace(Regex("(?<![*\\w])\\*(?!\\s)(.+?)\\*"), "<i>$1</i>")
            .replace(Regex("~~(.+?)~~"), "<s>$1</s>")
            .replace(Regex("`(.+?)`"), "<code>$1</code>")
            .replace(Regex("\\[([^]]+)]\\((https?://[^)\\s]+)\\)"), "<a href=\"$2\">$1</a>")

        /** Headings, lists, quotes and inline bold/italic/code/links of the entry's markdown. */
        fun markdownToHtml(markdown: String): String {
            val out = StringBuilder()
            var list = ""
            for (line in markdown.lines()) {
                val item = Regex("^\\s*(?:[-*+]|\\d+\\.)\\s+(?:\\[([ xX])]\\s+)?(.*)$").find(line)
                // A matched line is never blank, so its first non-space character decides the
                // kind: a digit makes a numbered list.
                val kind = if (item == null) "" else if (line.trimStart()[0].isDigit()) "ol" else "ul"
                // Closes the open list whenever the kind changes, including to a non-list line: "-
                // a", "- b", "text" gives <ul><li>a</li><li>b</li></ul><p>text</p>.
                if (kind != list) { if (list.isNotEmpty()) out.append("</$list>"); if (kind.isNotEmpty()) out.append("<$kind>"); list = kind }
                if (item != null) {
                    val box = item.groupValues[1]
                    // Brackets holding a space and brackets holding x or X get different box
                    // marks; an item without brackets gets none.
                    out.append("<li>").append(if (box.isEmpty()) "" else if (box == " ") "&#9744; " else "&#9745; ")
                        .append(inline(item.groupValues[2])).append("</li>")
                    continue
                }
                // Whitespace is needed after the hashes, so "#tag" stays a paragraph.
                val heading = Regex("^(#{1,6})\\s+(.*)$").find(line)
                when {
                    heading != null -> {
                        val level = heading.groupValues[1].length
                        out.append("<h$level>").append(inline(heading.groupValues[2])).append("</h$level>")
                    }
                    line.startsWith(">") -> out.append("<blockquote>").append(inline(line.removePrefix(">").trim())).append("</blockquote>")
                    line.isBlank() -> out.append("<br>")
                    else -> out.append("<p>").append(inline(line)).append("</p>")
                }
            }
            if (list.isNotEmpty()) out.append("</$list>")
            return out.toString()
        }
    }
}
