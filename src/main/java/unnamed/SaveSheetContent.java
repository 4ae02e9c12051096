/*
 * Renders the two composable bodies of a save sheet, picked by caseIndex, which the constructor
 * overload sets: the order starting with shareText gives case 0, and the one starting with model
 * gives case 1. Case 0 builds the sheet content (share preview or warning, destination picker, and
 * optional options and preview toggle), then hands a case 1 instance to the action buttons. Case 1
 * draws the Save chip whose click is a remembered SaveAction. Both cases return Unit.
 */
package unnamed;

import com.wellanix.noted.R;

public final class SaveSheetContent implements TriFunction {
    public final int caseIndex;

    public final SaveSheetModel model;
    public final BundleCallbacks callbacks;
    public final SettableState selectedBundle;
    public final SettableState previewAfterSaving;
    public final String shareText;
    public final ComposeCallback onDismiss;

    public SaveSheetContent(
            SaveSheetModel model, String shareText, BundleCallbacks callbacks, SettableState selectedBundle,
            ComposeCallback onDismiss, SettableState previewAfterSaving) {
        this.caseIndex = 1;
        this.model = model;
        this.shareText = shareText;
        this.callbacks = callbacks;
        this.selectedBundle = selectedBundle;
        this.onDismiss = onDismiss;
        this.previewAfterSaving = previewAfterSaving;
    }

    public SaveSheetContent(
            String shareText, SaveSheetModel model, ComposeCallback onDismiss, SettableState selectedBundle,
            BundleCallbacks callbacks, SettableState previewAfterSaving) {
        this.caseIndex = 0;
        this.shareText = shareText;
        this.model = model;
        this.onDismiss = onDismiss;
        this.selectedBundle = selectedBundle;
        this.callbacks = callbacks;
        this.previewAfterSaving = previewAfterSaving;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                ComposeScope $this$AnimatedVisibility = (ComposeScope)var1;
                Composer $composer = (Composer)var2;
                int $changed = ((Integer)var3).intValue();
                // Skips the body when the $changed bits and the composer show no need to run it,
                // and the composer skips past this group instead.
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    String shareText = this.shareText;
                    // The two branches use different replace-group keys, so the composer can tell
                    // which one it emitted last time when shareText switches between null and
                    // non-null.
                    if (shareText != null) {
                        $composer.startReplaceGroup(-385129593);
                        ComposeParcelUtils.LabelWithIcon(BitUtils.stringResource(R.string.preview, $composer), null, null, null, $composer, 0, 14);
                        CommonHelpers.renderSliderWithTicks(null, null, true, true, null, null, false, null, null, null, null, 0L, false, null, null, ComposableLambdaUtil.composableLambda(272516774, new PreviewContent(shareText, 6), $composer), $composer, 3456, 196608, 32755);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(-384857134);
                        Banners.show("Nothing to share", "Unsupported share intent.", SurfaceComponents.warningIcon(), Extras.WARNING, 0L, 0L, 0L, 0L, null, true, true, $composer, 805309494, 6, 496);
                        $composer.endGroup(false);
                    }

                    ComposeParcelUtils.LabelWithIcon(BitUtils.stringResource(R.string.destination, $composer), null, null, null, $composer, 0, 14);
                    SaveSheetModel model = this.model;
                    SettableState state = this.selectedBundle;
                    Bundle2 value = (Bundle2)state.getValue();
                    // These two callbacks over selectedBundle are created only while nothing is
                    // remembered yet, and are reused on every later composition without a
                    // changed() check.
                    Object remembered = $composer.rememberedValue();
                    if (remembered == ComposerMarkers.EMPTY) {
                        remembered = new StateAction(state, 2);
                        $composer.updateRememberedValue(remembered);
                    }

                    ComposeCallback uiActions = (ComposeCallback)remembered;
                    Object rememberedUpdater = $composer.rememberedValue();
                    if (rememberedUpdater == ComposerMarkers.EMPTY) {
                        rememberedUpdater = new StateUpdater(state, 10);
                        $composer.updateRememberedValue(rememberedUpdater);
                    }

                    ClickCallback updateCommitNowChanged = (ClickCallback)rememberedUpdater;
                    // The picker is disabled while model.isSaving holds true.
                    UiHelpers2.SelectBundleButton(value, uiActions, updateCommitNowChanged, null, !((Boolean)model.isSaving.getValue()), null, $composer, 432, 40);
                    Bundle2 bundle = (Bundle2)state.getValue();
                    BundleCallbacks callbacks = this.callbacks;
                    SettableState previewAfterSaving = this.previewAfterSaving;
                    // When no bundle is selected, an empty group under its own key stands in for
                    // the options block, keeping it distinct from the filled branch.
                    if (bundle == null) {
                        $composer.startReplaceGroup(-384239553);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(-384239552);
                        // Options for the chosen bundle are rendered through BundleOptions with
                        // the shared callbacks.
                        ComposeParcelUtils.LabelWithIcon(BitUtils.stringResource(R.string.options, $composer), null, null, null, $composer, 0, 14);
                        BundleOptions.render(true, false, bundle, callbacks, $composer, 6, 2);
                        String label = BitUtils.stringResource(R.string.preview_after_saving, $composer);
                        boolean checked = (Boolean)previewAfterSaving.getValue();
                        boolean invalid = $composer.changed(previewAfterSaving);
                        Object it = $composer.rememberedValue();
                        // Unlike the picker's callbacks above, this updater is rebuilt whenever
                        // the previewAfterSaving instance changes.
                        if (invalid || it == ComposerMarkers.EMPTY) {
                            it = new StateUpdater(previewAfterSaving, 11);
                            $composer.updateRememberedValue(it);
                        }

                        ClickCallback onCheckedChanged = (ClickCallback)it;
                        BitUtils.renderAlertDialog(label, null, checked, false, true, null, false, onCheckedChanged, $composer, 24576, 106);
                        $composer.endGroup(false);
                    }

                    // The button row receives a case 1 instance built through the model-first
                    // constructor, sharing this sheet's model, text, callbacks and dismiss
                    // callback.
                    ComposeCallback onDone = this.onDismiss;
                    // The save button variant receives the two states in swapped positions
                    ActionButtons.render(onDone, null, null, null, null, ComposableLambdaUtil.composableLambda(50859214, new SaveSheetContent(model, shareText, callbacks, previewAfterSaving, onDone, state), $composer), $composer, 196608, 30);
                }

                return unit;
            }
            default: {
                ComposeDrawScope $this$AnimatedVisibility = (ComposeDrawScope)var1;
                Composer $composer = (Composer)var2;
                int $changed = ((Integer)var3).intValue();
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    SaveSheetModel model = this.model;
                    StateHolder isSaving = model.isSaving;
                    boolean saving = (Boolean)isSaving.getValue();
                    // Each label choice gets its own group key; for example, while saving, the
                    // first key is used and the label comes from R.string.saving.
                    int groupKey = saving ? 1631067629 : 1631068811;
                    int textId = saving ? R.string.saving : R.string.save;
                    String label = Hashes.groupedString($composer, groupKey, textId, $composer, false);
                    // In this variant the selection arrives in previewAfterSaving and the preview flag in selectedBundle
                    SettableState selectedBundle = this.previewAfterSaving;
                    Bundle2 bundle = (Bundle2)selectedBundle.getValue();
                    String shareText = this.shareText;
                    // The chip is enabled only with a selected bundle, a non-null shareText and no
                    // save in progress; for example, a selected bundle with a null shareText
                    // leaves it disabled.
                    boolean enabled = bundle != null && shareText != null && !((Boolean)isSaving.getValue());
                    // The chip shows as selected exactly while saving, the opposite of the last
                    // condition in enabled.
                    boolean selected = (Boolean)isSaving.getValue();
                    BundleCallbacks callbacks = this.callbacks;
                    SettableState previewAfterSaving = this.selectedBundle;
                    // The non-short-circuit | runs every changed() call each time instead of
                    // stopping at the first true one; any true result rebuilds the SaveAction with
                    // the current inputs.
                    boolean invalid = $composer.changed(shareText) | $composer.changedInstance(model) | $composer.changedInstance(callbacks) | $composer.changed(previewAfterSaving);
                    ComposeCallback onDismiss = this.onDismiss;
                    invalid = $composer.changed(onDismiss) | invalid;
                    Object it = $composer.rememberedValue();
                    if (invalid || it == ComposerMarkers.EMPTY) {
                        // The selection state is passed before onDismiss, and the preview flag
                        // after it.
                        it = new SaveAction(model, shareText, callbacks, selectedBundle, onDismiss, previewAfterSaving);
                        $composer.updateRememberedValue(it);
                    }

                    ComposeCallback onClick = (ComposeCallback)it;
                    ComposableButtons.LabeledChip(label, null, null, null, 0L, 0L, enabled, null, selected, onClick, $composer, 0, 190);
                }

                return unit;
            }
        }
    }
}
