/*
 * Renders one list entry as a row. The row holds an optional selection checkbox and then a
 * weighted column with a badge, an optional caption, optional preview text, an optional tags box
 * and an optional title, followed by extra content when a long-click handler exists. The single
 * method folds per-parameter change checks into a dirty bit set, and shouldExecute gets a flag
 * that is false only when every parameter slot reports unchanged. When it runs, the method emits a
 * row node and a nested column node through the composer. Each optional part opens a replace group
 * in both of its branches and closes it right after, so the group sequence lines up on every pass.
 * When the restart group ends, the returned scope gets an updater holding all the arguments of
 * this call.
 */
package unnamed;

import java.util.Map;

public abstract class ListItemRows {

    public static final DpValue ItemSpacing = DimensFactory.dp(10.0F);

    /**
     * changedFlags gives three bits per parameter in declaration order, starting at bit 1. A slot
     * the caller leaves at zero makes this method ask the composer itself whether that argument
     * changed.
     */
    public static final void ListItemRow(ListItemModel item, ItemStyle style, ClickCallback onClick, ClickCallback onLongClick,
            boolean is_selection_mode, float item_height, Measurer measurer, boolean reverse, String margin,
            UiComposer composer, int changedFlags) {
        // These reads happen before any group starts, so item and style must be non-null even on
        // calls whose body is skipped.
        long color = style.color;
        String title = item.title;
        TagState tagState = item.tagState;
        ContentPreview preview = item.preview;
        composer.startRestartGroup(1900801910);
        int dirty;
        // Item slot: mask 6 covers bits 1-2. If the caller left it at zero, 4 is set when the
        // composer sees a different instance and 2 otherwise. The checks below repeat this for
        // each later parameter, moving three bits each time: style uses 16/32, onClick 128/256,
        // and so on up to margin at 33554432/67108864.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(item) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedBoolean(is_selection_mode) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedFloat(item_height) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changed(measurer) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(reverse) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changed(margin) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 plus the unchanged bit of each of the nine slots. The comparison
        // with 38347922 (0x2492492) is false only when bit 0 is clear and every slot has its
        // unchanged bit set.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            int hasLongClick;
            // hasLongClick gates both the checkbox's enabled state and the layoutContent call
            // after the column.
            if (onLongClick != null) {
                hasLongClick = 1;
            } else {
                hasLongClick = 0;
            }
            // tagState.enabled selects the 0.7 alpha for the column and is also passed to the
            // checkbox as its second argument.
            boolean dimmed = tagState.enabled;
            VerticalAlignment centerVertically = LayoutDefaults.alignCenterVertically;
            UiModifier rowModifier = LayoutHelpers.widthIn(ModifierCompanion.instance, item_height, 0.0F, 2);
            RowMeasurePolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            // The row node is created while the composer is inserting and reused otherwise. The
            // four setters then push the measure policy, local map, key hash and materialized
            // modifier onto it.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactory.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            if (tagState.checkable) {
                composer.startReplaceGroup(-1172753963);
                boolean checkboxEnabled;
                // The checkbox is enabled only when a long-click handler exists and selection mode
                // is off. For example, is_selection_mode true disables it even when onLongClick is
                // set.
                if (hasLongClick != 0 && !is_selection_mode) {
                    checkboxEnabled = true;
                } else {
                    checkboxEnabled = false;
                }
                // onLongClick occupies bits 10-12 (mask 0x1c00), and 2048 there is its changed
                // bit. So the CallbackWrapper is rebuilt when that bit is set or nothing is
                // remembered yet, and reused otherwise.
                int longClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object remembered = composer.rememberedValue();
                if (longClickChanged != 0 || remembered == ComposeSentinel.empty) {
                    remembered = new CallbackWrapper(onLongClick, 11);
                    composer.updateRememberedValue(remembered);
                }
                // The flag expression moves the measurer slot (bits 19-21 shifted down 12 into
                // 0x380) and the style slot (bits 4-6 shifted up 9 into 0xe000) into the third and
                // fifth parameter slots of the checkbox call.
                SelectionCheckboxes.checkbox(checkboxEnabled, dimmed, measurer, (ClickCallback) remembered, style, composer,
                        dirty >> 12 & 0x380 | dirty << 9 & 0xe000);
            } else {
                composer.startReplaceGroup(-1174704080);
            }
            // Closes whichever replace group the branch above opened.
            composer.end(false);
            // Dimmed items are drawn at reduced opacity
            UiModifier columnModifier = ListItemComponents.alpha(new WeightElement(1.0F, true), dimmed ? 0.7F : 1.0F);
            // The column node is built like the row, reusing the row's constructor and setters,
            // and stays nested inside the row until the first end(true) below.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, LayoutDefaults.alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocalMap = composer.currentLocalMap();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            KeyHashUpdater.update(columnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            GroupMarkers.mark(0, composer);
            boolean hasCaption;
            if (item.caption != null) {
                hasCaption = true;
            } else {
                hasCaption = false;
            }
            boolean hasPreview;
            if (preview != null) {
                hasPreview = true;
            } else {
                hasPreview = false;
            }
            EntryFlags flags = item.flags;
            Integer count = item.count;
            // The badge is drawn for every row, ahead of the optional parts.
            ListItemComponents.badge(flags, null, style.color, count, composer, 0, 2);
            if (hasCaption) {
                composer.startReplaceGroup(-386298838);
                String caption = item.caption;
                ColorSpec captionStyle = ColorSpec.copy(((AppTheme) composer.consume(ThemeLocals.theme)).typography.infoText, 0L,
                        ComposeUtils.spSize(14.5), null, null, 0L, ComposeUtils.spLineHeight(15), null, 16646141);
                long captionColor = style.color;
                // The caption uses the theme's infoText style resized to 14.5sp with a 15sp line
                // height. It gets 2 units of padding only when a preview follows it.
                TextViews.text(caption, LayoutHelpers.padding(Modifiers.base, 0.0F, 0.0F, 0.0F, hasPreview ? 2.0F : 0.0F, 7),
                        captionColor, 0L, null, 0L, null, 0L, 2, false, 0, 0, captionStyle, composer, 0, 384, 126968);
            } else {
                composer.startReplaceGroup(-389109050);
            }
            composer.end(false);
            if (hasPreview) {
                composer.startReplaceGroup(-385855507);
                int previewCount = preview.count;
                StyledText content = preview.content;
                // A positive preview.count renders the content with its styles map and passes that
                // count along. Zero or a negative count falls back to text without styles, with 8
                // units of padding and a -4 offset.
                if (previewCount > 0) {
                    composer.startReplaceGroup(-385796607);
                    AnnotatedText text = content.text;
                    Map styles = content.styles;
                    ColorSpec textStyle = ((AppTheme) composer.consume(ThemeLocals.theme)).typography.primaryText;
                    TextViews.richText(text, Modifiers.base, Colors.withAlpha(0.8F, color), 0L, 0L, null, 0L, 0, true,
                            preview.count, 0, styles, null, textStyle, composer, 48, 3072, 172024);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-385240529);
                    AnnotatedText text = content.text;
                    ColorSpec textStyle = ((AppTheme) composer.consume(ThemeLocals.theme)).typography.primaryText;
                    TextViews.richText(text, Offsets.offset(Modifiers.padding(Modifiers.base, 8.0F), 0.0F, -4.0F, 1),
                            Colors.withAlpha(0.8F, color), 0L, 0L, null, 0L, 3, false, 1, 0, null, null, textStyle, composer,
                            48, 24960, 241656);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                // An empty group keeps the group sequence aligned with passes that do render a
                // preview.
                composer.startReplaceGroup(-389109050);
                composer.end(false);
            }
            // The tags box appears when there is at least one tag or a trailing element. Its
            // content lambda is remembered under a fixed key and captures the caption and preview
            // flags plus both click handlers.
            if (item.tags.items.isEmpty() && item.trailing == null) {
                composer.startReplaceGroup(-389109050);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-384633394);
                UiHelpers.renderCenteredBox(null, 4.0F, ComposableLambdas.remember(-241590267,
                        new ListItemContent(hasCaption, hasPreview, item, style, onClick, onLongClick), composer), composer, 432);
                composer.end(false);
            }
            if (title != null) {
                composer.startReplaceGroup(-384127939);
                // dirty & 0x70 forwards the style slot as is, because style is the second
                // parameter in both calls.
                ComposeUtils.title(title, style, composer, dirty & 0x70);
            } else {
                composer.startReplaceGroup(-389109050);
            }
            composer.end(false);
            GroupMarkers.mark(0, composer);
            // This end(true) closes the column node; the final end(true) closes the row node.
            composer.end(true);
            if (hasLongClick != 0) {
                composer.startReplaceGroup(-1169532133);
                // Orientation is COLUMN when reverse is true. The flags move item (bits 1-3,
                // kept), onLongClick (10-12 to 7-9), is_selection_mode (13-15, kept), style (4-6
                // to 16-18) and margin (25-27 to 19-21) into layoutContent's parameter slots.
                LayoutHelpers.layoutContent(item, tagState.layout, onLongClick, reverse ? ItemOrientation.COLUMN : ItemOrientation.ROW,
                        is_selection_mode, style, margin, composer,
                        dirty & 0xe | dirty >> 3 & 0x380 | dirty & 0xe000 | 0x70000 & dirty << 12 | 0x380000 & dirty >> 6);
            } else {
                composer.startReplaceGroup(-1174704080);
            }
            composer.end(false);
            composer.end(true);
        } else {
            // The body did not run, so the composer skips the recorded contents of this group.
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is registered. Otherwise the updater keeps every argument,
        // including changedFlags, so the row can be recomposed on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListItemRowUpdater(item, style, onClick, onLongClick, is_selection_mode, item_height, measurer,
                    reverse, margin, changedFlags);
        }
    }
}
