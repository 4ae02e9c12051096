/*
 * Emits a bundle's look settings: a layout picker, four toggles, a colour picker and two sliders
 * for note previews, each bound to a ValueState. Every edit callback is a SettingUpdateLambda that
 * holds the callbacks, the actions and the state it updates, and it is kept in the composer's
 * remembered values. A callback is rebuilt only when its state, the actions or the callbacks
 * instance has changed, or when nothing was remembered yet. Two sections appear conditionally, one
 * on the colour choice and one on the max preview lines value.
 */
package unnamed;

import com.wellanix.noted.R;

public final class LookSettingsContent implements TriFunction {
    public final BundleActions actions;
    public final Bundle2 callbacks;
    public final ValueState maxAttachmentsPreview;
    public final ValueState layoutStyle;
    public final ValueState rankedListEnabled;
    public final ValueState compactTagsEnabled;
    public final ValueState showEditedTime;
    public final ValueState showCreatedTime;
    public final ValueState colourfulNotes;
    public final ValueState maxPreviewLines;
    public final ValueState notePreview;
    public final ValueState attachmentPreview;

    public LookSettingsContent(ValueState layoutStyle, BundleActions actions, Bundle2 callbacks, ValueState rankedListEnabled, ValueState compactTagsEnabled, ValueState showEditedTime, ValueState showCreatedTime, ValueState colourfulNotes, ValueState maxPreviewLines, ValueState maxAttachmentsPreview, ValueState notePreview, ValueState attachmentPreview) {
        this.layoutStyle = layoutStyle;
        this.actions = actions;
        this.callbacks = callbacks;
        this.rankedListEnabled = rankedListEnabled;
        this.compactTagsEnabled = compactTagsEnabled;
        this.showEditedTime = showEditedTime;
        this.showCreatedTime = showCreatedTime;
        this.colourfulNotes = colourfulNotes;
        this.maxPreviewLines = maxPreviewLines;
        this.maxAttachmentsPreview = maxAttachmentsPreview;
        this.notePreview = notePreview;
        this.attachmentPreview = attachmentPreview;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The arguments arrive as Objects through the TriFunction interface and are cast here;
        // changedArg must be an Integer or unboxing fails.
        ScopeReceiver scope = (ScopeReceiver) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;

        scope.getClass();
        // Every row is emitted inside this branch; the else path emits nothing and only skips the
        // group.
        if (composer.shouldRun(changed & 1, (changed & 0x00000011) != 16)) {
            SectionHeaders.headerRes(R.string.layout_option, 0, composer);
            ValueState layoutState = layoutStyle;
            IconKind layout = (IconKind) layoutState.getValue();
            OptionLabelLambda layoutLabels = new OptionLabelLambda(7);
            // The icon lambdas capture no state, so they are created only when the remembered
            // value is the EMPTY sentinel and are reused on later passes.
            Object layoutIcons = composer.rememberedValue();
            EmptyMarker empty = SentinelHolder.EMPTY;
            if (layoutIcons == empty) {
                layoutIcons = new OptionIconLambda(4);
                composer.updateRememberedValue(layoutIcons);
            }
            ClickCallback layoutIconCallback = (ClickCallback) layoutIcons;
            // Non-short-circuit | makes every changed and changedInstance call run on each pass,
            // even after an earlier one has already reported a change.
            boolean layoutChanged = composer.changed(layoutState);
            BundleActions bundleActions = actions;
            boolean layoutActionsChanged = layoutChanged | composer.changedInstance(bundleActions);
            Bundle2 bundle2 = callbacks;
            boolean layoutInvalid = layoutActionsChanged | composer.changedInstance(bundle2);
            Object onLayoutChange = composer.rememberedValue();
            if (layoutInvalid || onLayoutChange == empty) {
                // The update lambda captures callbacks, actions and the layout state, which is why
                // each of these three is checked before a remembered lambda is reused.
                onLayoutChange = new SettingUpdateLambda(13, bundle2, bundleActions, layoutState);
                composer.updateRememberedValue(onLayoutChange);
            }
            ClickCallback layoutCallback = (ClickCallback) onLayoutChange;
            // The picker receives the option list, the label and icon lambdas, the current layout
            // and the remembered callback, followed by fixed flag values.
            OptionPickers.choiceRow(true, false, false, IconKind.OPTIONS, null, layoutLabels, layoutIconCallback, layout, layoutCallback, composer, 12582918, 86);

            // Each toggle reads its Boolean state, remembers an update callback in the same way as
            // the layout picker, and renders a labelled button showing the current value.
            String rankedTitle = BitUtils.stringResource(R.string.manage_bundle_look_ranked_list_title, composer);
            ValueState rankedState = rankedListEnabled;
            boolean ranked = (Boolean) rankedState.getValue();
            boolean rankedInvalid = composer.changed(rankedState) | composer.changedInstance(bundleActions) | composer.changedInstance(bundle2);
            Object onRankedChange = composer.rememberedValue();
            if (rankedInvalid || onRankedChange == empty) {
                onRankedChange = new SettingUpdateLambda(14, bundle2, bundleActions, rankedState);
                composer.updateRememberedValue(onRankedChange);
            }
            ClickCallback rankedCallback = (ClickCallback) onRankedChange;
            IconCache.LabeledTextButton(rankedTitle, null, ranked, false, false, rankedCallback, composer, 0, 26);

            String compactTitle = BitUtils.stringResource(R.string.manage_bundle_look_compact_tags_title, composer);
            ValueState compactState = compactTagsEnabled;
            boolean compact = (Boolean) compactState.getValue();
            boolean compactInvalid = composer.changed(compactState) | composer.changedInstance(bundleActions) | composer.changedInstance(bundle2);
            Object onCompactChange = composer.rememberedValue();
            if (compactInvalid || onCompactChange == empty) {
                onCompactChange = new SettingUpdateLambda(15, bundle2, bundleActions, compactState);
                composer.updateRememberedValue(onCompactChange);
            }
            ClickCallback compactCallback = (ClickCallback) onCompactChange;
            IconCache.LabeledTextButton(compactTitle, null, compact, false, false, compactCallback, composer, 0, 26);

            String editedTitle = BitUtils.stringResource(R.string.manage_bundle_look_show_edited_time_title, composer);
            ValueState editedState = showEditedTime;
            boolean edited = (Boolean) editedState.getValue();
            boolean editedInvalid = composer.changed(editedState) | composer.changedInstance(bundleActions) | composer.changedInstance(bundle2);
            Object onEditedChange = composer.rememberedValue();
            if (editedInvalid || onEditedChange == empty) {
                onEditedChange = new SettingUpdateLambda(16, bundle2, bundleActions, editedState);
                composer.updateRememberedValue(onEditedChange);
            }
            ClickCallback editedCallback = (ClickCallback) onEditedChange;
            IconCache.LabeledTextButton(editedTitle, null, edited, false, false, editedCallback, composer, 0, 26);

            String createdTitle = BitUtils.stringResource(R.string.manage_bundle_look_show_created_time_title, composer);
            ValueState createdState = showCreatedTime;
            boolean created = (Boolean) createdState.getValue();
            boolean createdInvalid = composer.changed(createdState) | composer.changedInstance(bundleActions) | composer.changedInstance(bundle2);
            Object onCreatedChange = composer.rememberedValue();
            if (createdInvalid || onCreatedChange == empty) {
                onCreatedChange = new SettingUpdateLambda(17, bundle2, bundleActions, createdState);
                composer.updateRememberedValue(onCreatedChange);
            }
            ClickCallback createdCallback = (ClickCallback) onCreatedChange;
            // The created-time toggle is the last toggle, and it is the only one that passes true
            // as the fifth argument and different trailing values.
            IconCache.LabeledTextButton(createdTitle, null, created, false, true, createdCallback, composer, 24576, 10);

            SectionHeaders.headerRes(R.string.colourful_notes, 0, composer);
            ValueState colourState = colourfulNotes;
            ColorIconKind colourValue = (ColorIconKind) colourState.getValue();
            ColorIconKind none = ColorIconKind.NONE;
            // colourOff is true when the stored colour is NONE. It is passed to the picker as its
            // second flag, and the same comparison decides whether the note preview section below
            // is shown.
            boolean colourOff = colourValue == none;
            ColorIconKind colour = (ColorIconKind) colourState.getValue();
            OptionLabelLambda colourLabels = new OptionLabelLambda(8);
            Object colourIcons = composer.rememberedValue();
            if (colourIcons == empty) {
                colourIcons = new OptionIconLambda(5);
                composer.updateRememberedValue(colourIcons);
            }
            ClickCallback colourIconCallback = (ClickCallback) colourIcons;
            boolean colourInvalid = composer.changed(colourState) | composer.changedInstance(bundleActions) | composer.changedInstance(bundle2);
            Object onColourChange = composer.rememberedValue();
            if (colourInvalid || onColourChange == empty) {
                onColourChange = new SettingUpdateLambda(18, bundle2, bundleActions, colourState);
                composer.updateRememberedValue(onColourChange);
            }
            ClickCallback colourCallback = (ClickCallback) onColourChange;
            OptionPickers.choiceRow(true, colourOff, false, ColorIconKind.OPTIONS, null, colourLabels, colourIconCallback, colour, colourCallback, composer, 12582918, 84);
            // The note preview content is wrapped with a fixed key and is visible only when a
            // colour other than NONE is chosen.
            CursorUtils.visibleSection((ColorIconKind) colourState.getValue() != none, null, 0.0f, ComposableLambdaUtil.composableLambda(-1586732802, new SettingContentLambda(0, bundle2, bundleActions, notePreview), composer), composer, 3456, 2);

            // Unlike the other headers, this one is built from an already resolved string rather
            // than from a resource id.
            SectionHeaders.header(BitUtils.stringResource(R.string.note_previews, composer), null, null, null, composer, 0, 14);
            String maxLinesTitle = BitUtils.stringResource(R.string.manage_bundle_look_preview_max_lines_title, composer);
            ValueState maxLinesState = maxPreviewLines;
            // The slider works with floats, so the stored Number is converted; the slider's range
            // is 0 to 15.
            float maxLines = ((Number) maxLinesState.getValue()).floatValue();
            ComposeContent maxLinesRange = new ComposeContent(0.0f, 15.0f);
            boolean maxLinesInvalid = composer.changed(maxLinesState) | composer.changedInstance(bundleActions) | composer.changedInstance(bundle2);
            Object onMaxLinesChange = composer.rememberedValue();
            if (maxLinesInvalid || onMaxLinesChange == empty) {
                onMaxLinesChange = new SettingUpdateLambda(11, bundle2, bundleActions, maxLinesState);
                composer.updateRememberedValue(onMaxLinesChange);
            }
            ClickCallback maxLinesCallback = (ClickCallback) onMaxLinesChange;
            SliderRows.sliderRow(maxLinesTitle, maxLines, maxLinesCallback, maxLinesRange, 14, null, null, true, false, composer, 12607488, 352);
            // The attachment preview section is visible only while max preview lines is exactly 0.
            CursorUtils.visibleSection(((Number) maxLinesState.getValue()).floatValue() == 0.0f, null, 0.0f, ComposableLambdaUtil.composableLambda(-1021653067, new SettingContentLambda(1, bundle2, bundleActions, attachmentPreview), composer), composer, 3456, 2);

            String attachmentsTitle = BitUtils.stringResource(R.string.manage_bundle_look_max_attachments_preview_title, composer);
            ValueState attachmentsState = maxAttachmentsPreview;
            // This slider uses the same pattern with a range of 0 to 5.
            float maxAttachments = ((Number) attachmentsState.getValue()).floatValue();
            ComposeContent attachmentsRange = new ComposeContent(0.0f, 5.0f);
            boolean attachmentsInvalid = composer.changed(attachmentsState) | composer.changedInstance(bundleActions) | composer.changedInstance(bundle2);
            Object onAttachmentsChange = composer.rememberedValue();
            if (attachmentsInvalid || onAttachmentsChange == empty) {
                onAttachmentsChange = new SettingUpdateLambda(12, bundle2, bundleActions, attachmentsState);
                composer.updateRememberedValue(onAttachmentsChange);
            }
            ClickCallback attachmentsCallback = (ClickCallback) onAttachmentsChange;
            SliderRows.sliderRow(attachmentsTitle, maxAttachments, attachmentsCallback, attachmentsRange, 4, null, null, false, true, composer, 100687872, 224);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns the unit singleton, because the TriFunction result carries no value.
        return UnitValue.INSTANCE;
    }
}
