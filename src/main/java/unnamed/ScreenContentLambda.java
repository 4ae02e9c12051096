/*
 * Two-argument callback that takes an e82 composer and an Integer flags value and draws a screen
 * by calling jj2.e with a style, the repository, an sl5 state and a callback. It keeps three
 * values in composer slots: a click handler, an sl5 built from the repository, and an iz0 that
 * carries all twelve captured fields. Each stored value is rebuilt only when the composer reports
 * a changed input or the slot still holds the empty marker. When the N check fails, it calls Q and
 * draws nothing.
 */
package unnamed;

public final class ScreenContentLambda implements m62 {
    public final UnavailableDataException repository;
    public final mp2 navigator;
    public final d80 viewModel;
    public final e80 callbacks;
    public final y52 screenState;
    public final a80 theme;
    public final Long userId;
    public final oy0 presenter;
    public final rb5 clock;
    public final ky0 permissions;
    public final w02 listener;
    public final w52 settings;

    public ScreenContentLambda(a80 theme, d80 viewModel, e80 callbacks, ky0 permissions, oy0 presenter, w02 listener, w52 settings, y52 screenState, mp2 navigator, UnavailableDataException repository, rb5 clock, Long userId) {
        this.repository = repository;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.screenState = screenState;
        this.theme = theme;
        this.userId = userId;
        this.presenter = presenter;
        this.clock = clock;
        this.permissions = permissions;
        this.listener = listener;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        e82 composer = (e82) o;
        int flags = ((Integer) o1).intValue();
        // Bit 0 of flags and the test that the low two bits are not 2 go to N, which decides
        // whether this pass does any work. For example, flags 2 passes false as the second
        // argument.
        if (composer.N(flags & 1, (flags & 3) != 2)) {
            Object rememberedOnClick = composer.K();
            EmptyMarker empty = SentinelHolder.a;
            // The n50 click handler has no inputs, so it is built only when the slot still holds
            // the empty marker, and then it is stored with g0.
            if (rememberedOnClick == empty) {
                rememberedOnClick = new n50(21);
                composer.g0(rememberedOnClick);
            }
            y52 onClick = (y52) rememberedOnClick;
            os3 style = sc5.b(ls3.a, false, onClick);
            ny0 ny0Value = ny0.a;
            l01 pending = wa2.s();
            nu1 reminderTag = e57.V(3, composer);
            boolean changedPending = composer.f(pending);
            UnavailableDataException repo = this.repository;
            boolean changedRepo = changedPending | composer.f(repo);
            Object rememberedState = composer.K();
            sl5 sl;
            // The sl5 is rebuilt when either the pending value from wa2.s() or the repository
            // changed, so a new repository never leaves an sl5 built from the old one.
            if (changedRepo || rememberedState == empty) {
                xl5 b = xl5.b;
                StateHolder stateHolder = new StateHolder(12, repo, b);
                st6 st = new st6(stateHolder, 9);
                rememberedState = new sl5(st, pending, reminderTag);
                composer.g0(rememberedState);
            }
            sl = (sl5) rememberedState;
            mp2 navigator = this.navigator;
            boolean changedNavigator = composer.h(navigator);
            d80 viewModel = this.viewModel;
            boolean changedViewModel = changedNavigator | composer.h(viewModel);
            e80 callbacks = this.callbacks;
            boolean changedCallbacks = changedViewModel | composer.h(callbacks);
            y52 screenState = this.screenState;
            boolean changedScreenState = changedCallbacks | composer.f(screenState);
            a80 theme = this.theme;
            boolean changedTheme = changedScreenState | composer.h(theme);
            Long userId = this.userId;
            boolean changedUserId = changedTheme | composer.f(userId);
            oy0 presenter = this.presenter;
            boolean changedPresenter = changedUserId | composer.h(presenter);
            rb5 clock = this.clock;
            boolean changedClock = changedPresenter | composer.f(clock);
            ky0 permissions = this.permissions;
            // repo is checked a second time here. The non-short-circuit | operator evaluates every
            // f and h call, so each input is checked on every pass even after an earlier one
            // reported a change.
            boolean changedPermissions = changedClock | composer.f(permissions) | composer.f(repo);
            w02 listener = this.listener;
            boolean changedListener = changedPermissions | composer.h(listener);
            w52 settings = this.settings;
            boolean changedSettings = changedListener | composer.f(settings);
            Object rememberedCallback = composer.K();
            UnavailableDataException uadRepo;
            // When nothing changed and a callback is already stored, that iz0 is reused. uadRepo
            // is assigned on both branches, so it is always set before jj2.e.
            if (!changedSettings && rememberedCallback != empty) {
                uadRepo = repo;
            } else {
                iz0 iz = new iz0(theme, viewModel, callbacks, permissions, presenter, listener, settings, screenState, navigator, uadRepo = repo, clock, userId);
                composer.g0(iz);
                rememberedCallback = iz;
            }
            // The repository goes in as the second argument and the stored iz0 as the callback.
            jj2.e(style, uadRepo, null, null, null, sl, false, null, (y52) rememberedCallback, composer, 0, 444);
        } else {
            composer.Q();
        }
        return ch6.a;
    }
}
