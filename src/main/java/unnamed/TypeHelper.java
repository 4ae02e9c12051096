/*
 * Bundles several small strategies in one class, and kind selects the behaviour of range tests,
 * the clock and toString. It saves and restores a two-list state as a flat list and maps an index
 * to a note action. It also feeds ByteBuffer data to media retrievers and extractors, builds a
 * Uri-to-file-descriptor loader and handles committed input content. Methods that do not read kind
 * behave the same for every instance.
 */
package unnamed;

import android.content.ClipData;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.inputmethod.InputContentInfo;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class TypeHelper implements MediaSourceInitializer, ContentCommitListener, DataLoaderFactory, StateSaver, TimeSource, RangeMatcher {
    public static TypeHelper instance;
    public final int kind;

    public TypeHelper(int kind) {
        this.kind = kind;
    }

    public TypeHelper(Object source, int kind) {
        this.kind = kind;
    }

    public TypeHelper(LazyStorage storage) {
        this.kind = 1;
        String label = LazyStorage.label;
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }

    /**
     * Indexes 0 to 4 map to NONE, ARCHIVE, DELETE, REMINDERS and PIN; any other value, negatives
     * included, falls back to NONE.
     */
    public static NoteAction actionFor(int index) {
        NoteAction none = NoteAction.NONE;
        if (index == 0) {
            return none;
        }
        if (index == 1) {
            return NoteAction.ARCHIVE;
        }
        if (index == 2) {
            return NoteAction.DELETE;
        }
        if (index == 3) {
            return NoteAction.REMINDERS;
        }
        if (index != 4) {
            return none;
        }
        return NoteAction.PIN;
    }

    // Layout: id, size of the first list, size of the second list, then the items of both lists.
    @Override
    public final Object restore(Object value) {
        List list = (List) value;
        // Each header entry must be a non-null Integer; the getClass calls throw on null before
        // unboxing.
        Object idItem = list.get(0);
        idItem.getClass();
        int id = ((Integer) idItem).intValue();
        Object firstCountItem = list.get(1);
        firstCountItem.getClass();
        int firstCount = ((Integer) firstCountItem).intValue();
        Object secondCountItem = list.get(2);
        secondCountItem.getClass();
        int secondCount = ((Integer) secondCountItem).intValue();
        ItemList firstBuilder = ListUtils.newList();
        // i carries over from the first loop into the second, so the second list starts right
        // after the first. Example: [7, 2, 1, a, b, c] gives id 7, restores the first list from
        // indexes 3 and 4, and the second list from index 5.
        int i = 3;
        for (; i < firstCount + 3; i++) {
            firstBuilder.add(Savers.itemSaver.restore(list.get(i)));
        }
        ItemList first = ListUtils.toImmutable(firstBuilder);
        ItemList secondBuilder = ListUtils.newList();
        for (; i < firstCount + secondCount + 3; i++) {
            secondBuilder.add(Savers.itemSaver.restore(list.get(i)));
        }
        return new TwoListState(first, ListUtils.toImmutable(secondBuilder), id);
    }

    @Override
    public final Object save(SaveScope scope, Object value) {
        // Writes the layout that restore expects: the id and both sizes first, then each item of
        // the first list and then of the second, each passed through itemSaver. Both sizes come
        // before any item, so restore knows where the second list starts.
        TwoListState state = (TwoListState) value;
        ItemList out = ListUtils.newList();
        out.add(Integer.valueOf(state.id));
        ReadableList first = state.first;
        out.add(Integer.valueOf(first.size()));
        ReadableList second = state.second;
        out.add(Integer.valueOf(second.size()));
        int size = first.size();
        int i = 0;
        for (int j = 0; j < size; j++) {
            out.add(Savers.itemSaver.save(scope, first.get(j)));
        }
        int secondSize = second.size();
        while (i < secondSize) {
            out.add(Savers.itemSaver.save(scope, second.get(i)));
            i++;
        }
        return ListUtils.toImmutable(out);
    }

    @Override
    public final void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object data) {
        // The data is wrapped as a media data source, so it must be a ByteBuffer or the cast
        // fails.
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource((ByteBuffer) data));
    }

    @Override
    public final boolean onCommitContent(VersatileHolder versatileHolder, int flags, Bundle bundle) {
        // Flag bit 1 asks for permission on the content first; if that request throws, the commit
        // returns false.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((PreferencesStore) versatileHolder.payload).content).requestPermission();
            } catch (Exception e) {
                e.toString();
                return false;
            }
            InputContentInfo info = (InputContentInfo) ((PreferencesStore) versatileHolder.payload).content;
            // The caller's bundle is copied rather than changed before the content info is added
            // under EXTRA_INPUT_CONTENT_INFO.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("EXTRA_INPUT_CONTENT_INFO", info);
        }
        PreferencesStore preferencesStore = (PreferencesStore) versatileHolder.payload;
        PreferencesStore preferencesStore2 = (PreferencesStore) versatileHolder.payload;
        ClipData clipData = new ClipData(((InputContentInfo) preferencesStore.content).getDescription(), new ClipData.Item(((InputContentInfo) preferencesStore2.content).getContentUri()));
        ((InputContentInfo) preferencesStore2.content).getDescription();
        ((InputContentInfo) preferencesStore2.content).getLinkUri();
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        return false;
    }

    @Override
    public final DataLoader build(LoaderRegistry registry) {
        // Builds on the registry's loader from Uri to ParcelFileDescriptor, wrapped in a
        // UriDescriptorLoader.
        return new UriDescriptorLoader(registry.loaderFor(Uri.class, ParcelFileDescriptor.class), 0);
    }

    @Override
    public final void initExtractor(MediaExtractor mediaExtractor, Object data) throws IOException {
        // Uses the same ByteBuffer wrapping as initRetriever, but for an extractor.
        mediaExtractor.setDataSource(new ByteBufferDataSource((ByteBuffer) data));
    }

    @Override
    public final boolean inRange(long value) {
        // Kinds 12 to 20 each have their own window, and any other kind uses 20160 to 43200. The
        // positive windows include the lower bound and exclude the upper bound; the negative
        // windows include both ends. Example: kind 14 accepts -2 through -44, so -1 and -45 both
        // return false.
        switch (this.kind) {
            case 12:
                if (86400 <= value && value < 525600) {
                    return true;
                }
                return false;
            case 13:
                if (914400 <= value && value < 1051200) {
                    return true;
                }
                return false;
            case 14:
                if (value <= -2 && value >= -44) {
                    return true;
                }
                return false;
            case 15:
                if (0 <= value && value < 1) {
                    return true;
                }
                return false;
            case 16:
                if (value <= -10080 && value >= -20159) {
                    return true;
                }
                return false;
            case 17:
                if (value <= -86400 && value >= -525599) {
                    return true;
                }
                return false;
            case 18:
                if (value <= -914400 && value >= -1051199) {
                    return true;
                }
                return false;
            case 19:
                if (2 <= value && value < 45) {
                    return true;
                }
                return false;
            case 20:
                if (1440 <= value && value < 2520) {
                    return true;
                }
                return false;
            default:
                if (20160 <= value && value < 43200) {
                    return true;
                }
                return false;
        }
    }

    public final long now() {
        // Kind 24 reads the time since boot from SystemClock, which wall-clock changes do not
        // affect; every other kind returns the current wall-clock time in milliseconds.
        switch (this.kind) {
            case 24:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }

    @Override
    public final String toString() {
        // Only kind 29 has a fixed name; every other kind uses Object's default.
        switch (this.kind) {
            case 29:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }
}
