package themes

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.wellanix.noted.R
import helpers.resolveColor
import utils.UiUtils

/**
 * What the custom views (BoardSelector, SlideSelector, ChipSelectorView, HintView, TagsView) read
 * from the activity that hosts them: the colours and fonts of its theme. Every member has a
 * default that reads the host's theme, so an activity only declares `: ThemeHost`.
 */
interface ThemeHost {
    fun palette(): ThemeColors = ThemeColors(this as Context)
    fun colors(): ThemeColors = palette()
    val themeColors: ThemeColors get() = palette()
    val themeManager: ThemeColors get() = palette()
    fun fonts(): ThemeFonts = ThemeFonts(this as Context)
    fun typefaces(): ThemeFonts = fonts()
    val fontManager: ThemeFonts get() = fonts()
}

/** The theme's colours (AppTheme's Material colour attributes), read when built or refreshed. */
class ThemeColors(private val context: Context) {
    private var values = read()

    private fun read() = intArrayOf(
        context.resolveColor(R.attr.colorSurface),
        context.resolveColor(R.attr.colorSecondary),
        context.resolveColor(R.attr.colorOnSecondary),
        context.resolveColor(R.attr.colorOnSurface),
        context.resolveColor(R.attr.colorControlHighlight))

    /** Reads the theme again, after the host changed it. */
    fun refresh() { values = read() }

    /** Fill of tracks and chips. */
    fun backgroundColor(): Int? = values[0]
    val backgroundColor: Int? get() = values[0]
    /** The selection indicator / accent. */
    fun accentColor(): Int? = values[1]
    fun indicatorColor(): Int? = values[1]
    val selectedColor: Int? get() = values[1]
    /** Text drawn on the indicator. */
    fun secondaryColor(): Int? = values[2]
    fun selectedTextColor(): Int? = values[2]
    val textColorSelected: Int? get() = values[2]
    /** Text drawn on the track. */
    fun textColor(): Int? = values[3]
    /** Touch feedback. */
    fun highlightColor(): Int? = values[4]
    fun rippleColor(): Int? = values[4]
    val touchColor: Int? get() = values[4]

    // The names the entries screen reads (ActivityEntries: fab, bars, search box, tags).
    val accentColor: Int? get() = values[1]
    val secondaryColor: Int? get() = values[0]
    val contrastColor: Int? get() = values[3]
    val surfaceColor: Int? get() = values[0]
    val tertiaryColor: Int? get() = values[4]
    /** The accent darkened toward black, behind text in the accent colour. */
    val darkColor: Int? get() = androidx.core.graphics.ColorUtils.blendARGB(values[1], android.graphics.Color.BLACK, 0.8f)
}

/** The app's fonts (res/font/rubik_*), the platform's bold font where one can't be loaded. */
class ThemeFonts(private val context: Context) {
    private fun font(id: Int, fallback: Typeface): Typeface =
        runCatching { ResourcesCompat.getFont(context, id) }.getOrNull() ?: fallback

    fun typeface(): Typeface = font(R.font.rubik_medium, Typeface.DEFAULT_BOLD)
    fun headingTypeface(): Typeface = typeface()
    fun boldTypeface(): Typeface = typeface()
    val currentFont: Typeface get() = typeface()
    fun bodyTypeface(): Typeface = font(R.font.rubik_regular, Typeface.DEFAULT)
    // editor
    fun titleTypeface(): Typeface = typeface()
    fun contentTypeface(): Typeface = bodyTypeface()
    // end editor
}

/** Colour of the options that are not selected: the theme's text colour, softened. */
fun restOfThemeColor(host: ThemeHost): Int = UiUtils.adjustColor(host.palette().textColor()!!, 0.7f)
