/*
 * Composable slot lambda that draws a text button for a snackbar action. It takes the text and
 * click handler from the dismiss options, uses the captured content color, and resolves a second
 * color from the inverse-on-surface token.
 */
package unnamed;

public final class SlotRenderer implements ComposableLambda {
    public final DismissOptions $showSnackbar;
    public final ColorToken $inverseOnSurface;
    public final long $contentColor;

    public SlotRenderer(DismissOptions showSnackbar, ColorToken inverseOnSurface, long contentColor) {
        this.$showSnackbar = showSnackbar;
        this.$inverseOnSurface = inverseOnSurface;
        this.$contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        ComposeScope2 $this$slot2 = (ComposeScope2) p1;
        SuspendFunction2 content = (SuspendFunction2) p2;
        Composer $composer = (Composer) p3;
        int $changed = ((Integer) p4).intValue();

        // Both slot parameters must be non-null, or NullPointerException is thrown.
        $this$slot2.getClass();
        content.getClass();
        // Renders only when shouldRender accepts the low change bit together with the check that
        // the 0x81 bits are not exactly 128; otherwise the composer skips to the end of the group.
        if ($composer.shouldRender($changed & 1, ($changed & 0x81) != 128)) {
            DismissOptions $this$TextButton = this.$showSnackbar;
            Function0 localOnClick = $this$TextButton.onClick;
            String localText = $this$TextButton.text;
            // The token is resolved through the composer into a packed color before it is passed
            // to Button.
            long stableProp = TimePickerContent.toColor(this.$inverseOnSurface, $composer);
            ComposableButtons.Button(localText, null, null, false, null, this.$contentColor, stableProp, null, null, localOnClick, $composer, 0, 414);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
