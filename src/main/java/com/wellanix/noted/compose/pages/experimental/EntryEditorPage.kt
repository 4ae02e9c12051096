/*
 * Hosts a Compose screen: on creation the activity replaces its content with AppRoot, and is
 * marked as a Hilt entry point.
 */
package com.wellanix.noted.compose.pages.experimental

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EntryEditorPage: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppRoot()
        }
    }
}
