/*
 * Serves three composable bodies from one function object, chosen by caseIndex. Cases 0 and 1
 * render a ContentSlot that wraps an ItemContentLambda, and any other value renders
 * ReminderContent. The first constructor ignores its caseIndex argument and always stores 2, so it
 * only builds reminder instances. The second constructor stores the given index. All captured
 * values are held in Object fields and cast back in invoke, so the constructor used must match the
 * branch taken, or a ClassCastException follows.
 */
package unnamed;

public final class ComposeContentLambda implements SuspendFunction2 {
    public final int caseIndex;

    public final Object state;
    public final Object items;
    public final Object theme;
    public final Object onAction;
    public final Object modifier;
    public final AnyFunction callback;
    public final Object label;
    public final boolean enabled;

    public ComposeContentLambda(Reminder reminder, CoroutineScopeRef itemsLazyColumn, SessionState session, ReminderActions onAction, SuspendFunction2 callback, SuspendFunction2 modifier, boolean enabled, StateUtils label, int caseIndex){
        // The caseIndex parameter is ignored; 2 routes invoke to the ReminderContent branch.
        this.caseIndex = 2;
        this.state = reminder;
        this.items = itemsLazyColumn;
        this.theme = session;
        this.onAction = onAction;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
    }

    public ComposeContentLambda(ItemStyle style, ItemList itemsLazyColumn, DisplayMode mode, ClickCallback onAction, ListItemModel modifier, ClickCallback callbackModifier, boolean enabled, String label, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = style;
        this.items = itemsLazyColumn;
        this.theme = mode;
        this.onAction = onAction;
        this.modifier = modifier;
        this.callback = callbackModifier;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    final public Object invoke(Object obj, Object obj2) {
        int intValue;
        boolean isEmpty;
        boolean changed = true;

        Unit unit = Unit.INSTANCE;
        // caseIndex 0 goes to the final else block, 1 falls through to the ContentSlot code after
        // the next check, and any other value takes the reminder branch.
        if (this.caseIndex != 0) {

            if ((this.caseIndex != 1)) {
                Reminder reminder = (Reminder) this.state;
                CoroutineScopeRef featureBannerLazyColumn = (CoroutineScopeRef) this.items;
                SessionState session = (SessionState) this.theme;
                ReminderActions onAction = (ReminderActions) this.onAction;
                // The callback field holds the first constructor's callback argument and modifier
                // holds its modifier argument, so they map to onMarkAllVisibleComplete and
                // onBarcode in that order.
                SuspendFunction2 onMarkAllVisibleComplete = (SuspendFunction2) this.callback;
                SuspendFunction2 onBarcode = (SuspendFunction2) this.modifier;
                StateUtils stateUtils = (StateUtils) this.label;
                UiComposer composer = (UiComposer) obj;
                // This branch ignores the incoming flags in obj2, always passes
                // updateChangedFlags(1), and never skips the group.
                intValue = SystemServices.updateChangedFlags(1);

                ReminderContentKt.ReminderContent(reminder, featureBannerLazyColumn, session, onAction, onMarkAllVisibleComplete, onBarcode, enabled, stateUtils, composer, intValue);

                return unit;
            }

            ItemStyle itemStyle = (ItemStyle) this.state;
            ItemList itemsLazyColumn = (ItemList) this.items;
            DisplayMode mode = (DisplayMode) this.theme;
            ClickCallback onAction = (ClickCallback) this.onAction;
            ListItemModel iconItemModel = (ListItemModel) this.modifier;
            ClickCallback callbackModifier = (ClickCallback) this.callback;
            String itemsSize = (String) this.label;

            UiComposer composer = (UiComposer) obj;
            intValue = (Integer) obj2;

            // When the low two bits of the flags equal 2, changed becomes false. For example,
            // flags 2 give shouldExecute(0, false), while flags 3 give shouldExecute(1, true).
            if ((intValue & 3) == 2) {
                changed = false;
            }

            if (composer.shouldExecute(intValue & 1, changed)) {
                isEmpty = itemsLazyColumn.items.isEmpty();
                // isEmpty is read from the item list on each execution, so an empty list is
                // reflected in the slot. The content lambda is created under key 174896863.
                RoundedShapes.ContentSlot(isEmpty, mode, new TimestampHolder(itemStyle.timestamp), onAction, ComposableLambdaUtil.composableLambda(174896863, new ItemContentLambda(itemsLazyColumn, iconItemModel, callbackModifier, itemStyle, onAction, enabled, itemsSize), composer), composer, 24576);
            } else {
                // When execution is not needed, the composer skips to the end of the current
                // group, so nothing is rendered again.
                composer.skipToGroupEnd();
            }
        } else {
            ItemStyle itemStyle = (ItemStyle) this.state;
            ItemList itemsLazyColumn = (ItemList) this.items;
            DisplayMode mode = (DisplayMode) this.theme;
            ClickCallback onAction = (ClickCallback) this.onAction;
            ListItemModel iconItemModel = (ListItemModel) this.modifier;
            ClickCallback callbackModifier = (ClickCallback) this.callback;
            String itemsSize = (String) this.label;

            UiComposer composer = (UiComposer) obj;
            intValue = (Integer) obj2;

            if ((intValue & 3) == 2) {
                changed = false;
            }

            if (composer.shouldExecute(intValue & 1, changed)) {
                isEmpty = itemsLazyColumn.items.isEmpty();
                // Case 0 uses a different lambda key and passes the captured values to
                // ItemContentLambda in a different argument order than case 1.
                RoundedShapes.ContentSlot(isEmpty, mode, new TimestampHolder(itemStyle.timestamp), onAction, ComposableLambdaUtil.composableLambda(-1011407633, new ItemContentLambda(iconItemModel, itemStyle, callbackModifier, onAction, itemsLazyColumn, enabled, itemsSize), composer), composer, 24576);
            } else {
                composer.skipToGroupEnd();
            }
        }
        return unit;
    }
}
