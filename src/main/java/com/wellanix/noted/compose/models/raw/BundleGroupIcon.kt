package com.wellanix.noted.compose.models.raw

/**
 * Curated icon set for [RawBundleGroup]s, stored on the group as a stable [key].
 * Adding an icon means adding an enum entry (and its key); removing one simply leaves
 * any groups that used it falling back to [FOLDER].
 */
enum class BundleGroupIcon(val key: String) {
    /**
     * FOLDER is also the fallback for unknown or null keys, so it must keep existing.
     */
    FOLDER("folder"),
    FAVORITE("favorite"),
    STAR("star"),
    IDEAS("ideas"),
    JOURNAL("journal"),
    ASSORTED("assorted"),
    PROJECT("project"),
    WORK("work"),
    CODE("code"),
    UNI("uni"),
    ROADMAP("roadmap"),
    FINANCE("finance"),
    HOUSE("house"),
    FAMILY("family"),
    PETS("pets"),
    SHOPPING("shopping"),
    FOOD("food"),
    TRAVEL("travel"),
    HEALTH("health"),
    FITNESS("fitness"),
    WELLNESS("wellness"),
    MIND("mind"),
    PERSONAL("personal"),
    GAMES("games"),
    MOVIES("movies"),
    TV("tv"),
    MUSIC("music"),
    SPORTS("sports");

    companion object {
        /** Resolves a stored [key], falling back to [FOLDER] for unknown or absent keys. */
        fun fromKey(key: String?): BundleGroupIcon =
            entries.firstOrNull { it.key == key } ?: FOLDER
    }
}
