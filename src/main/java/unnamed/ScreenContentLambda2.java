/*
 * Routes invoke through a switch on the stored kind, running a case inline or forwarding to a
 * private builder method. The two captured objects are cast to whatever that case expects, so a
 * kind must be paired with captures of matching types or the cast fails at run time. Most cases
 * are composable bodies: they take a scope or callback, the composer and a flags integer, decide
 * from the flags whether to run or skip to the group end, cache callbacks in the composer's
 * remembered slots, and emit widgets or layout nodes. Kinds 5, 8 and 21 are not UI bodies: one
 * measures and places a child, one moves a list item between columns, and one picks a pager settle
 * target. Kind 5 returns a layout result, kind 21 a float, and every other path returns the unit
 * result.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.wellanix.noted.R;
import com.wellanix.noted.compose.models.raw.RawBundle;

import java.util.Collection;
import java.util.List;

// Several composable bodies merged into one class; kind selects which body runs.
public final class ScreenContentLambda2 implements TriFunction {

  /**
   * Selects the switch branch in invoke; the two convenience constructors fix it to 29 and 19, and
   * any value without its own case falls to the default branch.
   */
  public final int kind;
  /**
   * Meaning depends on kind: a list, callback, form, model or label, cast in each branch to the
   * type that branch needs.
   */
  public final Object firstCapture;
  public final Object secondCapture;

  /**
   * General constructor; the caller must pass captures whose types match the chosen kind, since
   * nothing here checks them until invoke casts them.
   */
  public ScreenContentLambda2(final int kind, final Object firstCapture, final Object secondCapture) {
    this.kind = kind;
    this.firstCapture = firstCapture;
    this.secondCapture = secondCapture;
  }

  /**
   * Kind 29 has no case of its own, so it reaches the default branch, which reads the label from
   * the first capture and the icon from the second.
   */
  public ScreenContentLambda2(final String label, final VectorIcon icon) {
    this.kind = 29;
    this.firstCapture = label;
    this.secondCapture = icon;
  }

  /**
   * The items go into the first capture and the content into the second, the order case 19 reads
   * them back in.
   */
  public ScreenContentLambda2(final ComposableContent content, final List items) {
    this.kind = 19;
    this.secondCapture = content;
    this.firstCapture = items;
  }

  /**
   * Kind 15 body: an optional header, a links section with three rows, then community and
   * further-links sections. openLink is the one dependency of all three row actions, so each
   * cached row action is rebuilt whenever that function changes and is otherwise reused across
   * recompositions.
   */
  private final Object buildHelpLinks(final Object input1, final Object input2, final Object input3) {
    final TwoArgFunction header = (TwoArgFunction) this.firstCapture;
    final OneArgFunction openLink = (OneArgFunction) this.secondCapture;
    final ComposeScope scope = (ComposeScope) input1;
    final UiComposer composer = (UiComposer) input2;
    final int flags = (Integer) input3;
    // getClass on the scope only forces a NullPointerException when it is null; the scope is not
    // otherwise used here.
    scope.getClass();
    // Bit 0 of flags forces execution; otherwise the body is skipped only when bit 4 is set, so
    // flags 16 skips to the group end while 0 or 17 runs.
    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
      // The two branches open groups with different keys, so the composer can tell a present
      // header from an absent one when the header appears or disappears between compositions.
      if (header == null) {
        composer.startReplaceGroup(-352457447);
      } else {
        composer.startReplaceGroup(-981200920);
        header.invoke(composer, 0);
      }
      // The group is closed after either branch, so the sections that follow sit outside it and
      // keep the same slots whether or not a header is shown.
      composer.endReplaceGroup(false);
      ComposeParcelUtils.sectionHeader(SystemServices.stringResource(R.string.links, composer), null, null, null, composer, 0, 14);
      final String guidesTitle = SystemServices.stringResource(R.string.settings_help_links_guides_title, composer);
      final String guidesDescription = SystemServices.stringResource(R.string.settings_help_links_guides_description, composer);
      final VectorIcon guidesIcon = ComposeUtils3.guidesIcon();
      // Each rememberedValue and updateRememberedValue pair uses the next cached slot, so the
      // three rows keep their actions in fixed positions; removing or reordering a row shifts
      // which cached action the later rows read.
      final boolean guidesChanged = composer.changed(openLink);
      Object guidesAction = composer.rememberedValue();
      final EmptyMarker empty = SentinelHolder.EMPTY;
      // EMPTY marks a slot that has never been written, as on first composition; a changed
      // openLink also replaces the cached action so the row never calls an outdated function.
      if (guidesChanged || guidesAction == empty) {
        guidesAction = new CallbackAction(openLink, 25);
        composer.updateRememberedValue(guidesAction);
      }
      SettingsWidgets.linkRow(guidesTitle, guidesIcon, null, guidesDescription, true, false, null, null, null, 0L, null, 0L, false, (NoArgFunction) guidesAction, composer, 24576, 0, 16356);
      final String supportTitle = SystemServices.stringResource(R.string.settings_help_links_support_title, composer);
      final String supportDescription = SystemServices.stringResource(R.string.settings_help_links_support_description, composer);
      final VectorIcon supportIcon = UiHelpers.supportIcon();
      final boolean supportChanged = composer.changed(openLink);
      Object supportAction = composer.rememberedValue();
      if (supportChanged || supportAction == empty) {
        supportAction = new CallbackAction(openLink, 26);
        composer.updateRememberedValue(supportAction);
      }
      SettingsWidgets.linkRow(supportTitle, supportIcon, null, supportDescription, false, false, null, null, null, 0L, null, 0L, false, (NoArgFunction) supportAction, composer, 0, 0, 16372);
      final String roadmapTitle = SystemServices.stringResource(R.string.settings_help_links_roadmap_title, composer);
      final String roadmapDescription = SystemServices.stringResource(R.string.settings_help_links_roadmap_description, composer);
      VectorIcon routeIcon = ComposeWidgets.routeIcon;
      // Built once and cached on first use
      if (routeIcon == null) {
        // The path coordinates below are laid out for the 24 by 24 size given here; relative
        // commands move from the previous point and reflective ones mirror the previous control
        // point.
        final IconBuilder builder = new IconBuilder("Rounded.Route", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        final SolidFill fill = new SolidFill(-72057594037927936L);
        final PathCommands path = new PathCommands(3);
        path.moveTo(19.0F, 15.18F);
        path.verticalLineTo(7.0F);
        path.curveToRelative(0.0F, -2.21F, -1.79F, -4.0F, -4.0F, -4.0F);
        path.reflectiveCurveToRelative(-4.0F, 1.79F, -4.0F, 4.0F);
        path.verticalLineToRelative(10.0F);
        path.curveToRelative(0.0F, 1.1F, -0.9F, 2.0F, -2.0F, 2.0F);
        path.reflectiveCurveToRelative(-2.0F, -0.9F, -2.0F, -2.0F);
        path.verticalLineTo(8.82F);
        path.curveTo(8.16F, 8.4F, 9.0F, 7.3F, 9.0F, 6.0F);
        path.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        path.reflectiveCurveTo(3.0F, 4.34F, 3.0F, 6.0F);
        path.curveToRelative(0.0F, 1.3F, 0.84F, 2.4F, 2.0F, 2.82F);
        path.verticalLineTo(17.0F);
        path.curveToRelative(0.0F, 2.21F, 1.79F, 4.0F, 4.0F, 4.0F);
        path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
        path.verticalLineTo(7.0F);
        path.curveToRelative(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
        path.verticalLineToRelative(8.18F);
        path.curveToRelative(-1.16F, 0.41F, -2.0F, 1.51F, -2.0F, 2.82F);
        path.curveToRelative(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        path.reflectiveCurveToRelative(3.0F, -1.34F, 3.0F, -3.0F);
        path.curveTo(21.0F, 16.7F, 20.16F, 15.6F, 19.0F, 15.18F);
        path.close();
        // The path is attached with the solid fill before build, and the built icon is then stored
        // in the static field so later compositions skip the whole branch.
        IconBuilder.addPath(builder, path.nodes, 0, fill);
        routeIcon = builder.build();
        ComposeWidgets.routeIcon = routeIcon;
      }
      final boolean roadmapChanged = composer.changed(openLink);
      Object roadmapAction = composer.rememberedValue();
      if (roadmapChanged || roadmapAction == empty) {
        roadmapAction = new CallbackAction(openLink, 27);
        composer.updateRememberedValue(roadmapAction);
      }
      // The three rows differ in the two booleans after the description (true,false; false,false;
      // false,true) and in the trailing bitmask arguments, so copying a row call means checking
      // those values as well.
      SettingsWidgets.linkRow(roadmapTitle, routeIcon, null, roadmapDescription, false, true, null, null, null, 0L, null, 0L, false, (NoArgFunction) roadmapAction, composer, 196608, 0, 16340);
      // The community links render through their own component with no captured state, and the
      // remaining links come from a fixed shared list constant.
      ComposeParcelUtils.sectionHeader(SystemServices.stringResource(R.string.settings_help_links_community_header, composer), null, null, null, composer, 0, 14);
      CommunitySection.render(0, composer);
      ComposeParcelUtils.sectionHeader(SystemServices.stringResource(R.string.settings_help_links_rest_header, composer), null, null, null, composer, 0, 14);
      ReminderPickerContent.linkList(null, 0.0F, ComposeLambdas.REST_LINKS, composer, 384);
    } else {
      // When skipped, nothing is emitted and the composer keeps the content composed for this
      // group last time.
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }

  /**
   * Kind 20 body: when the flags allow execution, hands the captured holder and text to the layout
   * helper; the first argument must be non-null because getClass is called on it.
   */
  private final Object runCallback(final Object input1, final Object input2, final Object input3) {
    final ContentHolder holder = (ContentHolder) this.firstCapture;
    final String text = (String) this.secondCapture;
    final NoArgFunction callback = (NoArgFunction) input1;
    final UiComposer composer = (UiComposer) input2;
    final int flags = (Integer) input3;
    callback.getClass();
    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
      LayoutHelpers.showContent(holder, text);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }

  /**
   * Kind 21: decides where a pager settles after a drag. input1 is the release velocity and input2
   * and input3 are two candidate targets; the method returns input2 unchanged or swaps in input3
   * depending on drag direction, how far past a page boundary the scroll sits, and whether the
   * velocity counts as a fling.
   */
  private final Object computeSwipeTarget(final Object input1, final Object input2, final Object input3) {
    final PagerModel pager = (PagerModel) this.firstCapture;
    final LayoutDir direction = (LayoutDir) this.secondCapture;
    final float velocity = (Float) input1;
    float target = (Float) input2;
    final float alternative = (Float) input3;
    boolean forward = SettingsWidgets.isForwardSwipe(pager, velocity);
    final AxisOrientation orientation = pager.layoutInfo().orientation;
    final AxisOrientation vertical = AxisOrientation.Vertical;
    int flingDirection = 0;
    // In a horizontal pager laid out right to left the visual direction is mirrored, so the
    // forward flag is inverted; vertical pagers and left-to-right layouts keep the value as
    // returned.
    if (orientation != vertical && direction != LayoutDir.Ltr) {
      if (!forward) {
        forward = true;
      } else {
        forward = false;
      }
    }
    final int stride = pager.layoutInfo().pageStride;
    float pageFraction;
    // A zero page stride would divide by zero, so the page fraction falls back to 0 and the logic
    // below treats the scroll as sitting on a page boundary.
    if (stride == 0) {
      pageFraction = 0.0F;
    } else {
      pageFraction = SettingsWidgets.scrollOffset(pager) / stride;
    }
    // Subtracting the truncated value keeps only the fractional part with the sign of the offset:
    // 2.7 gives 0.7 and -1.3 gives -0.3.
    final float fraction = pageFraction - (int) pageFraction;
    final ScreenDensity density = pager.density;
    // Speeds of at least 400 density-independent units count as a fling; at density 2.0 that is
    // 800 pixels, so a velocity of -1200 gives direction 2, while 500 gives no fling.
    if (!(Math.abs(velocity) < density.toPx(400.0F))) {
      if (velocity > 0.0F) {
        flingDirection = 1;
      } else {
        flingDirection = 2;
      }
    }
    // Without a fling the choice depends on position: more than half a page past the boundary with
    // a forward drag takes the alternative, and a backward drag there keeps the given target.
    if (flingDirection == 0) {
      if (Math.abs(fraction) > 0.5F) {
        if (forward) {
          target = alternative;
        }
      } else {
        // Runs only when the fractional part is at most one half. The threshold is the smaller of
        // 56 units in pixels and half a page, divided by the page size: with a 1000 pixel page at
        // density 2.0 it is 112 / 1000 = 0.112. At or past it a forward drag takes the
        // alternative; below it the candidate nearer zero wins, and a tie goes to the alternative.
        final float abs = Math.abs(pageFraction);
        final ScreenDensity density1 = pager.density;
        final PagerConfig config = PagerSettings.DEFAULT;
        if (abs >= Math.abs(Math.min(density1.toPx(56.0F), pager.pageSize() / 2.0F) / pager.pageSize()) ? forward
            : !(Math.abs(target) < Math.abs(alternative))) {
          target = alternative;
        }
      }
    } else if (flingDirection != 1) {
      if (flingDirection != 2) {
        target = 0.0F;
      }
    } else {
      target = alternative;
    }
    return target;
  }

  /**
   * Kind 22 body: the registration form with email, confirmation email, two password fields, a
   * terms row and a checkbox, followed by an action row built from the same form and activity.
   * Every input is disabled while the form reports busy, and each field shows the error the form
   * returns for its field key.
   */
  private final Object buildRegisterForm(final Object input1, final Object input2, final Object input3) {
    final RegisterForm form = (RegisterForm) this.firstCapture;
    final Activity activity = (Activity) this.secondCapture;
    final ComposeScope scope = (ComposeScope) input1;
    final UiComposer composer = (UiComposer) input2;
    final int flags = (Integer) input3;
    scope.getClass();
    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
      final String email = form.email();
      final String emailError = form.errorFor(FormField.EMAIL, composer);
      final boolean emailEnabled = !form.isBusy();
      // changedInstance compares the form by identity, so a new form object rebuilds the cached
      // update actions while the same form reuses them; the three actions each take the next
      // remembered slot in this order.
      final boolean emailChanged = composer.changedInstance(form);
      Object emailAction = composer.rememberedValue();
      final EmptyMarker empty = SentinelHolder.EMPTY;
      if (emailChanged || emailAction == empty) {
        emailAction = new RegisterFieldAction(form, 0);
        composer.updateRememberedValue(emailAction);
      }
      // The two email fields get a value and a cached update action; the password fields below
      // take state holders from the form instead.
      PasswordFields.textField(email, (OneArgFunction) emailAction, R.string.email, 0, emailError, emailEnabled, true, false, composer, 1572864, 136);
      final String confirmEmail = (String) form.confirmEmail.getValue();
      final String confirmEmailError = form.errorFor(FormField.CONFIRM_EMAIL, composer);
      final boolean confirmEnabled = !form.isBusy();
      final boolean confirmChanged = composer.changedInstance(form);
      Object confirmAction = composer.rememberedValue();
      if (confirmChanged || confirmAction == empty) {
        confirmAction = new RegisterFieldAction(form, 1);
        composer.updateRememberedValue(confirmAction);
      }
      PasswordFields.textField(confirmEmail, (OneArgFunction) confirmAction, R.string.register_confirm_email_label, 0, confirmEmailError, confirmEnabled, false, true, composer, 12582912, 72);
      final String passwordLabel = SystemServices.stringResource(R.string.password, composer);
      final PasswordFieldState password = form.password();
      final String passwordError = form.errorFor(FormField.PASSWORD, composer);
      PasswordInputs.passwordField(password, 0L, passwordLabel, null, true, false, !form.isBusy(), passwordError, composer, 24576, 106);
      final String confirmPasswordLabel = SystemServices.stringResource(R.string.register_confirm_password_label, composer);
      final PasswordFieldState confirmPassword = (PasswordFieldState) form.confirmPassword.getValue();
      final String confirmPasswordError = form.errorFor(FormField.CONFIRM_PASSWORD, composer);
      PasswordInputs.passwordField(confirmPassword, 0L, confirmPasswordLabel, null, false, true, !form.isBusy(), confirmPasswordError, composer, 196608, 90);
      final String termsTitle = SystemServices.stringResource(R.string.terms_and_conditions, composer);
      final String termsDescription = SystemServices.stringResource(R.string.register_terms_privacy_read_description, composer);
      ComposeWidgets.infoRow(termsTitle, PreviewWidgets.documentIcon(), null, termsDescription, true, false, null, null, null, 0L, ReminderPickerContent.TRAILING_OPEN, composer, 24576, 996);
      final String acceptLabel = SystemServices.stringResource(R.string.accept_privacy_policy_terms, composer);
      // The stored value is unboxed directly, so the terms state must hold a non-null Boolean or
      // this line throws.
      final boolean accepted = (Boolean) form.termsAccepted.getValue();
      final String termsError = form.errorFor(FormField.TERMS_ACCEPTED, composer);
      final boolean termsEnabled = !form.isBusy();
      final boolean termsChanged = composer.changedInstance(form);
      Object termsAction = composer.rememberedValue();
      if (termsChanged || termsAction == empty) {
        termsAction = new RegisterFieldAction(form, 2);
        composer.updateRememberedValue(termsAction);
      }
      SystemServices.checkboxRow(acceptLabel, null, accepted, false, true, termsError, termsEnabled, (OneArgFunction) termsAction, composer, 24576, 10);
      // The action row's content is a separate composable lambda with a fixed group key that
      // captures the form and activity.
      CoroutineHelpers.actionRow(null, null, ComposeLambdas.composableLambda(648198961, new ComposeLambda2(3, form, activity), composer), composer, 384, 3);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }

  /**
   * Kind 23 body: a confirmation dialog whose delete button runs an action built from the editor,
   * the dismiss callback passed in, and the captured onDeleted callback.
   */
  private final Object buildDeleteReminderDialog(final Object input1, final Object input2, final Object input3) {
    final ReminderEditor editor = (ReminderEditor) this.firstCapture;
    final NoArgFunction onDeleted = (NoArgFunction) this.secondCapture;
    final NoArgFunction dismiss = (NoArgFunction) input1;
    final UiComposer composer = (UiComposer) input2;
    int flags = (Integer) input3;
    dismiss.getClass();
    // When bits 1 and 2 are both clear the caller has not reported the dismiss argument's state,
    // so it is compared here: a changed instance sets 4 and an unchanged one sets 2.
    if ((flags & 6) == 0) {
      flags |= composer.changedInstance(dismiss) ? 4 : 2;
    }
    boolean trueValue = true;
    // Skips only when bit 0 is clear and bits 1 and 4 are set, as with flags 18; flags 20,
    // carrying a changed dismiss, runs.
    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
      final String title = SystemServices.stringResource(R.string.delete_reminder, composer);
      final String message = SystemServices.stringResource(R.string.delete_reminder_confirmation, composer);
      final String deleteLabel = SystemServices.stringResource(R.string.delete, composer);
      final VectorIcon icon = DeleteIcons.deleteIcon();
      // Bits 1 to 3 equal to 4 mean dismiss changed; that, a new editor instance or a changed
      // onDeleted rebuilds the cached delete action. The non-short-circuit | evaluates every
      // comparison each time.
      final boolean invalid = composer.changedInstance(editor) | ((flags & 0xe) != 4 ? false : trueValue) | composer.changed(onDeleted);
      Object action = composer.rememberedValue();
      if (invalid || action == SentinelHolder.EMPTY) {
        action = new DeleteAction(editor, dismiss, onDeleted, 23);
        composer.updateRememberedValue(action);
      }
      // flags << 9 & 0x1c00 moves dismiss's state bits 1 to 3 into bits 10 to 12, matching its
      // fourth position in the dialog call: flags 4 becomes 0x800.
      Dialogs.confirmDialog(title, message, Dialogs.dialogButton(deleteLabel, (NoArgFunction) action, icon), dismiss, null, composer, flags << 9 & 0x1c00, 112);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }

  /**
   * Kind 24 body: one email field for a reset form plus an action row capturing the form and
   * onDone, with the field's update action cached per form instance.
   */
  private final Object buildEmailField(final Object input1, final Object input2, final Object input3) {
    final PasswordResetForm form = (PasswordResetForm) this.firstCapture;
    final NoArgFunction onDone = (NoArgFunction) this.secondCapture;
    final ComposeScope scope = (ComposeScope) input1;
    final UiComposer composer = (UiComposer) input2;
    final int flags = (Integer) input3;
    scope.getClass();
    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
      final String email = (String) form.email.getValue();
      final String emailError = form.errorFor(FormField.EMAIL, composer);
      // busy is unboxed directly, so the state must hold a non-null Boolean; the field is enabled
      // only while it is false.
      final boolean enabled = !(Boolean) form.busy.getValue();
      final boolean formChanged = composer.changedInstance(form);
      Object action = composer.rememberedValue();
      if (formChanged || action == SentinelHolder.EMPTY) {
        action = new EmailFieldAction(form, 11);
        composer.updateRememberedValue(action);
      }
      PasswordFields.textField(email, (OneArgFunction) action, R.string.email, 0, emailError, enabled, true, true, composer, 14155776, 8);
      CoroutineHelpers.actionRow(null, null, ComposeLambdas.composableLambda(-2053941489, new ComposeLambda2(4, form, onDone), composer), composer, 384, 3);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }

  /**
   * Kind 25 body: draws the captured content as a tinted section with a modifier derived from the
   * scope. The colour is the captured tint when present, otherwise the theme accent.
   */
  private final Object buildTintedSection(final Object input1, final Object input2, final Object input3) {
    final TimestampHolder tint = (TimestampHolder) this.firstCapture;
    final SectionContent content = (SectionContent) this.secondCapture;
    final SectionScope scope = (SectionScope) input1;
    final UiComposer composer = (UiComposer) input2;
    int flags = (Integer) input3;
    scope.getClass();
    // The scope is compared with changed, an equality check, rather than the identity check
    // changedInstance used for callbacks elsewhere.
    if ((flags & 6) == 0) {
      flags |= composer.changed(scope) ? 4 : 2;
    }
    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
      final UiModifier modifier = SectionBlocks.modifierFor(scope);
      long color;
      // The null branch reads the theme inside its group; the other branch opens an empty group
      // with a different key, so switching between a set and an unset tint changes which group is
      // present.
      if (tint == null) {
        composer.startReplaceGroup(590990169);
        // consume reads the theme from the composition local, so this colour follows whatever
        // theme is provided above.
        color = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.accent;
        composer.endReplaceGroup(false);
      } else {
        composer.startReplaceGroup(590989084);
        composer.endReplaceGroup(false);
        color = tint.value;
      }
      SectionBlocks.tintedSection(content, color, modifier, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }

  /**
   * Kind 26 body: the same tint rule as kind 25 for a different scope type, using an aligned
   * modifier and its own pair of group keys.
   */
  private final Object buildTintedSectionAlt(final Object input1, final Object input2, final Object input3) {
    final TimestampHolder tint = (TimestampHolder) this.firstCapture;
    final ContentBox content = (ContentBox) this.secondCapture;
    final SectionScope2 scope = (SectionScope2) input1;
    final UiComposer composer = (UiComposer) input2;
    int flags = (Integer) input3;
    scope.getClass();
    if ((flags & 6) == 0) {
      flags |= composer.changed(scope) ? 4 : 2;
    }
    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
      final UiModifier modifier = SectionBlocks.alignedModifier(scope);
      long color;
      if (tint == null) {
        composer.startReplaceGroup(-1181787628);
        color = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.accent;
        composer.endReplaceGroup(false);
      } else {
        composer.startReplaceGroup(-1181788713);
        composer.endReplaceGroup(false);
        color = tint.value;
      }
      SectionBlocks.tintedSection(content, color, modifier, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }

  /**
   * Kind 27 body: a preview card for the attachment, a prompt card about rich link previews, and
   * an action row whose content captures onEnable.
   */
  private final Object buildRichLinkPreviews(final Object input1, final Object input2, final Object input3) {
    final Attachment attachment = (Attachment) this.firstCapture;
    final OneArgFunction onEnable = (OneArgFunction) this.secondCapture;
    final ComposeScope scope = (ComposeScope) input1;
    final UiComposer composer = (UiComposer) input2;
    final int flags = (Integer) input3;
    scope.getClass();
    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
      PreviewWidgets.previewCard(attachment, null, 0L, true, true, composer, 221190);
      PromptCards.promptCard(SystemServices.stringResource(R.string.rich_link_previews, composer), SystemServices.stringResource(R.string.link_previews_prompt_description, composer), LinkIcons.linkIcon(),
          Tone.NEUTRAL, 0L, 0L, 0L, 0L, null, false, false, composer, 3072, 0, 2032);
      CoroutineHelpers.actionRow(null, null, ComposeLambdas.composableLambda(-708573154, new PromptAction(onEnable, 2), composer), composer, 384, 3);
    } else {
      composer.skipToGroupEnd();
    }
    return UnitResult.INSTANCE;
  }

  /**
   * Kind 28 body: a filter menu item. There is no skip check, so it emits on every call; the click
   * action is rebuilt when onSelect changes by equality or option changes by identity.
   */
  private final Object buildFilterMenu(final Object input1, final Object input2, final Object input3) {
    final OneArgFunction onSelect = (OneArgFunction) this.firstCapture;
    final FilterOption option = (FilterOption) this.secondCapture;
    final MenuScope scope = (MenuScope) input1;
    final UiComposer composer = (UiComposer) input2;
    ((Integer) input3).getClass();
    scope.getClass();
    final boolean invalid = composer.changed(onSelect) | composer.changedInstance(option);
    Object action = composer.rememberedValue();
    if (invalid || action == SentinelHolder.EMPTY) {
      action = new MenuItemAction(15, onSelect, option);
      composer.updateRememberedValue(action);
    }
    TagRows.menuItem((NoArgFunction) action, null, false, null, null, MenuContents.FILTER_ITEM, composer, 1572864, 62);
    return UnitResult.INSTANCE;
  }

  /**
   * Several locals are shared constants hoisted for the inline cases. Kinds 15 and 20 to 28
   * forward to builder methods, the other listed kinds run inline, and any other kind, including
   * 29, takes the default sheet-button branch.
   */
  @Override
  public final Object invoke(final Object input1, final Object input2, final Object input3) {
    final int kind = this.kind;
    final Placement columnArrangement = Placements.COLUMN_DEFAULT;
    final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
    final NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
    final EmptyMarker empty = SentinelHolder.EMPTY;
    // 2 is the state value recorded for an argument found unchanged, ORed into flags by the cases
    // that compare their first argument themselves; 4 marks a changed one.
    int unchangedBits = 2;
    final UnitResult unit = UnitResult.INSTANCE;
    boolean trueValue = true;
    final Object second = this.secondCapture;
    final Object first = this.firstCapture;
    boolean falseValue = false;
    switch (kind) {
      // Tags chip row followed by the bundle's name in the theme's body style and body text
      // colour.
      case 0: {
        final List tags = (List) first;
        final RawBundle bundle = (RawBundle) second;
        final ComposeScope2 scope = (ComposeScope2) input1;
        final UiComposer composer = (UiComposer) input2;
        final int flags = (Integer) input3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          AppUtils2.chipRow(tags, 0.0F, composer, 0, 2);
          final String name = bundle.getName();
          final LocalKey themeLocal = ThemeLocals.LOCAL_THEME;
          final ColorSpec style = ((AppTheme) composer.consume(themeLocal)).typography.body;
          final TextStyleHolder colors = ((AppTheme) composer.consume(themeLocal)).colors;
          colors.getClass();
          final long textColor = colors.bodyText;
          TextLabels.text(name, ModifierFactory.padding(ModifierCompanion.INSTANCE, 14.0F, 0.0F, 0.0F, 0.0F, 14).then(ModifierDefaults.FILL), textColor, 0L, null, 0L, new NodeSpec(5), 0L,
              0, false, 0, 0, style, composer, 48, 0, 130040);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // A column padded 8 units on both axes holding a photo from the app assets and a fixed
      // message, followed by footer buttons: dismiss with the maybe-later label, and a confirm
      // lambda capturing the state.
      case 1: {
        final NoArgFunction onDismiss = (NoArgFunction) first;
        final MutableValue proState = (MutableValue) second;
        final ComposeScope scope = (ComposeScope) input1;
        final UiComposer composer = (UiComposer) input2;
        final int flags = (Integer) input3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          final HorizontalAlign align = NodeKeys.COLUMN_ALIGN;
          final FillModifier fill = ModifierDefaults.FILL;
          final UiModifier padded = ModifierFactory.paddingXY(fill, 8.0F, 8.0F);
          final ColumnPolicy policy = ColumnPolicies.columnPolicy(columnArrangement, align, composer, 48);
          // The compound key hash identifies this position in the composition; it is folded to an
          // int and stored on the node along with the current locals.
          final int hashCode = Long.hashCode(composer.compoundKeyHash);
          final CompositionState locals = composer.currentLocals();
          final UiModifier modifier = ReminderPickerContent.materialize(composer, padded);
          ComposerUpdater.COMPANION.getClass();
          // Node emission: reuse the existing node on recomposition and create one only while
          // inserting, then set policy, locals, key hash and modifier; the column stays open until
          // endReplaceGroup(true), so the image and text in between become its children.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          Preconditions2.setValue(NodeKeys.SET_POLICY, composer, policy);
          Preconditions2.setValue(NodeKeys.SET_LOCALS, composer, locals);
          final Integer keyHash = hashCode;
          Preconditions2.setValue(NodeKeys.SET_KEY_HASH, composer, keyHash);
          Preconditions2.commitKey(composer);
          Preconditions2.setValue(NodeKeys.SET_MODIFIER, composer, modifier);
          // The image comes from a file in the app's assets; parse only builds the URI and does
          // not check that the file exists.
          final Uri parsedUri = Uri.parse("file:///android_asset/about_me_2.jpeg");
          parsedUri.getClass();
          ImageLoaders.asyncImage(parsedUri, SystemServices.stringResource(R.string.home_consider_pro_suggestion_photo_description, composer),
              ComposeUtils3.clip(fill, DimensFactory.roundedShape(24.0F)), null, null, composer, 0, 1016);
          final LocalKey themeLocal = ThemeLocals.LOCAL_THEME;
          // Derives a larger style from the theme's body style, passing 16.5 sp and 20 sp in place
          // of the theme's values.
          final ColorSpec style = ColorSpec.copy(((AppTheme) composer.consume(themeLocal)).typography.body, 0L, ComposeParams.sp(16.5), null, null, 0L, ComposeParams.spOf(20), null, 16646141);
          final TextStyleHolder colors = ((AppTheme) composer.consume(themeLocal)).colors;
          colors.getClass();
          final long textColor = colors.bodyText;
          TextLabels.text("Hi, I'm Robin, the creator of Bundled Notes!\n\nFirstly, thanks so much for using the app - it truly means a lot to me, and I hope you're loving it! \ud83d\ude0a\n\nI don't (and never will) run ads, but I'd like to share some details about Pro in case you might be interested - don't worry, this is a one-time thing, I won't bother you again!\n\nBesides directly supporting a solo developer, upgrading to Pro unlocks unlimited bundles, a powerful web app for editing your notes on a desktop, and extra storage for files, photos & attachments!  Plus, all plans include a trial period, so you can see if it's right for you.\n\nThanks for reading, and have a lovely day!\n\n- Robin",
              ModifierFactory.padding(ModifierCompanion.INSTANCE, 6.0F, 32.0F, 0.0F, 0.0F, 12), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
              style, composer, 0, 0, 131064);
          // Closes the column node before the footer is emitted, so the buttons sit outside the
          // padded column.
          composer.endReplaceGroup(true);
          TextButtons.footerButtons(onDismiss, null, SystemServices.stringResource(R.string.maybe_later, composer), null, null, ComposeLambdas.composableLambda(899956031, new ConfirmAction(proState, 0), composer),
              composer, 196608, 26);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // A column holding a row with the current plan title and storage suffix, then a progress
      // bar; both strings become empty when the store has no current plan.
      case 2: {
        final DurationState progress = (DurationState) first;
        final AttachmentStore store = (AttachmentStore) second;
        final ComposeScope scope = (ComposeScope) input1;
        final UiComposer composer = (UiComposer) input2;
        final int flags = (Integer) input3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          final ColumnPolicy policy = ColumnPolicies.columnPolicy(columnArrangement, NodeKeys.COLUMN_ALIGN, composer, 0);
          final int hashCode = Long.hashCode(composer.compoundKeyHash);
          final CompositionState locals = composer.currentLocals();
          final ModifierCompanion base = ModifierCompanion.INSTANCE;
          final UiModifier modifier = ReminderPickerContent.materialize(composer, base);
          ComposerUpdater.COMPANION.getClass();
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          final NodeKey setPolicy = NodeKeys.SET_POLICY;
          Preconditions2.setValue(setPolicy, composer, policy);
          final NodeKey setLocals = NodeKeys.SET_LOCALS;
          Preconditions2.setValue(setLocals, composer, locals);
          final Integer keyHash = hashCode;
          final NodeKey setKeyHash = NodeKeys.SET_KEY_HASH;
          Preconditions2.setValue(setKeyHash, composer, keyHash);
          Preconditions2.commitKey(composer);
          final NodeKey setModifier = NodeKeys.SET_MODIFIER;
          Preconditions2.setValue(setModifier, composer, modifier);
          final UiModifier rowModifier = ModifierFactory.padding(base, 0.0F, 4.0F, 0.0F, 8.0F, 5);
          final RowPolicy rowPolicy = RowPolicies.rowPolicy(Placements.ROW_DEFAULT, NodeKeys.ROW_ALIGN, composer, 0);
          final int rowHashCode = Long.hashCode(composer.compoundKeyHash);
          final CompositionState rowLocals = composer.currentLocals();
          final UiModifier rowMaterialized = ReminderPickerContent.materialize(composer, rowModifier);
          // A second node nested in the column; the first endReplaceGroup(true) below closes this
          // row and the second closes the column.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          Preconditions2.setValue(setPolicy, composer, rowPolicy);
          Preconditions2.setValue(setLocals, composer, rowLocals);
          NodeKeyHelper.setKeyHash(rowHashCode, composer, setKeyHash, composer);
          Preconditions2.setValue(setModifier, composer, rowMaterialized);
          final AttachmentInfo plan = store.currentPlan();
          // currentPlan is read once per text and each result is null-checked on its own.
          final String planTitle = plan != null ? plan.title : "";
          final LocalKey themeLocal = ThemeLocals.LOCAL_THEME;
          TextLabels.text(planTitle, null, ((AppTheme) composer.consume(themeLocal)).colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
              262138);
          final AttachmentInfo storagePlan = store.currentPlan();
          String storageText;
          // The null branch emits an empty group under a neighbouring key; the other formats the
          // suffix with the plan's storage label, and the text call turns a null result into an
          // empty string.
          if (storagePlan == null) {
            composer.startReplaceGroup(183113653);
            composer.endReplaceGroup(false);
            storageText = null;
          } else {
            composer.startReplaceGroup(183113654);
            storageText = SystemServices.formattedStringResource(R.string.attachments_account_storage_suffix, new Object[]{storagePlan.storage.label}, composer);
            composer.endReplaceGroup(false);
          }
          TextLabels.text(storageText == null ? "" : storageText, null, TimestampHolder.withAlpha(0.7F, ((AppTheme) composer.consume(themeLocal)).colors.content), 0L, null, 0L, null, 0L, 0,
              false, 0, 0, null, composer, 0, 0, 262138);
          composer.endReplaceGroup(true);
          final long barColor = ((AppTheme) composer.consume(themeLocal)).colors.accent;
          // The track uses the content colour at 10 percent alpha, and the storage text above uses
          // it at 70 percent.
          final long trackColor = TimestampHolder.withAlpha(0.1F, ((AppTheme) composer.consume(themeLocal)).colors.content);
          final UiModifier barModifier = ModifierFactory.padding(ModifierDefaults.withHeight(ModifierDefaults.FILL, 17.0F), 0.0F, 0.0F, 0.0F, 10.0F, 7);
          // The progress source is rebuilt whenever the progress state changes by equality, while
          // the decoder below has no inputs and is created once for the life of this group.
          final boolean progressChanged = composer.changed(progress);
          Object sliderAction = composer.rememberedValue();
          if (progressChanged || sliderAction == empty) {
            sliderAction = new SliderAction(progress, 3);
            composer.updateRememberedValue(sliderAction);
          }
          final NoArgFunction progressSource = (NoArgFunction) sliderAction;
          Object decoder = composer.rememberedValue();
          if (decoder == empty) {
            decoder = new ArgDecoder(11);
            composer.updateRememberedValue(decoder);
          }
          SliderControls.progressBar(progressSource, barModifier, barColor, trackColor, 0, 0.0F, (OneArgFunction) decoder, composer, 1572912);
          composer.endReplaceGroup(true);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // A box that provides the theme accent as the tint local to a reminder-capturing lambda,
      // then an action row capturing onChange and the reminder.
      case 3: {
        final Reminder reminder = (Reminder) first;
        final OneArgFunction onChange = (OneArgFunction) second;
        final ComposeScope scope = (ComposeScope) input1;
        final UiComposer composer = (UiComposer) input2;
        final int flags = (Integer) input3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          final BoxAlign align = NodeKeys.BOX_ALIGN;
          final UiModifier padded = ModifierFactory.padding(ModifierDefaults.FILL, 0.0F, 0.0F, 0.0F, 16.0F, 7);
          final LayoutPolicy policy = BoxPolicies.boxPolicy(align, false);
          final int hashCode = Long.hashCode(composer.compoundKeyHash);
          final CompositionState locals = composer.currentLocals();
          final UiModifier modifier = ReminderPickerContent.materialize(composer, padded);
          ComposerUpdater.COMPANION.getClass();
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          Preconditions2.setValue(NodeKeys.SET_POLICY, composer, policy);
          Preconditions2.setValue(NodeKeys.SET_LOCALS, composer, locals);
          final Integer keyHash = hashCode;
          Preconditions2.setValue(NodeKeys.SET_KEY_HASH, composer, keyHash);
          Preconditions2.commitKey(composer);
          Preconditions2.setValue(NodeKeys.SET_MODIFIER, composer, modifier);
          final LocalKey tintLocal = ColorPalette.LOCAL_TINT;
          final long tint = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.accent;
          // provides makes nested content that reads the tint local get this accent instead of any
          // value provided further out.
          BoxLayouts.provide(tintLocal.provides(new TimestampHolder(tint)), ComposeLambdas.composableLambda(-2136910941, new LazyTask(reminder, 6), composer), composer, 56);
          // Closes the box before the action row, so the row is its sibling rather than its child.
          composer.endReplaceGroup(true);
          CoroutineHelpers.actionRow(null, null, ComposeLambdas.composableLambda(-1111978443, new ComposeLambda2(5, onChange, reminder), composer), composer, 384, 3);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Email and password fields for account settings, with an update action cached per settings
      // instance, then an action row capturing the settings and activity.
      case 4: {
        final AccountSettings settings = (AccountSettings) first;
        final Activity activity = (Activity) second;
        final ComposeScope scope = (ComposeScope) input1;
        final UiComposer composer = (UiComposer) input2;
        final int flags = (Integer) input3;
        scope.getClass();
        if (composer.shouldExecute(1 & flags, (flags & 0x11) != 16)) {
          final String email = (String) settings.email.getValue();
          final PasswordFieldState password = (PasswordFieldState) settings.password.getValue();
          // Unboxed directly, so the validity state must hold a non-null Boolean.
          final boolean emailValid = (Boolean) settings.emailValid.getValue();
          final boolean settingsChanged = composer.changedInstance(settings);
          Object action = composer.rememberedValue();
          if (settingsChanged || action == empty) {
            action = new AccountFieldAction(settings, 2);
            composer.updateRememberedValue(action);
          }
          PasswordFields.credentialsFields(email, password, (OneArgFunction) action, emailValid, 0, 0, 0, null, null, false, composer, 0, 1008);
          CoroutineHelpers.actionRow(null, null, ComposeLambdas.composableLambda(403302584, new ComposeLambda2(0, settings, activity), composer), composer, 384, 3);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // A layout step rather than UI: it measures the child and reports its size, except during a
      // lookahead pass where the predicate rejects the holder's target value, when it reports 0 by
      // 0 while still placing the child.
      case 5: {
        final OneArgFunction predicate = (OneArgFunction) first;
        final PaddingHolder holder = (PaddingState) second;
        final MeasureContext scope = (MeasureContext) input1;
        // input3 carries the constraints packed into one value; measure returns the placed child
        // whose width and height are used below.
        final PlacedItem placed = ((MeasurableItem) input2).measure(((ConstraintsValue) input3).packed);
        // Width in the high 32 bits, height in the low 32 bits
        long size;
        // Outside lookahead, or when the predicate accepts the target value, the measured size is
        // used.
        if (scope.isLookingAhead() && !(Boolean) predicate.invoke(holder.target.getValue())) {
          size = 0L;
        } else {
          final int width = placed.width;
          // Width 100 and height 40 pack as (100 << 32) | 40; masking keeps a height from
          // sign-extending into the width half.
          size = placed.height & 0xffffffffL | (long) width << 32;
        }
        // Unpacks the two halves again; in the zero case both come out 0.
        final int layoutWidth = (int) (size >> 32);
        final int layoutHeight = (int) (size & 0xffffffffL);
        final PlaceAction placeAction = new PlaceAction(placed, 1);
        return scope.layout(layoutWidth, layoutHeight, LayoutDefaults.NO_ALIGNMENT_LINES, placeAction);
      }
      // Bundle content whose action is built from the activity and the dismiss callback and cached
      // until either changes.
      case 6: {
        final Bundle2 bundle = (Bundle2) first;
        final Activity activity = (Activity) second;
        final NoArgFunction dismiss = (NoArgFunction) input1;
        final UiComposer composer = (UiComposer) input2;
        int flags = (Integer) input3;
        dismiss.getClass();
        if ((flags & 6) == 0) {
          flags |= composer.changedInstance(dismiss) ? 4 : unchangedBits;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
          // A dismiss state of 4 in bits 1 to 3 means it changed; that or a new activity instance
          // forces a new action.
          final boolean invalid = ((flags & 0xe) != 4 ? false : trueValue) | composer.changedInstance(activity);
          Object action = composer.rememberedValue();
          if (invalid || action == empty) {
            action = new Shortcut(15, activity, dismiss);
            composer.updateRememberedValue(action);
          }
          UiHelpers.bundleContent(bundle, (OneArgFunction) action, null, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Entry list for the model's bundle. Nothing is drawn while the bundle is null; otherwise it
      // reads the list state and builds six callbacks, each cached per model instance, three of
      // which are grouped with the filter state into bundle callbacks.
      case 7: {
        final ViewModelHolder model = (ViewModelHolder) first;
        final DurationState counter = (MutableValue) second;
        final ContentBox box = (ContentBox) input1;
        final UiComposer composer = (UiComposer) input2;
        int flags = (Integer) input3;
        box.getClass();
        if ((flags & 6) == 0) {
          flags |= composer.changed(box) ? 4 : unchangedBits;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
          final Bundle2 bundle = model.bundle();
          if (bundle == null) {
            composer.startReplaceGroup(1896199281);
            composer.endReplaceGroup(false);
          } else {
            composer.startReplaceGroup(1896199282);
            final boolean refreshing = model.isRefreshing();
            final List entries = (List) model.entries.getValue();
            final boolean selecting = (Boolean) model.selecting.getValue();
            final boolean searching = (Boolean) model.searching.getValue();
            final boolean compact = (Boolean) model.compact.getValue();
            final String query = (String) model.query.getValue();
            final EntryFilter filter = (EntryFilter) model.filter.getValue();
            final List tags = (List) model.tags.getValue();
            final boolean tagsVisible = (Boolean) model.tagsVisible.getValue();
            final FilterState filterState = model.filterState;
            // The six remembered slots are read in this fixed order on every run of this branch,
            // so adding or moving one shifts which cached callback each later read gets.
            final boolean changedInstance = composer.changedInstance(model);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == empty) {
              rememberedValue = new ListAction(model, 3);
              composer.updateRememberedValue(rememberedValue);
            }
            final OneArgFunction filterAction = (OneArgFunction) rememberedValue;
            final boolean changedInstance2 = composer.changedInstance(model);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
              rememberedValue2 = new ListAction(model, 4);
              composer.updateRememberedValue(rememberedValue2);
            }
            final OneArgFunction filterAction2 = (OneArgFunction) rememberedValue2;
            final boolean changedInstance3 = composer.changedInstance(model);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == empty) {
              rememberedValue3 = new ListAction2(model, 0);
              composer.updateRememberedValue(rememberedValue3);
            }
            final NoArgFunction filterReset = (NoArgFunction) rememberedValue3;
            final BundleCallbacks bundleCallbacks = new BundleCallbacks(filterState, filterAction, filterAction2, filterReset);
            // The counter is read inside this group and passed on as a plain int.
            final int count = ((Number) counter.getValue()).intValue();
            final boolean changedInstance4 = composer.changedInstance(model);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == empty) {
              rememberedValue4 = new ListAction(model, 0);
              composer.updateRememberedValue(rememberedValue4);
            }
            final OneArgFunction entryAction = (OneArgFunction) rememberedValue4;
            final boolean changedInstance5 = composer.changedInstance(model);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue5 == empty) {
              rememberedValue5 = new ListAction(model, 1);
              composer.updateRememberedValue(rememberedValue5);
            }
            final OneArgFunction queryAction = (OneArgFunction) rememberedValue5;
            final boolean changedInstance6 = composer.changedInstance(model);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue6 == empty) {
              rememberedValue6 = new ListAction2(model, 1);
              composer.updateRememberedValue(rememberedValue6);
            }
            // flags & 0xe forwards only the box's state bits, which matches the box's first
            // position in entryList.
            EntryListContent.entryList(box, compact, count, bundle, filter, tagsVisible, tags, entries, refreshing, entryAction,
                query, queryAction, selecting, searching, bundleCallbacks, (NoArgFunction) rememberedValue6, null, composer, flags & 0xe);
            composer.endReplaceGroup(false);
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Moves one item between columns for the captured bundle. The names backlog and all both
      // mean no column and are sent as an empty list; any other name is sent as a one-element
      // list, so moving from backlog to done calls moveItem(id, [item], [done], []).
      case 8: {
        final ItemActionHandler handler = (ItemActionHandler) first;
        final Bundle2 bundle = (Bundle2) second;
        final ListItemModel item = (ListItemModel) input1;
        String fromColumn = (String) input2;
        String toColumn = (String) input3;
        // Each argument, the handler and the bundle id are null-checked with getClass first, so a
        // null fails before anything moves.
        item.getClass();
        fromColumn.getClass();
        toColumn.getClass();
        final String bundleId = bundle.id;
        handler.getClass();
        bundleId.getClass();
        // The placeholder names are compared exactly, so a variant such as Backlog is passed
        // through as a real column name.
        if (fromColumn.equals("backlog") || fromColumn.equals("all")) {
          fromColumn = null;
        }
        if (toColumn.equals("backlog") || toColumn.equals("all")) {
          toColumn = null;
        }
        final List items = ItemLists.listOf(item);
        final List none = NoItems.LIST;
        handler.moveItem(bundleId, items, toColumn != null ? ItemLists.listOf(toColumn) : none, fromColumn != null ? ItemLists.listOf(fromColumn) : none);
        return unit;
      }
      // Bundle sheet with its dismiss request; flags << 3 & 0x70 shifts the request's state bits 1
      // to 3 into bits 4 to 6, its second position in bundleSheet: flags 4 becomes 0x20.
      case 9: {
        final Bundle2 bundle = (Bundle2) first;
        final BundleViewModel bundleViewModel = (BundleViewModel) second;
        final NoArgFunction onDismissRequest = (NoArgFunction) input1;
        final UiComposer composer = (UiComposer) input2;
        int flags = (Integer) input3;
        onDismissRequest.getClass();
        if ((flags & 6) == 0) {
          flags |= composer.changedInstance(onDismissRequest) ? 4 : unchangedBits;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : trueValue)) {
          TagRows.bundleSheet(bundle, onDismissRequest, bundleViewModel, composer, flags << 3 & 0x70);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Collects items from the builder into a collector remembered once for this group and
      // renders them with the consumer holder.
      case 10: {
        final OneArgFunction builder = (OneArgFunction) first;
        final ConsumerHolder consumerHolder = (ConsumerHolder) second;
        final ComposeScope scope = (ComposeScope) input1;
        final UiComposer composer = (UiComposer) input2;
        final int flags = (Integer) input3;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          Object rememberedValue = composer.rememberedValue();
          if (rememberedValue == empty) {
            rememberedValue = new ItemCollector();
            composer.updateRememberedValue(rememberedValue);
          }
          final ItemCollector collector = (ItemCollector) rememberedValue;
          // The collector survives recompositions, so it is cleared before the builder refills it;
          // without this each recomposition would append another copy of the items.
          collector.items.clear();
          builder.invoke(collector);
          collector.render(consumerHolder, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Column content given a callback that captures the expanded state and is cached once with
      // no inputs; flags & 0xe | 0x30 forwards the scope's state bits and sets bits 4 and 5 for
      // the callback's slot.
      case 11: {
        final ComposableContent content = (ComposableContent) first;
        final MutableValue expanded = (MutableValue) second;
        final ComposeScope scope = (ComposeScope) input1;
        final UiComposer composer = (UiComposer) input2;
        int flags = (Integer) input3;
        scope.getClass();
        if ((flags & 6) == 0) {
          flags |= composer.changed(scope) ? 4 : unchangedBits;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : trueValue)) {
          Object rememberedValue = composer.rememberedValue();
          if (rememberedValue == empty) {
            rememberedValue = new ListAction3(expanded, 25);
            composer.updateRememberedValue(rememberedValue);
          }
          content.columnContent(scope, (NoArgFunction) rememberedValue, composer, flags & 0xe | 0x30);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Reading mode menu item whose icon, background and tint each follow the model's reading
      // mode, read separately for each.
      case 12: {
        final LocalModel localModel = (LocalModel) first;
        final ReaderController controller = (ReaderController) second;
        final MenuScope scope = (MenuScope) input1;
        final UiComposer composer = (UiComposer) input2;
        ((Integer) input3).getClass();
        scope.getClass();
        // The icon resource is the opposite of the current mode: reading_mode_off while the mode
        // is on, reading_mode_on while it is off.
        final VectorIcon icon = VectorHelpers.iconResource(localModel.readingMode() ? R.drawable.reading_mode_off : R.drawable.reading_mode_on, composer);
        long background;
        // Only the on state reads the theme for a background; off passes 0 as the colour value.
        if (localModel.readingMode()) {
          composer.startReplaceGroup(-517502585);
          background = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.accent;
          composer.endReplaceGroup(false);
        } else {
          composer.startReplaceGroup(-517501942);
          composer.endReplaceGroup(false);
          background = 0L;
        }
        long tint;
        // Both tint branches open a group and share the single endReplaceGroup after the if, so
        // exactly one group is closed either way.
        if (localModel.readingMode()) {
          composer.startReplaceGroup(-517498736);
          tint = CountBadge.emphasisColor(((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors);
        } else {
          composer.startReplaceGroup(-517497178);
          tint = ((AppTheme) composer.consume(ThemeLocals.LOCAL_THEME)).colors.content;
        }
        composer.endReplaceGroup(false);
        final String label = SystemServices.stringResource(R.string.reading_mode, composer);
        // The toggle action is rebuilt when either the controller or the model instance changes.
        final boolean invalid = composer.changedInstance(controller) | composer.changedInstance(localModel);
        Object rememberedValue = composer.rememberedValue();
        if (invalid || rememberedValue == empty) {
          rememberedValue = new ModeAction(17, controller, localModel);
          composer.updateRememberedValue(rememberedValue);
        }
        ComposeWidgets.iconMenuItem(icon, label, null, tint, null, null, 0.0F, background, false, (NoArgFunction) rememberedValue, composer, 0, 372);
        return unit;
      }
      // Tag-move section shown only while the bundle state holds a bundle; the null case emits
      // just an empty group.
      case 13: {
        final DurationState bundleState = (MutableValue) first;
        final BundleCallbacks bundleCallbacks = (BundleCallbacks) second;
        final MenuScope scope = (MenuScope) input1;
        final UiComposer composer = (UiComposer) input2;
        ((Integer) input3).getClass();
        scope.getClass();
        final Bundle2 bundle = (Bundle2) bundleState.getValue();
        if (bundle == null) {
          composer.startReplaceGroup(687778443);
          composer.endReplaceGroup(false);
        } else {
          composer.startReplaceGroup(687778444);
          final ColumnPolicy policy = ColumnPolicies.columnPolicy(columnArrangement, NodeKeys.COLUMN_ALIGN, composer, 0);
          final int hashCode = Long.hashCode(composer.compoundKeyHash);
          final CompositionState locals = composer.currentLocals();
          final UiModifier modifier = ReminderPickerContent.materialize(composer, modifierCompanion);
          ComposerUpdater.COMPANION.getClass();
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }
          Preconditions2.setValue(NodeKeys.SET_POLICY, composer, policy);
          Preconditions2.setValue(NodeKeys.SET_LOCALS, composer, locals);
          final Integer keyHash = hashCode;
          Preconditions2.setValue(NodeKeys.SET_KEY_HASH, composer, keyHash);
          Preconditions2.commitKey(composer);
          Preconditions2.setValue(NodeKeys.SET_MODIFIER, composer, modifier);
          ComposeParcelUtils.sectionHeader(SystemServices.stringResource(R.string.move_entry_with_tags, composer), null, null, null, composer, 0, 14);
          TagSelector.tagSelector(true, true, bundle, bundleCallbacks, composer, 54, 0);
          // The first call closes the column node and the second the group opened for the non-null
          // branch; swapping them would unbalance the groups.
          composer.endReplaceGroup(true);
          composer.endReplaceGroup(false);
        }
        return unit;
      }
      // Details header with fixed content, then footer buttons: dismiss is passed directly and
      // confirm is wrapped in a lambda.
      case 14: {
        final NoArgFunction dismiss = (NoArgFunction) first;
        final NoArgFunction confirm = (NoArgFunction) second;
        final ComposeScope scope = (ComposeScope) input1;
        final UiComposer composer = (UiComposer) input2;
        final int flags = (Integer) input3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
          DetailsSection.detailsHeader(null, null, true, true, null, null, false, null, null, null, null, 0L, false, null, null,
              ComposeUtils3.DETAILS_CONTENT, composer, 3456, 196608, 32755);
          TextButtons.footerButtons(dismiss, null, null, null, null, ComposeLambdas.composableLambda(173758714, new InvokeAction(3, confirm), composer), composer, 196608, 30);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 15:
        return this.buildHelpLinks(input1, input2, input3);
      // Badge showing the navigation title, highlighted only when a title resource is set and the
      // current tab is Bundles.
      case 16: {
        final StateHolder titleRes = ((NavigationModel) first).titleRes;
        final DurationState tab = (MutableValue) second;
        final ComposeScope2 scope = (ComposeScope2) input1;
        final UiComposer composer = (UiComposer) input2;
        final int flags = (Integer) input3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          final UiModifier modifier = ModifierFactory.padding(LayoutHelpers.fillWidth(modifierCompanion, 0.9F), 0.0F, 0.0F, 22.0F, 0.0F, 11);
          final boolean highlighted = (Integer) titleRes.getValue() != null && (HomeTab) tab.getValue() == HomeTab.Bundles;
          final Number value = (Integer) titleRes.getValue();
          String title;
          if (value == null) {
            composer.startReplaceGroup(557508035);
            composer.endReplaceGroup(false);
            title = null;
          } else {
            composer.startReplaceGroup(557508036);
            title = SystemServices.stringResource(value.intValue(), composer);
            composer.endReplaceGroup(false);
          }
          // A null title becomes an empty string, so the badge always receives text.
          CountBadge.badge(title == null ? "" : title, modifier, highlighted, 0L, 0L, composer, 48, 24);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Attachment preview for an optional link: a null link gives a null URI, and any other
      // string is parsed as is.
      case 17: {
        final String link = (String) first;
        final Attachment attachment = (Attachment) second;
        final ComposeScope scope = (ComposeScope) input1;
        final UiComposer composer = (UiComposer) input2;
        final int flags = (Integer) input3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
          Uri uri;
          if (link != null) {
            uri = Uri.parse(link);
            uri.getClass();
          } else {
            uri = null;
          }
          AttachmentViewer.preview(uri, attachment.details, null, composer, 0, 4);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Board column settings: a move-method choice and a hide-header switch, each wired to its
      // own state holder.
      case 18: {
        final MutableValue moveMethod = (MutableValue) first;
        final MutableValue hideHeader = (MutableValue) second;
        final ComposeScope scope = (ComposeScope) input1;
        final UiComposer composer = (UiComposer) input2;
        final int flags = (Integer) input3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16 ? true : falseValue)) {
          final String moveLabel = SystemServices.stringResource(R.string.board_settings_column_move_method, composer);
          final ColumnMoveMethod selected = (ColumnMoveMethod) moveMethod.getValue();
          // The option list holder is created anew on each run, while the label mapper is cached
          // once with no inputs.
          final ArrayListHolder options = new ArrayListHolder(3);
          Object rememberedValue = composer.rememberedValue();
          if (rememberedValue == empty) {
            rememberedValue = new CallbackDispatcher(16);
            composer.updateRememberedValue(rememberedValue);
          }
          final OneArgFunction labelMapper = (OneArgFunction) rememberedValue;
          // Each selection callback is rebuilt only when its state holder changes by equality.
          final boolean moveChanged = composer.changed(moveMethod);
          Object rememberedValue2 = composer.rememberedValue();
          if (moveChanged || rememberedValue2 == empty) {
            rememberedValue2 = new ListAction4(moveMethod, 2);
            composer.updateRememberedValue(rememberedValue2);
          }
          final OneArgFunction onMoveSelected = (OneArgFunction) rememberedValue2;
          ReminderPickerContent.choiceSetting(true, false, false, ColumnMoveMethod.DEFAULT, moveLabel, options, labelMapper, selected, onMoveSelected, composer, 12582918, 70);
          final String hideTitle = SystemServices.stringResource(R.string.board_settings_hide_column_header, composer);
          final String hideDescription = SystemServices.stringResource(R.string.board_settings_hide_column_description, composer);
          final boolean hidden = (Boolean) hideHeader.getValue();
          final boolean hideChanged = composer.changed(hideHeader);
          Object rememberedValue3 = composer.rememberedValue();
          if (hideChanged || rememberedValue3 == empty) {
            rememberedValue3 = new ListAction4(hideHeader, 3);
            composer.updateRememberedValue(rememberedValue3);
          }
          SwitchRows.switchRow(hideTitle, hideDescription, hidden, false, true, (OneArgFunction) rememberedValue3, composer, 24576, 8);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // A 20 unit spacer, the captured content, then an animated block visible only while the
      // items collection is non-empty.
      case 19: {
        final ComposableContent content = (ComposableContent) second;
        final Collection items = (List) first;
        final ComposeScope2 scope = (ComposeScope2) input1;
        final UiComposer composer = (UiComposer) input2;
        final int flags = (Integer) input3;
        scope.getClass();
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
          AppUtils2.spacer(composer, ModifierDefaults.fixedHeight(modifierCompanion, 20.0F));
          content.invoke(composer, 0);
          // The animated block's content captures the same items, so visibility flips whenever the
          // collection becomes empty or non-empty.
          VisibilityContainer.animated(!items.isEmpty(), null, 0.0F, ComposeLambdas.composableLambda(-985627567, new ComposeSwitchLambda2(items, 12), composer), composer, 3072,
              6);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      // Kinds 20 to 28 forward to their builder methods with the arguments unchanged.
      case 20:
        return this.runCallback(input1, input2, input3);
      case 21:
        return this.computeSwipeTarget(input1, input2, input3);
      case 22:
        return this.buildRegisterForm(input1, input2, input3);
      case 23:
        return this.buildDeleteReminderDialog(input1, input2, input3);
      case 24:
        return this.buildEmailField(input1, input2, input3);
      case 25:
        return this.buildTintedSection(input1, input2, input3);
      case 26:
        return this.buildTintedSectionAlt(input1, input2, input3);
      case 27:
        return this.buildRichLinkPreviews(input1, input2, input3);
      case 28:
        return this.buildFilterMenu(input1, input2, input3);
      // Any kind not listed above, including the 29 set by the label-and-icon constructor, renders
      // a sheet button.
      default: {
        final String label = (String) first;
        final VectorIcon icon = (VectorIcon) second;
        final NoArgFunction open = (NoArgFunction) input1;
        final UiComposer composer = (UiComposer) input2;
        int flags = (Integer) input3;
        open.getClass();
        if ((flags & 6) == 0) {
          flags |= composer.changedInstance(open) ? 4 : unchangedBits;
        }
        // Runs unless bit 0 is clear and bits 1 and 4 are set, as in the other cases that compare
        // their own first argument.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) == 18 ? false : trueValue)) {
          // The description is built around the label: a label of Tags gives Open Tags sheet.
          final String description = TextJoin.concat("Open ", label, " sheet");
          // flags << 12 & 0xe000 moves the open callback's state bits 1 to 3 into bits 13 to 15:
          // flags 4 becomes 0x4000.
          ComposeParcelUtils.sheetButton(label, ModifierCompanion.INSTANCE, icon, open, description, composer, flags << 12 & 0xe000, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
    }
  }

}
