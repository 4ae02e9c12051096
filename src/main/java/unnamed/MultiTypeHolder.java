/*
 * Packs many unrelated roles into one class: a kind fixed by the constructor plus five untyped
 * slots whose meaning depends on it, which each method casts back to the types it expects. Roles
 * include a local broadcast registry, a list of frame awaiters with a stamped counter, bidi-aware
 * caret positions over an Android Layout, staggered grid queries over a layout-info object,
 * paragraph splitting for intrinsic widths, a two-step Firebase account update with its request
 * headers, key parameter validation and annotation visiting. Only onSuccess, toString and
 * zza(String) branch on kind. Other methods assume the caller built the matching kind, and a
 * mismatch surfaces as a ClassCastException or a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuthRegistrar;
import com.google.firebase.iid.FirebaseInstanceId;

import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Bidi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Different kinds serve the listed interfaces. Annotation visiting forwards to the visitor in
 * primary (kind 2). Component creation passes the five slot keys on. Intrinsic widths come from
 * kind 8, and response handling from kinds 14 and 15. Staggered scroll queries need a
 * StaggeredLayoutInfo in quaternary. The JSON body comes from a holder whose slots carry the
 * account-update fields.
 */
public final class MultiTypeHolder implements AnnotationVisitor, ComponentCreator, IntrinsicMeasurements,
        ResponseHandler, StaggeredScrollScope, JsonRequest {
    /**
     * Lazily created by getInstance and shared process-wide; read and written only while holding
     * instanceLock.
     */
    public static MultiTypeHolder instance;
    /**
     * Monitor guarding instance, so concurrent first calls to getInstance build only one holder.
     */
    public static final Object instanceLock = new Object();

    /**
     * Fixed at construction. onSuccess, toString and zza(String) switch on it, and create builds
     * kind 19; no other method checks it.
     */
    public final int kind;
    /**
     * First slot, for example the lock for kind 1, the Context for kinds 0 and 16, the Layout for
     * kind 6, the item measurer for kind 7, the styled text for kind 8 and the value map for kind
     * 12.
     */
    public Object primary;
    /**
     * Second slot: the recorded failure for kind 1 (null while healthy), the receiver map and lock
     * for kind 0, the cached Bidi list for kind 6, the cached package identity for kind 16 and the
     * placeholder list for kind 8.
     */
    public Object secondary;
    /**
     * Third slot: the awaiter counter for kind 1, the action-to-records map for kind 0, the
     * computed flags for kind 6, the client version string for kind 16, the lane info for kind 7
     * and the lazy minimum width for kind 8.
     */
    public Object tertiary;
    /**
     * Fourth slot: the active awaiter vector for kind 1, pending broadcasts for kind 0, paragraph
     * end offsets for kind 6, the paragraph list for kind 8, the layout info for staggered queries
     * and the attribute list read by shouldDelete.
     */
    public Object quaternary;
    /**
     * Fifth slot: the spare awaiter vector for kind 1, the main-looper handler for kind 0, a
     * reusable char buffer for kind 6, the locale header value for kind 16, the lane scratch
     * buffer for staggered queries and the lazy maximum width for kind 8.
     */
    public Object quinary;

    // Default constructor (kind=1)
    public MultiTypeHolder() {
        // Sets up the awaiter state: a private lock object and a counter starting at zero, meaning
        // count 0 and generation 0. It also creates two vectors that drainAwaiters swaps, so the
        // vector it iterates is not the one addAwaiter appends to afterwards.
        this.kind = 1;
        this.primary = new Object();
        this.tertiary = new StampedCounter(0);
        this.quaternary = new ObjectVector();
        this.quinary = new ObjectVector();
    }

    // Basic constructor
    public MultiTypeHolder(int kind) {
        // Leaves every slot null, so the slots a method reads must be filled before it is called.
        // For example, quaternary must be set before any staggered query, or getLayoutInfo throws.
        this.kind = kind;
    }

    // Second constructor (kind=0)
    public MultiTypeHolder(Context context) {
        // Builds the local broadcast registry. Secondary maps receivers and doubles as the lock in
        // sendBroadcast. Tertiary maps each action to its receiver records, and quaternary queues
        // matched broadcasts. Quinary is a handler on the context's main looper that sendBroadcast
        // signals with message 1.
        this.kind = 0;
        this.secondary = new HashMap();
        this.tertiary = new HashMap();
        this.quaternary = new ArrayList();
        this.primary = context;
        this.quinary = new BroadcastHandler(this, context.getMainLooper());
    }

    // Third constructor (kind=16)
    public MultiTypeHolder(Context context, FirebaseAppHandle app, String clientVersion) {
        // Stores the context and app, both checked non-null, for applyHeaders. The client version
        // becomes Android/Fallback/ followed by clientVersion. Secondary stays null, so the
        // package identity is computed on first use.
        this.kind = 16;
        AuthUtils.checkNotNull(context);
        this.primary = context;
        AuthUtils.checkNotNull(app);
        this.quaternary = app;
        this.tertiary = "Android/Fallback/".concat(clientVersion);
    }

    // Fourth constructor (kind=6)
    public MultiTypeHolder(Layout layout) {
        // Precomputes paragraph boundaries for getParagraphIndex and getParagraphStart and sizes
        // the lazy Bidi cache to match.
        this.kind = 6;
        this.primary = layout;
        ArrayList paragraphEnds = new ArrayList();
        int end = 0;

        // Records the exclusive end offset of each paragraph, counting the newline into the
        // paragraph it ends. For ab, newline, cd (length 5) the loop finds the newline at 2 and
        // stores 3, then finds none from 3 and stores 5, giving [3, 5]. Empty text stores [0]. A
        // trailing newline adds no empty last paragraph, because the loop stops once end reaches
        // the length.
        do {
            end = TextSearch.indexOf(((Layout) this.primary).getText(), '\n', end, 4);
            if (end < 0) {
                end = ((Layout) this.primary).getText().length();
            } else {
                ++end;
            }

            paragraphEnds.add(end);
        } while (end < ((Layout) this.primary).getText().length());

        this.quaternary = paragraphEnds;
        int count = paragraphEnds.size();
        // One cache entry per paragraph, all null until getParagraphBidi fills them.
        ArrayList bidis = new ArrayList(count);

        for (int i = 0; i < count; ++i) {
            bidis.add((Object) null);
        }

        this.secondary = bidis;
        // Separate computed flags are needed because null is a valid cached answer, meaning the
        // paragraph needs no bidi reordering.
        this.tertiary = new boolean[((ArrayList) this.quaternary).size()];
        ((ArrayList) this.quaternary).size();
    }

    // Fifth constructor (kind=15)
    public MultiTypeHolder(AuthApiClient client, FailureCallback callback, AccountInfoCallback accountCallback,
                           TokenResponse token, MultiTypeHolder request) {
        // Holds the state for the first step of the account update. When the account lookup
        // succeeds, the default branch of onSuccess reads these slots to start the setAccountInfo
        // call, and zza(String) reports failures through primary.
        this.kind = 15;
        this.primary = callback;
        this.secondary = accountCallback;
        this.tertiary = token;
        this.quaternary = request;
        this.quinary = client;
    }

    // Sixth constructor (kind=14)
    public MultiTypeHolder(AuthApiClient client, MultiTypeHolder request, AccountUser user,
                           AccountInfoCallback accountCallback, TokenResponse token, FailureCallback callback) {
        // Holds the state for the second step: onSuccess case 14 applies the setAccountInfo result
        // to the user, and for this kind zza(String) takes the failure callback from quinary.
        this.kind = 14;
        this.primary = request;
        this.secondary = user;
        this.tertiary = accountCallback;
        this.quaternary = token;
        this.quinary = callback;
    }

    // Seventh constructor with parameters
    public MultiTypeHolder(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        // Stores the arguments in slot order with the given kind. create uses it for kind 19 with
        // the type URL, serialized value, key material type, output prefix and id requirement.
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
        this.quinary = fifth;
    }

    // Eighth constructor (kind=12)
    public MultiTypeHolder(Map values) {
        this.kind = 12;
        // The getClass call throws NullPointerException on a null map before anything is stored.
        values.getClass();
        // Copies the given values, so later changes to the caller's map do not reach this holder;
        // set writes into this copy.
        this.primary = new LinkedHashMap(values);
        this.secondary = new LinkedHashMap();
        // Tertiary and quaternary map keys to value holders; set pushes each new value into the
        // holder registered under the same key in either map.
        this.tertiary = new LinkedHashMap();
        this.quaternary = new LinkedHashMap();
        this.quinary = new StateProviderBridge(this, 4);
    }

    // Ninth constructor (kind=2)
    public MultiTypeHolder(SharedDelegate visitor, SharedDelegate owner, Identifier name, ArrayList elements) {
        // Both primary and secondary hold the visitor. The visit methods forward to primary, while
        // visitEnd finishes secondary and then records the collected elements under name in the
        // owner's arguments map.
        this.kind = 2;
        this.secondary = visitor;
        this.tertiary = owner;
        this.quinary = name;
        this.quaternary = elements;
        this.primary = visitor;
    }

    // Tenth constructor (kind=9)
    public MultiTypeHolder(MutationGroup batch, SnapshotTime version, ArrayList results, TokenBytes streamToken,
                           SortedDocumentMap documentVersions) {
        // The slot order differs from the parameter order: the stream token goes to tertiary and
        // the results list to quaternary.
        this.kind = 9;
        this.primary = batch;
        this.secondary = version;
        this.quaternary = results;
        this.tertiary = streamToken;
        this.quinary = documentVersions;
    }

    // Eleventh constructor (kind=7)
    public MultiTypeHolder(ItemMeasurer measurer, BooleanSource lookaheadSource, LaneInfo laneInfo) {
        // Sets up lane navigation and item measurement. Quaternary, the layout info, stays null
        // here and must be set before measureItem or the lane methods reach getLayoutInfo.
        this.kind = 7;
        this.primary = measurer;
        this.secondary = lookaheadSource;
        this.tertiary = laneInfo;
    }

    // Twelfth constructor (kind=8)
    public MultiTypeHolder(StyledText paragraph, DensityScope density, FontResolver resourceResolver,
                           StyleRef spanStyles, List placeholders, boolean flag) {
        // Splits the styled text into ranges that each carry one resolved paragraph style, then
        // builds a measurement object per range. The list lands in quaternary, and the lazy values
        // in tertiary and quinary give the minimum and maximum intrinsic widths.
        this.kind = 8;
        this.primary = paragraph;
        this.secondary = placeholders;

        // Both lazy values are created before quaternary is filled. They are read through getValue
        // in getMinIntrinsicWidth (mode 0) and getMaxIntrinsicWidth (mode 1).
        WidthComputer minWidthComputer = new WidthComputer(this, 0);
        LazyMode mode = LazyMode.NONE;
        this.tertiary = Lazies.create(mode, minWidthComputer);
        this.quinary = Lazies.create(mode, new WidthComputer(this, 1));

        ParagraphFormat paragraphStyle = spanStyles.paragraphStyle;

        StyledText emptyText = AnnotationRanges.EMPTY;
        ArrayList paragraphStyles = paragraph.paragraphStyles;
        String text = paragraph.text;
        NoItems noItems = NoItems.INSTANCE;
        List spanStylesToPush;
        // Paragraph-style annotations are sorted with RangeComparator(7) before the stack walk.
        // With none, the list is empty and the whole text gets the base paragraph style.
        if (paragraphStyles != null) {
            spanStylesToPush = CollectionHelpers.sortedWith(paragraphStyles, new RangeComparator(7));
        } else {
            spanStylesToPush = noItems;
        }

        // spanStackList collects the output ranges in order, and styleStack holds the open,
        // possibly nested, styles. nextIndex is the first offset not yet covered by an output
        // range.
        List spanStackList = new ArrayList();
        StackDeque styleStack = new StackDeque();
        int nextIndex = 0;

        int spanStylesCount = spanStylesToPush.size();
        for (int spanStylesIndex = 0; spanStylesIndex < spanStylesCount; ++spanStylesIndex) {
            AnnotationRange styleAnnotation = (AnnotationRange) spanStylesToPush.get(spanStylesIndex);
            // Each annotation's style is merged over the base paragraph style before use, so the
            // ranges carry complete styles.
            AnnotationRange resolvedStyle = AnnotationRange.copyWithDefaults(styleAnnotation,
                    paragraphStyle.merge((ParagraphFormat) styleAnnotation.item), 0, 0, 14);
            Object spanContent = resolvedStyle.item;
            int spanEndIndex = resolvedStyle.end;
            int nextStartIndex = resolvedStyle.start;

            // Before the new style starts, text covered by open styles is flushed. If the top
            // style runs past the new start, output stops at that start; otherwise it runs to the
            // top's end, and every style ending there is popped. Example: open A [0,10) and new B
            // [2,5) emit A for [0,2) and keep A open.
            while (nextIndex < nextStartIndex && !styleStack.isEmpty()) {
                AnnotationRange topStyle = (AnnotationRange) styleStack.last();
                int topStyleEnd = topStyle.end;
                Object topStyleContent = topStyle.item;

                if (nextStartIndex < topStyleEnd) {
                    spanStackList.add(new AnnotationRange(topStyleContent, nextIndex, nextStartIndex));
                    nextIndex = nextStartIndex;
                } else {
                    spanStackList.add(new AnnotationRange(topStyleContent, nextIndex, topStyleEnd));
                    nextIndex = topStyle.end;

                    while (!styleStack.isEmpty() && nextIndex == ((AnnotationRange) styleStack.last()).end) {
                        styleStack.removeLast();
                    }
                }
            }

            // A gap with no open style gets the base paragraph style, so the output covers every
            // offset up to the new start.
            if (nextIndex < nextStartIndex) {
                spanStackList.add(new AnnotationRange(paragraphStyle, nextIndex, nextStartIndex));
                nextIndex = nextStartIndex;
            }

            AnnotationRange nextStyle = (AnnotationRange) styleStack.lastOrNull();
            if (nextStyle != null) {
                int nextStyleEnd = nextStyle.end;
                Object nextStyleContent = nextStyle.item;
                int nextStyleStart = nextStyle.start;

                // Same range as the top: the two styles merge into one entry instead of nesting.
                if (nextStyleStart == nextStartIndex && nextStyleEnd == spanEndIndex) {
                    styleStack.removeLast();
                    ParagraphFormat combinedStyle = ((ParagraphFormat) nextStyleContent).merge((ParagraphFormat) spanContent);
                    styleStack.addLast(new AnnotationRange(combinedStyle, nextStartIndex, spanEndIndex));
                } else if (nextStyleStart == nextStyleEnd) {
                    spanStackList.add(new AnnotationRange(nextStyleContent, nextStyleStart, nextStyleEnd));
                    styleStack.removeLast();
                    styleStack.addLast(new AnnotationRange(spanContent, nextStartIndex, spanEndIndex));
                } else if (nextStyleEnd < spanEndIndex) {
                    Failures.throwIllegalState();
                    throw null;
                } else {
                    // Nested inside the top: push the merge of the outer and inner styles.
                    // Continuing the example, B becomes A+B on [2,5), pushed above A.
                    ParagraphFormat combinedStyle = ((ParagraphFormat) nextStyleContent).merge((ParagraphFormat) spanContent);
                    styleStack.addLast(new AnnotationRange(combinedStyle, nextStartIndex, spanEndIndex));
                }
            } else {
                styleStack.addLast(new AnnotationRange(spanContent, nextStartIndex, spanEndIndex));
            }
        }

        int remainingEnd;
        // After all annotations, the remaining open styles are closed from the innermost outward.
        // For the example this emits A+B [2,5) and pops it, then emits A [5,10) and pops A.
        for (; nextIndex <= text.length() && !styleStack.isEmpty(); nextIndex = remainingEnd) {
            AnnotationRange remainingStyle = (AnnotationRange) styleStack.last();
            Object remainingContent = remainingStyle.item;
            remainingEnd = remainingStyle.end;

            spanStackList.add(new AnnotationRange(remainingContent, nextIndex, remainingEnd));

            while (!styleStack.isEmpty() && remainingEnd == ((AnnotationRange) styleStack.last()).end) {
                styleStack.removeLast();
            }
        }

        // Text after the last style gets the base style. For example, a single style on [2,5) of a
        // 10-character text yields [0,2) base, [2,5) styled and [5,10) base.
        if (nextIndex < text.length()) {
            int textLength = text.length();
            spanStackList.add(new AnnotationRange(paragraphStyle, nextIndex, textLength));
        }

        // Empty input still yields one empty range [0,0), so there is always at least one
        // paragraph to measure.
        if (spanStackList.isEmpty()) {
            spanStackList.add(new AnnotationRange(paragraphStyle, 0, 0));
        }

        List paragraphList = new ArrayList(spanStackList.size());
        int listSize = spanStackList.size();

        for (int i = 0; i < listSize; ++i) {
            AnnotationRange annotation = (AnnotationRange) spanStackList.get(i);
            int annotationStart = annotation.start;
            int annotationEnd = annotation.end;

            // Empty ranges, where start equals end, map to an empty string.
            String annotationText = annotationStart != annotationEnd
                    ? text.substring(annotationStart, annotationEnd)
                    : "";

            // Span annotations inside the range; a null result becomes the empty list.
            List annotationStyles = AnnotationRanges.annotationsInRange(paragraph, annotationStart, annotationEnd,
                    new RangeFilter(28));
            if (annotationStyles == null) {
                annotationStyles = noItems;
            }

            StyledText styledText = new StyledText(annotationText, annotationStyles);
            ParagraphFormat annotationParagraphStyle = (ParagraphFormat) annotation.item;
            // A range whose text direction is 0 inherits the base style's direction; every other
            // field is copied unchanged.
            if (annotationParagraphStyle.textDirection == 0) {
                int defaultTextDirection = paragraphStyle.textDirection;
                ParagraphFormat newParagraphStyle = new ParagraphFormat(
                        annotationParagraphStyle.textAlign,
                        defaultTextDirection,
                        annotationParagraphStyle.lineHeight,
                        annotationParagraphStyle.textIndent,
                        annotationParagraphStyle.platformStyle,
                        annotationParagraphStyle.lineHeightStyle,
                        annotationParagraphStyle.lineBreak,
                        annotationParagraphStyle.hyphens,
                        annotationParagraphStyle.textMotion);
                annotationParagraphStyle = newParagraphStyle;
            }

            ParagraphFormat combinedParagraphStyle = paragraphStyle.merge(annotationParagraphStyle);
            StyleRef combinedStyleRef = new StyleRef(spanStyles.spanStyle, combinedParagraphStyle);

            List textSpanStyles = styledText.spans;
            List spansList = textSpanStyles != null ? textSpanStyles : noItems;

            // Placeholders are rebased to offsets inside this range. Example: range [5,10) with
            // placeholder [6,7) becomes [1,2). A placeholder [4,6) intersects but crosses the
            // start, so it is rejected.
            List placeholdersToAdd = (List) this.secondary;
            int overlappingSize = placeholdersToAdd.size();
            ArrayList matchingOverlappingRanges = new ArrayList(overlappingSize);

            int overlappingCount = placeholdersToAdd.size();
            for (int j = 0; j < overlappingCount; ++j) {
                AnnotationRange placeholder = (AnnotationRange) placeholdersToAdd.get(j);
                int placeholderStart = placeholder.start;
                int placeholderEnd = placeholder.end;

                if (AnnotationRanges.intersects(annotationStart, annotationEnd, placeholderStart, placeholderEnd)) {
                    if (annotationStart > placeholderStart || placeholderEnd > annotationEnd) {
                        ArgumentChecks.raise("placeholder can not overlap with paragraph.");
                    }

                    Object placeholderData = placeholder.item;
                    matchingOverlappingRanges.add(new AnnotationRange(placeholderData,
                            placeholderStart - annotationStart, placeholderEnd - annotationStart));
                }
            }

            ParagraphMeasure textStyleParams = new ParagraphMeasure(
                    annotationText,
                    combinedStyleRef,
                    spansList,
                    matchingOverlappingRanges,
                    resourceResolver,
                    density,
                    flag);

            // Each entry keeps the range's absolute start and end in the original text.
            paragraphList.add(new ParagraphInfo(textStyleParams, annotationStart, annotationEnd));
        }

        this.quaternary = paragraphList;
    }

    // Thirteenth constructor (kind=13)
    public MultiTypeHolder(SinceVersion version, SinceKind requirementKind, SinceLevel level,
                           Integer returnCode, String errorMessage) {
        // getClass throws on a null requirementKind. toString case 13 prints the version, level,
        // error code and message, but not requirementKind.
        this.kind = 13;
        requirementKind.getClass();
        this.primary = version;
        this.secondary = requirementKind;
        this.tertiary = level;
        this.quaternary = returnCode;
        this.quinary = errorMessage;
    }

    /**
     * Creates the shared instance on the first call with the application context, so the singleton
     * holds that context rather than whatever the caller passed. Later calls ignore their argument
     * and return the same instance.
     */
    public static MultiTypeHolder getInstance(Context context) {
        MultiTypeHolder holder;
        synchronized (instanceLock) {
            holder = instance;
            if (holder == null) {
                holder = new MultiTypeHolder(context.getApplicationContext());
                instance = holder;
            }
        }
        return holder;
    }

    public static MultiTypeHolder create(String typeUrl, SerializedBytes value,
                                         KeyMaterialKind keyMaterialType, OutputPrefix outputPrefixType,
                                         Integer idRequirement) throws GeneralSecurityException {
        // idRequirement must be set exactly when the output prefix is not RAW. RAW with 5, or a
        // non-RAW prefix with null, are both reported through Failures.throwSecurityError. Valid
        // input is packed into a kind 19 holder.
        OutputPrefix rawOutputPrefixType = OutputPrefix.RAW;

        // Check for invalid parameter combinations
        if (idRequirement != null && outputPrefixType.equals(rawOutputPrefixType)) {
            Failures.throwSecurityError("Cannot set idRequirement for OutputPrefixType RAW");
            return null;
        } else if (idRequirement == null && !outputPrefixType.equals(rawOutputPrefixType)) {
            Failures.throwSecurityError("Cannot have null idRequirement unless OutputPrefixType is RAW");
            return null;
        } else {
            // Validate typeUrl contains only printable ASCII characters [33-126]
            for (int i = 0; i < typeUrl.length(); ++i) {
                // A space (32), a tab or any character above 126 fails, and the message names its
                // position; an empty URL passes.
                char c = typeUrl.charAt(i);
                if (c < 33 || c > 126) {
                    throw new GeneralSecurityException(
                        "typeURL " + typeUrl + " contains non-ascii character at position " + i
                    );
                }
            }

            return new MultiTypeHolder(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement, 19);
        }
    }

    /**
     * Copies every measured offset into target from index 0. Target must be at least as long as
     * the source, or an ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public void copyMeasuredOffsets(int[] target) {
        int[] offsets = this.getLayoutInfo().measuredOffsets;
        int length = offsets.length;
        int source = 0;

        for (int destination = 0; source < length; ++destination) {
            target[destination] = offsets[source];
            ++source;
        }

    }

    /**
     * Registers an awaiter under the primary lock. After a recorded failure, the awaiter is
     * resumed with that failure at once and gets no cleanup handle. Otherwise the first awaiter of
     * a generation triggers onFirstAwaiter, and a throw from it fails every queued awaiter.
     */
    public CancelHandle addAwaiter(FrameAwaiter awaiter, NoArgFunction onFirstAwaiter) {
        ValueRef generation = new ValueRef();
        // Stays -1 until the stamp is read; the cleanup action receives this holder together with
        // whatever generation was captured.
        generation.element = -1;
        int index;
        int isFirst;
        synchronized (this.primary) {
            Throwable failure = (Throwable) this.secondary;
            if (failure != null) {
                awaiter.resumeWithError(failure);
                return CancelHandles.NONE;
            }

            // Low 27 bits count awaiters; the bits above hold a generation stamp.
            AtomicInteger counter = (StampedCounter) this.tertiary;
            int current;
            int next;
            // Increment by compare-and-set. Example: a value of (2 << 27) + 0 after a drain
            // becomes (2 << 27) + 1, so the count is 1, isFirst is set and the generation is 2.
            do {
                current = counter.get();
                next = current + 1;
            } while (!counter.compareAndSet(current, next));

            index = 0;
            isFirst = (0x7ffffff & next) == 1 ? 1 : 0;
            // Four generation bits (27 to 30) are kept; every update of the counter masks them
            // with 0xf.
            generation.element = next >>> 27 & 0xf;
            ((ObjectVector) this.quaternary).add(awaiter);
        }

        // Runs with the lock released, after the awaiter is already queued, so a failure below
        // reaches it too.
        if (isFirst != 0) {
            try {
                onFirstAwaiter.invoke();
            } catch (Throwable error) {
                synchronized (this.primary) {
                    // Only the first failure is kept; a later one leaves the stored error and the
                    // queue alone.
                    if ((Throwable) this.secondary == null) {
                        this.secondary = error;
                        ObjectVector awaiters = (ObjectVector) this.quaternary;
                        Object[] items = awaiters.items;
                        int size = awaiters.size;
                        for (; index < size; index++) {
                            ((FrameAwaiter) items[index]).resumeWithError(error);
                        }

                        ((ObjectVector) this.quaternary).clear();
                        // Resets the count to zero and advances the generation, wrapping 15 back
                        // to 0. Example: (3 << 27) + 2 becomes 4 << 27.
                        AtomicInteger counter = (StampedCounter) this.tertiary;
                        int current;
                        do {
                            current = counter.get();
                        } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
                    }
                }
            }
        }

        return new ActionCancelHandle(new AwaiterCleanup(awaiter, this, generation, 1));
    }

    /**
     * Key of the entry at this position in the visible list, not of the item with this index.
     */
    @Override
    public Object getKey(int index) {
        return ((VisibleItem) this.getLayoutInfo().visibleItems.get(index)).key;
    }

    @Override
    public boolean isFullSpan(int index) {
        return this.getLayoutInfo().spanProvider.isFullSpan(index);
    }

    @Override
    public int getFirstVisibleItemIndex() {
        return ((VisibleItem) CollectionHelpers.firstOf(this.getLayoutInfo().visibleItems)).index;
    }

    /**
     * Returns the Bidi for one paragraph, computing it at most once. Null means the paragraph
     * needs no reordering, either because no character requires bidi or because the whole
     * paragraph is one run.
     */
    public Bidi getParagraphBidi(int paragraph) {
        Layout layout = (Layout) this.primary;
        ArrayList paragraphEnds = (ArrayList) this.quaternary;
        ArrayList bidis = (ArrayList) this.secondary;
        boolean[] computed = (boolean[]) this.tertiary;
        // The flag, not the cached value, tells whether this paragraph was already computed, since
        // null is a valid result.
        if (computed[paragraph]) {
            return (Bidi) bidis.get(paragraph);
        }

        int start;
        if (paragraph == 0) {
            start = 0;
        } else {
            start = ((Number) paragraphEnds.get(paragraph - 1)).intValue();
        }

        int end = ((Number) paragraphEnds.get(paragraph)).intValue();
        int length = end - start;
        char[] cached = (char[]) this.quinary;
        // Reuses the scratch buffer in quinary when it holds at least length chars; only the first
        // length chars are filled and read.
        char[] chars = cached == null || cached.length < length ? new char[length] : cached;

        TextUtils.getChars(layout.getText(), start, end, chars, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Layout reports a right-to-left paragraph as -1, which selects java.text.Bidi
            // direction flag 1 (right to left); otherwise flag 0 (left to right) is used.
            int flags = layout.getParagraphDirection(layout.getLineForOffset(this.getParagraphStart(paragraph))) == -1 ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, length, flags);
            // A single run is cached as null, the same as text that needs no bidi.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }

        bidis.set(paragraph, bidi);
        computed[paragraph] = true;
        // An array handed to a Bidi that is kept is not reused as scratch. If that array was the
        // cached buffer, the cache is emptied; if it was fresh, the old buffer stays. With no
        // Bidi, the array just used becomes the cached buffer.
        if (bidi != null) {
            char[] current = (char[]) this.quinary;
            if (chars == current) {
                chars = null;
            } else {
                chars = current;
            }
        }

        this.quinary = chars;
        return bidi;
    }

    /**
     * Takes every queued awaiter under the lock and swaps in the spare vector, so later
     * registrations go there. It advances the generation with a zero count and calls action on
     * each taken awaiter, still under the lock. Then it clears the taken vector, which becomes the
     * next spare. A recorded failure in secondary is left in place.
     */
    public void drainAwaiters(OneArgFunction action) {
        synchronized (this.primary) {
            ObjectVector current = (ObjectVector) this.quaternary;
            this.quaternary = (ObjectVector) this.quinary;
            this.quinary = current;
            AtomicInteger counter = (StampedCounter) this.tertiary;
            int value;
            do {
                value = counter.get();
            } while (!counter.compareAndSet(value, ((value >>> 27 & 0xf) + 1 & 0xf) << 27));

            int size = current.size;
            for (int i = 0; i < size; i++) {
                action.invoke(current.get(i));
            }

            current.clear();
        }
    }

    public float getHorizontal(int offset, boolean primary) {
        Layout layout = (Layout) this.primary;
        // Clamps offset to the end of its line before asking Layout for the primary or secondary
        // caret position.
        int line = layout.getLineForOffset(offset);
        int lineEnd = layout.getLineEnd(line);
        if (offset > lineEnd) {
            offset = lineEnd;
        }

        if (primary) {
            return layout.getPrimaryHorizontal(offset);
        } else {
            return layout.getSecondaryHorizontal(offset);
        }
    }

    @Override
    public int getItemCount() {
        // Total number of items in the layout, visible or not.
        return this.getLayoutInfo().totalItemCount;
    }

    /**
     * Caret x for an offset. When upstream is true, offsets on a line boundary follow the visual
     * order of the bidi runs on the line chosen by the upstream lookup, instead of the Layout
     * default.
     */
    public float getHorizontalPosition(int offset, boolean primary, boolean upstream) {
        Layout layout = (Layout) this.primary;
        if (!upstream) {
            return this.getHorizontal(offset, primary);
        }

        int line = LayoutUtils.getLineForOffset(layout, offset, upstream);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // Offsets inside a line, and the very start or end of the text, need no special handling.
        if (offset != lineStart && offset != lineEnd) {
            return this.getHorizontal(offset, primary);
        }

        if (offset != 0 && offset != layout.getText().length()) {
            int paragraph = this.getParagraphIndex(offset, upstream);
            boolean isRtl = layout.getParagraphDirection(layout.getLineForOffset(this.getParagraphStart(paragraph))) == -1;
            // Trailing whitespace is left out of the line's bidi analysis. Offsets are then made
            // relative to the paragraph, because the cached Bidi covers the whole paragraph.
            int visibleEnd = this.trimTrailingWhitespace(lineEnd, lineStart);
            int paragraphStart = this.getParagraphStart(paragraph);
            int lineStartInParagraph = lineStart - paragraphStart;
            int lineEndInParagraph = visibleEnd - paragraphStart;
            Bidi paragraphBidi = this.getParagraphBidi(paragraph);
            Bidi lineBidi;
            if (paragraphBidi != null) {
                lineBidi = paragraphBidi.createLineBidi(lineStartInParagraph, lineEndInParagraph);
            } else {
                lineBidi = null;
            }

            // With several runs, each run is rebuilt in absolute offsets with an RTL flag taken
            // from its odd level, and the array is reordered into visual left-to-right order.
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                BidiRun[] runs = new BidiRun[runCount];
                for (int i = 0; i < runCount; i++) {
                    runs[i] = new BidiRun(lineBidi.getRunStart(i) + lineStart, lineBidi.getRunLimit(i) + lineStart,
                            lineBidi.getRunLevel(i) % 2 == 1);
                }

                int levelCount = lineBidi.getRunCount();
                byte[] levels = new byte[levelCount];
                for (int i = 0; i < levelCount; i++) {
                    levels[i] = (byte) lineBidi.getRunLevel(i);
                }

                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                // At line start, find the run beginning at the offset and flip isRtl when primary
                // is requested or the paragraph direction equals the run's. The first visual run
                // then maps to the line's left edge and the last to its right edge; any other run
                // maps to the start of its visual neighbour.
                if (offset == lineStart) {
                    int runIndex = 0;
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1;
                            break;
                        }

                        if (runs[runIndex].start == offset) {
                            break;
                        }

                        runIndex++;
                    }

                    BidiRun run = runs[runIndex];
                    if (primary || isRtl == run.isRtl) {
                        isRtl = !isRtl;
                    }

                    if (runIndex == 0 && isRtl) {
                        return layout.getLineLeft(line);
                    }

                    if (runIndex == runCount - 1 && !isRtl) {
                        return layout.getLineRight(line);
                    }

                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].start);
                    }

                    return layout.getPrimaryHorizontal(runs[runIndex + 1].start);
                }

                // At line end, an offset past the trimmed end is trimmed the same way, so it
                // matches the end of a run. Here the flip applies only to the secondary position
                // when the directions differ.
                int end = offset > visibleEnd ? this.trimTrailingWhitespace(offset, lineStart) : offset;
                int runIndex = 0;
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1;
                        break;
                    }

                    if (runs[runIndex].end == end) {
                        break;
                    }

                    runIndex++;
                }

                BidiRun run = runs[runIndex];
                if (!primary && isRtl != run.isRtl) {
                    isRtl = !isRtl;
                }

                if (runIndex == 0 && isRtl) {
                    return layout.getLineLeft(line);
                }

                if (runIndex == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line);
                }

                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].end);
                }

                return layout.getPrimaryHorizontal(runs[runIndex + 1].end);
            }

            // With no bidi runs, the character at line start decides. Example: a left-to-right
            // paragraph and character with primary requested flips isRtl to true, so the line
            // start maps to the left edge and the line end to the right edge.
            boolean rtlChar = layout.isRtlCharAt(lineStart);
            if (primary || isRtl == rtlChar) {
                isRtl = !isRtl;
            }

            if (offset == lineStart ? isRtl : !isRtl) {
                return layout.getLineLeft(line);
            }

            return layout.getLineRight(line);
        }

        return this.getHorizontal(offset, primary);
    }

    /**
     * Every staggered-grid query goes through here. Quaternary must already hold the layout info,
     * or a lateinit error naming layoutInfo is raised.
     */
    public StaggeredLayoutInfo getLayoutInfo() {
        StaggeredLayoutInfo info = (StaggeredLayoutInfo) this.quaternary;
        if (info == null) {
            RuntimeChecks.throwLateinitUninitialized("layoutInfo");
            throw null;
        }
        return info;
    }

    /**
     * Finds the paragraph containing offset from the sorted exclusive end offsets. An exact hit on
     * an end means the offset starts the next paragraph, and a miss decodes the insertion point.
     * With ends [3, 5], offset 4 gives 1 and offset 3 gives 1, or 0 when upstream, because 3 is
     * the end of paragraph 0.
     */
    public int getParagraphIndex(int offset, boolean upstream) {
        ArrayList paragraphEnds = (ArrayList) this.quaternary;
        int index = ListUtils.binarySearch(paragraphEnds, offset);
        if (index < 0) {
            index = -(index + 1);
        } else {
            ++index;
        }

        if (upstream && index > 0) {
            int previous = index - 1;
            if (offset == ((Number) paragraphEnds.get(previous)).intValue()) {
                return previous;
            }
        }

        return index;
    }

    /**
     * Paragraph 0 starts at 0; any other paragraph starts at the previous paragraph's end.
     */
    public int getParagraphStart(int paragraph) {
        if (paragraph == 0) {
            return 0;
        }

        return ((Number) ((ArrayList) this.quaternary).get(paragraph - 1)).intValue();
    }

    /**
     * Returns an int array sized to the lane count, reusing the one in quinary unless the lane
     * count changed. It serves as the second output buffer for computeVisibleIndices and
     * computeVisibleOffsets.
     */
    public int[] getScratchBuffer() {
        int[] buffer = (int[]) this.quinary;
        if (buffer != null) {
            if (buffer.length != ((int[]) this.getLayoutInfo().laneLayout.sizes).length) {
                buffer = null;
            }

            if (buffer != null) {
                return buffer;
            }
        }

        int[] created = new int[((int[]) this.getLayoutInfo().laneLayout.sizes).length];
        this.quinary = created;
        return created;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // Case 14 handles the setAccountInfo result; the default branch handles the account lookup
        // result.
        switch (this.kind) {
            case 14:
                {
                    AccountUser user = (AccountUser) this.secondary;
                    SetAccountInfoResponse result = (SetAccountInfoResponse) response;
                    MultiTypeHolder request = (MultiTypeHolder) this.primary;
                    // Each field is cleared when the request lists it for deletion. Otherwise a
                    // non-null new value from the request replaces it, and null leaves it
                    // unchanged.
                    boolean deleteEmail = request.shouldDelete("EMAIL");
                    List providers = null;
                    if (deleteEmail) {
                        user.email = null;
                    }

                    if (request.shouldDelete("DISPLAY_NAME")) {
                        user.displayName = null;
                    } else {
                        String displayName = (String) request.secondary;
                        if (displayName != null) {
                            user.displayName = displayName;
                        }
                    }

                    if (request.shouldDelete("PHOTO_URL")) {
                        user.photoUrl = null;
                    } else {
                        String photoUrl = (String) request.tertiary;
                        if (photoUrl != null) {
                            user.photoUrl = photoUrl;
                        }
                    }

                    if (!TextUtils.isEmpty(null)) {
                        byte[] bytes = "redacted".getBytes();
                        AuthUtils.checkNotEmpty(bytes == null ? null : Base64.encodeToString(bytes, 0));
                    }

                    // Deleting passkeys resets the user to the empty passkey list.
                    if (request.shouldDelete("delete_passkey")) {
                        PasskeyState defaultState = AccountDefaults.defaultPasskeyState;
                        PasskeyList emptyPasskeys = PasskeyList.EMPTY;
                        AuthUtils.checkNotNull(emptyPasskeys);
                        user.passkeys = emptyPasskeys;
                    }

                    ProviderInfoList providerInfo = result.providerInfo;
                    if (providerInfo != null) {
                        providers = (List) providerInfo.items;
                    }

                    // The provider list is rebuilt from the response; a missing list leaves the
                    // user with an empty one rather than the old entries.
                    List copied = providers == null ? new ArrayList() : providers;
                    ((List) (user.providerInfo = new ProviderInfoList()).items).addAll(copied);
                    AccountInfoCallback callback = (AccountInfoCallback) this.tertiary;
                    TokenResponse token = (TokenResponse) this.quaternary;
                    String idToken = result.idToken;
                    String refreshToken = result.refreshToken;
                    // New tokens are used only when both the id token and the refresh token came
                    // back; the token type is kept from the old token.
                    if (!TextUtils.isEmpty(idToken) && !TextUtils.isEmpty(refreshToken)) {
                        long expiresIn = result.expiresIn;
                        token = new TokenResponse(refreshToken, idToken, Long.valueOf(expiresIn), token.tokenType);
                    }

                    callback.onAccountInfo(token, user);
                    return;
                }
            default:
                {
                    FailureCallback failureCallback = (FailureCallback) this.primary;
                    List users = ((AccountLookupResponse) response).userList.users;
                    // The first user found is updated through a second request. Its handler is a
                    // new kind 14 holder carrying the same callbacks, so that holder's onSuccess
                    // finishes the update.
                    if (users != null && !users.isEmpty()) {
                        AuthApiClient client = (AuthApiClient) this.quinary;
                        AccountInfoCallback accountCallback = (AccountInfoCallback) this.secondary;
                        TokenResponse token = (TokenResponse) this.tertiary;
                        AccountUser user = (AccountUser) users.get(0);
                        MultiTypeHolder request = (MultiTypeHolder) this.quaternary;
                        AuthUtils.checkNotNull(user);
                        SharedDelegate api = (SharedDelegate) client.delegate;
                        MultiTypeHolder next = new MultiTypeHolder(client, request, user, accountCallback, token,
                                failureCallback);
                        EndpointBase endpoint = (AuthEndpoint) api.endpoint;
                        AuthRequests.send(endpoint.buildUrl("/setAccountInfo", (String) api.apiKey), request, next,
                                new SetAccountInfoResponse(), (MultiTypeHolder) endpoint.interceptor);
                    } else {
                        // No user found ends the flow through the failure callback.
                        failureCallback.zza("No users");
                    }
                    return;
                }
        }
    }

    // Moves end back over trailing whitespace, stopping at start.
    public int trimTrailingWhitespace(int end, int start) {
        // Whitespace here means space, newline, U+1680, U+2000 to U+200A (8192 to 8202) except
        // U+2007, and also U+205F and U+3000. Example: for ab followed by two spaces, with start 0
        // and end 4, the result is 2; an all-whitespace range returns start.
        for (; end > start; end--) {
            char ch = ((Layout) this.primary).getText().charAt(end - 1);
            if (ch != ' ' && ch != '\n' && ch != '\u1680'
                    && (RuntimeChecks.compareInts(ch, 8192) < 0 || RuntimeChecks.compareInts(ch, 8202) > 0
                    || ch == '\u2007') && ch != '\u205f'
                    && ch != '\u3000') {
                return end;
            }
        }

        return end;
    }

    /**
     * Queues the intent for every receiver record whose filter matches it, holding the receiver
     * map's lock, and returns true when at least one record matched.
     */
    public boolean sendBroadcast(Intent intent) {
        HashMap receivers = (HashMap) this.secondary;
        synchronized (receivers) {
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(((Context) this.primary).getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set categories = intent.getCategories();
            boolean debug;
            // Flag 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION; it turns on verbose logging of each
            // matching step.
            if ((intent.getFlags() & 8) != 0) {
                debug = true;
            } else {
                debug = false;
            }

            if (debug) {
                StringBuilder message = new StringBuilder();
                message.append("Resolving type ");
                message.append(type);
                message.append(" scheme ");
                message.append(scheme);
                message.append(" of intent ");
                message.append(intent);
                Log.v("LocalBroadcastManager", message.toString());
            }

            HashMap actions = (HashMap) this.tertiary;
            // Only records registered for the intent's action are tried; an action with no records
            // returns false.
            ArrayList entries = (ArrayList) actions.get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries);
                }

                ArrayList matched = null;

                for (int i = 0; i < entries.size(); ++i) {
                    ReceiverRecord record = (ReceiverRecord) entries.get(i);
                    if (debug) {
                        StringBuilder message = new StringBuilder();
                        message.append("Matching against filter ");
                        message.append(record.filter);
                        Log.v("LocalBroadcastManager", message.toString());
                    }

                    // A record already marked is skipped, so the same record is not added twice to
                    // one broadcast's list.
                    if (record.broadcasting) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        int match = record.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        String reason;
                        if (match >= 0) {
                            if (debug) {
                                StringBuilder message = new StringBuilder();
                                message.append("  Filter matched!  match=0x");
                                message.append(Integer.toHexString(match));
                                Log.v("LocalBroadcastManager", message.toString());
                            }

                            ArrayList list = matched;
                            if (matched == null) {
                                list = new ArrayList();
                            }

                            list.add(record);
                            record.broadcasting = true;
                            matched = list;
                        } else if (debug) {
                            // Negative codes from IntentFilter.match name the failing part: -1
                            // type, -2 data, -3 action, -4 category.
                            if (match != -4) {
                                if (match != -3) {
                                    if (match != -2) {
                                        if (match != -1) {
                                            reason = "unknown reason";
                                        } else {
                                            reason = "type";
                                        }
                                    } else {
                                        reason = "data";
                                    }
                                } else {
                                    reason = "action";
                                }
                            } else {
                                reason = "category";
                            }

                            StringBuilder message = new StringBuilder();
                            message.append("  Filter did not match: ");
                            message.append(reason);
                            Log.v("LocalBroadcastManager", message.toString());
                        }
                    }
                }

                // Marks are cleared after matching, so the records are free for the next
                // broadcast.
                if (matched != null) {
                    for (int i = 0; i < matched.size(); ++i) {
                        ReceiverRecord record = (ReceiverRecord) matched.get(i);
                        record.broadcasting = false;
                    }

                    ArrayList pending = (ArrayList) this.quaternary;
                    PendingBroadcast broadcast = new PendingBroadcast(13, intent, matched);
                    pending.add(broadcast);
                    BroadcastHandler handler = (BroadcastHandler) this.quinary;
                    // Message 1 is sent only when none is pending, so several broadcasts queued
                    // before the handler runs share one message.
                    if (!handler.hasMessages(1)) {
                        BroadcastHandler sender = (BroadcastHandler) this.quinary;
                        sender.sendEmptyMessage(1);
                    }

                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Stores the value under key (a null key throws) and pushes it into any holder registered for
     * that key in tertiary or quaternary; keys without holders only update the map.
     */
    public void set(Object value, String key) {
        key.getClass();
        ((LinkedHashMap) this.primary).put(key, value);
        ValueHolder holder = (ValueHolder) ((LinkedHashMap) this.tertiary).get(key);
        if (holder != null) {
            holder.setValue(value);
        }

        ValueHolder flowHolder = (ValueHolder) ((LinkedHashMap) this.quaternary).get(key);
        if (flowHolder != null) {
            flowHolder.setValue(value);
        }

    }

    /**
     * Builds the parameter bundle for a token request from the instance's RPC helper and sends it.
     * Slots hold the instance, app id, sender id, scope and the request to notify.
     */
    public Task requestToken() {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.primary;
        String appId = (String) this.secondary;
        String senderId = (String) this.tertiary;
        String scope = (String) this.quaternary;
        TokenRequest request = (TokenRequest) this.quinary;
        ServiceBundle gmsRpc = instanceId.d;
        gmsRpc.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("scope", scope);
        bundle.putString("sender", senderId);
        // subtype repeats the sender id.
        bundle.putString("subtype", senderId);
        bundle.putString("appid", appId);
        FirebaseAppHandle app = (FirebaseAppHandle) gmsRpc.app;
        app.checkNotDeleted();
        bundle.putString("gmp_app_id", app.options.applicationId);
        AppMetadata metadata = (AppMetadata) gmsRpc.metadata;
        int gmsVersion;
        synchronized (metadata) {
            // A version code of 0 means not read yet. It is filled from the installed package and
            // stays 0 if that package is not found, so the lookup is retried on the next request.
            if (metadata.gmsVersionCode == 0) {
                PackageInfo info = metadata.getPackageInfo("com.google.android.gms");
                if (info != null) {
                    metadata.gmsVersionCode = info.versionCode;
                }
            }

            gmsVersion = metadata.gmsVersionCode;
        }

        bundle.putString("gmsv", Integer.toString(gmsVersion));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((AppMetadata) gmsRpc.metadata).getAppVersionCode());
        AppMetadata versionMetadata = (AppMetadata) gmsRpc.metadata;
        String appVersionName;
        synchronized (versionMetadata) {
            // The version name is filled on first use, under the metadata lock.
            if ((String) versionMetadata.appVersionName == null) {
                versionMetadata.populateAppVersionInfo();
            }

            appVersionName = (String) versionMetadata.appVersionName;
        }

        bundle.putString("app_ver_name", appVersionName);
        FirebaseAppHandle namedApp = (FirebaseAppHandle) gmsRpc.app;
        namedApp.checkNotDeleted();
        String appName = namedApp.name;
        String nameHash = "[HASH-ERROR]";

        try {
            // The app name is SHA-1 hashed and Base64 encoded with flags 11, that is URL_SAFE,
            // NO_WRAP and NO_PADDING. If SHA-1 is unavailable, the placeholder text is sent
            // instead.
            nameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(appName.getBytes()), 11);
        } catch (NoSuchAlgorithmException e) {
        }

        bundle.putString("firebase-app-name-hash", nameHash);

        try {
            // Tasks.await blocks until the installation token is ready, so this must run off the
            // main thread. On failure the error is logged and the token header is left out.
            String authToken = ((InstallationToken) Tasks.await(
                    ((InstallationsClient) (InstallationsApi) gmsRpc.installations).getToken())).token;
            if (!TextUtils.isEmpty(authToken)) {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            } else {
                Log.w("FirebaseInstanceId", "FIS auth token is empty");
            }
        } catch (InterruptedException e) {
            Log.e("FirebaseInstanceId", "Failed to get FIS auth token", e);
        } catch (ExecutionException e) {
            Log.e("FirebaseInstanceId", "Failed to get FIS auth token", e);
        }

        bundle.putString("cliv", "fiid-21.1.0");
        HeartbeatSource heartbeat = (HeartbeatSource) ((LazyProvider) gmsRpc.heartbeatProvider).get();
        UserAgentSource userAgent = (UserAgentSource) ((LazyProvider) gmsRpc.userAgentProvider).get();
        // Heartbeat headers are added only when both providers are present and the heartbeat code
        // is not 1.
        if (heartbeat != null && userAgent != null) {
            int heartbeatCode = ((DefaultHeartbeatController) heartbeat).getHeartbeatCode();
            if (heartbeatCode != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(HeartbeatCodes.toCode(heartbeatCode)));
                bundle.putString("Firebase-Client", userAgent.getUserAgent());
            }
        }

        // Chains the steps: send the bundle, convert the raw result with RpcResultExtractor, run
        // TokenStoreTask with the sender, scope and app id, then notify TokenResultListener with
        // the request on success.
        return ((SharedDelegate) gmsRpc.transport)
                .sendRequest(bundle).continueWith(TaskExecutors.continuationExecutor, new RpcResultExtractor(gmsRpc))
                .onSuccessTask(instanceId.a, new TokenStoreTask(instanceId, senderId, scope, appId))
                .addOnSuccessListener(TaskExecutors.listenerExecutor, new TokenResultListener(instanceId, request));
    }

    /**
     * Adds identity and client headers to a connection. The package name and signing certificate
     * are computed once and kept in secondary. The locale in quinary is cleared at the end, so
     * each value set there goes on one request only.
     */
    public void applyHeaders(HttpURLConnection connection) {
        FirebaseAppHandle app = (FirebaseAppHandle) this.quaternary;
        String clientVersion = (String) this.tertiary + "/FirebaseCore-Android";
        PackageIdentity identity = (PackageIdentity) this.secondary;
        if (identity == null) {
            Context context = (Context) this.primary;
            String packageName = context.getPackageName();
            identity = new PackageIdentity();
            AuthUtils.checkNotEmpty(packageName);
            identity.packageName = packageName;

            lookup: {
                byte[] certificate;
                try {
                    // A missing package, or a null certificate from the lookup, is logged and
                    // leaves the certificate null; the package name header is still sent.
                    certificate = PackageSignatures.getSingleCertificate(context, packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("FBA-PackageInfo", "no pkg: " + packageName);
                    identity.certificate = null;
                    break lookup;
                }

                if (certificate == null) {
                    Log.e("FBA-PackageInfo", "single cert required: " + packageName);
                    identity.certificate = null;
                } else {
                    identity.certificate = HexStrings.encode(certificate);
                }
            }

            this.secondary = identity;
        }

        connection.setRequestProperty("X-Android-Package", identity.packageName);
        connection.setRequestProperty("X-Android-Cert", ((PackageIdentity) this.secondary).certificate);
        connection.setRequestProperty("Accept-Language", AuthUtils.getAcceptLanguage());
        connection.setRequestProperty("X-Client-Version", clientVersion);
        connection.setRequestProperty("X-Firebase-Locale", (String) this.quinary);
        app.checkNotDeleted();
        connection.setRequestProperty("X-Firebase-GMPID", app.options.applicationId);
        AuthComponents components = (AuthComponents) app.get(AuthComponents.class);
        String heartbeatHeader;
        if (components != null) {
            HeartbeatHeaderSource source = (HeartbeatHeaderSource) components.heartbeatProvider.get();
            if (source != null) {
                try {
                    DefaultHeartbeatController controller = (DefaultHeartbeatController) source;
                    // Heartbeat data is read only while the user is unlocked; otherwise an empty
                    // string is used, and errors leave the header null.
                    heartbeatHeader = (String) Tasks.await(!UserState.isUserUnlocked(controller.context)
                            ? Tasks.forResult("")
                            : Tasks.call(controller.executor, new HeartbeatTask(controller, 0)));
                } catch (ExecutionException | InterruptedException e) {
                    Log.w("LocalRequestInterceptor", "Unable to get heartbeats: " + e.getMessage());
                    heartbeatHeader = null;
                }
            } else {
                heartbeatHeader = null;
            }
        } else {
            heartbeatHeader = null;
        }

        connection.setRequestProperty("X-Firebase-Client", heartbeatHeader);
        AuthComponents appCheckComponents = (AuthComponents) app.get(AuthComponents.class);
        String appCheckToken;
        if (appCheckComponents != null) {
            AppCheckSource source = (AppCheckSource) appCheckComponents.appCheckProvider.get();
            if (source != null) {
                try {
                    // A token is used even when the result carries an error, after a warning; the
                    // header is set only for a non-empty token.
                    AppCheckResult result = (AppCheckResult) Tasks.await(((AppCheckClient) source).getToken(false));
                    AppCheckError error = result.error;
                    if (error != null) {
                        Log.w("LocalRequestInterceptor",
                                "Error getting App Check token; using placeholder token instead. Error: "
                                .concat(String.valueOf(error)));
                    }
                    appCheckToken = result.token;
                } catch (ExecutionException | InterruptedException e) {
                    Log.e("LocalRequestInterceptor", "Unexpected error getting App Check token: " + e.getMessage());
                    appCheckToken = null;
                }
            } else {
                appCheckToken = null;
            }
        } else {
            appCheckToken = null;
        }

        if (!TextUtils.isEmpty(appCheckToken)) {
            connection.setRequestProperty("X-Firebase-AppCheck", appCheckToken);
        }

        this.quinary = null;
    }

    /**
     * True when the attribute list in quaternary names the given attribute; the name must be
     * non-empty.
     */
    public boolean shouldDelete(String attribute) {
        AuthUtils.checkNotEmpty(attribute);
        return ((AttributeList) this.quaternary).items.contains(attribute);
    }

    /**
     * Returns the density scope held by the layout info.
     */
    @Override
    public DensityScope getStyle() {
        return this.getLayoutInfo().density;
    }

    @Override
    public boolean hasVisibleItems() {
        return !this.getLayoutInfo().visibleItems.isEmpty();
    }

    @Override
    public void visitEnd() {
        ((SharedDelegate) this.secondary).visitEnd();
        // Finishes the delegate first, then stores the collected elements as one array argument
        // under name in the owner's map, replacing any earlier value for that name.
        SharedDelegate owner = (SharedDelegate) this.tertiary;
        Identifier name = (Identifier) this.quinary;
        ArrayArgument value = new ArrayArgument((ArgumentValues) CollectionHelpers.toList((ArrayList) this.quaternary));
        ((HashMap) owner.arguments).put(name, value);
    }

    /**
     * Read from the lazy value built with WidthComputer mode 0 in the kind 8 constructor.
     */
    @Override
    public float getMinIntrinsicWidth() {
        return ((Number) ((LazyValue) this.tertiary).getValue()).floatValue();
    }

    /**
     * Finds the next item in the lane after item and records its lane. Lane -2 marks a full-span
     * item, and -1 marks an unassigned one, which is given this lane. Past the tracked window
     * (anchor plus the lane array length), the lane is always written.
     */
    @Override
    public int nextItemInLane(int lane, int item) {
        LaneInfo laneInfo = (LaneInfo) this.tertiary;
        int next = laneInfo.findNextItemIndex(item, lane);
        if (next >= laneInfo.anchor + ((int[]) laneInfo.lanes).length) {
            laneInfo.setLane(next, this.isFullSpan(next) ? -2 : lane);
            return next;
        }

        if (this.isFullSpan(next)) {
            laneInfo.setLane(next, -2);
            return next;
        }

        if (laneInfo.getLane(next) == -1) {
            laneInfo.setLane(next, lane);
        }

        return next;
    }

    /**
     * True as soon as any paragraph reports stale fonts; false for an empty list.
     */
    @Override
    public boolean hasStaleResolvedFonts() {
        ArrayList paragraphs = (ArrayList) this.quaternary;
        int size = paragraphs.size();

        for (int i = 0; i < size; ++i) {
            if (((ParagraphInfo) paragraphs.get(i)).intrinsics.hasStaleResolvedFonts()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void visitConstant(Identifier name, ClassLiteral value) {
        ((SharedDelegate) this.primary).visitConstant(name, value);
    }

    /**
     * An empty layout with 0 items still returns 0, not -1.
     */
    @Override
    public int getLastItemIndex() {
        int last = this.getLayoutInfo().totalItemCount - 1;
        return last < 0 ? 0 : last;
    }

    @Override
    public int getVisibleItemIndex(int position) {
        return ((VisibleItem) this.getLayoutInfo().visibleItems.get(position)).index;
    }

    @Override
    public int getVisibleItemLane(int position) {
        return ((VisibleItem) this.getLayoutInfo().visibleItems.get(position)).lane;
    }

    /**
     * Offsets are packed in a long: vertical scrolling uses the low 32 bits, otherwise the high 32
     * bits are used. Example: packed (7 << 32) | 40 gives 40 vertically and 7 horizontally.
     */
    @Override
    public int getVisibleItemOffset(int position) {
        long offset = ((VisibleItem) this.getLayoutInfo().visibleItems.get(position)).offset;
        return (int) (this.getLayoutInfo().orientation == ScrollOrientation.Vertical ? 0xffffffffL & offset : offset >> 32);
    }

    /**
     * Viewport size uses the same packing as item offsets: the low 32 bits when vertical, the high
     * 32 bits otherwise.
     */
    @Override
    public int getViewportSize() {
        StaggeredLayoutInfo info = this.getLayoutInfo();
        StaggeredLayoutInfo emptyInfo = StaggeredLayoutDefaults.EMPTY;
        ScrollOrientation orientation = info.orientation;
        long size = info.viewportSize;
        return (int) (orientation == ScrollOrientation.Vertical ? size & 0xffffffffL : size >> 32);
    }

    /**
     * Indices pass through unchanged.
     */
    @Override
    public int mapIndex(int index) {
        return index;
    }

    @Override
    public ArrayVisitor visitArray(Identifier name) {
        return ((SharedDelegate) this.primary).visitArray(name);
    }

    /**
     * Computes visible indices into the scratch buffer and offsets into the given array, then
     * shifts each offset by the layout start offset minus the before-padding. Integer.MIN_VALUE
     * entries and negative results become 0. Example: raw 30 with start offset 5 and padding 20
     * gives 15; raw 10 gives 0.
     */
    @Override
    public void computeVisibleOffsets(int[] offsets) {
        VisibleItemMath.computeIndicesAndOffsets(this.getLayoutInfo(), this.getScratchBuffer(), offsets);
        int position = 0;
        for (int raw : offsets) {
            int next = position + 1;
            int adjusted;
            if (raw == Integer.MIN_VALUE
                    || (adjusted = raw + this.getLayoutInfo().layoutStartOffset - this.getLayoutInfo().beforePadding) < 0) {
                adjusted = 0;
            }

            offsets[position] = adjusted;
            position = next;
        }

    }

    /**
     * Finds the previous item in the lane. Items before the lane count are in the first row and
     * have none, so the result is -1. Example: with 3 lanes, item 2 returns -1, while item 5 with
     * no previous found falls back to item 4. The lane is recorded as in nextItemInLane.
     */
    @Override
    public int previousItemInLane(int lane, int item) {
        LaneInfo laneInfo = (LaneInfo) this.tertiary;
        if (item < ((int[]) this.getLayoutInfo().laneLayout.sizes).length) {
            return -1;
        }

        int previous = laneInfo.findPreviousItemIndex(item, lane);
        if (previous == -1) {
            int fallback = item - 1;
            if (fallback < 0) {
                fallback = 0;
            }

            if (this.isFullSpan(fallback)) {
                laneInfo.setLane(fallback, -2);
                return fallback;
            }

            if (laneInfo.getLane(fallback) == -1) {
                laneInfo.setLane(fallback, lane);
            }

            return fallback;
        }

        if (this.isFullSpan(previous)) {
            laneInfo.setLane(previous, -2);
            return previous;
        }

        if (laneInfo.getLane(previous) == -1) {
            laneInfo.setLane(previous, lane);
        }

        return previous;
    }

    @Override
    public void visitEnum(Identifier name, ClassRef enumClass, Identifier entry) {
        ((SharedDelegate) this.primary).visitEnum(name, enumClass, entry);
    }

    @Override
    public void visitPrimitive(Identifier name, Object value) {
        ((SharedDelegate) this.primary).visitPrimitive(name, value);
    }

    @Override
    public AnnotationVisitor visitAnnotation(ClassRef annotationClass, Identifier name) {
        return ((SharedDelegate) this.primary).visitAnnotation(annotationClass, name);
    }

    /**
     * Passes the five keys, in slot order, together with the container to the registrar's
     * component factory.
     */
    @Override
    public Object create(ServiceBundle container) {
        return FirebaseAuthRegistrar._lambda$getComponents$0((QualifiedClassKey) this.primary,
                (QualifiedClassKey) this.secondary, (QualifiedClassKey) this.tertiary,
                (QualifiedClassKey) this.quaternary, (QualifiedClassKey) this.quinary, container);
    }

    @Override
    public String toString() {
        // Kinds 5, 11 and 13 print their slots; every other kind uses Object.toString.
        switch (this.kind) {
            case 5:
                {
                    StringBuilder builder = new StringBuilder("KmVersionRequirement(kind=");
                    // Kind 5 treats kind, level and version as required and raises a lateinit
                    // error naming the first one that is null; errorCode and message may be null.
                    RequirementVersionKind versionKind = (RequirementVersionKind) this.primary;
                    if (versionKind == null) {
                        RuntimeChecks.throwLateinitUninitialized("kind");
                        throw null;
                    }
                    StringBuilder withKind = builder.append(versionKind).append(", level=");
                    RequirementLevel level = (RequirementLevel) this.secondary;
                    if (level == null) {
                        RuntimeChecks.throwLateinitUninitialized("level");
                        throw null;
                    }
                    StringBuilder withLevel = withKind.append(level).append(", version=");
                    RequirementVersion version = (RequirementVersion) this.quinary;
                    if (version == null) {
                        RuntimeChecks.throwLateinitUninitialized("version");
                        throw null;
                    }
                    return StringBuilders.appendAndClose(withLevel.append(version).append(", errorCode=")
                            .append((Integer) this.tertiary).append(", message="), (String) this.quaternary, ')');
                }
            case 11:
                // Kind 11 prints its five slots as a remote event summary.
                return "RemoteEvent{snapshotVersion=" + (SnapshotTime) this.primary + ", targetChanges="
                        + (Map) this.secondary + ", targetMismatches=" + (Map) this.tertiary + ", documentUpdates="
                        + (Map) this.quaternary + ", resolvedLimboDocuments=" + (Set) this.quinary + "}";
            case 13:
                {
                    // Example: version V, level L, error code 3 and no message print as since V L
                    // error 3; a null code or message adds nothing.
                    String message = (String) this.quinary;
                    StringBuilder builder = new StringBuilder();
                    builder.append("since ");
                    builder.append((SinceVersion) this.primary);
                    builder.append(' ');
                    builder.append((SinceLevel) this.tertiary);
                    Integer errorCode = (Integer) this.quaternary;
                    return builder.append(errorCode != null ? " error " + errorCode.intValue() : "")
                            .append(message != null ? ": ".concat(message) : "").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Copies every measured index into target from index 0; target must be at least as long as the
     * source.
     */
    @Override
    public void copyMeasuredIndices(int[] target) {
        int[] indices = this.getLayoutInfo().measuredIndices;
        int length = indices.length;
        int source = 0;

        for (int destination = 0; source < length; ++destination) {
            target[destination] = indices[source];
            ++source;
        }

    }

    /**
     * Same computation as computeVisibleOffsets with the roles swapped: indices go to the caller's
     * array and offsets to the scratch buffer, unadjusted.
     */
    @Override
    public void computeVisibleIndices(int[] indices) {
        VisibleItemMath.computeIndicesAndOffsets(this.getLayoutInfo(), indices, this.getScratchBuffer());
    }

    /**
     * Read from the lazy value built with WidthComputer mode 1 in the kind 8 constructor.
     */
    @Override
    public float getMaxIntrinsicWidth() {
        return ((Number) ((LazyValue) this.quinary).getValue()).floatValue();
    }

    /**
     * Measures one item with a fixed cross-axis size and an unbounded main axis. A full-span item
     * starts at lane 0 and spans every lane. Example: lane positions [0, 110, 220] and sizes [100,
     * 100, 100] give a full-span size of 220 + 100 - 0 = 320, gaps included, while a normal item
     * in lane 1 gets 100.
     */
    @Override
    public List measureItem(int lane, int item, OneArgFunction placement) {
        StaggeredLayoutInfo info = this.getLayoutInfo();
        ItemMeasurer measurer = (ItemMeasurer) this.primary;
        // Whether this measure is a lookahead pass comes from the supplier in secondary, evaluated
        // on each call.
        boolean lookingAhead = (Boolean) ((BooleanSource) this.secondary).invoke();
        SpanProvider spanProvider = info.spanProvider;
        LaneLayout laneLayout = info.laneLayout;
        boolean fullSpan = spanProvider.isFullSpan(item);
        if (fullSpan) {
            lane = 0;
        }

        int laneCount;
        if (fullSpan) {
            laneCount = ((int[]) laneLayout.sizes).length;
        } else {
            laneCount = 1;
        }

        int crossSize;
        if (laneCount == 1) {
            crossSize = ((int[]) laneLayout.sizes)[lane];
        } else {
            int[] positions = (int[]) laneLayout.positions;
            int start = positions[lane];
            int last = lane + laneCount - 1;
            crossSize = positions[last] + ((int[]) laneLayout.sizes)[last] - start;
        }

        long constraints;
        if (info.orientation == ScrollOrientation.Vertical) {
            // A negative size is reported through ConstraintChecks.raise before the constraints
            // are built.
            if (crossSize < 0) {
                ConstraintChecks.raise("width must be >= 0");
            }

            constraints = LayoutConstraints.of(crossSize, crossSize, 0, Integer.MAX_VALUE);
        } else {
            if (crossSize < 0) {
                ConstraintChecks.raise("height must be >= 0");
            }

            constraints = LayoutConstraints.of(0, Integer.MAX_VALUE, crossSize, crossSize);
        }

        return ListUtils.asList(measurer.measure(item, constraints, lookingAhead,
                new MeasureCallback(11, placement, info)));
    }

    @Override
    public int getVisibleItemCount() {
        return this.getLayoutInfo().visibleItems.size();
    }

    @Override
    public int getLastVisibleItemIndex() {
        return ((VisibleItem) CollectionHelpers.lastOf(this.getLayoutInfo().visibleItems)).index;
    }

    /**
     * Builds the JSON body for the account update. Providers to remove come from quinary, and
     * attributes to remove come from quaternary as numeric codes. idToken, displayName and
     * photoUrl, from primary to tertiary, are added only when non-null.
     */
    @Override
    public String zza() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("returnSecureToken", true);
        AttributeList providers = (AttributeList) this.quinary;
        boolean empty = providers.items.isEmpty();
        int position = 0;
        if (!empty) {
            ArrayList providerItems = providers.items;
            JSONArray array = new JSONArray();

            for (int i = 0; i < providerItems.size(); ++i) {
                array.put(providerItems.get(i));
            }

            object.put("deleteProvider", array);
        }

        ArrayList attributes = ((AttributeList) this.quaternary).items;
        int size = attributes.size();
        int[] codes = new int[size];

        for (int i = 0; i < attributes.size(); ++i) {
            String attribute = (String) attributes.get(i);
            attribute.getClass();
            int code;
            // Example: attributes EMAIL and PHOTO_URL are sent as [1, 4], and an unrecognised name
            // maps to 0. The array is left out when no attribute is listed.
            switch (attribute) {
                case "PASSWORD":
                    code = 5;
                    break;
                case "DISPLAY_NAME":
                    code = 2;
                    break;
                case "PHOTO_URL":
                    code = 4;
                    break;
                case "EMAIL":
                    code = 1;
                    break;
                default:
                    code = 0;
            }

            codes[i] = code;
        }

        if (size > 0) {
            JSONArray array = new JSONArray();

            for (; position < size; ++position) {
                array.put(codes[position]);
            }

            object.put("deleteAttribute", array);
        }

        String idToken = (String) this.primary;
        if (idToken != null) {
            object.put("idToken", idToken);
        }

        String displayName = (String) this.secondary;
        if (displayName != null) {
            object.put("displayName", displayName);
        }

        String photoUrl = (String) this.tertiary;
        if (photoUrl != null) {
            object.put("photoUrl", photoUrl);
        }

        return object.toString();
    }

    @Override
    public void zza(String message) {
        FailureCallback callback;
        // Routes a failure message to the stored callback, which kind 14 keeps in quinary and
        // every other kind keeps in primary.
        switch (this.kind) {
            case 14:
                callback = (FailureCallback) this.quinary;
                break;
            default:
                callback = (FailureCallback) this.primary;
        }

        callback.zza(message);
    }
}
