/*
 * Runs one of thirty UI bodies through a single three-argument callback f, choosing the body by
 * the int fixed at construction: cases 0 to 28, plus a default for every other value. Most
 * branches take a Composer as the second argument and an Integer bitmask as the third, pass a
 * check on the Composer, then either emit content (dialogs, spacers, settings rows, a loading
 * indicator, a handle) or call skipToGroupEnd, and return Unit.INSTANCE. Branches 13, 14, 17 and
 * 18 emit without that check, and the default branch returns a resolved String instead of Unit.
 * Three icons are built on first use and cached in static fields owned by PersonIconHolder, Styles
 * and NotedComposeUtils, so every instance and every recomposition after the first reuses the same
 * built icon.
 */
package unnamed;

import com.wellanix.noted.R;

import java.util.ArrayList;

/**
 * Implements o62 only through f; because switching_field is final, an instance stays bound to one
 * branch for its whole life.
 */
public final class ScreenLambda implements o62 {
    /**
     * Selector read by the switch in f; values 0 to 28 pick a named case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int switching_field;

    /**
     * Stores the selector without checking it, so an unknown value is not rejected here and only
     * shows up later as the default branch's cast of obj.
     */
    public ScreenLambda(int i) {
        this.switching_field = i;
    }

    // Each case is the body of one composable lambda, chosen by switching_field.
    // Callback cases fold "changed" bits into the mask when the caller left them undetermined.
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // Every branch casts obj2 to Composer, and the gated branches unbox obj3, so a wrong type
        // throws ClassCastException and a null obj3 throws NullPointerException before any UI is
        // emitted.
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Branch 0 emits nothing when N returns true and only skips the group otherwise.
                // The second argument is false only when bit 4 is set and bit 0 is clear: mask 16
                // gives 16 & 17 = 16, so false; mask 17 gives 17, so true; mask 0 gives 0, so
                // true.
                if (!composer.N(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.N(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Shows the long conflict-warning string resource through f56.b. The other
                    // arguments and the trailing ints are fixed, so only the resolved text varies
                    // with locale.
                    f56.b(SystemServices.stringResource(R.string.it_looks_like_this_entry_is_currently_being_edited_on_another_device_so_editing_has_been_disabled_to_prevent_conflicts_choose_whether_to_keep_editing_the_current_note_or_to_load_the_latest_version_of_the_edited_note_with_external_changes, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.N(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Same 17/16 gate as branch 0. The loading indicator is called with two false
                    // flags, a null, a zero mask and a fixed 7.
                    LoadingIndicators.loadingIndicator(false, false, null, composer3, 0, 7);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // In the callback branches obj is a Function0 handed on to the dialog or sheet, so
                // its identity drives the changed check below.
                Function0 invoke4 = (Function0) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                // Bits 1 and 2 both clear means the caller did not say whether the callback
                // changed, so the Composer is asked: changed gives 4 (0b100), unchanged gives 2
                // (0b010). For example, a mask of 1 with a changed callback becomes 5, and a mask
                // of 2 is left as is because 2 & 6 is not 0.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(invoke4) ? 4 : 2;
                }
                // 19 is 0b10011 and 18 is 0b10010, so the second argument is false only when bit 1
                // is set, bit 4 is set and bit 0 is clear. Mask 18 gives 18 & 19 = 18, so false;
                // mask 4 gives 0, so true; mask 22 gives 18, so false.
                if (composer4.N(intValue4 & 1, (intValue4 & 19) != 18)) {
                    // Passes only bits 1 to 3 (0b1110) as the callee's mask, which carries the
                    // changed state of its first parameter. For example, a mask of 5 passes 4 and
                    // a mask of 19 passes 2.
                    SupportComponents.supportDialog(invoke4, composer4, intValue4 & 0b1110);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Function0 invoke5 = (Function0) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changed(invoke5) ? 4 : 2;
                }
                // Same fold-and-gate sequence as branch 3. Only the callee differs: supportSheet
                // instead of supportDialog.
                if (composer5.N(intValue5 & 1, (intValue5 & 19) != 18)) {
                    SupportComponents.supportSheet(invoke5, composer5, intValue5 & 0b1110);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Function0 invoke6 = (Function0) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.changed(invoke6) ? 4 : 2;
                }
                if (composer6.N(intValue6 & 1, (intValue6 & 19) != 18)) {
                    // The masked bits equal 4 only when the fold above (or the caller) marked the
                    // callback as changed. A mask of 2 or 0 after folding leaves this false.
                    boolean changed6 = (intValue6 & 0b1110) == 4;
                    Object rememberedValue = composer6.rememberedValue();
                    // Reuses the remembered ClickHandler across recompositions unless the callback
                    // changed or the slot still holds yl0.a. Then a new ClickHandler(2, ...)
                    // wrapping the current callback is built and stored, so pickerContent never
                    // keeps a stale callback.
                    if (changed6 || rememberedValue == yl0.a) {
                        rememberedValue = new ClickHandler(2, invoke6);
                        composer6.updateRememberedValue(rememberedValue);
                    }
                    // The cast to Function1 relies on the remembered value being the ClickHandler
                    // stored just above, or one stored by an earlier pass through this same
                    // branch.
                    TimePickerContent.pickerContent(false, (Function1) rememberedValue, composer6, 0, 1);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (composer7.N(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Both strings are resolved on every composition that passes the gate. Only
                    // the icons below are cached.
                    String stringResource2 = SystemServices.stringResource(R.string.about_me, composer7);
                    String stringResource3 = SystemServices.stringResource(R.string.settings_help_links_about_developer_description, composer7);
                    // Checks the static cache first, so the path commands below run only while
                    // PersonIconHolder.personIcon is still null. After that, every instance reuses
                    // the stored icon.
                    mj2 imageVectorPersonIcon = PersonIconHolder.personIcon;
                    if (imageVectorPersonIcon == null) {
                        // Named "Rounded.Person" with width, height and viewport all 24. Every
                        // following command uses coordinates in that 24-unit space.
                        lj2 builder = new lj2("Rounded.Person", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        dn5 solidColor = new dn5(-72057594037927936L);
                        // Unlike the approval and registration paths, this one starts from the
                        // Strings.pathBuilder helper with (12, 12) instead of from new xi1(3).
                        xi1 pathBuilderPathBuilder = Strings.pathBuilder(12.0f, 12.0f);
                        pathBuilderPathBuilder.c(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilderPathBuilder.j(-1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilderPathBuilder.j(-4.0f, 1.79f, -4.0f, 4.0f);
                        pathBuilderPathBuilder.j(1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilderPathBuilder.a();
                        pathBuilderPathBuilder.h(12.0f, 14.0f);
                        pathBuilderPathBuilder.c(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f);
                        pathBuilderPathBuilder.l(1.0f);
                        pathBuilderPathBuilder.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                        pathBuilderPathBuilder.e(14.0f);
                        pathBuilderPathBuilder.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                        pathBuilderPathBuilder.l(-1.0f);
                        pathBuilderPathBuilder.c(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f);
                        pathBuilderPathBuilder.a();
                        // Adds the finished path commands to the builder with the dn5 fill created
                        // above. build (b) is called only after this, so all commands are in place
                        // first.
                        lj2.a(builder, pathBuilderPathBuilder.a, 0, solidColor);
                        imageVectorPersonIcon = builder.b();
                        // Stores the built icon before it is used. A later composition, in this or
                        // any other instance, takes the null check's fast path.
                        PersonIconHolder.personIcon = imageVectorPersonIcon;
                    }
                    pk0 colorStyle = ColorStyles.accent;
                    // One orientation value is shared by all three settings rows in this branch.
                    Orientation orientation = Orientation.HORIZONTAL;
                    // The three rows differ in their two boolean flags: the first passes true,
                    // false, the middle false, false, and the last false, true. Their fixed masks
                    // and trailing ints also differ from row to row.
                    ListItems.settingsItem(stringResource2, imageVectorPersonIcon, null, stringResource3, true, false, null, null, orientation, 0L, colorStyle, composer7, 100687872, 740);
                    String stringResource4 = SystemServices.stringResource(R.string.licenses_thanks, composer7);
                    String stringResource5 = SystemServices.stringResource(R.string.settings_help_links_licenses_description, composer7);
                    // The middle row gets its icon from ListItems.renderDefaultIcon on each
                    // composition instead of from a cached static field.
                    ListItems.settingsItem(stringResource4, ListItems.renderDefaultIcon(), null, stringResource5, false, false, null, null, orientation, 0L, ColorStyles.licensesContent, composer7, 100663296, 756);
                    String stringResource6 = SystemServices.stringResource(R.string.terms_and_conditions, composer7);
                    String stringResource7 = SystemServices.stringResource(R.string.settings_help_links_terms_description, composer7);
                    // Same lazy static cache as the person icon, kept in Styles.approvalIcon.
                    mj2 imageVectorApprovalIcon = Styles.approvalIcon;
                    if (imageVectorApprovalIcon == null) {
                        lj2 builder2 = new lj2("Rounded.Approval", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        dn5 solidColor2 = new dn5(-72057594037927936L);
                        // This path starts from new xi1(3) and places its first point with h(4.0f,
                        // 16.0f), unlike the person path that starts from a helper.
                        xi1 pathBuilder = new xi1(3);
                        pathBuilder.h(4.0f, 16.0f);
                        pathBuilder.l(4.0f);
                        pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.e(12.0f);
                        pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.l(-4.0f);
                        pathBuilder.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.d(6.0f);
                        pathBuilder.b(4.9f, 14.0f, 4.0f, 14.9f, 4.0f, 16.0f);
                        pathBuilder.a();
                        pathBuilder.h(17.0f, 18.0f);
                        pathBuilder.d(7.0f);
                        pathBuilder.c(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder.l(0.0f);
                        pathBuilder.c(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder.e(10.0f);
                        pathBuilder.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.l(0.0f);
                        pathBuilder.b(18.0f, 17.55f, 17.55f, 18.0f, 17.0f, 18.0f);
                        pathBuilder.a();
                        pathBuilder.h(12.0f, 2.0f);
                        pathBuilder.b(9.54f, 2.0f, 7.48f, 3.79f, 7.07f, 6.13f);
                        pathBuilder.b(6.99f, 6.65f, 7.13f, 7.18f, 7.43f, 7.6f);
                        pathBuilder.g(3.76f, 5.26f);
                        pathBuilder.c(0.4f, 0.56f, 1.23f, 0.56f, 1.63f, 0.0f);
                        pathBuilder.g(3.76f, -5.26f);
                        pathBuilder.c(0.3f, -0.42f, 0.44f, -0.95f, 0.35f, -1.47f);
                        pathBuilder.b(16.52f, 3.79f, 14.46f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.a();
                        // Three subpaths, each ended by a(), go into the builder as one command
                        // list with a single fill.
                        lj2.a(builder2, pathBuilder.a, 0, solidColor2);
                        imageVectorApprovalIcon = builder2.b();
                        Styles.approvalIcon = imageVectorApprovalIcon;
                    }
                    // The last row passes ColorStyles.termsContent and a different fixed mask from
                    // the first row, so each row's mask is tied to its own argument set.
                    ListItems.settingsItem(stringResource6, imageVectorApprovalIcon, null, stringResource7, false, true, null, null, orientation, 0L, ColorStyles.termsContent, composer7, 100859904, 724);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Function0 invoke8 = (Function0) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer8.changed(invoke8) ? 4 : 2;
                }
                if (composer8.N(intValue8 & 1, (intValue8 & 19) != 18)) {
                    String stringResource8 = SystemServices.stringResource(R.string.signin_why_required_button, composer8);
                    // The dialog body is a literal built with a StringBuilder, while only the
                    // title comes from a string resource, so the body is not localized. Paragraphs
                    // are joined by two appended newlines.
                    StringBuilder sb = new StringBuilder("This is a fair question! Trust me, I wish I could easily offer an account-free experience.\n");
                    sb.append("\n");
                    sb.append("Bundled Notes was started as a passion project years ago. I wanted to build a better version of the \"seamless\" note-taking apps that come pre-installed on phones, with a beautiful UI and instant, automatic syncing.");
                    sb.append("\n");
                    sb.append("\n");
                    sb.append("My initial decision to offer login with syncing was because user-provided storage can be slow and unreliable, making it harder to focus on building a great cross-platform UX, and forcing users set up storage themselves.");
                    sb.append("\n");
                    sb.append("\n");
                    sb.append("Back then, I chose a tech stack that let me focus on building the features that excited me, and unfortunately I now don't have the resources to re-write most of the app for account-free, offline support. ");
                    sb.append("\n");
                    sb.append("\n");
                    sb.append("However, I appreciate more than ever why many prefer to keep their data local. When time allows, I'd eventually like to build a local note-taking or productivity app. I've also started open-sourcing the UI layer of Bundled Notes to make it easier for others to build apps with a similar UI. ");
                    sb.append("\n");
                    sb.append("\n");
                    sb.append("In the meantime, I hope you'll give Bundled Notes a try - I think you'll like it! :)");
                    sb.append("\n");
                    sb.append("\n");
                    sb.append("- Alex");
                    // Passes the callback's changed bits (0b1110) together with a fixed false flag
                    // and trailing 24.
                    AlertDialogs.textDialog(invoke8, stringResource8, sb.toString(), false, composer8, intValue8 & 0b1110, 24);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Function0 invoke9 = (Function0) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= composer9.changed(invoke9) ? 4 : 2;
                }
                if (composer9.N(intValue9 & 1, (intValue9 & 19) != 18)) {
                    // Branches 8 and 16 have identical bodies; both call extrasDialog with the
                    // masked callback bits.
                    NotedComposeUtils.extrasDialog(invoke9, composer9, intValue9 & 0b1110);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Function0 invoke10 = (Function0) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= composer10.changed(invoke10) ? 4 : 2;
                }
                if (composer10.N(intValue10 & 1, (intValue10 & 19) != 18)) {
                    boolean changed10 = (intValue10 & 0b1110) == 4;
                    Object rememberedValue2 = composer10.rememberedValue();
                    if (changed10 || rememberedValue2 == yl0.a) {
                        // Same remember pattern as branch 5. The only difference is the first
                        // ClickHandler argument, 3 here instead of 2.
                        rememberedValue2 = new ClickHandler(3, invoke10);
                        composer10.updateRememberedValue(rememberedValue2);
                    }
                    TimePickerContent.pickerContent(false, (Function1) rememberedValue2, composer10, 0, 1);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if (composer11.N(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Branches 10, 11 and 12 differ only in the spacer size passed (5, 12 and 14),
                    // each with the fixed mask 6.
                    Spacers.spacer(5.0f, composer11, 6);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if (composer12.N(intValue12 & 1, (intValue12 & 17) != 16)) {
                    Spacers.spacer(12.0f, composer12, 6);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if (composer13.N(intValue13 & 1, (intValue13 & 17) != 16)) {
                    Spacers.spacer(14.0f, composer13, 6);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj2;
                // No gate here, so obj3 is never read and this draws on every invocation. The
                // color comes from the theme's colorScheme.j, read through
                // consume(ThemeLocals.colors).
                long j = ((ThemeValue) composer14.consume(ThemeLocals.colors)).colorScheme.j;
                // Passes the theme color with a 24-unit size on ls3.a, a 4.0f width and fixed
                // flags 390 and 40.
                dk4.a(xj5.j(ls3.a, 24.0f), j, 4.0f, 1, 0.0f, composer14, 390, 40);
                return Unit.INSTANCE;
            case 14:
                // In this branch obj must be an e20, which is passed through as the first argument
                // of boxScaffold.
                e20 BoxScaffold = (e20) obj;
                Composer composer15 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                // Merges the caller's bits 1 to 3 with a fixed constant. For example, a mask of 6
                // passes 6 | 0xdb6d80. The content padding comes from contentPadding with zero
                // values and mask 3.
                BoxPresets.boxScaffold(BoxScaffold, null, true, true, false, Boolean.FALSE, BoxPresets.contentPadding(0.0f, 0.0f, 3), true, null, null, composer15, (intValue14 & 0b1110) | 0xdb6d80, 770);
                return Unit.INSTANCE;
            case 15:
                Function0 invoke14 = (Function0) obj;
                Composer composer16 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if ((intValue15 & 6) == 0) {
                    intValue15 |= composer16.changed(invoke14) ? 4 : 2;
                }
                if (composer16.N(intValue15 & 1, (intValue15 & 19) != 18)) {
                    // ChangelogScreen takes a null second argument, so only the callback's changed
                    // bits are forwarded.
                    ChangelogContent.ChangelogScreen(invoke14, null, composer16, intValue15 & 0b1110);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Function0 invoke15 = (Function0) obj;
                Composer composer17 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= composer17.changed(invoke15) ? 4 : 2;
                }
                if (composer17.N(intValue16 & 1, (intValue16 & 19) != 18)) {
                    NotedComposeUtils.extrasDialog(invoke15, composer17, intValue16 & 0b1110);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj2;
                // Emits the link-preview loading row without a gate or mask, with
                // Styles.previewIcon and fixed masks 27648, 3072 and 516070.
                ResultUtils.loadingRow(SystemServices.stringResource(R.string.fetching_link_previews, composer18), null, null, true, true, null, null, 0L, null, 0L, null, null, null, Styles.previewIcon, null, null, false, null, composer18, 27648, 3072, 516070);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj2;
                // Reads the whole colorScheme once and uses only its q value, combined with 0.3f
                // through jh0.b.
                th0 colorScheme = ((ThemeValue) composer19.consume(ThemeLocals.colors)).colorScheme;
                // Builds the modifier from ls3.a with that color and a 6.0f shape, sizes it 36 by
                // 5 with xj5.k, and hands it to ComposeHelpers.handle with no gate.
                ComposeHelpers.handle(composer19, xj5.k(oe6.n(ls3.a, jh0.b(0.3f, colorScheme.q), b35.a(6.0f)), 36.0f, 5.0f));
                return Unit.INSTANCE;
            case 19:
                Function0 invoke18 = (Function0) obj;
                Composer composer20 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if ((intValue17 & 6) == 0) {
                    intValue17 |= composer20.changed(invoke18) ? 4 : 2;
                }
                if (composer20.N(intValue17 & 1, (intValue17 & 19) != 18)) {
                    // Branches 19, 20, 21 and 23 follow the same fold-and-gate sequence and differ
                    // only in the dialog function called; 20 and 21 also pass a null second
                    // argument.
                    ComposeHelpers.infoDialog(invoke18, composer20, intValue17 & 0b1110);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Function0 invoke19 = (Function0) obj;
                Composer composer21 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if ((intValue18 & 6) == 0) {
                    intValue18 |= composer21.changed(invoke19) ? 4 : 2;
                }
                if (composer21.N(intValue18 & 1, (intValue18 & 19) != 18)) {
                    SystemServices.dismissibleDialog(invoke19, null, composer21, intValue18 & 0b1110);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Function0 invoke20 = (Function0) obj;
                Composer composer22 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if ((intValue19 & 6) == 0) {
                    intValue19 |= composer22.changed(invoke20) ? 4 : 2;
                }
                if (composer22.N(intValue19 & 1, (intValue19 & 19) != 18)) {
                    SectionHelpers.sectionDialog(invoke20, null, composer22, intValue19 & 0b1110);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                if (composer23.N(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // Both rows resolve their title and subtitle here. The sign-in row's icon
                    // comes from SignInIcons.signInIcon() on each composition, while the register
                    // row's icon is cached below.
                    String stringResource9 = SystemServices.stringResource(R.string.sign_in, composer23);
                    String stringResource10 = SystemServices.stringResource(R.string.signin_options_existing_account_subtitle, composer23);
                    // The sign-in row passes true, false and ContentFunction.signInContent. The
                    // register row further down passes false, true and
                    // ContentFunction.registerContent with a different fixed mask.
                    ListItems.settingsItem(stringResource9, SignInIcons.signInIcon(), null, stringResource10, true, false, null, null, null, 0L, ContentFunction.signInContent, composer23, 24576, 996);
                    String stringResource11 = SystemServices.stringResource(R.string.register, composer23);
                    String stringResource12 = SystemServices.stringResource(R.string.signin_options_register_subtitle, composer23);
                    mj2 imageVectorQ = NotedComposeUtils.appRegistrationIcon;
                    // Lazy static cache in NotedComposeUtils.appRegistrationIcon; the whole
                    // multi-path construction runs only while it is null.
                    if (imageVectorQ == null) {
                        lj2 builder3 = new lj2("Rounded.AppRegistration", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        dn5 solidColor3 = new dn5(-72057594037927936L);
                        // The five lists that follow hold the same four commands and differ only
                        // in their starting tb4 point: (12,6), (6,18), (6,12), (6,6) and (18,6).
                        // Each gets its own dn5 fill when added with lj2.a.
                        ArrayList arrayList2 = new ArrayList(32);
                        arrayList2.add(new tb4(12.0f, 6.0f));
                        arrayList2.add(new bc4(-2.0f, 0.0f));
                        arrayList2.add(new xb4(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f));
                        arrayList2.add(new xb4(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f));
                        lj2.a(builder3, arrayList2, 0, solidColor3);
                        dn5 solidColor4 = new dn5(-72057594037927936L);
                        ArrayList arrayList3 = new ArrayList(32);
                        arrayList3.add(new tb4(6.0f, 18.0f));
                        arrayList3.add(new bc4(-2.0f, 0.0f));
                        arrayList3.add(new xb4(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f));
                        arrayList3.add(new xb4(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f));
                        lj2.a(builder3, arrayList3, 0, solidColor4);
                        dn5 solidColor5 = new dn5(-72057594037927936L);
                        ArrayList arrayList4 = new ArrayList(32);
                        arrayList4.add(new tb4(6.0f, 12.0f));
                        arrayList4.add(new bc4(-2.0f, 0.0f));
                        arrayList4.add(new xb4(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f));
                        arrayList4.add(new xb4(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f));
                        lj2.a(builder3, arrayList4, 0, solidColor5);
                        dn5 solidColor6 = new dn5(-72057594037927936L);
                        ArrayList arrayList5 = new ArrayList(32);
                        arrayList5.add(new tb4(6.0f, 6.0f));
                        arrayList5.add(new bc4(-2.0f, 0.0f));
                        arrayList5.add(new xb4(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f));
                        arrayList5.add(new xb4(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f));
                        lj2.a(builder3, arrayList5, 0, solidColor6);
                        dn5 solidColor7 = new dn5(-72057594037927936L);
                        ArrayList arrayList6 = new ArrayList(32);
                        arrayList6.add(new tb4(18.0f, 6.0f));
                        arrayList6.add(new bc4(-2.0f, 0.0f));
                        arrayList6.add(new xb4(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f));
                        arrayList6.add(new xb4(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f));
                        lj2.a(builder3, arrayList6, 0, solidColor7);
                        dn5 solidColor8 = new dn5(-72057594037927936L);
                        // The sixth subpath is built with xi1 and its list is read from
                        // pathBuilder2.a after the closing a() call.
                        xi1 pathBuilder2 = new xi1(3);
                        pathBuilder2.h(11.0f, 18.07f);
                        pathBuilder2.l(1.43f);
                        pathBuilder2.c(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                        pathBuilder2.e(1.4f);
                        pathBuilder2.c(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f);
                        pathBuilder2.g(5.83f, -5.83f);
                        pathBuilder2.g(-2.12f, -2.12f);
                        pathBuilder2.g(-5.81f, 5.81f);
                        pathBuilder2.b(11.05f, 17.81f, 11.0f, 17.94f, 11.0f, 18.07f);
                        pathBuilder2.a();
                        lj2.a(builder3, pathBuilder2.a, 0, solidColor8);
                        dn5 solidColor9 = new dn5(-72057594037927936L);
                        ArrayList arrayList7 = new ArrayList(32);
                        arrayList7.add(new tb4(12.03f, 14.0f));
                        arrayList7.add(new sb4(14.0f, 12.03f));
                        arrayList7.add(new gc4(12.0f));
                        arrayList7.add(new yb4(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f));
                        arrayList7.add(new dc4(-2.0f, 0.9f, -2.0f, 2.0f));
                        arrayList7.add(new dc4(0.9f, 2.0f, 2.0f, 2.0f));
                        arrayList7.add(new rb4(12.03f));
                        // The single pb4.c object is appended to both of the last two lists
                        // instead of a new instance each time.
                        pb4 close = pb4.c;
                        arrayList7.add(close);
                        lj2.a(builder3, arrayList7, 0, solidColor9);
                        dn5 solidColor10 = new dn5(-72057594037927936L);
                        ArrayList arrayList8 = new ArrayList(32);
                        arrayList8.add(new tb4(20.85f, 11.56f));
                        arrayList8.add(new ac4(-1.41f, -1.41f));
                        arrayList8.add(new yb4(-0.2f, -0.2f, -0.51f, -0.2f, -0.71f, 0.0f));
                        arrayList8.add(new ac4(-1.06f, 1.06f));
                        arrayList8.add(new ac4(2.12f, 2.12f));
                        arrayList8.add(new ac4(1.06f, -1.06f));
                        arrayList8.add(new qb4(21.05f, 12.07f, 21.05f, 11.76f, 20.85f, 11.56f));
                        arrayList8.add(close);
                        lj2.a(builder3, arrayList8, 0, solidColor10);
                        // Built only after all eight lj2.a calls, so every subpath is in the
                        // stored icon. Adding a subpath after this line would leave it out of the
                        // cached result.
                        imageVectorQ = builder3.b();
                        NotedComposeUtils.appRegistrationIcon = imageVectorQ;
                    }
                    // The register row's trailing ints are 196608 and 980, different from the
                    // sign-in row's, because its flag pattern differs.
                    ListItems.settingsItem(stringResource11, imageVectorQ, null, stringResource12, false, true, null, null, null, 0L, ContentFunction.registerContent, composer23, 196608, 980);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                Function0 invoke22 = (Function0) obj;
                Composer composer24 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                if ((intValue21 & 6) == 0) {
                    intValue21 |= composer24.changed(invoke22) ? 4 : 2;
                }
                if (composer24.N(intValue21 & 1, (intValue21 & 19) != 18)) {
                    ComposeHelpers.signInDialog(invoke22, composer24, intValue21 & 0b1110);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Function0 invoke23 = (Function0) obj;
                Composer composer25 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                if ((intValue22 & 6) == 0) {
                    intValue22 |= composer25.changed(invoke23) ? 4 : 2;
                }
                if (composer25.N(intValue22 & 1, (intValue22 & 19) != 18)) {
                    // Branches 24 and 25 share one shape: a resource title, a resource body, the
                    // flag true, and the caller's bits ORed with 3072 and trailing 16. Only the
                    // two string resources differ.
                    AlertDialogs.textDialog(invoke23, SystemServices.stringResource(R.string.privacy_policy, composer25), SystemServices.stringResource(R.string.privacy_policy_6, composer25), true, composer25, (intValue22 & 0b1110) | 3072, 16);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Function0 invoke24 = (Function0) obj;
                Composer composer26 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                if ((intValue23 & 6) == 0) {
                    intValue23 |= composer26.changed(invoke24) ? 4 : 2;
                }
                if (composer26.N(intValue23 & 1, (intValue23 & 19) != 18)) {
                    AlertDialogs.textDialog(invoke24, SystemServices.stringResource(R.string.terms_and_conditions, composer26), SystemServices.stringResource(R.string.terms_and_conditions_full, composer26), true, composer26, (intValue23 & 0b1110) | 3072, 16);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                Function0 invoke25 = (Function0) obj;
                Composer composer27 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                if ((intValue24 & 6) == 0) {
                    intValue24 |= composer27.changed(invoke25) ? 4 : 2;
                }
                if (composer27.N(intValue24 & 1, (intValue24 & 19) != 18)) {
                    // TimePickerContent.show gets the raw callback, unlike branches 5 and 9, which
                    // wrap it in a remembered ClickHandler.
                    TimePickerContent.show(invoke25, composer27, intValue24 & 0b1110);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                Function0 invoke26 = (Function0) obj;
                Composer composer28 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                if ((intValue25 & 6) == 0) {
                    intValue25 |= composer28.changed(invoke26) ? 4 : 2;
                }
                if (composer28.N(intValue25 & 1, (intValue25 & 19) != 18)) {
                    String stringResource15 = SystemServices.stringResource(R.string.one_time_purchase, composer28);
                    // Opens a replace group with a fixed key around the annotated-text building.
                    // The p(false) call below follows it in this branch, matching the
                    // startReplaceGroup/p(false) pair in the default branch.
                    composer28.startReplaceGroup(2130378036);
                    // The text is assembled in order: b calls carry the plain paragraphs,
                    // newline(..., 2) goes between them, and appendStyled(..., 26) marks two
                    // inline phrases. Reordering these calls reorders the dialog text.
                    vh annotatedTextBuilder2 = new vh();
                    annotatedTextBuilder2.b("Bundled Notes is still a solo-developer project - as a user of the app myself, I fully understand why one-time purchases are preferred. ");
                    ReminderPickerContent.newline(annotatedTextBuilder2, 2);
                    annotatedTextBuilder2.b("Unfortunately, Bundled is not a simple, local app. It's a cross-platform service designed to match the experience of preinstalled note-taking apps, with web access and seamless cross-device syncing. ");
                    ReminderPickerContent.newline(annotatedTextBuilder2, 2);
                    annotatedTextBuilder2.b("The costs to maintain this are ongoing and growing - and it doesn't make financial sense for me to offer a one-time purchase. If new one-time purchases slowed down, the app may not earn enough to cover the cost of running it.");
                    ReminderPickerContent.newline(annotatedTextBuilder2, 2);
                    annotatedTextBuilder2.b("I'm not highly profit-motivated, which is why I haven't - ");
                    ReminderPickerContent.appendStyled(annotatedTextBuilder2, "and won't", 26);
                    annotatedTextBuilder2.b(" - include ads. But, to maintain Bundled notes in the long term, I need a");
                    ReminderPickerContent.appendStyled(annotatedTextBuilder2, " consistent ", 26);
                    annotatedTextBuilder2.b("revenue stream and a subscription model is currently the only way I can ensure that.");
                    ReminderPickerContent.newline(annotatedTextBuilder2, 2);
                    annotatedTextBuilder2.b("I hope you understand, and I hope you'll consider supporting the app with a subscription. if I can help with any questions, or you have circumstances that make the app unaffordable, please don't hesitate to ");
                    // appendLink is the only builder step that takes the Composer, with fixed ints
                    // 440 and 4. Its link text and mailto target are literals.
                    ReminderPickerContent.appendLink(annotatedTextBuilder2, "reach out to me here!", "mailto:support@app.example", 0L, composer28, 440, 4);
                    // d() turns the builder into the xh value given to annotatedTextDialog, after
                    // the replace group has been entered and before p(false).
                    xh annotatedTextD = annotatedTextBuilder2.d();
                    composer28.p(false);
                    // Forwards only the callback's changed bits; false, null and trailing 24 are
                    // fixed.
                    AlertDialogs.annotatedTextDialog(invoke26, stringResource15, annotatedTextD, false, null, composer28, intValue25 & 0b1110, 24);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Function0 invoke27 = (Function0) obj;
                Composer composer29 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                if ((intValue26 & 6) == 0) {
                    intValue26 |= composer29.changed(invoke27) ? 4 : 2;
                }
                if (composer29.N(intValue26 & 1, (intValue26 & 19) != 18)) {
                    // The title comes from a resource, but the body is an inline literal; the mask
                    // ORs in 384 on top of the callback bits.
                    AlertDialogs.textDialog(invoke27, SystemServices.stringResource(R.string.what_if_try_web_app, composer29), "All subscription plans come with a free trial period, so you can try out the web app and see if it's right for you. If you don't like it, you can cancel before the trial ends and you won't be charged.", false, composer29, (intValue26 & 0b1110) | 384, 24);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached for any selector outside 0 to 28. Here obj must be a
                // StringResourceHolder, and the branch returns the resolved String instead of
                // Unit.INSTANCE.
                StringResourceHolder invoke28 = (StringResourceHolder) obj;
                Composer composer30 = (Composer) obj2;
                // Wraps the resource lookup in a replace group with a fixed key, closed by
                // p(false) before returning. obj3 is ignored, so no gate or skip applies.
                composer30.startReplaceGroup(1643218299);
                // Resolves invoke28.resId through the same SystemServices.stringResource helper
                // the other branches use, so a missing resource id fails inside that lookup.
                String stringResource16 = SystemServices.stringResource(invoke28.resId, composer30);
                composer30.p(false);
                return stringResource16;
        }
    }
}
