/*
 * Routes a single-argument UI callback to one of nine actions on a shared EntryListViewModel,
 * chosen by the actionId fixed at construction. Most actions cast the argument, reject null
 * through getClass, update view-model state and then call refresh or reloadEntries, returning the
 * shared ch6.a value. Action 6 alone returns data: the entries whose ids appear as keys in a given
 * map.
 */
package unnamed;

import com.wellanix.noted.compose.models.raw.RawReminder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ReminderActionHandler implements ClickCallback {
    public final int actionId;
    public final EntryListViewModel viewModel;

    /**
     * Any id outside 0 through 7, including negatives, falls to the default branch that replaces
     * allEntries.
     */
    public ReminderActionHandler(EntryListViewModel entryListViewModel, int i) {
        this.actionId = i;
        this.viewModel = entryListViewModel;
    }

    @Override
    public final Object invoke(Object it) {
        List map;
        int i = this.actionId;
        ch6 unit = ch6.a;
        EntryListViewModel entryListViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Unboxing a null argument throws NullPointerException here in place of a getClass
                // check.
                entryListViewModel.setArchivedVisible(((Boolean) it).booleanValue());
                return unit;
            case 1:
                String query = (String) it;
                query.getClass();
                entryListViewModel.setSearchQuery(query);
                return unit;
            case 2:
                NavIconKind mode = (NavIconKind) it;
                mode.getClass();
                // Stores true only for EXCLUSIVE and false for any other mode; the preference is
                // written before the mode value changes and before refresh runs.
                entryListViewModel.preferencesHolder.putBoolean(PreferenceKey.IS_TAG_FILTERING_EXCLUSIVE, mode == NavIconKind.EXCLUSIVE);
                entryListViewModel.tagFilterMode.setValue(mode);
                entryListViewModel.refresh();
                return unit;
            case 3:
                EntryTag tag = (EntryTag) it;
                tag.getClass();
                // The tag id serves as both key and value, so adding an already selected tag only
                // overwrites the same entry.
                entryListViewModel.selectedTags.put(tag.id, tag.id);
                entryListViewModel.refresh();
                return unit;
            case 4:
                EntryTag tag2 = (EntryTag) it;
                tag2.getClass();
                entryListViewModel.selectedTags.remove(tag2.id);
                entryListViewModel.refresh();
                return unit;
            case 5:
                Bundle2 bundle = (Bundle2) it;
                bundle.getClass();
                entryListViewModel.currentBundle.setValue(bundle);
                entryListViewModel.reloadEntries();
                return unit;
            case 6:
                Map entryMap = (Map) it;
                entryMap.getClass();
                // Chooses the source by archive visibility: the observable visibleEntries when
                // archived entries are shown, otherwise filteredEntries. Matching is by key
                // presence only, map values are ignored and source order is kept.
                boolean archivedVisible = entryListViewModel.isArchivedVisible();
                Object listN0 = ii1.a;
                if (archivedVisible) {
                    List list = (List) entryListViewModel.visibleEntries.getValue();
                    if (list != null) {
                        map = new ArrayList();
                        for (Object obj : list) {
                            if (entryMap.containsKey(((ListItemModel) obj).id)) {
                                map.add(obj);
                            }
                        }
                    } else {
                        // When visibleEntries holds null, the shared ii1.a value is returned
                        // instead of a new list.
                        return listN0;
                    }
                } else {
                    map = new ArrayList();
                    for (Object obj2 : entryListViewModel.filteredEntries) {
                        if (entryMap.containsKey(((ListItemModel) obj2).id)) {
                            map.add(obj2);
                        }
                    }
                }
                listN0 = map;
                return listN0;
            case 7:
                List reminders = (List) it;
                reminders.getClass();
                // Set before grouping begins; this handler does not clear it.
                entryListViewModel.isLoading = true;
                // Groups reminders by associated entry id in first-seen order, and LinkedHashMap
                // accepts a null id as its own group. For reminders r1(a), r2(b), r3(a) this
                // yields a -> [r1, r3], b -> [r2].
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Object obj3 : reminders) {
                    String associatedEntryId = ((RawReminder) obj3).getAssociatedEntryId();
                    Object arrayList = linkedHashMap.get(associatedEntryId);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        linkedHashMap.put(associatedEntryId, arrayList);
                    }
                    ((List) arrayList).add(obj3);
                }
                // Second pass converts each group with e57.toReminder into a new map in the same
                // key order, then replaces tagsByEntry as a whole before reloading.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(hn3.M(linkedHashMap.size()));
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    Object key = entry.getKey();
                    Iterable iterable = (Iterable) entry.getValue();
                    ArrayList arrayList2 = new ArrayList(eh0.f0(iterable, 10));
                    for (RawReminder rawReminder : (Iterable<RawReminder>) iterable) {
                        arrayList2.add(e57.toReminder(rawReminder));
                    }
                    linkedHashMap2.put(key, arrayList2);
                }
                entryListViewModel.tagsByEntry = linkedHashMap2;
                entryListViewModel.reloadEntries();
                return unit;
            default:
                List list2 = (List) it;
                list2.getClass();
                // The list is stored as given, not copied, and search is marked active before the
                // reload.
                entryListViewModel.allEntries = list2;
                entryListViewModel.isSearchActive = true;
                entryListViewModel.reloadEntries();
                return unit;
        }
    }
}
