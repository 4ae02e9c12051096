/*
 * Screen content function that takes a scope, a composer and change flags as its three arguments.
 * It renders, in order: a preview of the first item or a share launcher, and a destination picker
 * when no destination was passed in. Then come upload options while not loading, limit banners, an
 * optional upgrade prompt, a tooltip scaffold, and the main scaffold whose body gets the upload
 * state, messages and selection. Each conditional branch opens as many groups as the end calls
 * after it close, so the group sequence stays balanced whichever branch runs.
 */
package unnamed;

import com.wellanix.noted.R;

import java.util.List;

public final class UploadScreen implements TriFunction {
public final boolean isMaterial3;
public final List previewItems;
public final Bundle2 destination;
public final SyncViewModel uploadState;
public final String fileSizeLimitMessage;
public final String storageLimitMessage;
public final BillingState billing;
public final TooltipState tooltipState;
public final NoArgCallback content;
public final UndoManager showPreviewFlag;
public final UndoManager destinationState;
public final String uploadHandler;
public final UploadPhoto uploadPhotoUrl;
public final UndoManager uploadPhotoType;
public final ItemSelection selectedItem;
public final List disabledSyncTypes;

public UploadScreen(final boolean isMaterial3, final List previewItems, final Bundle2 destination, final SyncViewModel uploadState, final String fileSizeLimitMessage, final String storageLimitMessage, final BillingState billing, final TooltipState tooltipState, final NoArgCallback content, final UndoManager showPreviewFlag, final UndoManager destinationState, final String uploadHandler, final UploadPhoto uploadPhotoUrl, final UndoManager uploadPhotoType, final ItemSelection selectedItem, final List disabledSyncTypes) {
    this.isMaterial3 = isMaterial3;
    this.previewItems = previewItems;
    this.destination = destination;
    this.uploadState = uploadState;
    this.fileSizeLimitMessage = fileSizeLimitMessage;
    this.storageLimitMessage = storageLimitMessage;
    this.billing = billing;
    this.tooltipState = tooltipState;
    this.content = content;
    this.showPreviewFlag = showPreviewFlag;
    this.destinationState = destinationState;
    this.uploadHandler = uploadHandler;
    this.uploadPhotoUrl = uploadPhotoUrl;
    this.uploadPhotoType = uploadPhotoType;
    this.selectedItem = selectedItem;
    this.disabledSyncTypes = disabledSyncTypes;
}

@Override
public final Object invoke(final Object o, final Object o2, final Object o3) {
    final Scope scope = (Scope)o;
    final Composer composer = (Composer)o2;
    final int intValue = (Integer)o3;
    int n;
    // When the caller gave no scope bits (0x6), bit 4 marks a changed scope and bit 2 an unchanged
    // one; shouldExecute gets false when (n & 0x13) equals 0x12, that is bits 0x10 and 0x02 set
    // and bit 1 clear.
    if ((intValue & 0x6) == 0x0) {
        n = intValue | (composer.changed(scope) ? 4 : 2);
    }
    else {
        n = intValue;
    }
    if (composer.shouldExecute(n & 0x1, (n & 0x13) != 0x12)) {
        Labels.LabelWithIcon(ComposeParcelUtils.stringResource(R.string.preview, composer), null, null, null, composer, 0, 0xE);
        final boolean material3 = this.isMaterial3;
        final List previewItems = this.previewItems;
        final ComposerKeyType empty = SentinelHolder.EMPTY;
        if (material3) {
            composer.startReplaceableGroup(1438006259);
            // Only the first preview item is shown; an empty list opens an empty group instead.
            final UploadItem item = (UploadItem) Lists.firstOrNull(previewItems);
            if (item == null) {
                composer.startReplaceableGroup(1438006258);
            }
            else {
                composer.startReplaceableGroup(1438006259);
                // showPreviewFlag chooses between showPreview with padding and PreviewCard.show
                // for that item.
                if ((Boolean) this.showPreviewFlag.getValue()) {
                    composer.startReplaceableGroup(1067814400);
                    EffectUtils.showPreview(item.a, item.b, SurfaceComponents.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 12.0f, 7), composer, 384, 0);
                    composer.endReplaceableGroup(false);
                }
                else {
                    composer.startReplaceableGroup(1068077993);
                    PreviewCard.show(item, true, true, true, composer, 3504, 0);
                    composer.endReplaceableGroup(false);
                }
            }
            // Two ends close the inner item group and the outer material3 group.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(false);
        }
        else {
            composer.startReplaceableGroup(1438602699);
            // The callback is rebuilt when a different previewItems list arrives, so it wraps the
            // list currently passed in.
            final boolean changedInstance = composer.changedInstance(previewItems);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == empty) {
                rememberedValue = new PreviewItemsCallback(0, previewItems);
                composer.updateRememberedValue(rememberedValue);
            }
            // The scope bits of n are forwarded together with the fixed flags 0xD80.
            ShareLauncher.launch(scope, null, true, true, null, false, (ClickCallback)rememberedValue, composer, (n & 0xE) | 0xD80, 25);
            composer.endReplaceableGroup(false);
        }
        final Bundle2 destination = this.destination;
        final SyncViewModel uploadState = this.uploadState;
        final UndoManager destinationState = this.destinationState;
        // The picker appears only when no destination was passed in; its value is read from
        // destinationState.
        if (destination == null) {
            composer.startReplaceableGroup(1439123220);
            Labels.LabelWithIcon("Destination", null, null, null, composer, 6, 0xE);
            final Bundle2 bundle2 = (Bundle2)destinationState.getValue();
            // Getter and click action are remembered without keys, so they are created once for
            // this group and keep the destinationState instance they first received.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new DestinationGetter(destinationState, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            final NoArgCallback getter = (NoArgCallback)rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new ClickAction(destinationState, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            AttachmentFactory.createField(bundle2, getter, (ClickCallback)rememberedValue3, null, !uploadState.isLoading(), null, composer, 432, 40);
        }
        else {
            composer.startReplaceableGroup(1432677855);
        }
        composer.endReplaceableGroup(false);
        final boolean loading = uploadState.isLoading();
        final String uploadHandler = this.uploadHandler;
        final UndoManager uploadPhotoType = this.uploadPhotoType;
        final ItemSelection selectedItem = this.selectedItem;
        if (!loading) {
            composer.startReplaceableGroup(1439574208);
            // Options are hidden while loading; otherwise their visibility follows whether
            // destinationState currently holds a destination.
            final boolean hasDestination = (Bundle2)destinationState.getValue() != null;
            final UploadPhoto uploadPhotoUrl = this.uploadPhotoUrl;
            VisibilityContainer.show(hasDestination, null, 0.0f, ComposableLambdaUtil.composableLambda(-1574097342, new UploadOptionsContent(material3, uploadHandler, uploadPhotoUrl, uploadPhotoType, destinationState, selectedItem), composer), composer, 3072, 6);
        }
        else {
            composer.startReplaceableGroup(1432677855);
        }
        composer.endReplaceableGroup(false);
        final String fileSizeLimitMessage = this.fileSizeLimitMessage;
        boolean hasFileSizeLimit;
        // A non-null message is what turns each limit banner on, and both can show together.
        if (fileSizeLimitMessage != null) {
            hasFileSizeLimit = true;
        }
        else {
            hasFileSizeLimit = false;
        }
        final String storageLimitMessage = this.storageLimitMessage;
        boolean hasStorageLimit;
        if (storageLimitMessage != null) {
            hasStorageLimit = true;
        }
        else {
            hasStorageLimit = false;
        }
        final BannerTone negative = BannerTone.NEGATIVE;
        if (hasFileSizeLimit) {
            composer.startReplaceableGroup(1441967284);
            // The last two booleans depend on the other banner: with both messages present the
            // file-size banner gets true, false and the storage banner false, true; with only one
            // present that banner gets true, true.
            Info.showInfo(ComposeParcelUtils.stringResource(R.string.upload_file_size_limit_title, composer), fileSizeLimitMessage, EmptyFactory.getInfo(), negative, 0L, 0L, 0L, 0L, null, true, !hasStorageLimit, composer, 805309440, 0, 496);
        }
        else {
            composer.startReplaceableGroup(1432677855);
        }
        composer.endReplaceableGroup(false);
        if (hasStorageLimit) {
            composer.startReplaceableGroup(1442361294);
            Info.showInfo(ComposeParcelUtils.stringResource(R.string.upload_account_storage_limit_title, composer), storageLimitMessage, EmptyFactory.getInfo(), negative, 0L, 0L, 0L, 0L, null, !hasFileSizeLimit, true, composer, 3072, 6, 496);
        }
        else {
            composer.startReplaceableGroup(1432677855);
        }
        composer.endReplaceableGroup(false);
        // Labelled block so each no-prompt path opens its empty group and jumps to the shared end;
        // the prompt shows whenever a file-size message exists, otherwise only when a storage
        // message exists and billing reports an upgrade, so a storage message with a null status
        // gives no prompt.
        upgradeBanner: {
            if (!hasFileSizeLimit) {
                if (!hasStorageLimit) {
                    composer.startReplaceableGroup(1432677855);
                    break upgradeBanner;
                }
                final BillingStatus status = this.billing.getStatus();
                if (status == null || !status.upgradeAvailable) {
                    composer.startReplaceableGroup(1432677855);
                    break upgradeBanner;
                }
            }
            composer.startReplaceableGroup(1442886000);
            final String title = ComposeParcelUtils.stringResource(R.string.upload_upgrade_to_pro_title, composer);
            final String description = ComposeParcelUtils.stringResource(R.string.upload_upgrade_to_pro_description, composer);
            final IconAsset icon = ComponentFunctions.getIcon();
            final ComposeContentBuilder defaultContent = EffectUtils.DEFAULT_CONTENT;
            TagMapper.showPrompt(title, icon, null, description, true, true, null, BannerTone.POSITIVE, null, 0L, defaultContent, composer, 12804096, 836);
        }
        composer.endReplaceableGroup(false);
        TagMapper.showScaffold(this.tooltipState, false, false, composer, 0, 6);
        final List disabledSyncTypes = this.disabledSyncTypes;
        final NoArgCallback content = this.content;
        // The body lambda receives the upload state, both messages, disabled sync types, handler,
        // selection, content callback, destination state and photo type as they are now.
        ScaffoldComponents.Scaffold(content, null, null, null, null, ComposableLambdaUtil.composableLambda(-1064965836, new UploadBodyContent(uploadState, fileSizeLimitMessage, storageLimitMessage, disabledSyncTypes, uploadHandler, selectedItem, content, destinationState, uploadPhotoType), composer), composer, 196608, 30);
    }
    else {
        composer.skipToGroupEnd();
    }
    // The unit value is returned in both branches, so callers get the same result whether or not
    // the body ran.
    return UnitValue.INSTANCE;
}
}
