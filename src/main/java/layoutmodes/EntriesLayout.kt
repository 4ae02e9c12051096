package layoutmodes

import com.wellanix.noted.models.BundledBundle

/** A bundle's entriesLayoutType: 0 a list, 1 a grid of full-width cards, 2 (the default) staggered cards. */
object EntriesLayout {
    const val LIST = 0
    const val GRID = 1
    const val STAGGERED = 2

    /** Card layouts are laid out by a staggered grid (a grid with one span). */
    @JvmStatic
    fun isStaggered(bundle: BundledBundle): Boolean = bundle.entriesLayoutType != LIST

    /**
     * Only GRID gives full-width cards.
     */
    @JvmStatic
    fun isGrid(bundle: BundledBundle): Boolean = bundle.entriesLayoutType == GRID
}
