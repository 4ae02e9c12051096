/*
 * Collects unrelated static helpers whose only shared state is the pair of lazily built icon
 * caches. One group writes values into an Android Parcel as tagged sections: beginParcelSection
 * writes a header and a length placeholder, the caller writes the payload, and endParcelSection
 * must then get the returned position to patch in the length, so the two calls always wrap exactly
 * one payload. Another group are composable functions built on the Composer protocol: they fold
 * per-parameter change bits, skip when nothing changed, keep state in remembered slots whose order
 * must stay fixed, and register a restart block that calls them again with the same arguments. The
 * rest convert between BigInteger and fixed-length bytes, packed longs and rectangles, reflective
 * annotation values and a visitor, and query targets and cache keys.
 */
package unnamed;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.wellanix.noted.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Declared abstract because getCacheKey and getDocumentUri are instance methods that test this
 * against DocumentsTarget and QueryTarget; the static members need no instance.
 */
public abstract class ComposeParcelUtils {
    public static final int DEFAULT_ALIGN = 0;
    public static final int DEFAULT_MODE = 0;
    /**
     * Stays null until the first getOpenInNewIcon call builds the vector; every later call returns
     * the stored instance.
     */
    public static ImageVector openInNewIconCache;
    public static ImageVector cachedIconD;
    /**
     * Filled by the first getSpeakerNotesIcon call and returned as is afterwards.
     */
    public static ImageVector speakerNotesIconCache;
    public static ImageVector cachedIconF;
    public static final int DEFAULT_STYLE = 0;

    /**
     * Linear scan over the owner's node-to-holder map, so the cost grows with the number of
     * entries.
     */
    public static final NodeHolder findHolderByNodeId(LayoutOwner layoutOwner, final int nodeId) {
        Object next;
        final Iterator iterator = ((Iterable) layoutOwner.getLayoutNodeToHolder().entrySet()).iterator();
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((LayoutNodeRef) ((Map.Entry) next).getKey()).id != nodeId);
        final Map.Entry entry = (Map.Entry) next;
        NodeHolder value;
        if (entry != null) {
            value = (NodeHolder) entry.getValue();
        }
        else {
            value = null;
        }
        return value;
    }

    /**
     * Maps a role code to a platform widget class name: 0 Button, 1 CheckBox, 3 RadioButton, 5
     * ImageView, 6 Spinner, 7 NumberPicker; every other code, including 2 and 4, yields null.
     */
    public static final String getWidgetClassName(final int n) {
        String s;
        if (n == 0) {
            s = "android.widget.Button";
        }
        else if (n == 1) {
            s = "android.widget.CheckBox";
        }
        else if (n == 3) {
            s = "android.widget.RadioButton";
        }
        else if (n == 5) {
            s = "android.widget.ImageView";
        }
        else if (n == 6) {
            s = "android.widget.Spinner";
        }
        else if (n == 7) {
            s = "android.widget.NumberPicker";
        }
        else {
            s = null;
        }
        return s;
    }

    /**
     * Like every section writer below, a null value writes nothing at all, so the field id is
     * absent from the parcel rather than present with an empty payload.
     */
    public static void writeBundle(final Parcel parcel, final int n, final Bundle bundle) {
        if (bundle == null) {
            return;
        }
        // The payload goes between beginParcelSection and endParcelSection so its byte length can
        // be patched into the header afterwards.
        final int beginParcelSection = beginParcelSection(parcel, n);
        parcel.writeBundle(bundle);
        endParcelSection(parcel, beginParcelSection);
    }

    public static void writeByteArray(final Parcel parcel, final int n, final byte[] array) {
        if (array == null) {
            return;
        }
        final int beginParcelSection = beginParcelSection(parcel, n);
        parcel.writeByteArray(array);
        endParcelSection(parcel, beginParcelSection);
    }

    /**
     * Fixed-size field: the header carries the size 4 in its upper half instead of being followed
     * by a length placeholder, and the int comes directly after it.
     */
    public static void writeIntegerField(final Parcel parcel, final int n, final Integer n2) {
        if (n2 == null) {
            return;
        }
        writeTypeHeader(parcel, n, 4);
        parcel.writeInt((int)n2);
    }

    /**
     * n2 is passed unchanged as the flags argument of writeToParcel.
     */
    public static void writeParcelable(final Parcel parcel, final int n, final Parcelable parcelable, final int n2) {
        if (parcelable == null) {
            return;
        }
        final int beginParcelSection = beginParcelSection(parcel, n);
        parcelable.writeToParcel(parcel, n2);
        endParcelSection(parcel, beginParcelSection);
    }

    public static void writeString(final Parcel parcel, final int n, final String s) {
        if (s == null) {
            return;
        }
        final int beginParcelSection = beginParcelSection(parcel, n);
        parcel.writeString(s);
        endParcelSection(parcel, beginParcelSection);
    }

    public static void writeStringList(final Parcel parcel, final int n, final List list) {
        if (list == null) {
            return;
        }
        final int beginParcelSection = beginParcelSection(parcel, n);
        parcel.writeStringList(list);
        endParcelSection(parcel, beginParcelSection);
    }

    /**
     * Section layout: the element count, then for each element either a single 0 for null or a
     * size int followed by the element's bytes.
     */
    public static void writeParcelableArray(final Parcel parcel, final int n, final Parcelable[] array, final int n2) {
        if (array == null) {
            return;
        }
        final int beginParcelSection = beginParcelSection(parcel, n);
        final int length = array.length;
        parcel.writeInt(length);
        for (final Parcelable parcelable : array) {
            if (parcelable == null) {
                parcel.writeInt(0);
            }
            else {
                // Records where the per-element int goes; the 1 written next is a placeholder that
                // is overwritten with the element's byte size once writeToParcel has run.
                final int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                final int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, n2);
                final int dataPosition3 = parcel.dataPosition();
                // Seeks back, overwrites the placeholder with the size, then returns to the end so
                // the next element appends; an element whose int sits at 104 and whose data runs
                // from 108 to 124 gets 16 written at 104.
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        endParcelSection(parcel, beginParcelSection);
    }

    /**
     * Uses the same layout as writeParcelableArray, except that elements come from a List and
     * writeToParcel always gets flags 0.
     */
    public static void writeParcelableList(final Parcel parcel, final int n, final List list) {
        if (list == null) {
            return;
        }
        final int beginParcelSection = beginParcelSection(parcel, n);
        final int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; ++i) {
            // Each element is cast to Parcelable, so a list holding anything else throws
            // ClassCastException here, partway through an already started section.
            final Parcelable parcelable = (Parcelable) list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            }
            else {
                final int dataPosition = parcel.dataPosition();
                parcel.writeInt(1);
                final int dataPosition2 = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                final int dataPosition3 = parcel.dataPosition();
                parcel.setDataPosition(dataPosition);
                parcel.writeInt(dataPosition3 - dataPosition2);
                parcel.setDataPosition(dataPosition3);
            }
        }
        endParcelSection(parcel, beginParcelSection);
    }

    /**
     * Signum 1 makes the bytes an unsigned big-endian magnitude, so {0xFF} gives 255 rather than
     * -1, and an empty array gives zero.
     */
    public static BigInteger bytesToUnsignedBigInteger(final byte[] array) {
        return new BigInteger(1, array);
    }

    /**
     * Checks only the first n slots, so n must not exceed the array length; the first null found
     * throws with the message "at index i", and the builder's capacity is the digit count of i
     * plus the 9 characters of the prefix.
     */
    public static void checkNotNullElements(final int n, final Object[] array) {
        for (int i = 0; i < n; ++i) {
            if (array[i] == null) {
                final int length = String.valueOf(i).length();
                final StringBuilder sb = new StringBuilder(length + 9);
                sb.append("at index ");
                sb.append(i);
                throw new NullPointerException(sb.toString());
            }
        }
    }

    /**
     * Packs a field header into one int: the field id in the low 16 bits and the payload size in
     * the high 16, so id 3 with size 4 gives 0x00040003. Ids must fit in 16 bits or they overlap
     * the size.
     */
    public static void writeTypeHeader(final Parcel parcel, final int n, final int n2) {
        parcel.writeInt(n | n2 << 16);
    }

    /**
     * Tries to swap the updater's field on updateTarget from o to o2. Returns true as soon as a
     * compareAndSet succeeds and false once the field is found holding a value other than o; while
     * it still holds o the attempt is repeated.
     */
    public static boolean casLoop(final AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, final UpdateTarget updateTarget, final Object o, final Object o2) {
        while (!atomicReferenceFieldUpdater.compareAndSet(updateTarget, o, o2)) {
            // keep retrying while the field still holds the expected value
            if (atomicReferenceFieldUpdater.get(updateTarget) == o || atomicReferenceFieldUpdater.get(updateTarget) == o) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * toByteArray yields minimal two's-complement big-endian bytes, so a value whose top bit is
     * set gains a leading zero byte: 255 becomes {0x00, 0xFF}. A negative value is handed to
     * Coroutines.illegalArgument, and null is the result if that call returns.
     */
    public static byte[] toUnsignedByteArray(final BigInteger bigInteger) {
        byte[] byteArray;
        if (bigInteger.signum() != -1) {
            byteArray = bigInteger.toByteArray();
        }
        else {
            Coroutines.illegalArgument("n must not be negative");
            byteArray = null;
        }
        return byteArray;
    }

    /**
     * Produces exactly n big-endian bytes for a non-negative value. With n = 4: 1 gives {1},
     * left-padded to {0,0,0,1}; 0x80000000 gives five bytes led by a zero sign byte, which is
     * dropped; 2^32 gives {1,0,0,0,0}, whose first byte is not zero, so it is reported as too
     * large.
     */
    public static byte[] toFixedLengthByteArray(final BigInteger bigInteger, final int n) {
        if (bigInteger.signum() == -1) {
            Coroutines.illegalArgument("integer must be nonnegative");
            return null;
        }
        final byte[] byteArray = bigInteger.toByteArray();
        if (byteArray.length == n) {
            return byteArray;
        }
        // More than one extra byte cannot be a lone sign byte, so the value needs more than n
        // bytes.
        if (byteArray.length > n + 1) {
            Failures.raise("integer too large");
            return null;
        }
        if (byteArray.length == n + 1) {
            if (byteArray[0] == 0) {
                return Arrays.copyOfRange(byteArray, 1, byteArray.length);
            }
            Failures.raise("integer too large");
            return null;
        }
        else {
            // Shorter arrays are right-aligned; the new array's leading bytes stay zero, which is
            // the right padding for a non-negative number.
            final byte[] array = new byte[n];
            System.arraycopy(byteArray, 0, array, n - byteArray.length, byteArray.length);
            return array;
        }
    }

    /**
     * Writes the section header: the field id in the low 16 bits with all ones in the high 16 to
     * mark that a length int follows, then a zero placeholder for that length. The returned
     * position is the start of the payload and must be passed to endParcelSection.
     */
    public static int beginParcelSection(final Parcel parcel, final int n) {
        parcel.writeInt(n | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Patches the placeholder four bytes before the payload start with the payload length, then
     * restores the write position. Begun at 0: header at 0, placeholder at 4, payload from 8; if
     * the payload ends at 20, 12 is written at 4 and writing resumes at 20.
     */
    public static void endParcelSection(final Parcel parcel, final int n) {
        final int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(n - 4);
        parcel.writeInt(dataPosition - n);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Each long holds two ints, the high 32 bits then the low 32. The first gives left and top,
     * and the second is added to them for right and bottom: (10, 20) with (30, 40) gives the rect
     * 10, 20, 40, 60.
     */
    public static final IntRect intRectFromPackedSize(final long n, final long n2) {
        final int i = (int)(n >> 32);
        return new IntRect(i, (int)(n & 0xFFFFFFFFL), (int)(n2 >> 32) + i, (int)(n2 & 0xFFFFFFFFL) + (int)(n & 0xFFFFFFFFL));
    }

    /**
     * Registers a back handler for this call site that follows the flag z and runs
     * suspendFunction2. It prefers the owner from NavEventOwnerLocal and falls back to
     * BackPressedOwnerLocal; with neither it reports an illegal state and returns.
     */
    public static final void BackHandler(boolean z, SuspendFunction2 suspendFunction2, Composer composer, int i) {
        composer.startRestartGroup(-642000585);
        int n;
        // Bits 1 to 3 of i are the caller's change state for z; when they are zero the composer is
        // asked, giving 4 if z changed and 2 if not. Bits 4 to 6 hold the same for
        // suspendFunction2, as 32 and 16.
        if ((i & 6) == 0) {
            n = (composer.changed(z) ? 4 : 2) | i;
        } else {
            n = i;
        }
        if ((i & 48) == 0) {
            n |= composer.changedInstance(suspendFunction2) ? 32 : 16;
        }
        // n & 19 equals 18 only when bit 0 is clear and the lowest bit of both parameter slots is
        // set, as the unchanged values 2 and 16 set it; only then is shouldExecute's second
        // argument false.
        if (composer.shouldExecute(n & 1, (n & 19) != 18)) {
            Object owner = NavEventOwnerLocal.current(composer);
            // The replace-group keys differ per branch, so switching between the two owner sources
            // is seen by the composer as different content.
            if (owner == null) {
                composer.startReplaceGroup(1512740606);
                owner = BackPressedOwnerLocal.current(composer);
            } else {
                composer.startReplaceGroup(1512737723);
            }
            composer.endGroup(false);
            if (owner == null) {
                Coroutines.illegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            // Each rememberedValue read takes the next remembered slot in this group, so these
            // remember blocks must keep their order and must run on every pass;
            // SentinelHolder.empty marks a slot never written.
            boolean bl = composer.changed(owner);
            Object obj = composer.rememberedValue();
            final EmptyMarker key = SentinelHolder.empty;
            // The callback holder is rebuilt only when the owner changes; it takes whichever
            // dispatcher the owner provides and leaves the other null.
            if (bl || obj == key) {
                NavEventOwner navEventOwner;
                if (owner instanceof NavEventOwner) {
                    navEventOwner = (NavEventOwner) owner;
                } else {
                    navEventOwner = null;
                }
                NavEventDispatcher navDispatcher = navEventOwner != null ? navEventOwner.getNavigationEventDispatcher() : null;
                BackPressedOwner backPressedOwner;
                if (owner instanceof BackPressedOwner) {
                    backPressedOwner = (BackPressedOwner) owner;
                } else {
                    backPressedOwner = null;
                }
                BackPressedDispatcher backDispatcher = backPressedOwner != null ? backPressedOwner.getOnBackPressedDispatcher() : null;
                obj = new BackCallbackHolder(navDispatcher, backDispatcher);
                composer.updateRememberedValue(obj);
            }
            BackCallbackHolder backCallbackHolder = (BackCallbackHolder) obj;

            // The coroutine scope is created once for this slot; unlike the neighbouring blocks it
            // has no change key.
            Object scope = composer.rememberedValue();
            if (scope == key) {
                scope = Effects.createScope(composer);
                composer.updateRememberedValue(scope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            // The handler is tied to this call site through compoundKeyHash, so the same owner
            // used at a different position in the composition gets its own handler.
            long keyHash = composer.compoundKeyHash;
            boolean bl3 = composer.changed(backCallbackHolder) | composer.changed(keyHash);
            Object handler = composer.rememberedValue();
            if (bl3 || handler == key) {
                OwnerTimeHolder timeHolder = new OwnerTimeHolder(owner, keyHash);
                handler = new BackScopeHandler(coroutineScope, timeHolder);
                composer.updateRememberedValue(handler);
            }
            final BackScopeHandler backScopeHandler = (BackScopeHandler) handler;
            composer.startReplaceGroup(-348514256);
            boolean off = composer.changedInstance(backScopeHandler) | composer.changedInstance(suspendFunction2);
            Object obj5 = composer.rememberedValue();
            if (off || obj5 == key) {
                // Rebuilt when the handler or the suspend block instance changes, so the lambda
                // passed to Effects.sideEffect always holds the latest block.
                obj5 = new BackLambda(8, backScopeHandler, suspendFunction2);
                composer.updateRememberedValue(obj5);
            }
            Effects.sideEffect((Function0) obj5, composer);
            Boolean valueOf = z;
            final boolean z2 = composer.changedInstance(backScopeHandler);
            // enabledBits is the 3-bit change slot of z; it equals 4 only when z was reported
            // changed, which forces a new toggle lambda capturing the new z.
            final int enabledBits = n & 14;
            final boolean toggleChanged = z2 | enabledBits == 4;
            Object obj7 = composer.rememberedValue();
            if (toggleChanged || obj7 == key) {
                obj7 = new BackToggleLambda(2, backScopeHandler, z);
                composer.updateRememberedValue(obj7);
            }
            // enabledBits is forwarded so registerBackHandler sees the same change state for its
            // first argument.
            Helpers.registerBackHandler(valueOf, backScopeHandler, null, (Function1) obj7, composer, enabledBits);
            final boolean b2 = composer.changedInstance(backCallbackHolder) | composer.changedInstance(backScopeHandler);
            Object cleanup = composer.rememberedValue();
            if (b2 || cleanup == key) {
                // The cleanup lambda is keyed on the holder and the handler, and disposableEffect
                // gets the same two objects as its keys.
                cleanup = new BackCleanupLambda(24, backCallbackHolder, backScopeHandler);
                composer.updateRememberedValue(cleanup);
            }
            Effects.disposableEffect(backCallbackHolder, backScopeHandler, (Function1) cleanup, composer);
            composer.endGroup(false);
        }
        else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, its block calls BackHandler again with the same z, block
        // and change bits i.
        final RecomposeScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new BackHandlerRecompose(z, suspendFunction2, i);
        }
    }

    /**
     * Emits a box layout node whose modifier reports its size into a remembered state, lets
     * actionHandler render content inside that box, and starts an effect keyed on the node's keys
     * and b. Change slots follow parameter order: taggedNode bits 1-3, s 4-6, modifier 7-9, b
     * 10-12, b2 13-15, actionHandler 16-18.
     */
    public static final void TaggedListItem(final TaggedNode taggedNode, final String s, final TextStyleData modifier, final boolean b, final boolean b2, final ActionHandler actionHandler, Composer composer, final int n) {
        composer.startRestartGroup(1129341741);
        int n7;
        if ((n & 0x6) == 0x0) {
            n7 = (composer.changed(taggedNode) ? 4 : 2) | n;
        }
        else {
            n7 = n;
        }
        if ((n & 0x30) == 0x0) {
            n7 |= composer.changedInstance(s) ? 32 : 16;
        }
        if ((n & 0x180) == 0x0) {
            n7 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((n & 0xC00) == 0x0) {
            n7 |= composer.changed(b) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0x0) {
            n7 |= composer.changed(b2) ? 16384 : 8192;
        }
        if ((n & 0x30000) == 0x0) {
            n7 |= composer.changedInstance(actionHandler) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the lowest bit of each of the six slots; the result equals
        // 0x12492 only when bit 0 is clear and every slot has that bit set, as 2, 16, 128, 1024,
        // 8192 and 65536 do, and even then the body is skipped only while the composer is
        // skipping.
        if ((n7 & 0x12493) == 0x12492 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            composer.startReplaceGroup(-1931630163);
            Object k = composer.rememberedValue();
            final EmptyMarker a2 = SentinelHolder.empty;
            if (k == a2) {
                // The size state starts as a packed zero and is created only on the first
                // composition; its slot is never replaced afterwards.
                k = TokenFactory.stateOf(new PackedSize(0L));
                composer.updateRememberedValue(k);
            }
            final MutableState mutableState = (MutableState) k;
            composer.endGroup(false);
            composer.startReplaceGroup(-1931627297);
            Object k2 = composer.rememberedValue();
            if (k2 == a2) {
                // The callback wrapping the state is created once as well, so withSizeCallback
                // receives the same function instance on every pass.
                k2 = new StateLambda(mutableState, 7);
                composer.updateRememberedValue(k2);
            }
            final Function1 sizeCallback = (Function1) k2;
            composer.endGroup(false);
            final TextStyleData c = Assertions.withSizeCallback(modifier, sizeCallback);
            final MeasurePolicy c2 = LayoutFactory.boxPolicy(LayoutNodeConstants.topStart, false);
            final int long1 = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocalMap l = composer.currentLocalMap();
            final TextStyleData i = HelperLists.materialize(composer, c);
            // Node emission: a new node is created only while the composer is inserting, otherwise
            // the existing one is reused, and the measure policy, local map, key hash and modifier
            // are then pushed through their setters.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeRef.nodeFactory);
            }
            else {
                composer.useNode();
            }
            Preconditions2.set(LayoutNodeConstants.setMeasurePolicy, composer, c2);
            Preconditions2.set(LayoutNodeConstants.setLocalMap, composer, l);
            final SetterKey l3 = LayoutNodeConstants.setKeyHash;
            // The key hash setter runs only when the node is new or the remembered hash differs,
            // so unchanged passes skip it.
            if (composer.inserting || !Objects2.equalsValue(composer.rememberedValue(), long1)) {
                composer.updateRememberedValue(long1);
                composer.apply(long1, l3);
            }
            Preconditions2.set(LayoutNodeConstants.setModifier, composer, i);
            composer.startReplaceGroup(871986030);
            final int nodeBits = n7 & 0xE;
            // nodeBits == 4 means taggedNode was reported changed; that or a change in s rebuilds
            // the setup object, whose setter writes into the same size state.
            final boolean setupChanged = nodeBits == 4 | composer.changed(s);
            Object k3 = composer.rememberedValue();
            if (setupChanged || k3 == a2) {
                k3 = new TaggedItemSetup(taggedNode, s, new StateSetter(mutableState, 5));
                composer.updateRememberedValue(k3);
            }
            final TaggedItemSetup taggedItemSetup = (TaggedItemSetup) k3;
            composer.endGroup(false);
            // n7 >> 9 & 0x3F0 moves the slots of b2 (bits 13-15) and actionHandler (bits 16-18)
            // down to bits 4-6 and 7-9, the slots of render's second and third parameters, while
            // render's first slot stays zero.
            actionHandler.render(taggedItemSetup, b2, composer, n7 >> 9 & 0x3F0);
            // true closes the layout node opened by startNode.
            composer.endGroup(true);
            final HashSet q = taggedNode.keys;
            final Boolean value = b;
            composer.startReplaceGroup(-1931613769);
            // (n7 & 0x1C00) == 0x800 is the changed value 4 in b's slot at bits 10-12; a change in
            // b, taggedNode or s makes a fresh effect lambda.
            final boolean lambdaChanged = (n7 & 0x1C00) == 0x800 | nodeBits == 4 | composer.changedInstance(s);
            Object k4 = composer.rememberedValue();
            if (lambdaChanged || k4 == a2) {
                final ItemLambda itemLambda = new ItemLambda(1, null, taggedNode, s, b);
                composer.updateRememberedValue(itemLambda);
                k4 = itemLambda;
            }
            final SuspendFunction2 itemEffect = (SuspendFunction2) k4;
            composer.endGroup(false);
            // The effect gets the node's key set and b as its keys.
            Effects.launchedEffect(q, value, itemEffect, composer);
        }
        final RecomposeScope r = composer.endRestartGroup();
        if (r != null) {
            // Calls TaggedListItem again with the same arguments and the original change bits n
            // when the scope restarts.
            r.block = new TaggedListItemArgs(taggedNode, s, modifier, b, b2, actionHandler, n);
        }
    }

    /**
     * Resolves string resource n and shows it through LabelWithIcon with every optional argument
     * defaulted.
     */
    public static final void StringPreview(int n, Composer composer, final int n2) {
        composer.startRestartGroup(-665238161);
        int n3;
        if ((n2 & 0x6) == 0x0) {
            if (composer.changed(n)) {
                n3 = 4;
            }
            else {
                n3 = 2;
            }
            n3 |= n2;
        }
        else {
            n3 = n2;
        }
        if (composer.shouldExecute(n3 & 0x1, (n3 & 0x3) != 0x2)) {
            // Default mask 14 sets bits 1, 2 and 3, so modifier, colorScheme and textStyle all
            // take their defaults, and change bits 0 leave the label's slot for LabelWithIcon to
            // fill.
            LabelWithIcon(SystemServices.stringResource(n, composer), null, null, null, composer, 0x0, 14);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new StringPreviewArgs(n, n2);
        }
    }

    /**
     * Lays out a padded row holding a label and optional trailing content. n carries the usual
     * change slots; n2 is a default mask in which bit 1 selects the default modifier, bit 2 a null
     * colorScheme and bit 3 no trailing content.
     */
    public static final void LabelWithIcon(String byteContent, TextStyleData modifier, TimestampHolder colorScheme, Function3 textStyle, Composer composer, final int n, final int n2) {
        // getClass throws NullPointerException for a null label before any composer call is made.
        byteContent.getClass();
        composer.startRestartGroup(308346325);
        int n3;
        if ((n & 0x6) == 0x0) {
            n3 = (composer.changed(byteContent) ? 4 : 2) | n;
        }
        else {
            n3 = n;
        }
        final int modifierDefault = n2 & 0x2;
        // A defaulted parameter gets the two lower bits of its slot set (0x30 for the modifier),
        // so the composer is not asked about the value the caller passed.
        if (modifierDefault != 0x0) {
            n3 |= 0x30;
        }
        else if ((n & 0x30) == 0x0) {
            n3 |= composer.changed(modifier) ? 32 : 16;
        }
        final int colorDefault = n2 & 0x4;
        if (colorDefault != 0x0) {
            n3 |= 0x180;
        }
        else if ((n & 0x180) == 0x0) {
            n3 |= composer.changed(colorScheme) ? 256 : 128;
        }
        final int trailingDefault = n2 & 0x8;
        if (trailingDefault != 0x0) {
            n3 |= 0xC00;
        }
        else if ((n & 0xC00) == 0x0) {
            n3 |= composer.changedInstance(textStyle) ? 2048 : 1024;
        }
        if (composer.shouldExecute(n3 & 0x1, (n3 & 0x493) != 0x492)) {
            final ModifierCompanion a = ModifierCompanion.instance;
            // Defaults are substituted only inside the executing branch; the restart block still
            // gets n2, so the same defaults apply again on restart.
            if (modifierDefault != 0x0) {
                modifier = a;
            }
            if (colorDefault != 0x0) {
                colorScheme = null;
            }
            if (trailingDefault != 0x0) {
                textStyle = null;
            }
            // The row's own padding comes first and the caller's modifier is chained after it with
            // then.
            final TextStyleData rowModifier = Padding.padding(a, 22.0f, 0.0f, 12.0f, 0.0f, 10).then(modifier);
            final VerticalAlignment alignment = LayoutNodeConstants.centerVertically;
            final RowPolicy rowPolicy = BoxMeasure.rowPolicy(Arrangements.start, alignment, composer, 0x30);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocalMap l = composer.currentLocalMap();
            final TextStyleData i = HelperLists.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeRef.nodeFactory);
            }
            else {
                composer.useNode();
            }
            Preconditions2.set(LayoutNodeConstants.setMeasurePolicy, composer, rowPolicy);
            Preconditions2.set(LayoutNodeConstants.setLocalMap, composer, l);
            final Integer keyHash = hashCode;
            Preconditions2.set(LayoutNodeConstants.setKeyHash, composer, keyHash);
            Preconditions2.finishKeyHash(composer);
            Preconditions2.set(LayoutNodeConstants.setModifier, composer, i);
            final TextStyleData textPadding = Padding.padding(a, 0.0f, 10.0f, 0.0f, 10.0f, 5);
            final CompositionLocalKey themeKey = ThemeLocals.theme;
            final Settings t = ((ThemeValues) composer.consume(themeKey)).typography.labelStyle;
            long color;
            // With no colorScheme the text takes the theme's primary color; the two branches use
            // different group keys so the composer can tell them apart.
            if (colorScheme == null) {
                composer.startReplaceGroup(-669039976);
                color = ((ThemeValues) composer.consume(themeKey)).colors.primary;
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(-669041061);
                composer.endGroup(false);
                color = colorScheme.value;
            }
            // n3 & 0xE forwards the label's change slot to the text call.
            BasicText.text(byteContent, textPadding, color, 0L, TextStyle2.labelWeight, 0L, new TextConfig(5), 0L, 0, false, 0, 0, t, composer, n3 & 0xE | 0x180000, 0, 129976);
            if (textStyle == null) {
                composer.startReplaceGroup(734721380);
            }
            else {
                composer.startReplaceGroup(-669035971);
                // 6 fills the first slot for the row scope argument, and n3 >> 6 & 0x70 moves
                // textStyle's slot from bits 10-12 down to bits 4-6.
                final Integer flags = 6 | n3 >> 6 & 0x70;
                textStyle.invoke(RowScopeImpl.instance, composer, flags);
            }
            composer.endGroup(false);
            // true closes the row node.
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new LabelWithIconArgs(byteContent, modifier, colorScheme, textStyle, n, n2, 1);
        }
    }

    /**
     * Shows a LabelWithIcon whose trailing content is a composable lambda built from the icon, s2
     * and the callback. The four getClass calls make a null s, imageVector, composeCallback or s2
     * fail with NullPointerException before composing.
     */
    public static final void IconButtonSection(String s, TextStyleData modifier, ImageVector imageVector, Function0 composeCallback, String s2, Composer composer, final int n, final int n2) {
        s.getClass();
        imageVector.getClass();
        composeCallback.getClass();
        s2.getClass();
        composer.startRestartGroup(663611158);
        int n3;
        if ((n & 0x6) == 0x0) {
            n3 = (composer.changed(s) ? 4 : 2) | n;
        }
        else {
            n3 = n;
        }
        final int modifierDefault = n2 & 0x2;
        if (modifierDefault != 0x0) {
            n3 |= 0x30;
        }
        else if ((n & 0x30) == 0x0) {
            n3 |= composer.changed(modifier) ? 32 : 16;
        }
        if ((n2 & 0x4) != 0x0) {
            n3 |= 0x180;
        }
        else if ((n & 0x180) == 0x0) {
            // The third slot always describes a null argument; bit 2 of n2 marks it as defaulted
            // instead.
            n3 |= composer.changed(null) ? 256 : 128;
        }
        if ((n & 0xC00) == 0x0) {
            n3 |= composer.changed(imageVector) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0x0) {
            n3 |= composer.changedInstance(composeCallback) ? 16384 : 8192;
        }
        if ((n & 0x30000) == 0x0) {
            n3 |= composer.changed(s2) ? 131072 : 65536;
        }
        TextStyleData usedModifier;
        if (composer.shouldExecute(n3 & 0x1, (n3 & 0x12493) != 0x12492)) {
            usedModifier = modifierDefault != 0x0 ? ModifierCompanion.instance : modifier;
            // The flags copy the first three slots of n3 and set 0xC00 to mark the trailing
            // lambda's slot as fixed; default mask 0 means every argument passed here is used as
            // given, including the null colorScheme.
            LabelWithIcon(s, usedModifier, null, ComposableLambdas.composableLambda(1899202354, new ScreenContent(13, imageVector, s2, composeCallback, false), composer), composer,
                    n3 & 0xE | 0xC00 | n3 & 0x70 | n3 & 0x380, 0);
        }
        else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        final RecomposeScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new IconButtonArgs(s, usedModifier, imageVector, composeCallback, s2, n, n2);
        }
    }

    /**
     * With b false it shows a plain label; with b true it shows a row of label and icon content
     * with actionHandler's content trailing.
     */
    public static final void ToggleIconRow(String s, TextStyleData modifier, ImageVector imageVector, final boolean b, final ActionHandler actionHandler, Composer composer, final int n) {
        s.getClass();
        imageVector.getClass();
        composer.startRestartGroup(647611952);
        // 0x1B0 fills the second and third slots as fixed, and the results for imageVector and b
        // go into the fourth and fifth slots.
        final int n2 = n | (composer.changed(s) ? 4 : 2) | 0x1B0 | (composer.changed(imageVector) ? 2048 : 1024) | (composer.changed(b) ? 16384 : 8192);
        TextStyleData usedModifier;
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x12493) != 0x12492)) {
            final ModifierCompanion a = ModifierCompanion.instance;
            // The plain branch ends the restart group itself, registers its own restart block and
            // returns, so the shared epilogue below runs only for the true branch and the skip
            // path.
            if (!b) {
                composer.startReplaceGroup(14801429);
                // n2 & 0x3FE passes the first three slots on, and default mask 8 drops the
                // trailing content.
                LabelWithIcon(s, a, null, null, composer, n2 & 0x3FE, 8);
                composer.endGroup(false);
                final RecomposeScope plainScope = composer.endRestartGroup();
                if (plainScope != null) {
                    plainScope.block = new ToggleIconRowPlainArgs(s, imageVector, b, actionHandler, n, 5);
                    return;
                }
                return;
            }
            usedModifier = a;
            composer.startReplaceGroup(12333426);
            composer.endGroup(false);
            // 54 is 6 | 48, setting both lower bits of the first and second slots for the two
            // lambdas.
            Helpers.rowWithTrailing(ComposableLambdas.composableLambda(-1671608292, new ScreenContentLambda2(s, imageVector), composer),
                    ComposableLambdas.composableLambda(1354688925, new ActionLambda(actionHandler, 3), composer), composer, 54);
        }
        else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        final RecomposeScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new ToggleIconRowArgs(s, usedModifier, imageVector, b, actionHandler, n, 2);
        }
    }

    /**
     * Shows a button labelled with the get_started string, passing function0 as its first argument
     * and a content lambda that captures both flags and all three callbacks.
     */
    public static final void GetStartedButton(Function0 function0, final boolean b, final boolean b2, final Function0 function2, final Function0 function3, Composer composer, final int n) {
        function2.getClass();
        function3.getClass();
        composer.startRestartGroup(-458899510);
        int n2;
        if ((n & 0x6) == 0x0) {
            final int n3 = n;
            if (composer.changedInstance(function0)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            n2 |= n3;
        }
        else {
            n2 = n;
        }
        int n4;
        if ((n & 0x30) == 0x0) {
            if (composer.changed(b)) {
                n4 = 32;
            }
            else {
                n4 = 16;
            }
            n4 |= n2;
        }
        else {
            n4 = n2;
        }
        int n5;
        if ((n & 0x180) == 0x0) {
            if (composer.changed(b2)) {
                n5 = 256;
            }
            else {
                n5 = 128;
            }
            n5 |= n4;
        }
        else {
            n5 = n4;
        }
        int n6;
        if ((n & 0xC00) == 0x0) {
            if (composer.changedInstance(function2)) {
                n6 = 2048;
            }
            else {
                n6 = 1024;
            }
            n6 |= n5;
        }
        else {
            n6 = n5;
        }
        int n7;
        if ((n & 0x6000) == 0x0) {
            if (composer.changedInstance(function3)) {
                n7 = 16384;
            }
            else {
                n7 = 8192;
            }
            n7 |= n6;
        }
        else {
            n7 = n6;
        }
        // 0x2493 checks bit 0 and the lowest bit of each of the five slots, so shouldExecute's
        // second argument is false only when all five report unchanged and bit 0 is clear.
        if (composer.shouldExecute(n7 & 0x1, (n7 & 0x2493) != 0x2492)) {
            // n7 & 0xE passes on only function0's change slot.
            ButtonHelper.button(function0, SystemServices.stringResource(R.string.get_started, composer), null, false, false, false, false, 0.0f, false, null, null,
                    ComposableLambdas.composableLambda(-1512761802, new GetStartedLambda(b, function0, function2, b2, function3), composer), composer, n7 & 0xE, 2044);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new GetStartedArgs(function0, b, b2, function2, function3, n);
        }
    }

    /**
     * Raw IEEE bits keep every float exact, including NaN payloads: 1.0f and 2.0f give 0x3F800000
     * in the high half and 0x40000000 in the low half. The mask stops a negative second value's
     * sign extension from overwriting the high half.
     */
    public static final long packFloats(final float n, final float n2) {
        return ((long)Float.floatToRawIntBits(n) << 32 | ((long)Float.floatToRawIntBits(n2) & 0xFFFFFFFFL));
    }

    /**
     * Returns an alignment line's position on this node, or Integer.MIN_VALUE when neither the
     * node's measure result nor its child provides it.
     */
    public static final int getAlignmentLinePosition(final LayoutNode layoutNode, final AlignmentKey alignmentKey) {
        LayoutNode t0;
        if ((t0 = layoutNode.child()) == null) {
            Checks.fail("Child of " + layoutNode + " cannot be null when calculating alignment line");
        }
        // A value supplied by the node's own measure result wins; a key mapped to null falls
        // through to MIN_VALUE without asking the child.
        if (layoutNode.measureResult().alignmentLines().containsKey(alignmentKey)) {
            final Integer n = (Integer) layoutNode.measureResult().alignmentLines().get(alignmentKey);
            if (n != null) {
                return n;
            }
        }
        else {
            // The child's value is relative to the child, so the node is placed again with both
            // placing flags forced on to get the child's position, and the flags are then restored
            // to their saved values.
            final int v = t0.alignmentLinePosition(alignmentKey);
            if (v != Integer.MIN_VALUE) {
                final boolean a = t0.shallowPlacing;
                final boolean b = layoutNode.placingForAlignment;
                t0.shallowPlacing = true;
                layoutNode.placingForAlignment = true;
                layoutNode.replace();
                t0.shallowPlacing = a;
                layoutNode.placingForAlignment = b;
                long n2;
                // Horizontal lines are offset by the child's y from the low 32 bits of position,
                // other lines by x from the high 32: a line at 12 in a child placed at y 30 lies
                // at 42.
                if (alignmentKey instanceof HorizontalAlignmentLine) {
                    n2 = (t0.position() & 0xFFFFFFFFL);
                }
                else {
                    n2 = (t0.position() >> 32);
                }
                return v + (int)n2;
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * Strips array levels while counting them, then describes the innermost type; int[][] reaches
     * int with n = 2.
     */
    public static TypeInfoWrapper classToTypeInfo(final Class clazz) {
        int n = 0;
        Class<?> componentType = (Class<?>)clazz;
        while (componentType.isArray()) {
            final Class<?> componentType2 = componentType.getComponentType();
            ++n;
            componentType2.getClass();
            componentType = componentType2;
        }
        if (componentType.isPrimitive()) {
            // void maps to the unit type descriptor.
            if (componentType.equals(Void.TYPE)) {
                final TypeDescriptor descriptor = TypeSystem.unit.toDescriptor();
                return new TypeInfoWrapper(new TypeRef(descriptor.parent(), descriptor.fqName.shortName()), n);
            }
            final TypeInfo c = KClassCache.get(componentType.getName()).primitiveType();
            c.getClass();
            TypeDescriptor typeDescriptor;
            // For int[][] the primitive array type covers one level and one remains; plain int
            // keeps n = 0 and uses the primitive type itself.
            if (n > 0) {
                typeDescriptor = (TypeDescriptor)c.arrayTypeName.getValue();
                typeDescriptor.getClass();
                // the innermost array level is expressed by the primitive array type
                --n;
            }
            else {
                typeDescriptor = (TypeDescriptor)c.typeName.getValue();
                typeDescriptor.getClass();
            }
            return new TypeInfoWrapper(new TypeRef(typeDescriptor.parent(), typeDescriptor.fqName.shortName()), n);
        }
        else {
            // Reference types use their class id, replaced by the TypeAliases.mapToKotlin result
            // when that lookup returns one.
            TypeRef internalName = TypeMapper.classId(componentType);
            final TypeRef typeRef = TypeAliases.mapToKotlin(internalName.fqName());
            if (typeRef != null) {
                internalName = typeRef;
            }
            return new TypeInfoWrapper(internalName, n);
        }
    }

    /**
     * Turns each provider into a selector and combines them by count: none gives EmptySelector,
     * one gives that selector unwrapped, more give a CompoundSelector named s wrapped in
     * SelectorWrapper. Every element must be a ScopeProvider or the cast throws.
     */
    public static Selector combineSelectors(final String s, final Collection collection) {
        collection.getClass();
        final Iterable iterable = (Iterable)collection;
        final ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (final Object provider : iterable) {
            list.add(((ScopeProvider) provider).toSelector());
        }
        final CompactList a = Collections2.toCompactList(list);
        Selector o3;
        if (a.size != 0) {
            if (a.size != 1) {
                o3 = new CompoundSelector(s, (Selector[])a.toArray(new Selector[0]));
            }
            else {
                o3 = (Selector) a.get(0);
            }
        }
        else {
            o3 = EmptySelector.instance;
        }
        if (a.size <= 1) {
            return o3;
        }
        return new SelectorWrapper(o3);
    }

    /**
     * Returns 0 when the configured screen is wider than tall and 1 otherwise, so a square screen
     * counts as 1.
     */
    public static final int getScreenOrientation(final Composer composer) {
        final Configuration configuration = (Configuration) composer.consume(Locals.localConfiguration);
        if (configuration.screenHeightDp < configuration.screenWidthDp) {
            return 0;
        }
        return 1;
    }

    /**
     * Builds a rect two dp wide at the cursor position for offset n, using the zero rect when
     * there is no alignmentProvider. With b set the span is mirrored against n2: for left 50, a
     * width of 5 px and n2 300 it runs from 245 to 250, without b from 50 to 55.
     */
    public static final FloatRect calculateAnchorOffset(final Density density, final int n, final AlignmentHolder alignmentHolder, final AlignmentProvider alignmentProvider, final boolean b, final int n2) {
        FloatRect floatRect;
        if (alignmentProvider != null) {
            // The offset goes through alignmentHolder's mapping before the cursor rect is looked
            // up.
            floatRect = alignmentProvider.cursorRect(alignmentHolder.mapping.map(n));
        }
        else {
            floatRect = FloatRect.zero;
        }
        // Rounded to whole pixels, so the width is an integer pixel count even at fractional
        // densities.
        final int e0 = density.roundToPx(2.0f);
        final float a = floatRect.left;
        float n3;
        if (b) {
            n3 = n2 - a - e0;
        }
        else {
            n3 = a;
        }
        float n4;
        if (b) {
            n4 = n2 - a;
        }
        else {
            n4 = e0 + a;
        }
        return FloatRect.withHorizontal(floatRect, n3, n4, 10);
    }

    /**
     * Builds a 24 by 24 vector with one filled path on first use and stores it in
     * openInNewIconCache; later calls return the stored instance.
     */
    public static final ImageVector getOpenInNewIcon() {
        final ImageVector openInNewIconCache = ComposeParcelUtils.openInNewIconCache;
        if (openInNewIconCache != null) {
            return openInNewIconCache;
        }
        final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Rounded.OpenInNew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        final int n = 0;
        final long n2 = -72057594037927936L;
        final SolidColor solidColor = new SolidColor(n2);
        // The path draws a rounded box open at its top right, then a separate arrow subpath
        // starting at 14, 4, each closed before the next moveTo.
        final PathBuilder pathBuilder = new PathBuilder(3);
        pathBuilder.moveTo(18.0f, 19.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(5.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(14.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineToRelative(-6.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.reflectiveCurveToRelative(-1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.close();
        pathBuilder.moveTo(14.0f, 4.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.horizontalLineToRelative(2.59f);
        pathBuilder.lineToRelative(-9.13f, 9.13f);
        pathBuilder.curveToRelative(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
        pathBuilder.curveToRelative(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
        pathBuilder.lineTo(19.0f, 6.41f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.reflectiveCurveToRelative(1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.horizontalLineToRelative(-5.0f);
        pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.close();
        // The whole path is added with the solid fill before build, and the built vector is stored
        // in the cache as it is returned.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, n, solidColor);
        return ComposeParcelUtils.openInNewIconCache = imageVectorBuilder.build();
    }

    /**
     * Same caching scheme as getOpenInNewIcon, with speakerNotesIconCache as the store.
     */
    public static final ImageVector getSpeakerNotesIcon() {
        final ImageVector speakerNotesIconCache = ComposeParcelUtils.speakerNotesIconCache;
        if (speakerNotesIconCache != null) {
            return speakerNotesIconCache;
        }
        final ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Rounded.SpeakerNotes", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        final int n = 0;
        final long n2 = -72057594037927936L;
        final SolidColor solidColor = new SolidColor(n2);
        // The outline runs along the top, down to 2, 22 and back up by 4, 4; three 2 by 2 squares
        // and three rounded bars follow as closed subpaths.
        final PathBuilder g = Strings.startPath(20.0f, 2.0f, 4.0f, 2.0f);
        g.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        g.lineTo(2.0f, 22.0f);
        g.lineToRelative(4.0f, -4.0f);
        g.horizontalLineToRelative(14.0f);
        g.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        g.lineTo(22.0f, 4.0f);
        g.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        Strings.closeMoveLine(g, 8.0f, 14.0f, 6.0f, 14.0f);
        g.verticalLineToRelative(-2.0f);
        g.horizontalLineToRelative(2.0f);
        g.verticalLineToRelative(2.0f);
        g.close();
        g.moveTo(8.0f, 11.0f);
        g.lineTo(6.0f, 11.0f);
        g.lineTo(6.0f, 9.0f);
        g.horizontalLineToRelative(2.0f);
        g.verticalLineToRelative(2.0f);
        g.close();
        g.moveTo(8.0f, 8.0f);
        g.lineTo(6.0f, 8.0f);
        g.lineTo(6.0f, 6.0f);
        g.horizontalLineToRelative(2.0f);
        g.verticalLineToRelative(2.0f);
        g.close();
        g.moveTo(14.0f, 14.0f);
        g.horizontalLineToRelative(-3.0f);
        g.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        g.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
        g.horizontalLineToRelative(3.0f);
        g.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        g.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
        Strings.closeMoveHorizontal(g, 17.0f, 11.0f, -6.0f);
        g.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        g.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
        g.horizontalLineToRelative(6.0f);
        g.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        g.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
        Strings.closeMoveHorizontal(g, 17.0f, 8.0f, -6.0f);
        g.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
        g.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
        g.horizontalLineToRelative(6.0f);
        g.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        g.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
        g.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, g.nodes, n, solidColor);
        return ComposeParcelUtils.speakerNotesIconCache = imageVectorBuilder.build();
    }

    /**
     * Reads the semantics action stored under textLayoutResultKey and calls its function with an
     * empty list to fill. Returns the list's first element when the call reports true, and null
     * when the key is absent, the action has no function, it returns false or it adds nothing.
     */
    public static final AlignmentProvider findFirstMatchingValue(final SemanticsOwner semanticsOwner) {
        final ArrayList list = new ArrayList();
        final SemanticsKey key = SemanticsKeys.textLayoutResultKey;
        final Object g = semanticsOwner.config.getOrNull(key);
        final SemanticsAction semanticsAction = (SemanticsAction) (g == null ? null : g);
        if (semanticsAction != null) {
            final Function1 action = (Function1) semanticsAction.action;
            if (action != null && (Boolean) action.invoke(list)) {
                return (AlignmentProvider) Lists.firstOrNull(list);
            }
        }
        return null;
    }

    /**
     * Keeps the parameters whose kind is VALUE in their original order, in a new mutable list.
     */
    public static final ArrayList getValueParameters(final FunctionDescriptor functionDescriptor) {
        final Iterable parameters = functionDescriptor.getParameters();
        final ArrayList list = new ArrayList();
        for (final Object next : parameters) {
            if (((ParamDescriptor)next).kind == ParamKind.VALUE) {
                list.add(next);
            }
        }
        return list;
    }

    /**
     * Returns the bit index of a single-bit value from 1 to 512: 1 gives 0, 64 gives 6, 512 gives
     * 9. Any other value goes to Coroutines.illegalArgument, and 0 is the result if that call
     * returns.
     */
    public static int indexOfPowerOfTwo(final int n) {
        int n2 = 0;
        Label_0085: {
            if (n != 1) {
                if (n != 2) {
                    if (n != 4) {
                        if (n != 8) {
                            if (n != 16) {
                                if (n != 32) {
                                    if (n != 64) {
                                        if (n != 128) {
                                            if (n != 256) {
                                                if (n == 512) {
                                                    n2 = 9;
                                                    break Label_0085;
                                                }
                                                Coroutines.illegalArgument(ProtoEnums.concat(n, "type needs to be >= FIRST and <= LAST, type="));
                                                break Label_0085;
                                            }
                                            return 8;
                                        }
                                        return 7;
                                    }
                                    return 6;
                                }
                                return 5;
                            }
                            return 4;
                        }
                        return 3;
                    }
                    return 2;
                }
                return 1;
            }
        }
        return n2;
    }

    /**
     * True only for a non-null uri whose scheme is exactly content and whose authority is exactly
     * media; both comparisons are case-sensitive, and a null scheme or authority gives false.
     */
    public static boolean isMediaStoreUri(final Uri uri) {
        boolean b2;
        final boolean b = b2 = false;
        if (uri != null) {
            b2 = b;
            if ("content".equals(uri.getScheme())) {
                b2 = "media".equals(uri.getAuthority());
            }
        }
        return b2;
    }

    /**
     * For each lane, finds the item whose far edge along the container's axis reaches furthest,
     * storing its index in array and that edge in array2. Both arrays are first reset over the
     * range 0 to 6, so a lane with no items ends with -1 and Integer.MIN_VALUE; each item's lane
     * must be a valid index into both.
     */
    public static final void computeMaxCrossSizes(final FlexContainer flexContainer, final int[] array, final int[] array2) {
        ArrayUtils.fill(-1, 0, 6, array);
        ArrayUtils.fill(Integer.MIN_VALUE, 0, 6, array2);
        final List n = flexContainer.items;
        for (int size = n.size(), i = 0; i < size; ++i) {
            final FlexItem flexItem = (FlexItem) n.get(i);
            final int lane = flexItem.lane;
            final long offset = flexItem.offset;
            final ScrollOrientation orientation = flexContainer.orientation;
            final long itemSize = flexItem.size;
            int n4;
            // Vertical containers use the low 32 bits of size and offset, other orientations the
            // high 32: an item at y 100 with height 40 reaches 140.
            if (orientation == ScrollOrientation.Vertical) {
                n4 = (int)(itemSize & 0xFFFFFFFFL) + (int)(offset & 0xFFFFFFFFL);
            }
            else {
                n4 = (int)(itemSize >> 32) + (int)(offset >> 32);
            }
            // Strictly greater, so among items reaching the same edge the first in list order
            // keeps the lane.
            if (n4 > array2[lane]) {
                array[lane] = flexItem.index;
                array2[lane] = n4;
            }
        }
    }

    /**
     * Resolves the annotation's class, asks the scanner for a visitor keyed by that class id, and
     * streams the element values into it only when a visitor is returned.
     */
    public static void visitAnnotation(final AnnotationScanner annotationScanner, final Annotation annotation) {
        final Class d = SystemServices.javaClass(SystemServices.annotationClass(annotation));
        final AnnotationVisitor a = annotationScanner.visitAnnotation(TypeMapper.classId(d), new AnnotationKey(annotation));
        if (a != null) {
            visitAnnotationArguments(a, annotation, d);
        }
    }

    /**
     * Invokes each declared element method of clazz on the annotation and dispatches the value by
     * type: class literals, values of KnownTypes.types, enum constants, nested annotations and
     * arrays of these; anything else throws UnsupportedOperationException. visitEnd is called once
     * after all elements, in getDeclaredMethods order, which Java does not define.
     */
    public static void visitAnnotationArguments(final AnnotationVisitor annotationVisitor, final Annotation s, final Class clazz) {
        try {
            final Method[] declaredMethods = clazz.getDeclaredMethods();
            declaredMethods.getClass();
            for (int length = declaredMethods.length, i = 0; i < length; ++i) {
                final Method method = declaredMethods[i];
                Object invoke;
                try {
                    invoke = method.invoke(s, new Object[0]);
                    // A null element value throws NullPointerException here, which the outer catch
                    // rethrows.
                    invoke.getClass();
                    final MemberName e = MemberName.identifier(method.getName());
                    Class<?> clazz2 = invoke.getClass();
                    if (clazz2.equals(Class.class)) {
                        annotationVisitor.visitClassLiteral(e, classToTypeInfo((Class)invoke));
                    }
                    else if (KnownTypes.types.contains(clazz2)) {
                        annotationVisitor.visit(e, invoke);
                    }
                    else {
                        // An enum constant with its own body has an anonymous subclass that is not
                        // itself an enum, so the enclosing enum class is used.
                        if (Enum.class.isAssignableFrom(clazz2)) {
                            if (!clazz2.isEnum()) {
                                clazz2 = clazz2.getEnclosingClass();
                            }
                            clazz2.getClass();
                            annotationVisitor.visitEnum(e, TypeMapper.classId(clazz2), MemberName.identifier(((Enum)invoke).name()));
                        }
                        else if (Annotation.class.isAssignableFrom(clazz2)) {
                            // A nested annotation value's runtime class implements its annotation
                            // interface; ArrayUtils.single takes that one interface, which names
                            // the type visited recursively.
                            final Class<?>[] interfaces = clazz2.getInterfaces();
                            interfaces.getClass();
                            final Class<?> d1 = (Class<?>) ArrayUtils.single(interfaces);
                            d1.getClass();
                            final AnnotationVisitor s2 = annotationVisitor.visitAnnotation(TypeMapper.classId(d1), e);
                            if (s2 != null) {
                                visitAnnotationArguments(s2, (Annotation)invoke, d1);
                            }
                        }
                        else {
                            if (!clazz2.isArray()) {
                                throw new UnsupportedOperationException("Unsupported annotation argument value (" + clazz2 + "): " + invoke);
                            }
                            final ArrayVisitor n = annotationVisitor.visitArray(e);
                            if (n != null) {
                                final Class<?> componentType = clazz2.getComponentType();
                                // Array elements are dispatched by the declared component type,
                                // not each element's class, so an enum array uses one class id for
                                // all entries.
                                if (componentType.isEnum()) {
                                    final TypeRef a = TypeMapper.classId(componentType);
                                    for (final Object o : (Object[])invoke) {
                                        o.getClass();
                                        n.visitEnum(a, MemberName.identifier(((Enum)o).name()));
                                    }
                                }
                                else if (componentType.equals(Class.class)) {
                                    for (final Object o2 : (Object[])invoke) {
                                        o2.getClass();
                                        n.visitClassLiteral(classToTypeInfo((Class)o2));
                                    }
                                }
                                else if (Annotation.class.isAssignableFrom(componentType)) {
                                    for (final Object o3 : (Object[])invoke) {
                                        final AnnotationVisitor b = n.visitAnnotation(TypeMapper.classId(componentType));
                                        if (b != null) {
                                            o3.getClass();
                                            visitAnnotationArguments(b, (Annotation)o3, componentType);
                                        }
                                    }
                                }
                                else {
                                    final Object[] array = (Object[])invoke;
                                    for (int length2 = array.length, j = 0; j < length2; ++j) {
                                        n.visit(array[j]);
                                    }
                                }
                                // The array visitor gets visitEnd only when one was returned.
                                n.visitEnd();
                            }
                        }
                    }
                    // An element whose method throws IllegalAccessException is caught just below
                    // and skipped, and the loop moves on to the next element.
                    continue;
                }
                catch (IllegalAccessException ex) {}
            }
            annotationVisitor.visitEnd();
        } catch (Throwable thrown) {
            // Any throwable, checked ones such as InvocationTargetException included, is rethrown
            // unchanged, so visitEnd is not called after a failure.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Math.round rounds halves up, so 1.5 becomes 2 and -1.5 becomes -1; each edge is rounded on
     * its own, so the width can shift by one.
     */
    public static final IntRect toIntRect(final FloatRect floatRect) {
        return new IntRect(Math.round(floatRect.left), Math.round(floatRect.top), Math.round(floatRect.right), Math.round(floatRect.bottom));
    }

    /**
     * Builds a string key for the concrete target: a documents target joins its segments with |,
     * and a query target gets a canonical string stored in canonicalId after the first call. Any
     * other subtype goes to Logger.fail, and null is returned if that call returns.
     */
    public String getCacheKey() {
        if (this instanceof DocumentsTarget) {
            return Lists.joinToString(((DocumentsTarget)this).holder.segments(), "|", null, null, new IntValueFunction(16), 30);
        }
        if (this instanceof QueryTarget) {
            final QuerySpec h = ((QueryTarget)this).query;
            final String e = h.collectionGroup;
            final long f = h.limit;
            final QueryBound h2 = h.upperBound;
            final QueryBound g = h.lowerBound;
            final String a = h.canonicalId;
            if (a != null) {
                return a;
            }
            // Key layout: path, an optional |cg: group, |f: with every filter id, |ob: with each
            // field and asc or desc, then the optional limit and bound parts. Path rooms with one
            // filter X, ascending order on name and limit 10 gives rooms|f:X|ob:nameasc|l:10.
            final StringBuilder sb = new StringBuilder(h.path.canonicalString());
            if (e != null) {
                sb.append("|cg:").append(e);
            }
            sb.append("|f:");
            for (final Filter filter : (List<Filter>) h.filters) {
                sb.append(filter.canonicalId());
            }
            sb.append("|ob:");
            for (final OrderBy order : (List<OrderBy>) h.orderBy) {
                sb.append(order.field.canonicalString());
                sb.append(ProtoEnums.isOrdinal(order.direction, 1) ? "asc" : "desc");
            }
            // A limit of -1 means none and leaves the limit part out.
            if (f != -1L) {
                sb.append("|l:").append(f);
            }
            if (g != null) {
                // Each bound part puts a b: or a: prefix before the bound's canonical string,
                // chosen from its before flag; the upper bound maps the flag the opposite way from
                // the lower.
                sb.append("|lb:").append(g.before ? "b:" : "a:").append(g.canonicalString());
            }
            if (h2 != null) {
                sb.append("|ub:").append(!h2.before ? "b:" : "a:").append(h2.canonicalString());
            }
            // The built key is stored so later calls return it without rebuilding.
            return h.canonicalId = sb.toString();
        }
        Logger.fail();
        return null;
    }

    /**
     * Returns the single document a target points at, or null. A documents target qualifies only
     * when its type is DOCUMENTS and it names exactly one path; a query target qualifies only when
     * the query is a document query, and its path is then returned. Other subtypes go to
     * Logger.fail.
     */
    public DocumentUri getDocumentUri() {
        if (this instanceof DocumentsTarget) {
            final DocumentHolder b = ((DocumentsTarget)this).holder;
            if (Helpers.targetType(b) != DocumentType.DOCUMENTS) {
                return null;
            }
            final String[] y = Helpers.documentPaths(b);
            if (y != null && y.length == 1) {
                return DocumentUri.fromPath(y[0]);
            }
        } else {

            if (!(this instanceof QueryTarget)) {
                Logger.fail();
                return null;
            }

            QuerySpec h = ((QueryTarget) this).query;
            if (h.isDocument()) {
                return h.path;
            }
        }
        return null;
    }

    // lets checked exceptions from Method.invoke propagate without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check is made and the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
