/*
 * Hosts the app's Compose UI in an activity that wires up Hilt injection by hand. An
 * ActivityComponentManager is created lazily under a lock and supplies the generated component,
 * which a context-available listener uses to inject the activity. The default view model factory
 * is wrapped so Hilt view models can be built. onCreate must call initializeInjection, which runs
 * the base onCreate and links the saved-state holder, before setContent shows NotedNavGraph.
 * onDestroy clears that holder.
 */
package com.wellanix.noted.compose.core.structures

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager

class Root : ComponentActivity(), GeneratedComponentManager<Any> {

    /**
     * Volatile so the unlocked null check in componentManager sees a manager published by another
     * thread.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentManagerLock = Any()

    init {
        // Inject this activity once its context becomes available
        addOnContextAvailableListener {
            // The flag guards against injecting the same activity twice if the listener runs
            // again.
            if (!injected) {
                injected = true
                (generatedComponent() as Root_GeneratedInjector).injectRoot(this)
            }
        }
    }

    override fun generatedComponent(): Any {
        return this.componentManager().generatedComponent()
    }

    fun componentManager(): ActivityComponentManager {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                // Second check inside the lock keeps two threads that both passed the outer check
                // from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager()
                }
            }
        }

        return this.componentManager!!
    }

    protected fun createComponentManager(): ActivityComponentManager {
        return ActivityComponentManager(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.initializeInjection(savedInstanceState)
        setContent {
            NotedNavGraph()
        }
    }
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return HiltViewModelFactory.createInternal(
            this,
            super.getDefaultViewModelProviderFactory()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleHelper?.clear()
    }

    private var lifecycleHelper: SavedStateHandleHolder? = null
    /** Runs the base onCreate and hands the view model creation extras to the saved-state holder.  */
    fun initializeInjection(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (application is GeneratedComponentManager<*>) {
            val outerHelper: SavedStateHandleHolder =
                componentManager().savedStateHandleHolder
            this.lifecycleHelper = outerHelper
            // Extras are set only while the holder is invalid, so a holder that already has them
            // keeps its existing ones.
            if (outerHelper.isInvalid()) {
                outerHelper.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    var injected = false
}
