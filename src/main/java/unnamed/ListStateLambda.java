/*
 * Two-argument callback with two behaviours chosen by caseId. Case 0 handles a list action on a
 * list of items by updating shared state holders, toggling a selection tracker or delegating to a
 * handler. Any other id composes the calendar view again with eight captured values. The
 * constructor used fixes the case, so the eight fields hold different types per case.
 */
package unnamed;

import java.util.List;

public final class ListStateLambda implements BiFunction {
    public final int caseId;
    public final Object first, second, third, fourth, fifth, sixth, seventh, eighth;

    /**
     * Builds case 1, the calendar restart, capturing all eight calendar arguments in order.
     */
    public ListStateLambda(Long l, ClickCallback clickCallback, CalendarModel calendarModel, IntProgression intProgression, CardCallbacks cardCallbacks, RangeSelection rangeSelection, DragState dragState, ItemCallbacks itemCallbacks, int i) {
        this.caseId = 1;
        this.first = l;
        this.second = clickCallback;
        this.third = calendarModel;
        this.fourth = intProgression;
        this.fifth = cardCallbacks;
        this.sixth = rangeSelection;
        this.seventh = dragState;
        this.eighth = itemCallbacks;
    }

    /**
     * Builds case 0. The four MutableState holders receive either the whole list or a single
     * chosen item.
     */
    public ListStateLambda(SelectionTracker tracker, ConsumerHolder consumerHolder, ItemActionHandler action, Bundle2 bundle2, MutableState state, MutableState orientation, MutableState arrangement, MutableState content) {
        this.caseId = 0;
        this.first = tracker;
        this.second = consumerHolder;
        this.third = action;
        this.fourth = bundle2;
        this.fifth = state;
        this.sixth = orientation;
        this.seventh = arrangement;
        this.eighth = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0: {
                SelectionTracker tracker = (SelectionTracker) this.first;
                ConsumerHolder consumerHolder = (ConsumerHolder) this.second;
                ItemActionHandler action = (ItemActionHandler) this.third;
                Bundle2 bundle2 = (Bundle2) this.fourth;
                MutableState state$delegate = (MutableState) this.fifth;
                MutableState orientation$delegate = (MutableState) this.sixth;
                MutableState arrangement$delegate = (MutableState) this.seventh;
                MutableState content$delegate = (MutableState) this.eighth;
                List list = (List) p1;
                ListAction listAction = (ListAction) p2;
                // Branches on the enum ordinal, so reordering the ListAction constants changes
                // which branch runs.
                int ordinal = listAction.ordinal();
                // Ordinal 5 stores the whole list in the state holder; ordinal 8 stores only its
                // first item.
                if (ordinal != 5) {
                    switch (ordinal) {
                        case 8:
                            content$delegate.setValue((ListItemModel) Lists.first(list));
                            break;
                        case 9:
                            // Ordinals 9 and 10 share a rule. While the tracker is active, the
                            // first item's id is toggled and feedback 21 is sent, or nothing
                            // happens for an empty list. Otherwise a one-item list becomes the
                            // value of the orientation holder (9) or the arrangement holder (10),
                            // and longer lists change nothing.
                            if (tracker.isActive()) {
                                ListItemModel listItemModel = (ListItemModel) Lists.firstOrNull(list);
                                if (listItemModel != null) {
                                    tracker.toggle(listItemModel.id);
                                    ((IntReceiver) consumerHolder).perform(21);
                                }
                                break;
                            }
                            if (list.size() == 1) {
                                orientation$delegate.setValue((ListItemModel) Lists.first(list));
                            }
                            break;
                        case 10:
                            if (tracker.isActive()) {
                                ListItemModel listItemModel = (ListItemModel) Lists.firstOrNull(list);
                                if (listItemModel != null) {
                                    tracker.toggle(listItemModel.id);
                                    ((IntReceiver) consumerHolder).perform(21);
                                }
                                break;
                            }
                            if (list.size() == 1) {
                                arrangement$delegate.setValue((ListItemModel) Lists.first(list));
                            }
                            break;
                        default:
                            // Every other ordinal goes to the action handler together with the
                            // bundle's content and the list.
                            action.handleAction(bundle2.content, list, listAction);
                            break;
                    }
                } else {
                    state$delegate.setValue(list);
                }
                return Unit.INSTANCE;
            }
            default: {
                Long l = (Long) this.first;
                ClickCallback clickCallback = (ClickCallback) this.second;
                CalendarModel calendarModel = (CalendarModel) this.third;
                IntProgression intProgression = (IntProgression) this.fourth;
                CardCallbacks cardCallbacks = (CardCallbacks) this.fifth;
                RangeSelection rangeSelection = (RangeSelection) this.sixth;
                DragState dragState = (DragState) this.seventh;
                ItemCallbacks itemCallbacks = (ItemCallbacks) this.eighth;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The calendar gets a flag built by BitUtils.changedFlags from the constant 1
                // rather than from p2.
                CalendarViewKt.calendarView(l, clickCallback, calendarModel, intProgression, cardCallbacks, rangeSelection, dragState, itemCallbacks, composer, BitUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
