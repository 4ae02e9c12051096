/*
 * Packs five unrelated two-argument callbacks into one class. The kind field, fixed by the
 * constructor, picks the branch that invoke runs. Kinds 0 to 2 render content for a boolean flag.
 * Kind 3 runs a click action only when the flag is set. Any other kind draws a circle whose color
 * depends on the flag. Each constructor stores a target that invoke later casts to a kind-specific
 * type, so a mismatched kind and target fails with ClassCastException at call time. Every branch
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ActionDispatcher implements BinaryFunction {

    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Kind 4 falls into the default branch, so colors are used for circle drawing.
     */
    public ActionDispatcher(StateColors colors, boolean flag) {
        kind = 4;
        this.target = colors;
        this.flag = flag;
    }

    /**
     * The third argument is never read. The kind must match the target's type: 1 expects an
     * itemId, 2 expects a String, 3 a NoArgFunction, 0 a BinaryFunction, and anything else a
     * StateColors.
     */
    public ActionDispatcher(Object target, boolean flag, int unused, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    public ActionDispatcher(NoArgFunction action, boolean flag) {
        kind = 3;
        this.flag = flag;
        this.target = action;
    }

    public ActionDispatcher(boolean flag, BinaryFunction callback, int unused) {
        kind = 0;
        this.flag = flag;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        UnitValue result = UnitValue.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BinaryFunction content = (BinaryFunction) target;
                ComposerHandle composer = (ComposerHandle) first;
                ((Integer) second).getClass();
                // The Integer second argument only has to be a non-null Integer. Its value is
                // ignored, and the changed flags are always rebuilt with BitUtils.changedFlags(1).
                ConditionalContent.render(flag, content, composer, BitUtils.changedFlags(1));
                return result;
            }
            case 1: {
                itemId owner = (itemId) target;
                ComposerHandle composer = (ComposerHandle) first;
                ((Integer) second).getClass();
                SelectionContent.render(owner, flag, composer, BitUtils.changedFlags(1));
                return result;
            }
            case 2: {
                String tabId = (String) target;
                ComposerHandle composer = (ComposerHandle) first;
                ((Integer) second).getClass();
                TabContent.render(tabId, flag, composer, BitUtils.changedFlags(1));
                return result;
            }
            case 3: {
                NoArgFunction onClick = (NoArgFunction) target;
                NodeScope scope = (NodeScope) first;
                NodeScope inspectable = (NodeScope) second;
                // Kind 3 uses neither argument, and the action fires only when flag is true.
                if (flag) {
                    onClick.invoke();
                }
                return result;
            }
            default: {
                StateColors colors = (StateColors) target;
                DrawUtils drawUtil = (DrawUtils) first;
                PackedPoint point = (PackedPoint) second;
                DrawDefaults defaults = DrawDefaults.INSTANCE;
                // The flag picks the color, and the second color argument is always true here.
                long color = colors.colorFor(flag, true);
                long center = point.packedValue;
                // The radius is half of toPx(4.0F), centered on the packed point value passed as
                // the second argument.
                DrawUtils.drawCircle(drawUtil, color, drawUtil.toPx(4.0F) / 2.0F, center, 0, 120);
                return result;
            }
        }
    }
}
