/*
 * Holds the captured arguments for one of two composable rendering calls and replays them when
 * invoked with a composer. The int kind, set by whichever constructor ran, picks the branch in
 * invoke: 0 forwards to CursorUtils.renderContent, and anything else forwards to
 * TimestampUtil.attachmentRow. Fields are stored as Object and cast back in invoke, so each
 * constructor's argument types must match the casts of its branch.
 */
package unnamed;

public final class CoroutineInvoker implements SuspendFunction2 {
    /**
     * The first constructor sets 0 and the second sets 1; invoke treats every value other than 0
     * like 1.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Object scope;
    public final Object callback;
    public final Object context;
    public final boolean flag;
    public final Function0 block;
    public final int startIndex;
    public final int endIndex;

    /**
     * Captures the inputs for branch 0; startIndex and endIndex become the trailing int arguments
     * of renderContent.
     */
    public CoroutineInvoker(Function0 block, CoroutineScopeRef owner, boolean flag, PaddingRef argument,
            LayoutSpec scope, Measurer callback, ComposeContentBuilder context, int startIndex, int endIndex) {
        this.kind = 0;
        this.block = block;
        this.owner = owner;
        this.flag = flag;
        this.argument = argument;
        this.scope = scope;
        this.callback = callback;
        this.context = context;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public CoroutineInvoker(Bundle2 owner, ListItemModel argument, AttachmentForDisplay scope, AttachmentHandler callback, AttachmentOptions context,
            boolean flag, Function0 block, int startIndex, int endIndex) {
        this.kind = 1;
        this.owner = owner;
        this.argument = argument;
        this.scope = scope;
        this.callback = callback;
        this.context = context;
        this.flag = flag;
        this.block = block;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
	public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int startIndex = this.startIndex;
        Object context = this.context;
        Object callback = this.callback;
        Object scope = this.scope;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                CoroutineScopeRef scopeRef = (CoroutineScopeRef) owner;
                PaddingRef paddingRef = (PaddingRef) argument;
                LayoutSpec layoutSpec = (LayoutSpec) scope;
                Measurer measurer = (Measurer) callback;
                ComposeContentBuilder builder = (ComposeContentBuilder) context;
                Composer current = (Composer) composer;
                ((Integer) changed).getClass();
                // The second invoke argument is only null-checked through getClass. The bits
                // passed on come from startIndex with its lowest bit forced on, so 6 becomes 7 and
                // 7 stays 7, before updateChangedFlags sees the value.
                int bits = SystemServices.updateChangedFlags(startIndex | 1);
                CursorUtils.renderContent(this.block, scopeRef, this.flag, paddingRef, layoutSpec, measurer, builder, current, bits, this.endIndex);
                return unit;
            }
            default: {
                Bundle2 bundle = (Bundle2) owner;
                ListItemModel item = (ListItemModel) argument;
                AttachmentForDisplay attachment = (AttachmentForDisplay) scope;
                AttachmentHandler callbackValue = (AttachmentHandler) callback;
                AttachmentOptions contextValue = (AttachmentOptions) context;
                Composer current = (Composer) composer;
                ((Integer) changed).getClass();
                int bits = SystemServices.updateChangedFlags(startIndex | 1);
                TimestampUtil.attachmentRow(bundle, item, attachment, callbackValue, contextValue, this.flag, this.block, current, bits, this.endIndex);
                return unit;
            }
        }
    }
}
