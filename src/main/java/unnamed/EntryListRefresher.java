/*
 * Coroutine body bound to a list view model that either rebuilds the displayed entries or reloads
 * the current bundle. invoke builds a fresh instance through create and runs invokeSuspend with
 * the unit value at once, and neither branch suspends. The rebuild picks one of three outputs: a
 * filtered list of visible entries when archived entries are visible, tag-grouped headers when the
 * bundle groups by tags, or else a single group snapshot. It then updates the shared flag and
 * stamp values. The reload applies the bundle, refreshes state and lists, and launches a
 * background task.
 */
package unnamed;

import android.content.Context;

import com.wellanix.noted.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EntryListRefresher extends ContinuationBase implements SuspendFunction2 {
   // 0 rebuilds the displayed entries, anything else reloads the current bundle
   public final int mode;
   public final EntryListViewModel viewModel;

   public EntryListRefresher(EntryListViewModel viewModel, ContinuationHandle continuation, int mode) {
      super(2, continuation);
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
      // Copies keep the mode, so a created continuation runs the same branch as this one; any
      // non-zero mode is normalised to 1.
      switch (mode) {
         case 0:
            return new EntryListRefresher(viewModel, continuation, 0);
         default:
            return new EntryListRefresher(viewModel, continuation, 1);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      UnitValue unit = UnitValue.INSTANCE;
      ContinuationHandle handle = (ContinuationHandle) continuation;
      // Each branch builds a new continuation and runs it straight away; the return of
      // invokeSuspend is discarded and unit is returned.
      switch (mode) {
         case 0: {
            ((EntryListRefresher) create(scope, handle)).invokeSuspend(unit);
            return unit;
         }
         default: {
            ((EntryListRefresher) create(scope, handle)).invokeSuspend(unit);
            return unit;
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      UnitValue unit = UnitValue.INSTANCE;
      ArrayList matching = null;
      switch (mode) {
         case 0: {
            // Rethrows if the resumed result carries a failure, before any view model state is
            // read.
            ResultChecks.throwOnFailure(result);
            EntryListViewModel viewModel = this.viewModel;
            Bundle2 bundle = viewModel.getCurrentBundle();
            // With no current bundle nothing is updated, including the flag and stamp values set
            // at the end of this branch.
            if (bundle != null) {
               boolean showArchived = bundle.showArchived;
               if (viewModel.isArchivedVisible()) {
                  boolean filterActive = viewModel.hasActiveFilter();
                  Iterable visible = (List) viewModel.visibleEntries.getValue();
                  // A null visible list leaves matching null, so editingEntry is set to null
                  // rather than to an empty list.
                  if (visible != null) {
                     matching = new ArrayList<>();
                     for (Object item : visible) {
                        ListItemModel entry = (ListItemModel) item;
                        // With no active filter every visible entry is kept; otherwise entries
                        // failing matchesFilters are dropped.
                        if (filterActive && !viewModel.matchesFilters(entry)) {
                           continue;
                        }
                        matching.add(item);
                     }
                  }
                  viewModel.editingEntry.setValue(matching);
               } else {
                  boolean groupByTags = bundle.groupByTags;
                  Iterable filteredEntries = viewModel.filteredEntries;
                  if (groupByTags) {
                     boolean filterActive = viewModel.hasActiveFilter();
                     // Reference to matchesFilters, invoked per entry below only when a filter is
                     // active.
                     ReminderFunctionReference matcher = new ReminderFunctionReference(1, viewModel, EntryListViewModel.class, "matchesFilters",
                           "matchesFilters(Lcom/wellanix/noted/compose/models/enriched/EntryForDisplay;)Z",
                           0, 5);
                     Map tagsById = bundle.tagsById;
                     Context context = viewModel.context;
                     String backlogName = bundle.backlogName;
                     boolean showAllTag = bundle.showAllTag;
                     filteredEntries.getClass();
                     context.getClass();
                     Iterable selectedTagIds = bundle.selectedTagIds;
                     List emptyList = EmptyCollections.LIST;
                     List selectedTags;
                     // Tag ids absent from tagsById are skipped, and a null id list yields no tag
                     // groups at all.
                     if (selectedTagIds != null) {
                        ArrayList tags = new ArrayList<>();
                        selectedTags = tags;
                        for (String tagId : (Iterable<String>) selectedTagIds) {
                           TagEntry tag = (TagEntry) tagsById.get(tagId);
                           if (tag != null) {
                              tags.add(tag);
                           }
                        }
                     } else {
                        selectedTags = emptyList;
                     }

                     GroupBuilder allGroup = Groups.create();
                     GroupBuilder backlogGroup = Groups.create();
                     int capacity = MapSizing.mapCapacity(CollectionSizes.collectionSizeOrDefault(selectedTags, 10));
                     // The capacity is floored at 16, so any smaller derived capacity becomes 16.
                     int initialCapacity = capacity < 16 ? 16 : capacity;
                     // Insertion order of the selected tags is kept, which fixes the order of the
                     // tag headers built later.
                     Map groupsByTag = new LinkedHashMap<>(initialCapacity);
                     Iterator tagIterator = selectedTags.iterator();
                     while (tagIterator.hasNext()) {
                        Object tag = tagIterator.next();
                        groupsByTag.put(tag, Groups.create());
                     }

                     LinkedHashMap tagGroups = new LinkedHashMap<>(groupsByTag);
                     boolean hasBacklog = false;
                     for (ListItemModel entry : (Iterable<ListItemModel>) filteredEntries) {
                        boolean matches;
                        // Entries failing the filter are still added to groups with matches false,
                        // so Groups.add decides how non-matching entries count.
                        if (filterActive && !(Boolean) matcher.invoke(entry)) {
                           matches = false;
                        } else {
                           matches = true;
                        }

                        Iterator selectedIterator = selectedTags.iterator();
                        boolean tagged = false;
                        // An entry can land in several tag groups; tagged records whether any
                        // selected tag name matched it.
                        while (selectedIterator.hasNext()) {
                           TagEntry tag = (TagEntry) selectedIterator.next();
                           if (EntryMapper.hasTag(entry, tag.tagName)) {
                              GroupBuilder group = (GroupBuilder) tagGroups.get(tag);
                              if (group != null) {
                                 Groups.add(group, entry, showArchived, matches);
                              }
                              tagged = true;
                           }
                        }

                        // Entries matching no selected tag go to the backlog group, which only
                        // gets a header when at least one entry landed there.
                        if (!tagged) {
                           Groups.add(backlogGroup, entry, showArchived, matches);
                           hasBacklog = true;
                        }

                        // The all group receives every filtered entry regardless of tags, but only
                        // when the all tag is shown.
                        if (showAllTag) {
                           Groups.add(allGroup, entry, showArchived, matches);
                        }
                     }

                     List backlogHeaders;
                     if (hasBacklog) {
                        // A null or empty backlog name falls back to the backlog string resource.
                        String title = backlogName == null || backlogName.length() == 0 ? context.getString(R.string.backlog) : backlogName;
                        title.getClass();
                        GroupSnapshot snapshot = Groups.build(backlogGroup);
                        backlogHeaders = ListFactory.listOf(new GroupHeader(title, null, "backlog", null, snapshot));
                     } else {
                        backlogHeaders = emptyList;
                     }

                     List allHeaders = emptyList;
                     if (showAllTag) {
                        String allName = context.getString(R.string.all_tag_name);
                        allName.getClass();
                        GroupSnapshot snapshot = Groups.build(allGroup);
                        allHeaders = ListFactory.listOf(new GroupHeader(allName, null, "all", null, snapshot));
                     }

                     int size = tagGroups.size();
                     ArrayList tagHeaders = new ArrayList<>(size);
                     for (Map.Entry mapEntry : (Set<Map.Entry>) tagGroups.entrySet()) {
                        String label = ((TagEntry) mapEntry.getKey()).label;
                        long timestamp = ((TagEntry) mapEntry.getKey()).timestamp;
                        TimestampHolder timestampHolder = new TimestampHolder(timestamp);
                        String tagName = ((TagEntry) mapEntry.getKey()).tagName;
                        TagEntry tag = (TagEntry) mapEntry.getKey();
                        GroupSnapshot snapshot = Groups.build((GroupBuilder) mapEntry.getValue());
                        tagHeaders.add(new GroupHeader(label, timestampHolder, tagName, tag, snapshot));
                     }

                     // Headers are ordered all first, then backlog, then one per selected tag; for
                     // example, with the all tag shown, one untagged entry and two selected tags,
                     // the list holds four headers.
                     ArrayList headers = ListOps.concat(ListOps.concat(allHeaders, backlogHeaders), tagHeaders);
                     viewModel.pendingEntry.setValue(headers);
                  } else {
                     boolean filterActive = viewModel.hasActiveFilter();
                     ReminderFunctionReference matcher = new ReminderFunctionReference(1, viewModel, EntryListViewModel.class, "matchesFilters",
                           "matchesFilters(Lcom/wellanix/noted/compose/models/enriched/EntryForDisplay;)Z",
                           0, 4);
                     filteredEntries.getClass();
                     GroupBuilder group = Groups.create();
                     for (ListItemModel entry : (Iterable<ListItemModel>) filteredEntries) {
                        // Each entry is added with matches true when no filter is active, else
                        // with the matcher's result.
                        Groups.add(group, entry, showArchived, !filterActive || (Boolean) matcher.invoke(entry));
                     }

                     GroupSnapshot snapshot = Groups.build(group);
                     viewModel.bundleStats.setValue(snapshot);
                  }
               }

               // These updates follow whichever of the three outputs was built, whenever a bundle
               // exists.
               boolean empty = viewModel.allEntries.isEmpty();
               viewModel.showFilterDialog.setValue(empty);
               viewModel.selectionMode.setValue(Boolean.TRUE);
               String stamp = DateFormatter.format(6);
               viewModel.selectedBundle.setValue(stamp);
            }

            return unit;
         }
         default: {
            ResultChecks.throwOnFailure(result);
            EntryListViewModel viewModel = this.viewModel;
            Bundle2 bundle = viewModel.getCurrentBundle();
            // Reloads only when a bundle exists and both refreshEnabled and refreshPending are
            // set; otherwise it just returns unit.
            if (bundle != null && viewModel.refreshEnabled && viewModel.refreshPending) {
               // The bundle is applied first, then state and lists are updated, and only then is
               // background work launched for the same bundle.
               viewModel.applyBundle(bundle);
               viewModel.updateState();
               viewModel.updateLists();
               ModelScope scope = ModelScopes.get(viewModel);
               TaskDispatcher dispatcher = DefaultDispatchers.base;
               // The follow-up task runs on the background pool within the view model's scope and
               // receives the bundle.
               CoroutineUtils.launch(scope, BackgroundDispatchers.pool, null, new SuspendTask(viewModel, bundle, null, 13), 2);
            }

            return unit;
         }
      }
   }
}
