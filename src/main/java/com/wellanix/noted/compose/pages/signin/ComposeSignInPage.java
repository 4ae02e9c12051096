/*
 * Sets up edge-to-edge drawing for this activity, then either leaves for another screen or shows
 * AttachmentFactory.SIGN_IN_CONTENT. onCreate builds light and dark system-bar styles and picks an
 * EdgeToEdgeImpl by SDK level, caching it in a static field. It attaches a hidden detector view to
 * the decor view once, applies the styles and lets the implementation configure the window. Only
 * after that does it check FirebaseAuth: a non-null result from d() leads to Navigator.openHome
 * and a return, so no content is set. Injection and the component manager follow the same order as
 * on the other pages.
 */
package com.wellanix.noted.compose.pages.signin;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.AttachmentFactory;
import unnamed.BaseComposeActivity;
import unnamed.ComponentManager;
import unnamed.ComposeSetup;
import unnamed.ContextAvailableListener;
import unnamed.EdgeToEdgeApplier;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeDetectorView;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImplApi28;
import unnamed.EdgeToEdgeImplApi29;
import unnamed.EdgeToEdgeImplApi30;
import unnamed.EdgeToEdgeImplApi35;
import unnamed.GeneratedComponent;
import unnamed.Navigator;
import unnamed.ScrimColor;
import unnamed.SystemBarStyle;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactories;

public final class ComposeSignInPage extends BaseComposeActivity implements GeneratedComponent {
    public volatile ComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public ComposeSignInPage() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ContextAvailableListener(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory g = super.getDefaultViewModelProviderFactory();
        return ViewModelFactories.getActivityFactory(this, g);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        injectOnCreate(bundle);
        ScrimColor lightScrimColor = new ScrimColor(2);
        // The light style passes 0 for its first two arguments, while the dark style below uses
        // the EdgeToEdgeDefaults scrim values; both styles use a ScrimColor built with 2.
        SystemBarStyle lightStyle = new SystemBarStyle(
                0,
                0,
                lightScrimColor);

        int lightScrimValue = EdgeToEdgeDefaults.DEFAULT_SCRIM_LIGHT;
        int darkScrimValue = EdgeToEdgeDefaults.DEFAULT_SCRIM_DARK;
        ScrimColor darkScrimColor = new ScrimColor(2);
        SystemBarStyle darkStyle = new SystemBarStyle(
                lightScrimValue,
                darkScrimValue,
                darkScrimColor);

        View view = getWindow().getDecorView();

        // Static cache: the first activity to reach this picks the implementation, and later calls
        // reuse it because the SDK level does not change while the process runs.
        EdgeToEdgeImpl impl = EdgeToEdgeDefaults.cachedImpl;
        if (impl == null) {
            int apiLevel = Build.VERSION.SDK_INT;
            // Checks run from newest to oldest and the first match wins; for example, SDK 33 fails
            // the 35 check but passes R (30) and gets EdgeToEdgeImplApi30, while SDK 27 falls
            // through to the base EdgeToEdgeImpl.
            if (apiLevel >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                impl = new EdgeToEdgeImplApi35();
            } else if (apiLevel >= Build.VERSION_CODES.R) {
                impl = new EdgeToEdgeImplApi30();
            } else if (apiLevel >= Build.VERSION_CODES.Q) {
                impl = new EdgeToEdgeImplApi29();
            } else if (apiLevel >= Build.VERSION_CODES.P) {
                impl = new EdgeToEdgeImplApi28();
            } else {
                impl = new EdgeToEdgeImpl();
            }
            EdgeToEdgeDefaults.cachedImpl = impl;
        }

        EdgeToEdgeApplier applier = new EdgeToEdgeApplier(impl, lightStyle, darkStyle, this, view, 0);
        // The decor view is cast to ViewGroup; a decor view of any other type would throw
        // ClassCastException here.
        ViewGroup decor = (ViewGroup) view;
        // A hidden detector view is attached only once per decor view.
        boolean found = false;
        for (int i = 0; i < decor.getChildCount(); i++) {
            View child = decor.getChildAt(i);
            if (child == null) {
                // A null child inside the counted range is treated as an out-of-bounds access.
                throw new IndexOutOfBoundsException();
            }
            // A child tagged with an EdgeToEdgeImpl marks a detector that an earlier pass already
            // added, so a second one is not attached.
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                found = true;
                break;
            }
        }
        if (!found) {
            Context context = decor.getContext();
            EdgeToEdgeDetectorView detector = new EdgeToEdgeDetectorView(applier, context);
            // The tag is what the loop above looks for, so it must be an EdgeToEdgeImpl for the
            // add-once check to work.
            detector.setTag(impl);
            // 8 is View.GONE, so the detector takes up no space, and setWillNotDraw skips its
            // drawing.
            detector.setVisibility(8);
            detector.setWillNotDraw(true);
            decor.addView(detector);
        }

        // The styles are applied and the window configured here, even when the code below then
        // leaves for the home screen.
        applier.run();
        Window window = getWindow();
        impl.configureWindow(window);

        // On a non-null result the method returns before any content is set, with the window
        // already set up.
        if (FirebaseAuth.getInstance().d() != null) {
            Navigator.openHome(this);
            return;
        }

        ComposeSetup.setContent(this, AttachmentFactory.SIGN_IN_CONTENT);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }

    public final ComponentManager getComponentManager() {
        // Double-checked locking on the volatile field means one manager per activity, even if
        // several threads ask at once.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called first in onCreate, so super.onCreate and the manager's onActivityCreated both come
     * before the window setup.
     */
    public final void injectOnCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().onActivityCreated();
    }
}
