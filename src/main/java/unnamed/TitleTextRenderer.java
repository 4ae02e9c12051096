/*
 * Composable body that draws either an entry's title or its subtitle, chosen by kind, reading the
 * current entry from an EntryListViewModel. Both branches let the composer skip the work when the
 * changed flags allow it, and otherwise emit text through TextComponents.text.
 */
package unnamed;

public final class TitleTextRenderer implements BiCallback {
   public final int kind;
   public final EntryListViewModel viewModel;

   public TitleTextRenderer(EntryListViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      UnitResult result = UnitResult.INSTANCE;
      String subtitle = null;
      EntryListViewModel viewModel = this.viewModel;
      switch (kind) {
         case 0:
            ComposerState composer = (ComposerState)composerArg;
            int changed = (Integer)changedArg;
            // Bit 1 of changed is passed together with whether its low two bits differ from 2;
            // when shouldExecute returns false, skipToGroupEnd skips the group.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // the title is drawn smaller when a subtitle follows it
               int fontSize = 18;
               Bundle2 entry = viewModel.currentEntry();
               String title;
               // A missing entry or a null title shows as an empty string.
               if (entry == null || (title = entry.title) == null) {
                  title = "";
               }

               if (entry != null) {
                  subtitle = entry.subtitle;
               }

               // Font size is 18 sp and drops to 16 sp only when the subtitle is non-null and
               // non-empty; an entry with subtitle "x" gets 16.
               if (subtitle != null && subtitle.length() != 0) {
                  fontSize = 16;
               }

               TextComponents.text(title, null, 0L, TokenFactory.toSp(fontSize), TextStyle2.PRIMARY, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262062);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         default:
            ComposerState subtitleComposer = (ComposerState)composerArg;
            int changedFlags = (Integer)changedArg;
            if (subtitleComposer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
               Bundle2 current = viewModel.currentEntry();
               String subtitleText;
               if (current != null) {
                  subtitleText = current.subtitle;
               } else {
                  subtitleText = null;
               }

               // Distinct replace-group keys separate the null, empty and non-empty cases, and a
               // null subtitle still opens and closes its own empty group.
               if (subtitleText == null) {
                  subtitleComposer.startReplaceGroup(1539885085);
                  subtitleComposer.endGroup(false);
               } else {
                  subtitleComposer.startReplaceGroup(1539885086);
                  // A non-empty subtitle is drawn at 12 sp in a dimmed form of the LOCAL_COLOR
                  // theme color; an empty one opens a different inner group that stays empty.
                  if (subtitleText.length() > 0) {
                     subtitleComposer.startReplaceGroup(576785173);
                     long fontSize = TokenFactory.toSp(12);
                     TextStyle2 style = TextStyle2.SECONDARY;
                     TextComponents.text(
                        subtitleText,
                        null,
                        ComposeColorUtils.dimmedContentColor(((ColorHolder)subtitleComposer.consume(ThemeTokens.LOCAL_COLOR)).color),
                        fontSize,
                        style,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        subtitleComposer,
                        1597440,
                        24960,
                        241578
                     );
                  } else {
                     subtitleComposer.startReplaceGroup(571349664);
                  }

                  // The two endGroup calls close the inner group and then the outer one, matching
                  // the two startReplaceGroup calls above.
                  subtitleComposer.endGroup(false);
                  subtitleComposer.endGroup(false);
               }
            } else {
               subtitleComposer.skipToGroupEnd();
            }
      }

      return result;
   }
}
