/*
 * Splits the BundleGroupIcon entries into labelled categories. Each of the 28 icons appears in
 * exactly one category, and the categories follow the enum's declaration order.
 */
package com.wellanix.noted.compose.models.raw

import com.wellanix.noted.R

/**
 * label is an Android string resource id (R.string), not display text. The icons keep the order
 * they are listed in here.
 */
enum class BundleGroupIconCategory(val label: Int, val icons: List<BundleGroupIcon>) {
    GENERAL(
        R.string.bundle_group_icon_category_general,
        listOf(
            BundleGroupIcon.FOLDER, BundleGroupIcon.FAVORITE, BundleGroupIcon.STAR,
            BundleGroupIcon.IDEAS, BundleGroupIcon.JOURNAL, BundleGroupIcon.ASSORTED,
        ),
    ),
    WORK_AND_STUDY(
        R.string.bundle_group_icon_category_work_and_study,
        listOf(
            BundleGroupIcon.PROJECT, BundleGroupIcon.WORK, BundleGroupIcon.CODE,
            BundleGroupIcon.UNI, BundleGroupIcon.ROADMAP, BundleGroupIcon.FINANCE,
        ),
    ),
    HOME_AND_LIFE(
        R.string.bundle_group_icon_category_home_and_life,
        listOf(
            BundleGroupIcon.HOUSE, BundleGroupIcon.FAMILY, BundleGroupIcon.PETS,
            BundleGroupIcon.SHOPPING, BundleGroupIcon.FOOD, BundleGroupIcon.TRAVEL,
        ),
    ),
    /**
     * This category holds five icons where the first three hold six. Note that HEALTH here is the
     * category, which is separate from the BundleGroupIcon.HEALTH entry it contains.
     */
    HEALTH(
        R.string.bundle_group_icon_category_health,
        listOf(
            BundleGroupIcon.HEALTH, BundleGroupIcon.FITNESS, BundleGroupIcon.WELLNESS,
            BundleGroupIcon.MIND, BundleGroupIcon.PERSONAL,
        ),
    ),
    /**
     * Categories are not built from the entries automatically, so a new BundleGroupIcon appears in
     * no category until it is listed in one.
     */
    FUN(
        R.string.bundle_group_icon_category_fun,
        listOf(
            BundleGroupIcon.GAMES, BundleGroupIcon.MOVIES, BundleGroupIcon.TV,
            BundleGroupIcon.MUSIC, BundleGroupIcon.SPORTS,
        ),
    ),
}
