/*
 * Shows one entry in a WebView. The entry loads only after the current bundle has arrived from
 * `observeBundle`. Once `baseBundle` is set, `loadEntry` reads the entry id from the launching
 * intent. If a "tagid" extra is present, it first fills `tags` and `tagsById` from the local cache
 * through `tagListener`, and only then requests the entry with `ReadingLoadCallback`. Otherwise it
 * requests the entry at once. Links tapped inside the page open in a Custom Tab instead of the
 * WebView.
 */
package com.wellanix.noted.activities

import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import base.BaseActivity
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.wellanix.noted.R
import com.wellanix.noted.models.BundledBundle
import com.wellanix.noted.models.Tag
import ea.CallbackAdapter
import database.DatabaseManager as DataRepository
import fa.ActivityReadingBinding
import z9.ReadingLoadCallback
import wa.ThemeUtils

class ActivityReading : BaseActivity() {

    lateinit var activityBinding: ActivityReadingBinding

    /**
     * Filled by `tagListener`, with each tag added both to this list and to `tagsById` under its
     * id.
     */
    val tags = ArrayList<Tag>()
    val tagsById = HashMap<String, Tag>()

    /**
     * Entry loading is chained after the tag load, so the tag collections are complete before
     * `ReadingLoadCallback` receives the entry; a null snapshot throws at `snapshot!!`.
     */
    private val tagListener = object : DataRepository.TagsListener {
        override fun onTagsLoaded(snapshot: QuerySnapshot?) {
            for (document in snapshot!!) {
                val tag = document.toObject(Tag::class.java)
                tags.add(tag)
                tagsById[tag.id] = tag
            }
            // `entryId` was set by `loadEntry` before the tag request, so the non-null assertion
            // relies on that order.
            repository.getEntryById(entryId!!, ReadingLoadCallback(this@ActivityReading))
        }

        override fun onError(message: String) {

        }

        override fun onComplete() {

        }
    }

    override fun onContentLoaded() {

    }

    override fun onProgressChanged(current: Float) {

    }

    var entryId: String? = null
    var tagId: String? = null
    var themeColor: Int? = null

    /**
     * Needs `baseBundle` to be set, since the tag query is scoped to `baseBundle.id`; both bundle
     * callbacks assign it before calling here.
     */
    fun loadEntry() {
        if (intent.hasExtra("ID")) {
            entryId = intent.getStringExtra("ID")

            if (intent.hasExtra("tagid")) {
                intent.getStringExtra("tagid")
                tags.clear()
                // Reads tags from the local Firestore cache only, so no network round trip is
                // made.
                repository.getTags(Source.CACHE, baseBundle.id, CallbackAdapter(tagListener, 1))
            } else {
                repository.getEntryById(entryId!!, ReadingLoadCallback(this@ActivityReading))
            }
        } else {
            Toast.makeText(this@ActivityReading, "Failed to load entry for reading, going back.", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
        setupTheme(applyToNavbar = false, applyToStatusBar = false)

        activityBinding = ActivityReadingBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)

        initViews()
        initListeners()

        // The first snapshot triggers `loadEntry` and sets `hasLoadedBundle`, so later updates
        // refresh `baseBundle` without reloading the entry.
        observeBundle(object : DataRepository.BundleListener {
            override fun onBundleLoaded(snapshot: DocumentSnapshot?) {
                baseBundle = snapshot!!.toObject(BundledBundle::class.java)!!

                hasLoadedBundle = true
                loadEntry()
            }

            override fun onBundleUpdated(snapshot: DocumentSnapshot?) {
                baseBundle = snapshot!!.toObject(BundledBundle::class.java)!!

                if (!hasLoadedBundle) {
                    loadEntry()
                }
            }

            override fun onError(message: String) {
            }
        })

        themeColor = ThemeUtils.getThemeAttr(R.attr.contrast_5, this)
        activityBinding.readingWebView.setBackgroundColor(themeColor!!)

        // Returning true cancels the WebView's own navigation, so every link is handed to a Custom
        // Tab whose toolbar uses the same contrast color as the page background.
        activityBinding.readingWebView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request!!.url.toString()
                val customTabsIntent = CustomTabsIntent.Builder()
                customTabsIntent.setToolbarColor(ThemeUtils.getThemeAttr(R.attr.contrast_5, this@ActivityReading))
                customTabsIntent.build().launchUrl(this@ActivityReading, Uri.parse(url))
                return true
            }
        }
    }

    override fun finishActivity() {
        finish()
    }
}
