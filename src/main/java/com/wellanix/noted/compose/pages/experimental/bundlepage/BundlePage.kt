/*
 * Activity that shows one bundle in Compose, reading the bundle id from the launching intent's
 * "bundleId" extra and passing it, with a view model and navigation controller, to
 * BundlePageContent.
 */
package com.wellanix.noted.compose.pages.experimental.bundlepage

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BundlePage : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "bundleId" extra no content is set, so the activity stays blank.
        intent.getStringExtra("bundleId")?.let { bundleId ->
            setContent {
                NotedcomposeTheme {
                    BundlePageContent(bundleId, viewModel(), rememberNavController())
                }
            }
        }
    }
}
