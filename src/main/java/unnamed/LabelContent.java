/*
 * Composable lambda that draws the attachment's title with a text label through LabelRenderer. The
 * modifier is sized by the stored padding and gets a background from Actions.INSTANCE.
 */
package unnamed;

public final class LabelContent implements p62 {
    public final AttachmentForDisplay content;
    public final float padding;

    public LabelContent(AttachmentForDisplay content, float padding) {
        this.content = content;
        this.padding = padding;
    }

    @Override
    public final Object m(Object visible, Object text, Object composer, Object flags) {
        ((Boolean) visible).getClass();
        String label = (String) text;
        e82 c = (e82) composer;
        int changed = ((Integer) flags).intValue();
        // When bits 4 and 5 are both clear, the result of c.f(label) fills them in: 32 if true, 16
        // if false.
        if ((changed & 48) == 0) {
            changed |= c.f(label) ? 32 : 16;
        }
        if (c.N(changed & 1, (changed & 147) != 144)) {
            // (changed >> 3 & 14) shifts the label's flag bits down for the callee. For example,
            // changed 32 gives 4.
            LabelRenderer.render(label, this.content.title, ComposeUtils3.withBackgroundColor(SizeUtils.sized(ModifierFactory.INSTANCE, this.padding), Actions.INSTANCE), null, ClickDefaults.INSTANCE, c, (changed >> 3 & 14) | 24576, 1000);
        } else {
            c.Q();
        }
        return ch6.a;
    }
}
