/*
 * Packs many small, unrelated callbacks into one ClickCallback, and invoke chooses the behavior by
 * the caseId fixed at construction. Most cases cast the argument and return Unit or a constant.
 * The others notify listeners, copy a text style, build a search hash, prune date entries in a
 * MultiValueMap, build enter and exit animations, restore saved list state, pick a platform, or
 * turn lists into pairs. The DispatchOptions constructor ignores its options and always selects
 * case 24, and any id outside 0 to 28 falls to the default case.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DispatchFunction implements ClickCallback {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int caseId;

    public DispatchFunction(int i) {
        this.caseId = i;
    }

    public DispatchFunction(int i, DispatchOptions options) {
        this.caseId = 24;
    }

    /**
     * The first argument is ignored; only the id is kept.
     */
    public DispatchFunction(Object obj, int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseId = this.caseId;
        // Shared loop counter for cases 3 and 15; platform is the result slot for case 16.
        int i = 0;
        Platform platform = null;
        switch (caseId) {
            case 0:
                {
                    MeasureScope scope = (MeasureScope) obj;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    EventHolder holder = (EventHolder) obj;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    EventHolder holder = (EventHolder) obj;
                    return Unit.INSTANCE;
                }
            case 3:
                // Listeners run in list order while IdGenerator.lock is held, so other code
                // synchronized on that lock waits until every listener has run.
                synchronized (IdGenerator.lock) {
                    List listeners = IdGenerator.listeners;
                    int size = listeners.size();
                    for (; i < size; i++) {
                        ((ClickCallback) listeners.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 4:
                {
                    TextStyle textStyle = (TextStyle) obj;
                    return Unit.INSTANCE;
                }
            case 5:
                // The returned copy is discarded.
                TextStyle.copyWithDefaults((TextStyle) obj, 0L, 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            case 6:
                {
                    SearchFilter filter = (SearchFilter) obj;
                    filter.getClass();
                    return Hashes.hashWithPrefix("search_", filter.config.query);
                }
            case 7:
                {
                    ((SearchFilter) obj).getClass();
                    return EmptyValue.INSTANCE;
                }
            case 8:
                {
                    SessionManager sessionManager = (SessionManager) obj;
                    sessionManager.getClass();
                    return sessionManager.payload;
                }
            case 9:
                {
                    // Keeps only the date entries that contain today and stores their count.
                    MultiValueMap multiValueMap = (MultiValueMap) obj;
                    DateKey countKey = TimeKeys.KEY;
                    Map entries = multiValueMap.asMap();
                    Map backing = multiValueMap.backing;
                    long count = 0L;
                    // Entries whose value is not a Set are left alone. Each Set entry is removed
                    // when it lacks today's key, or else replaced by an unmodifiable set holding
                    // only today's key. Example: three Set entries, two of which contain today,
                    // leave two one-element sets and a count of 2.
                    for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                        if (!(entry.getValue() instanceof Set)) {
                            continue;
                        }
                        DateKey dateKey = (DateKey) entry.getKey();
                        Set dates = (Set) entry.getValue();
                        String today = TimeKeys.today(System.currentTimeMillis());
                        if (!dates.contains(today)) {
                            dateKey.getClass();
                            multiValueMap.markModified();
                            backing.remove(dateKey);
                            continue;
                        }
                        Object[] elements = {today};
                        HashSet set = new HashSet<>(1);
                        Object element = elements[0];
                        Objects.requireNonNull(element);
                        if (!set.add(element)) {
                            ErrorReporter.reportDuplicate(element, "duplicate element: ");
                            return null;
                        }
                        multiValueMap.putEntry(dateKey, Collections.unmodifiableSet(set));
                        count += 1L;
                    }
                    // When no entry survives, the count key is removed rather than stored as 0.
                    if (count == 0L) {
                        countKey.getClass();
                        multiValueMap.markModified();
                        backing.remove(countKey);
                    } else {
                        multiValueMap.putEntry(countKey, count);
                    }
                    return null;
                }
            case 10:
                {
                    ((ProgressHolder) obj).getClass();
                    // Enter is a tween of 300 combined with a spring slide whose offset comes from
                    // IntValueFunction 6; exit is a spring slide from IntValueFunction 7 followed
                    // by a tween of 200. The pair gets priority 10.
                    EnterAnimation enter = AnimationFactory.createEnter(AttachmentFactory.tween(300, 6, null), 0.0f, 2);
                    SpringAnimation enterSpring = AttachmentFactory.spring(0.0f, 0.0f, null, 7);
                    IntValueFunction enterOffset = new IntValueFunction(6);
                    CallbackAdapter enterSlide = new CallbackAdapter(enterOffset, 6);
                    EnterAnimation combinedEnter = enter.plus(new EnterAnimation(new TransitionData(null, new SlideTransition(enterSlide, enterSpring), null, null, null, null, 125)));
                    SpringAnimation exitSpring = AttachmentFactory.spring(0.0f, 0.0f, null, 7);
                    IntValueFunction exitOffset = new IntValueFunction(7);
                    CallbackAdapter exitSlide = new CallbackAdapter(exitOffset, 7);
                    ExitAnimation exit = new ExitAnimation(new TransitionData(null, new SlideTransition(exitSlide, exitSpring), null, null, null, null, 125))
                            .plus(AnimationFactory.createExit(AttachmentFactory.tween(200, 6, null), 0.0f, 2));
                    AnimationPair animationPair = new AnimationPair(combinedEnter, exit);
                    animationPair.priority.setFloatValue(10.0f);
                    return animationPair;
                }
            case 11:
                {
                    Composite composite = (Composite) obj;
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    ((ToggleState) obj).getClass();
                    return Boolean.TRUE;
                }
            case 13:
                {
                    MeasureScope scope = (MeasureScope) obj;
                    return Unit.INSTANCE;
                }
            case 14:
                ((Dismisser) obj).cancel(null);
                return Unit.INSTANCE;
            case 15:
                {
                    // Expects a list of at least five elements: a long array, three Integers and a
                    // list of saved items; a null element fails its getClass check.
                    obj.getClass();
                    List list3 = (List) obj;
                    Object obj6 = list3.get(0);
                    obj6.getClass();
                    long[] values = (long[]) obj6;
                    Object obj7 = list3.get(1);
                    obj7.getClass();
                    int intValue = (Integer) obj7;
                    Object obj8 = list3.get(2);
                    obj8.getClass();
                    int intValue2 = (Integer) obj8;
                    Object obj9 = list3.get(3);
                    obj9.getClass();
                    int intValue3 = (Integer) obj9;
                    Object obj10 = list3.get(4);
                    obj10.getClass();
                    List list4 = (List) obj10;
                    // The item count is the array length divided by 4 with truncation, so both 12
                    // and 13 values give 3 items; an index with no saved entry becomes a null
                    // item.
                    int itemCount = values.length / 4;
                    ItemList items = new ItemList(itemCount);
                    for (; i < itemCount; i++) {
                        Object saved = Lists.getOrNull(i, list4);
                        SavedItem item;
                        if (saved != null) {
                            SavedItem.Companion.getClass();
                            item = (SavedItem) ((ClickCallback) SavedItemSaver.saver.restore).invoke(saved);
                        } else {
                            item = null;
                        }
                        items.add(item);
                    }
                    PackedLongList packed = new PackedLongList(values.length);
                    // Every long is appended to a new packed list sized to the array.
                    packed.insertAll(packed.size, values);
                    return new RestoredState(items, packed, intValue, intValue2, intValue3);
                }
            case 16:
                {
                    PlatformKind kind = (PlatformKind) obj;
                    kind.getClass();
                    int ordinal = kind.ordinal();
                    // Ordinal 0 uses DefaultFactory and 1 uses PlatformFactory; any other ordinal
                    // calls ErrorPlatform.fail, and null is returned if that call returns.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            platform = PlatformFactory.create();
                        } else {
                            ErrorPlatform.fail();
                        }
                    } else {
                        platform = DefaultFactory.create();
                    }
                    return platform;
                }
            case 17:
                {
                    MeasureScope scope = (MeasureScope) obj;
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    List list = (List) obj;
                    // Reads the first two entries as Numbers; a list with fewer than two entries
                    // fails on get.
                    return new IndexPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }
            // Cases 19 to 21 only check that the argument is non-null and return fixed results.
            case 19:
                {
                    ((Integer) obj).getClass();
                    return NoValue.INSTANCE;
                }
            case 20:
                {
                    ((Integer) obj).getClass();
                    return -1;
                }
            case 21:
                {
                    ((Integer) obj).getClass();
                    return null;
                }
            case 22:
                {
                    MeasureScope scope = (MeasureScope) obj;
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    List list = (List) obj;
                    return new SizePair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }
            case 24:
                {
                    KeyState keyState = (KeyState) obj;
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    MeasureScope scope = (MeasureScope) obj;
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    List list = (List) obj;
                    return new IntArrayPair((int[]) list.get(0), (int[]) list.get(1));
                }
            case 27:
                {
                    RenderScope renderScope = (RenderScope) obj;
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    List list = (List) obj;
                    return Unit.INSTANCE;
                }
            default:
                {
                    LayoutScope layoutScope = (LayoutScope) obj;
                    return Unit.INSTANCE;
                }
        }
    }
}
