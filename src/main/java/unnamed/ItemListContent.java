/*
 * Composable content with two modes chosen by kind. Kind 0 draws one EntryDropdown per item,
 * marking it expanded when the state's entries contain its key and remembering a select action and
 * an optional click action so they are rebuilt only when their inputs change. Any other kind lays
 * out a padded column with 8-unit spacing whose content is a fresh instance of this class with
 * kind 0.
 */
package unnamed;

import java.util.List;

public final class ItemListContent implements TriFunction {
    public final BundleCallbacks state;
    public final ConsumerHolder listener;
    public final Function0 modifier;

    public final List items;

    public final Function1 clickAction;
    public final int kind;

    public ItemListContent(List items, BundleCallbacks state, ConsumerHolder listener, Function0 modifier, Function1 clickAction, int kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.listener = listener;
        this.modifier = modifier;
        this.clickAction = clickAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit res = Unit.INSTANCE;
        switch (kind) {
            case 0: {

                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                // The body runs only when the composer reports it should for these changed bits;
                // otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    for (EntryTag entry : (List<EntryTag>) items) {
                        BundleCallbacks entryState = state;
                        boolean expanded = entryState.entries.containsKey(entry.key);
                        boolean invalid = composer.changedInstance(entry) | composer.changedInstance(entryState);
                        invalid |= composer.changedInstance(listener);
                        Function0 clickHandler = null;
                        invalid |= composer.changed(null);
                        invalid |= composer.changed(modifier);
                        Object remembered = composer.rememberedValue();
                        // The select action is rebuilt when any captured input has changed or
                        // nothing has been remembered yet, and is stored for the next
                        // recomposition.
                        if (invalid || remembered == SentinelHolder.EMPTY) {
                            CapturedAction action = new CapturedAction(entry, entryState, listener, modifier, 10);
                            composer.updateRememberedValue(action);
                            remembered = action;
                        }

                        Function0 onSelect = (Function0) remembered;
                        // The two group keys differ so the with-click and without-click shapes
                        // occupy separate groups; without clickAction the handler passed on stays
                        // null.
                        if (clickAction == null) {
                            composer.startReplaceGroup(1337086331);
                        } else {
                            composer.startReplaceGroup(1337086332);
                            boolean clickInvalid = composer.changed(clickAction) | composer.changedInstance(entry);
                            Object rememberedClick = composer.rememberedValue();
                            if (clickInvalid || rememberedClick == SentinelHolder.EMPTY) {
                                rememberedClick = new BoundClickAction(17, clickAction, entry);
                                composer.updateRememberedValue(rememberedClick);
                            }

                            clickHandler = (Function0) rememberedClick;
                        }

                        // Closes whichever replace group was started above, keeping the groups
                        // balanced for each item.
                        composer.endGroup(false);
                        ComposeUi.EntryDropdown(entry, expanded, onSelect, null, clickHandler, composer, 0, 8);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return res;
            }
            default: {

                Composer composer = (Composer) composerArg;
                SpacedArrangement arrangement = new SpacedArrangement(8.0f, true, new Coroutines(0));

                // The child lambda is this class rebuilt with kind 0 and the same fields, so the
                // column's content runs the per-item branch.
                Assertions.column(Paddings.padding(Modifiers.BASE, 0.0f, 4.0f, 0.0f, 4.0f, 5), null, arrangement, Alignments.start, 0, 0, ComposeUi.composableLambda(-27871625, new ItemListContent(this.items, this.state, this.listener, this.modifier, this.clickAction, 0), composer), composer, 1576320, 50);
                return res;
            }
        }
    }
}
