/*
 * Provides the swipe-action choices: a static list of options, label and icon lookups keyed by
 * action ordinal, and a composable sheet that shows them. The static initializer builds the list
 * once at class load and builds the rounded block icon only when no cached copy exists.
 * SwipeActionsSheet resolves a SwipeViewModel from the current ViewModelStoreOwner when defaults
 * must be computed. It then opens a ModalSheet whose content lambda holds that view model.
 * getLabelRes and getIcon translate an action type by its ordinal, so both depend on the enum's
 * declaration order.
 */
package unnamed;

import com.wellanix.noted.R;

import java.util.List;

public abstract class SwipeOptions {
    public static final List entries;

    static {
        // When another caller has already built the icon, it is reused and the path below is
        // skipped.
        ImageVector blockIcon = ComposableLambdaUtil.roundedBlock;
        if (blockIcon == null) {
            // Build the rounded "block" icon once and cache it
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            SolidColorBrush fill = new SolidColorBrush(-72057594037927936L);
            // On the 24x24 viewport, the first subpath is a radius-10 circle around (12,12). The
            // next two are the regions of a radius-8 circle on either side of a diagonal band, one
            // chord from (16.9,5.69) to (5.69,16.9) and the other from (7.1,18.31) to (18.31,7.1).
            PathBuilder path = PathBuilders.startAt(12.0F, 2.0F);
            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
            path.close();
            path.moveTo(4.0F, 12.0F);
            path.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
            path.curveToRelative(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
            path.lineTo(5.69F, 16.9F);
            path.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
            path.close();
            path.moveTo(12.0F, 20.0F);
            path.curveToRelative(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
            path.lineTo(18.31F, 7.1F);
            path.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
            path.curveToRelative(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
            blockIcon = builder.build();
            // Stored back into the shared field so later readers find the built icon.
            ComposableLambdaUtil.roundedBlock = blockIcon;
        }
        // Options appear in the order None, Archive, Pin, Delete, Reminders. Each pairs an action
        // type with a key string, a label resource and an icon.
        entries = ListUtils.asList(new SwipeOption[]{new SwipeOption(SwipeActionType.NONE, "None", R.string.swipe_option_none, blockIcon, 24), new SwipeOption(SwipeActionType.ARCHIVE, "Archive", R.string.swipe_option_archive, ArchiveIcons.archiveIcon(), 24), new SwipeOption(SwipeActionType.PIN, "Pin", R.string.swipe_option_pin, ResultUtils.pinIcon(), 24), new SwipeOption(SwipeActionType.DELETE, "Delete", R.string.swipe_option_delete, ContentFunction.deleteIcon(), 24), new SwipeOption(SwipeActionType.REMINDERS, "Reminders", R.string.swipe_option_reminder, ReminderIcons.reminderIcon(), 24)});
    }

    public static final void SwipeActionsSheet(SwipeViewModel swipeViewModel, ComposeCallback composeCallback, Composer composer, int i) {
        int i2;
        SwipeViewModel swipeViewModel2;
        int i3;
        composer.startRestartGroup(-213775561);
        // The view model is never compared; when its two change bits (mask 6) are clear, 2 is OR'd
        // in.
        if ((i & 6) == 0) {
            i2 = i | 2;
        } else {
            i2 = i;
        }
        // The composer compares the dismiss callback with its previous value and sets 32 if it
        // changed or 16 if not.
        if ((i & 48) == 0) {
            i2 |= composer.changed(composeCallback) ? 32 : 16;
        }
        // The second argument is false only when bit 0 is clear and bits 1 and 4 are set. For
        // example, with i = 0 and an unchanged callback, i2 = 2|16 = 18 and 18 & 19 = 18. If the
        // callback changed, i2 = 34 and 34 & 19 = 2.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            composer.startDefaults();
            // Defaults are recomputed when bit 0 of the incoming flags is clear or the composer
            // reports them invalid. Otherwise the defaults group is skipped and the passed view
            // model is kept.
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                ViewModelStoreOwner current = ViewModelStoreLocal.currentViewModelStoreOwner(composer);
                // Without an owner, nothing is shown: a warning is logged and both open groups are
                // closed before returning, which keeps the composer's group nesting balanced.
                if (current == null) {
                    Logger2.warn("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    composer.endDefaults();
                    composer.endRestartGroup();
                    return;
                }
                CreationExtras extras;
                // Owners that provide default CreationExtras pass them to view-model resolution;
                // other owners use the empty extras.
                if (current instanceof DefaultExtrasProvider) {
                    extras = ((DefaultExtrasProvider) current).getDefaultExtras();
                } else {
                    extras = EmptyExtras.INSTANCE;
                }
                swipeViewModel2 = (SwipeViewModel) ViewModelResolver.resolveViewModel(KClassProvider.INSTANCE.kotlinClassOf(SwipeViewModel.class), current, null, extras, composer);
                // -15 is ~14 and clears bits 1–3, dropping the view model's change bits because
                // its value was just replaced.
                i3 = i2 & (-15);
            } else {
                composer.skipToGroupEnd();
                i3 = i2 & (-15);
                swipeViewModel2 = swipeViewModel;
            }
            composer.endDefaults();
            // (i3 >> 3) & 14 moves the callback's bits 4–6 down to bits 1–3 for ModalSheet's first
            // parameter; for example, 32 becomes 4 and 16 becomes 2.
            ModalSheets.ModalSheet(composeCallback, BitUtils.stringResource(R.string.swipe_actions, composer), null, false, false, false, false, 0.0f, false, null, null, ComposableLambdaUtil.composableLambda(277076043, new ComposableBody(swipeViewModel2, 21), composer), composer, (i3 >> 3) & 14, 2044);
        } else {
            composer.skipToGroupEnd();
            swipeViewModel2 = swipeViewModel;
        }
        // A non-null restart scope gets an update block holding the view model actually used, the
        // callback and the original flags i.
        ComposeContentBuilder endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new RecomposeBlock(swipeViewModel2, composeCallback, i, 24);
        }
    }

    public static final int getLabelRes(SwipeActionType swipeActionType) {
        // Dispatch is by ordinal, so reordering SwipeActionType constants changes which label each
        // one gets. Ordinals 2, 3 and 4 map to delete, reminder and pin.
        int ordinal = swipeActionType.ordinal();
        if (ordinal == 0) {
            return R.string.swipe_option_none;
        }
        if (ordinal == 1) {
            return R.string.swipe_option_archive;
        }
        if (ordinal == 2) {
            return R.string.swipe_option_delete;
        }
        if (ordinal == 3) {
            return R.string.swipe_option_reminder;
        }
        // An ordinal above 4 is reported through IconErrors and yields 0 instead of a resource id.
        if (ordinal != 4) {
            IconErrors.reportUnknown();
            return 0;
        }
        return R.string.swipe_option_pin;
    }

    public static final ImageVector getIcon(SwipeActionType swipeActionType) {
        // Uses the same ordinal mapping as getLabelRes. Ordinal 0 builds its icon here on first
        // use and then serves it from IconCache.filterNone.
        int ordinal = swipeActionType.ordinal();
        if (ordinal == 0) {
            ImageVector cached = IconCache.filterNone;
            if (cached != null) {
                return cached;
            }
            // Build the rounded "filter none" icon once and cache it
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.FilterNone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            SolidColorBrush fill = new SolidColorBrush(-72057594037927936L);
            // The first subpath runs an L-shaped edge down the left side and along the bottom. The
            // later ones outline a larger rounded square toward the upper right.
            PathBuilder path = PathBuilders.startAt(2.0F, 5.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.verticalLineToRelative(15.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(15.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
            path.lineTo(4.0F, 21.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.lineTo(3.0F, 6.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            PathBuilders.closeMoveLine(path, 21.0F, 1.0F, 7.0F, 1.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(14.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(14.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(23.0F, 3.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            PathBuilders.closeMoveLine(path, 20.0F, 17.0F, 8.0F, 17.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.lineTo(7.0F, 4.0F);
            path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.verticalLineToRelative(12.0F);
            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
            // Assigns and returns in one step, so later calls return at the cache check above.
            return IconCache.filterNone = builder.build();
        }
        if (ordinal == 1) {
            return ArchiveIcons.archiveIcon();
        }
        if (ordinal == 2) {
            return ContentFunction.deleteIcon();
        }
        if (ordinal == 3) {
            return ReminderIcons.reminderIcon();
        }
        // Unknown ordinals are reported and return null instead of an icon.
        if (ordinal != 4) {
            IconErrors.reportUnknown();
            return null;
        }
        return ResultUtils.pinIcon();
    }
}
