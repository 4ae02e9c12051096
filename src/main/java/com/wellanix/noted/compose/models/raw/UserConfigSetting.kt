/*
 * Names two user config settings by their camel-case field strings.
 */
package com.wellanix.noted.compose.models.raw

enum class UserConfigSetting(val field: String) {
    FETCH_LINK_PREVIEWS("automaticallyFetchLinkPreviews"),
    MARKDOWN_FLAVOR("markdownFlavor")
}
