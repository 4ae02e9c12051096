/*
 * Renders screen fragments, chosen by kind, from two captured objects and the three invoke
 * arguments. Most kinds treat the arguments as a scope, a Composer and an int of change flags, and
 * emit Compose UI such as headers, dialogs, settings cards, sign-in fields and buttons. Kinds 1
 * and 7 return a modifier built inside their own replace group, and kind 4 instead applies a
 * typeface span to text. Lambdas passed to children are cached through rememberedValue. A new
 * lambda is stored only on first composition, shown by the sentinel marker, or when an input it
 * captured has changed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.wellanix.noted.R;

public final class ScreenContentRenderer implements TriFunction {
    public final int kind;
    /**
     * Meaning depends on kind. It holds, for example, a Template2 for kind 0, a view model for
     * kinds 3 and 6, or a Spannable for kind 4.
     */
    public final Object first;
    public final Object second;

    public ScreenContentRenderer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override 
    public final Object renderContent(Object scope, Object composerObj, Object flags) {
        // rememberedValue returns this sentinel for a slot that has never been written, which is
        // how each case detects first composition.
        EmptyMarker marker = SentinelHolder.sentinel;
        Unit result = Unit.INSTANCE;
        Object holder2 = this.second;
        Object holder1 = this.first;

        switch(this.kind) {
            case 0: {
                Template2 template = (Template2) holder1;
                BiFunction lambda = (BiFunction) holder2;

                ComposeScope local1 = (ComposeScope)scope;
                Composer composer = (Composer)composerObj;
                int flags2 = (int)flags;

                // getClass is called only to throw a NullPointerException if the scope is null.
                local1.getClass();
                // The low flag bit and whether flags & 17 differs from 16 decide whether to run.
                // Flags 16 passes false, which lets the composer skip. When it does skip,
                // skipToGroupEnd keeps the slot table aligned.
                if (composer.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    CommonHelpers.header(
                        null, null,
                        true,
                        true,
                        null, null,
                        false,
                        null, null,
                        null, null,
                        0L,
                        false,
                        null,
                        null,
                        ComposableHelpers.composableLambda(2135700455, new ComposeSwitchLambda2(template, 0), composer),
                        composer,
                        3456,
                        196608,
                        32755
                    );
                    ShowDialog.render(
                        null, null,
                        ComposableHelpers.composableLambda(-1324080687, new ComposeLambda2(6, lambda, template), composer),
                        composer, 384, 3
                    );
                } else composer.skipToGroupEnd();
                return result;
            }

            case 1: {
                ComposeCallback callback = (ComposeCallback) holder1;
                ClickCallback onClick = (ClickCallback) holder2;

                TextStyleData local2 = (TextStyleData)scope;
                Composer composer = (Composer)composerObj;
                ((Integer) flags).getClass();

                // Everything remembered in this case sits inside a replace group with a fixed key,
                // and the group must be closed by the endGroup call before returning.
                composer.startReplaceGroup(759876635);
                // Each rememberedValue call reads the next slot in order, so adding, removing or
                // reordering these calls changes which cached object each one returns.
                Object obj2 = composer.rememberedValue();
                ColorState state;
                boolean flag2;
  label127:         
                {
                    ColorValue general;
                    if (obj2 == marker) {
                        // The derived state is built from the callback only once, and later
                        // compositions reuse it even if a different callback is passed.
                        obj2 = StateFactory.derivedState(callback);
                        composer.updateRememberedValue(obj2);
                    }

                    ValueHolder holder = (ValueHolder)obj2;
                    obj2 = composer.rememberedValue();

                    if(obj2 == marker) {
                        general = (ColorValue)holder.getValue();
                        long packedValue = general.value;

                        ColorPair hover = ColorDefaults.converter;
                        long threshold = ColorDefaults.threshold;
                        ColorValue hoverColor = new ColorValue(threshold);
                        // The ColorState starts from the derived state's colour value at first
                        // composition and is also created only once.
                        obj2 = new ColorState(general, hover, hoverColor, 8);
                        composer.updateRememberedValue(obj2);
                    }

                    state = (ColorState)obj2;
                    flag2 = composer.changedInstance(state);
                    obj2 = composer.rememberedValue();

                    // A new ColorEffect is built when the state instance changed or no effect was
                    // stored yet. Otherwise the labelled block is left with the cached effect.
                    if(!flag2) {
                        if(obj2 != marker) {
                            break label127;
                        }
                    }

                    obj2 = new ColorEffect(holder, state, null, 13);
                    composer.updateRememberedValue(obj2);
                }

                // Keyed on Unit, so the effect is launched once and is not restarted when the
                // cached effect object changes.
                LaunchedHelpers.launchedEffect((BiFunction)obj2, composer, result);
                ReasonCode state2 = state.currentState;
                flag2 = composer.changed(state2);
                Object obj3 = composer.rememberedValue();

                // The accessor is rebuilt whenever the state's current reason code changes, so
                // onClick always sees the latest one.
                if(flag2 || obj3 == marker) {
                    obj3 = new ColorAccessor(state2, 4);
                    composer.updateRememberedValue(obj3);
                }

                // onClick turns the accessor into the modifier returned from this case, instead of
                // Unit.
                local2 = (TextStyleData) onClick.invoke((ComposeCallback)obj3);
                composer.endGroup(false);
                return local2;
            }

            case 2: {
                BundleCallbacks callbacks = (BundleCallbacks) holder1;
                Context context = (Context) holder2;
                
                ComposeScope local3 = (ComposeScope)scope;
                Composer composer = (Composer)composerObj;
                int flags2 = (int)flags;

                local3.getClass();
                if (composer.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    String changelogTitle = BitUtils.stringResource(R.string.changelog, composer);
                    String changelogDesc = BitUtils.stringResource(R.string.see_the_changelog_and_app_version, composer);
                    ShowIconCard.render(
                        changelogTitle,
                        SystemServices.changelogIcon(),
                        null,
                        changelogDesc,
                        true, 
                        false,
                        null,
                        null, null,
                        0L,
                        SettingsContent.changelog,
                        composer,
                        24576,
                        996
                    );
                    
                    String tutorialTitle = BitUtils.stringResource(
                        R.string.show_intro_tutorial,
                        composer
                    );
                    String tutorialDesc = BitUtils.stringResource(
                        R.string.revisit_wizard_for_new_users,
                        composer
                    );
                    ShowIconCard.render(
                        tutorialTitle,
                        SupportUtils.tutorialIcon(),
                        null,
                        tutorialDesc,
                        false, 
                        true,
                        null,
                        null, null,
                        0L,
                        SettingsContent.tutorial,
                        composer,
                        196608,
                        980
                    );

                    String resetHintsTitle = BitUtils.stringResource(R.string.reset_hints, composer);
                    String resetHintsDesc = BitUtils.stringResource(R.string.reset_hints_description, composer);
                    // The reset icon is built on first use and then cached in a static field, so
                    // later compositions reuse the same ImageVector.
                    ImageVector icon = ResetIcons.resetTv;

                    // Build and cache the reset icon on first use
                    if(icon == null) {
                        // The four 24s set the default and viewport sizes for the vector. All path
                        // coordinates below lie within that box.
                        ImageVectorBuilder builder = new ImageVectorBuilder(
                            "Rounded.ResetTv",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            0L,
                            0,
                            false,
                            96
                        );

                        SolidColor color = new SolidColor(-72057594037927936L);
                        PathBuilder pb = new PathBuilder(3);

                        pb.moveTo(20.0f,10.0f);
                        pb.horizontalLineToRelative(-7.01f);
                        pb.verticalLineTo(8.21f);
                        pb.curveToRelative(0.0f, -0.45f, -0.54f, -0.67f, -0.85f, -0.35f);
                        pb.lineToRelative(-2.78f, 2.79f);
                        pb.curveToRelative(-0.19f, 0.2f, -0.19f, 0.51f, 0.0f, 0.71f);
                        pb.lineToRelative(2.78f, 2.79f);
                        pb.curveToRelative(0.31f, 0.32f, 0.85f, 0.09f, 0.85f, -0.35f);
                        pb.verticalLineTo(12.0f);
                        pb.horizontalLineTo(20.0f);
                        pb.verticalLineToRelative(5.0f);
                        pb.horizontalLineTo(4.0f);
                        pb.verticalLineTo(5.0f);
                        pb.horizontalLineToRelative(16.0f);
                        pb.verticalLineToRelative(2.0f);
                        pb.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pb.horizontalLineToRelative(0.0f);
                        pb.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pb.lineToRelative(0.0f, -2.0f);
                        pb.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pb.horizontalLineTo(4.0f);
                        pb.curveTo(2.9f, 3.0f, 2.0f, 3.9f, 2.0f, 5.0f);
                        pb.verticalLineToRelative(12.0f);
                        pb.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pb.horizontalLineToRelative(4.0f);
                        pb.verticalLineToRelative(1.0f);
                        pb.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pb.horizontalLineToRelative(6.0f);
                        pb.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pb.verticalLineToRelative(-1.0f);
                        pb.horizontalLineToRelative(4.0f);
                        pb.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pb.verticalLineToRelative(-5.0f);
                        pb.curveTo(22.0f, 10.9f, 21.1f, 10.0f, 20.0f, 10.0f);
                        pb.close();
                        // The finished path nodes go into the builder with a solid colour fill
                        // before build creates the vector.
                        ImageVectorBuilder.addPath(builder, pb.nodes, 0, color);

                        icon = builder.build();
                        ResetIcons.resetTv = icon;
                    }

                    // The click callback captures both the callbacks and the context, so it is
                    // rebuilt if either instance changes.
                    boolean flag2 = composer.changedInstance(callbacks);
                    flag2 |= composer.changedInstance(context);
                    Object obj4 = composer.rememberedValue();

                    if(flag2 || obj4 == marker) {
                        obj4 = new ContextCallback(19, callbacks, context);
                        composer.updateRememberedValue(obj4);
                    }

                    AppUtils.clickableRow(
                        resetHintsTitle,
                        icon,
                        null,
                        resetHintsDesc,
                        true,
                        true,
                        null, 
                        null, null,
                        0L, 
                        null,
                        0L, 
                        false,
                        (ComposeCallback)obj4, 
                        composer,
                        221184,
                        0,
                        16324
                    );
                } else composer.skipToGroupEnd();
                return result;
            }

            case 3: {
                // isLoading is read twice below, and both fields are disabled while loading is
                // true.
                ResetPasswordViewModel viewModel = (ResetPasswordViewModel) holder1;
                StateHolder loadingState = viewModel.isLoading;
                Activity activity = (Activity) holder2;

                ComposeScope local4 = (ComposeScope)scope;
                Composer composer = (Composer)composerObj;
                ComposeScope local5 = local4;
                int flags2 = (int)flags;

                local5.getClass();
                if (composer.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    String emailValue = (String)viewModel.emailState.getValue();
                    ParagraphStyleState passwordState = (ParagraphStyleState)viewModel.passwordState.getValue();
                    String emailError = viewModel.errorMessage(FieldKind.EMAIL, composer);
                    String passwordError = viewModel.errorMessage(FieldKind.PASSWORD, composer);
                    boolean emailEnabled = !(boolean)loadingState.getValue();
                    boolean passwordEnabled = !(boolean)loadingState.getValue();

                    boolean composerState = composer.changedInstance(viewModel);
                    Object lambda = composer.rememberedValue();
                    if (composerState || lambda == marker) {
                        // The value-change handler is tied to the view model instance and rebuilt
                        // only when a different view model arrives.
                        lambda = new SignInHandler(viewModel, 19);
                        composer.updateRememberedValue(lambda);
                    }
                    SignInFields.emailPasswordFields(emailValue, passwordState, (ClickCallback) lambda,
                               emailEnabled,
                               R.string.signin_email_label,
                               R.string.email_example,
                               R.string.password,
                               emailError,
                               passwordError,
                               passwordEnabled, composer, 0, 0);
                    
                    String forgotPasswordTitle = BitUtils.stringResource(R.string
                                    .signin_email_password_forgot_password
                                    , composer);
                    String forgotPasswordDesc = BitUtils.stringResource(R.string
                                    .signin_reset_password_description, composer);
                    ShowIconCard.render(
                            forgotPasswordTitle,
                            SupportTexts.forgotPasswordIcon(),
                            null,
                            forgotPasswordDesc,
                            true,
                            true,
                            null,
                            null,
                            null,
                            0L,
                            ComposableHelpers.composableLambda(-1095083494, new ComposeSwitchLambda2(viewModel, 20), composer),
                            composer,
                            221184,
                            964
                    );

                    ShowDialog.render(
                            null, null,
                            ComposableHelpers.composableLambda(-355787152, new ComposeLambda2(8, viewModel, activity), composer),
                            composer, 384, 3
                            );
                } else composer.skipToGroupEnd();
                return result;
            }

            case 4: {
                Spannable spannable = (Spannable) holder1;
                FontHolder fontHolder = (FontHolder) holder2;

                // Not a composable branch. scope is the paragraph style, and the second and third
                // arguments are the start and end offsets of the text range.
                ParagraphStyle local6 = (ParagraphStyle)scope;
                int local7 = (int)composerObj;
                int local8 = (int)flags;

                Flags fontFlags = local6.fontFamily;
                // Missing style fields fall back to defaults: weight uses TextStyle2.DEFAULT,
                // style uses 0 and synthesis uses 0xFFFF.
                TextStyle2 textStyle = local6.fontWeight != null ? local6.fontWeight : TextStyle2.DEFAULT;
                FontStyleOption styleOption = local6.fontStyle;
                int weight = styleOption != null ? styleOption.value : 0;
                FontSynthesisOption synthesisOption = local6.fontSynthesis;
                int manualFontSize = synthesisOption != null ? synthesisOption.value : 0xFFFF;

                FontResolver resolver = (FontResolver)fontHolder.resolver;
                FontLoadResult result2 = ((CachedFontLoader)resolver.loader).resolve(
                    fontFlags,
                    textStyle,
                    weight,
                    manualFontSize
                );

                Typeface typeface;
                // A result that is not a loaded font is pushed as the new head of the resolver's
                // tracker chain, with the previous head linked behind it. Its typeface is then
                // used for the span.
                if(!(result2 instanceof LoadedFont)) {
                    // Track the pending result so later loads can be detected
                    TypefaceTracker previous = resolver.resolvedTypefaces;
                    Object resolved = (resolver.resolvedTypefaces = new TypefaceTracker(result2, previous)).typeface;
                    resolved.getClass();
                    typeface = (Typeface)resolved;
                } else {
                    Object a = ((LoadedFont)result2).value;
                    a.getClass();
                    typeface = (Typeface)a;
                }

                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not pick up the typeface.
                spannable.setSpan(new TypefaceSpan(typeface, 1), local7, local8, 33);
                return result;
            }
            case 5: {
                TagSelection callbacks = (TagSelection) holder1;
                ConsumerHolder consumer = (ConsumerHolder) holder2;

                BoxScope boxScope = (BoxScope)scope;
                Composer composer4 = (Composer)composerObj;
                int flags2 = (int)flags;

                boxScope.getClass();
                if (composer4.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    String emptyStateMessage =
                            BitUtils.stringResource(R.string.all_tag_name, composer4);
                    long textColor = ((TextStyleHolder)composer4.consume(TextStyleLocal.current)).colors.primary;
                    // The chip is enabled only while the tag list is empty.
                    boolean isEnabled = callbacks.tags.isEmpty();

                    boolean composer = composer4.changedInstance(callbacks);
                    composer |= composer4.changedInstance(consumer);
                    Object obj = composer4.rememberedValue();

                    // The select-all callback is rebuilt when either the tag selection or the
                    // consumer instance changes.
                    if (composer || obj == marker) {
                        obj = new ContextCallback(26, callbacks, consumer);
                        composer4.updateRememberedValue(obj);
                    }

                    ComposeCallback callback = (ComposeCallback)obj;
                    ComposableHelpers.tagChip(
                       emptyStateMessage,
                       textColor,
                       isEnabled,
                       null,
                       callback,
                       null,
                       0.0f, 
                       composer4,
                       0,
                       104
                    );
                } else composer4.skipToGroupEnd();
                return result;
            }
            case 6: {
                SearchViewModel searchViewModel = (SearchViewModel) holder1;
                ComposeCallback navigateCallback = (ComposeCallback) holder2;

                ComposeDrawScope drawScope = (ComposeDrawScope)scope;
                Composer composer2 = (Composer)composerObj;
                int flags2 = (int)flags;

                drawScope.getClass();
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 17) != 16)) {
                    String createText = BitUtils.stringResource(R.string.create_template, composer2);
                    boolean composer2State = composer2.changedInstance(searchViewModel);
                    // changed is used for the navigation callback instead of changedInstance, so
                    // an equal but different callback keeps the cached lambda.
                    composer2State |= composer2.changed(navigateCallback);
                    Object obj2 = composer2.rememberedValue();

                    if(composer2State || obj2 == marker) {
                        obj2 = new ContextCallback(29, searchViewModel, navigateCallback);
                        composer2.updateRememberedValue(obj2);
                    }
                    ComposeCallback createCallback = (ComposeCallback)obj2;

                    ComposableButtons.button(
                        createText,
                        null,
                        ButtonStyle.POSITIVE,
                        false,
                        null,
                        0L,
                        0L,
                        null, null, 
                        (ComposeCallback)createCallback, 
                        composer2, 
                        384, 
                        506
                    );
                } else composer2.skipToGroupEnd();
                return result;
            }

            case 7: {
                RouteState routeState = (RouteState) holder1;
                ScrollTarget scrollTarget = (ScrollTarget) holder2;

                TextStyleData data = (TextStyleData)scope;
                Composer composer = (Composer)composerObj;
                ((Integer) flags).getClass();

                composer.startReplaceGroup(-102778667);
                Object obj = composer.rememberedValue();
                if(obj == marker) {
                    // The coroutine scope and the mutable drag-start state are created once per
                    // slot and keep the same identity across recompositions.
                    obj = LaunchedHelpers.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(obj);
                }
                CoroutineScope coroutineScope = (CoroutineScope)obj;

                Object obj2 = composer.rememberedValue();
                if(obj2 == marker) {
                    obj2 = TokenFactory.mutableState(null);
                    composer.updateRememberedValue(obj2);
                }
                MutableState dragStart = (MutableState)obj2;
                // rememberUpdated keeps the latest route state available to the pointer handler
                // without changing its identity on every route change.
                MutableState currentRoute = TokenFactory.rememberUpdated(routeState, composer);

                boolean targetChanged = composer.changed(scrollTarget);
                Object obj3 = composer.rememberedValue();
                if(targetChanged || obj3 == marker) {
                    obj3 = new TargetObserver(11, dragStart, scrollTarget);
                    composer.updateRememberedValue(obj3);
                }
                // The observer is keyed on the scroll target, so a new target disposes the old
                // observer and registers a new one.
                LaunchedHelpers.disposableEffect(scrollTarget, (ClickCallback)obj3, composer);

                boolean flag = composer.changedInstance(coroutineScope) | composer.changed(scrollTarget) | composer.changed(currentRoute);
                Object obj4 = composer.rememberedValue();
                if(flag || obj4 == marker) {
                    // The pointer handler is rebuilt when the coroutine scope, scroll target or
                    // route holder changes.
                    obj4 = new DragPointerHandler(coroutineScope, dragStart, scrollTarget, currentRoute);
                    composer.updateRememberedValue(obj4);
                }

                PointerInputEventHandler handler = (PointerInputEventHandler)obj4;
                // Keying pointerInput on the scroll target restarts gesture handling whenever the
                // target changes. The resulting modifier is what this case returns.
                TextStyleData modifier = PointerModifiers.pointerInput(EmptyModifier.INSTANCE, scrollTarget, handler);
                composer.endGroup(false);
                return modifier;
            }
            // Covers kind 8 and any other value not handled above. Unlike most other composable
            // cases, it has no skip check and always emits the button.
            default: {
                CoroutineScope scrollScope = (CoroutineScope) holder1;
                ScrollOrientation orientation = (ScrollOrientation) holder2;

                ColumnScope columnScope = (ColumnScope)scope;
                Composer composer6 = (Composer)composerObj;
                ((Integer) flags).getClass();

                columnScope.getClass();
                String previousLabel = BitUtils.stringResource(R.string.previous, composer6);

                boolean composer6State = composer6.changedInstance(scrollScope);
                composer6State |= composer6.changed(orientation);
                Object obj6 = composer6.rememberedValue();

                if(composer6State || obj6 == marker) {
                    // The previous-page callback is rebuilt when the scroll scope instance or the
                    // orientation changes.
                    obj6 = new PreviousLambda(scrollScope, orientation);
                    composer6.updateRememberedValue(obj6);
                }

                ComposeCallback previousCallback = (ComposeCallback)obj6;
                ComposableButtons.button(
                    previousLabel,
                    null,
                    ButtonStyle.NEUTRAL,
                    false,
                    null,
                    0L,
                    0L,
                    null, null,
                    (ComposeCallback)previousCallback,
                    composer6,
                    384,
                    506
                );
                return result;
            }
        }
    }
}
