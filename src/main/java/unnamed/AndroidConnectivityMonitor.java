/*
 * Bundles many unrelated roles into one object: an int kind plus two untyped slots, primary and
 * secondary, whose contents each constructor fixes and each method casts back to the types it
 * expects. A method therefore only works on an instance built for its role, such as a connectivity
 * monitor fed by lifecycle and network callbacks, a file-based cross-process lock, a saved-state
 * registry front, or a lock-guarded binding registry view. Other roles are an EditText emoji
 * watcher holder, pager snapping math, an animated float offset, an extension-field writer, an
 * elliptic-curve key encapsulation step, and Task continuations. Several methods mutate the slots
 * as a cursor or cache, so their results depend on earlier calls on the same instance. The
 * role-to-kind mapping is fixed by the constructors and factory methods, and then() is the only
 * method that branches on kind.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.crypto.Mac;

// The meaning of the two generic slots depends on kind.
public class AndroidConnectivityMonitor implements RemoteTaskCall, TextBoundaryFinder, SnapOffsetProvider, CancellableOperation, Continuation, KemPrimitive {
    /**
     * Lazily created shared instance handed out by getInstance; guarded by that method's
     * class-level lock.
     */
    public static AndroidConnectivityMonitor instance;
    /**
     * Chosen per constructor; then() switches on it, picking the site-key path for 23 and the
     * messenger path for everything else.
     */
    public final int kind;
    /**
     * Untyped slot; every method casts it, so a mismatched kind fails with ClassCastException at
     * the first cast.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 14 prepares a 16-slot NodeVector for sortAndDispatch, kind 16 prepares the name list
     * and map used by getOrCreateList and findAssignableTypes, and any other kind gets a float
     * animation state at 0 for the offset methods.
     */
    public AndroidConnectivityMonitor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.primary = new NodeVector(0, new LayoutElement[16]);
                return;
            case 16:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            default:
                ValueConverter converter = Converters.FLOAT;
                Float initial = 0.0F;
                // The initial vector is produced by the converter from the same 0.0F, so value and
                // vector agree from the start.
                this.secondary = new AnimatedValue(converter, initial, (VectorValue) converter.toVector.invoke(initial),
                        Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
        }
    }

    /**
     * Kind 1 connectivity monitor: primary keeps the context for isNetworkConnected, secondary
     * collects reachability listeners for notifyReachability.
     */
    public AndroidConnectivityMonitor(Context context) {
        kind = 1;
        // The listener list exists before this object is handed to any callback below.
        secondary = new ArrayList<>();
        // Fails fast on a null context before anything is stored or registered.
        Checks.checkArgument(context != null, "Context must be non-null");
        this.primary = context;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
        Application app = (Application) context.getApplicationContext();
        // One flag shared by both foreground callback objects so they see the same foreground
        // state.
        AtomicBoolean isForeground = new AtomicBoolean();
        ForegroundLifecycleCallbacks lifecycleCallbacks = new ForegroundLifecycleCallbacks(this, isForeground);
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        ForegroundComponentCallbacks configListener = new ForegroundComponentCallbacks(isForeground);
        app.registerComponentCallbacks(configListener);
        // With a ConnectivityManager the default-network callback is used; without one, the
        // broadcast receiver for connectivity changes is registered instead.
        if (cm != null) {
            NetworkChangeCallback connectivityCallback = new NetworkChangeCallback(this, 1);
            cm.registerDefaultNetworkCallback(connectivityCallback);
        } else {
            NetworkChangeReceiver receiver = new NetworkChangeReceiver(this, 1);
            IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Kind 6 attaches a text watcher and installs the shared editable factory; any other kind
     * wraps a kind 6 instance inside a PreferencesStore, which is the path setCallbackEnabled and
     * readStyledAttributes later follow.
     */
    public AndroidConnectivityMonitor(EditText editText, int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.primary = editText;
                EditTextWatcher watcher = new EditTextWatcher(editText);
                this.secondary = watcher;
                editText.addTextChangedListener(watcher);
                // Double-checked creation: the outer test skips the lock once the factory exists,
                // the inner test stops a racing thread from building a second factory.
                if (WatcherEditableFactory.instance == null) {
                    synchronized (WatcherEditableFactory.lock) {
                        if (WatcherEditableFactory.instance == null) {
                            WatcherEditableFactory editableFactory = new WatcherEditableFactory(0);
                            try {
                                // Loaded without initialising; any failure is swallowed, so the
                                // factory is still published with the class field left unset.
                                WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                        WatcherEditableFactory.class.getClassLoader());
                            } catch (Throwable t) {
                                // ignored
                            }
                            WatcherEditableFactory.instance = editableFactory;
                        }
                    }
                }
                // Every EditText built this way shares the one factory instance.
                editText.setEditableFactory(WatcherEditableFactory.instance);
                return;
            default:
                this.primary = editText;
                PreferencesStore store = new PreferencesStore();
                // The nested helper is built with kind 6, so it takes the watcher branch above and
                // attaches its own watcher.
                store.helper = new AndroidConnectivityMonitor(editText, 6);
                this.secondary = store;
                return;
        }
    }

    /**
     * Kind 15 pager snapper: the state and the snap chooser are what computeScrollDelta and
     * computeSnapOffset cast back.
     */
    public AndroidConnectivityMonitor(PagedListState state, ScreenContentLambda2 snapper, ScrollOrientation orientation) {
        kind = 15;
        this.primary = state;
        this.secondary = snapper;
    }

    /**
     * Records the constructing thread in secondary alongside the given object.
     */
    public AndroidConnectivityMonitor(Object obj) {
        kind = 18;
        this.primary = obj;
        this.secondary = Thread.currentThread();
    }

    /**
     * Kind 8 keeps the two lists; the state check requires at least one of them to be empty,
     * otherwise IllegalStateException with the message below.
     */
    public AndroidConnectivityMonitor(List channelList, List subchannelList) {
        kind = 8;
        Preconditions.checkState(channelList.isEmpty() || subchannelList.isEmpty()
                , "channels can have subchannels only, subchannels can have either sockets OR subchannels, neither can have both"
        );
        this.primary = (List) Preconditions.checkNotNull(channelList);
        this.secondary = (List) Preconditions.checkNotNull(subchannelList);
    }

    /**
     * Kind 19: the fresh Object in secondary is the monitor every registry accessor here
     * synchronizes on, serialising them against each other.
     */
    public AndroidConnectivityMonitor(BindingRegistry bindingRegistry) {
        kind = 19;
        this.primary = bindingRegistry;
        this.secondary = new Object();
    }

    /**
     * Kind 7 cursor over extension entries: primary is the iterator, secondary the current entry,
     * left null when there are no entries.
     */
    public AndroidConnectivityMonitor(ExtensionHolder holder) {
        kind = 7;
        FieldSet fields = holder.fields;
        Iterator iterator = ((EntrySetView) fields.entries.entrySet()).iterator();
        this.primary = iterator;
        if (iterator.hasNext()) {
            this.secondary = (Map.Entry) iterator.next();
        }
    }

    public AndroidConnectivityMonitor(Object obj, int kind) {
        this.kind = kind;
        this.primary = obj;
    }

    public AndroidConnectivityMonitor(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Kind 23 for then(): primary is the tenant name, secondary the handler; a null handler throws
     * before it is stored.
     */
    public AndroidConnectivityMonitor(RecaptchaHandler that, String str) {
        kind = 23;
        this.primary = str;
        Objects.requireNonNull(that);
        this.secondary = that;
    }

    /**
     * Slots are filled crosswise: the first object goes to secondary and the second to primary,
     * which is why createForCurve's helper lands in secondary and its curve in primary.
     */
    public AndroidConnectivityMonitor(int kind, Object obj, Object obj2, boolean isSigPrefixing) {
        this.kind = kind;
        this.secondary = obj;

        this.primary = obj2;
    }

    /**
     * Both slots stay null and the boolean is not stored.
     */
    public AndroidConnectivityMonitor(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Returns a kind 5 lock holding the channel in primary and the lock in secondary, or null if
     * opening or locking failed; callers must allow for null and pair success with
     * releaseCrossProcessLock.
     */
    public static AndroidConnectivityMonitor acquireCrossProcessLock(Context context) {
        FileChannel channel = null;
        FileLock lock = null;
        AndroidConnectivityMonitor crossProcessLock = null;
        try {
            File parentFile = new File(context.getFilesDir(), "generatefid.lock");
            RandomAccessFile randomAccessFile2 = new RandomAccessFile(parentFile, "rw");
            channel = randomAccessFile2.getChannel();
            // Blocks until the exclusive file lock is free; OverlappingFileLockException comes
            // from this JVM already holding an overlapping lock.
            lock = channel.lock();
            crossProcessLock = new AndroidConnectivityMonitor(5, channel, lock);
        } catch (IOException | Error | OverlappingFileLockException th) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", th);
            // Undoes whatever part succeeded, lock first then channel, so a failed attempt leaves
            // neither held.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException th2) {
                    // ignored
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException th3) {
                    // ignored
                }
            }
        }
        return crossProcessLock;
    }

    /**
     * Pairs each NIST curve with the HMAC of matching size, e.g. NIST_P384 gets HmacSha384; any
     * other curve value throws GeneralSecurityException.
     */
    public static AndroidConnectivityMonitor createForCurve(CurveType curveType) throws GeneralSecurityException {
        switch (curveType) {
            case NIST_P256:
                return new AndroidConnectivityMonitor(25, new HkdfHelper("HmacSha256", 10), CurveType.NIST_P256, false);
            case NIST_P384:
                return new AndroidConnectivityMonitor(25, new HkdfHelper("HmacSha384", 10), CurveType.NIST_P384, false);
            case NIST_P521:
                return new AndroidConnectivityMonitor(25, new HkdfHelper("HmacSha512", 10), CurveType.NIST_P521, false);
            default:
                throw new GeneralSecurityException("invalid curve type: ".concat(String.valueOf(curveType)));
        }
    }

    /**
     * Recurses only into subtrees whose pendingCount is positive; an idle, settled, active,
     * attached node first has every chain node carrying flag 256 notified through onPlaced.
     */
    public static void processLayoutNode(LayoutElement layoutNode) {
        if (layoutNode.pendingCount > 0) {
            if (layoutNode.layoutDelegate.state == LayoutState.Idle && !layoutNode.isMeasurePending()
                    && !layoutNode.isLayoutPending() && !layoutNode.deactivated && layoutNode.isAttached()) {
                // aggregateFlags on a chain node covers it and the nodes after it, so the scan is
                // skipped entirely when no node has bit 256, and stops early at the break below.
                ChainNode ownerScope = (ChainNode) layoutNode.nodes.head;
                if ((ownerScope.aggregateFlags & 256) != 0) {
                    for (; ownerScope != null; ownerScope = ownerScope.child) {
                        if ((ownerScope.flags & 256) != 0) {
                            ChainNode node = ownerScope;
                            NodeVector tmp = null;
                            // Walks one matching node and its delegates; tmp works as a stack of
                            // pending nodes, and the walk ends when popLastChild yields null.
                            while (node != null) {
                                if (node instanceof PositionAwareNode) {
                                    PositionAwareNode positionAware = (PositionAwareNode) node;
                                    positionAware.onPlaced(NotedComposeUtils.findCoordinatorForNode(positionAware, 256));
                                } else if ((node.flags & 256) != 0 && node instanceof DelegatingChainNode) {
                                    ChainNode delegateNode = ((DelegatingChainNode) node).delegate;
                                    // Tracing delegates A and B that both carry the flag: A sets
                                    // count 1 and becomes node; B makes count 2, so A and B are
                                    // both pushed onto tmp and node cleared, leaving them for the
                                    // pops that follow.
                                    int count = 0;
                                    for (; delegateNode != null; delegateNode = delegateNode.child) {
                                        if ((delegateNode.flags & 256) != 0) {
                                            count++;
                                            if (count == 1) {
                                                node = delegateNode;
                                            } else {
                                                if (tmp == null) {
                                                    tmp = new NodeVector(0, new ChainNode[16]);
                                                }
                                                if (node != null) {
                                                    tmp.add(node);
                                                    node = null;
                                                }
                                                tmp.add(delegateNode);
                                            }
                                        }
                                    }
                                    // A single matching delegate is visited directly.
                                    if (count == 1) {
                                        // Skips the pop so the loop examines the single delegate
                                        // in the next iteration.
                                        continue;
                                    }
                                }
                                node = NotedComposeUtils.popLastChild(tmp);
                            }
                        }
                        if ((ownerScope.aggregateFlags & 256) == 0) {
                            break;
                        }
                    }
                }
            }

            // Cleared before visiting children so sortAndDispatch skips this node if it is still
            // queued further down its list.
            layoutNode.needsDispatch = false;
            NodeVector children = layoutNode.getChildren();
            Object[] content = children.content;
            int size = children.size;
            for (int i = 0; i < size; i++) {
                processLayoutNode((LayoutElement) content[i]);
            }
        }
    }

    /**
     * Synchronized so concurrent first calls create only one instance; it is built with kind 0 and
     * empty slots.
     */
    public static synchronized AndroidConnectivityMonitor getInstance() {
        AndroidConnectivityMonitor monitor = instance;
        if (monitor == null) {
            monitor = new AndroidConnectivityMonitor(0, false);
            monitor.primary = null;
            monitor.secondary = null;
            instance = monitor;
        }
        return monitor;
    }

    /**
     * Under the registry lock a second registration for the same key throws
     * IllegalArgumentException and leaves the first provider in place.
     */
    public void registerSavedStateProvider(String key, StateProvider provider) {
        StateRegistry registry = (StateRegistry) this.primary;
        synchronized (registry.lock) {
            if (registry.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.providers.put(key, provider);
        }
    }

    /**
     * Only valid on an instance from acquireCrossProcessLock; the lock is released before its
     * channel is closed, and an IOException is logged, not thrown.
     */
    public void releaseCrossProcessLock() {
        try {
            ((FileLock) secondary).release();
            ((FileChannel) primary).close();
        } catch (IOException th) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", th);
        }
    }

    /**
     * Synchronizes on the shared lock object so lookups do not interleave with getProvider
     * removals.
     */
    public Binding getBinding(BindingKey key) {
        BindingRegistry registry;

        registry = (BindingRegistry) primary;
        synchronized (this.secondary) {
            return registry.find(key);
        }
    }

    public List getChannelList(String target) {
        BindingRegistry registry;

        registry = (BindingRegistry) primary;
        synchronized (this.secondary) {
            return registry.findAll(target);
        }
    }

    /**
     * Fetches the manager from the view's context once and caches it in secondary; primary must be
     * a View.
     */
    public InputMethodManager getInputMethodManager() {
        InputMethodManager inputMethodManager1 = (InputMethodManager) secondary;
        if (inputMethodManager1 == null) {
            Object systemService = ((View) primary).getContext().getSystemService("input_method");
            inputMethodManager1 = (InputMethodManager) systemService;
            secondary = inputMethodManager1;
        }

        return inputMethodManager1;
    }

    /**
     * Only allowed while the registry accepts changes; otherwise throws. Creates the Recreator on
     * first use and records RecreatableComponent's class name after confirming it has a
     * no-argument constructor.
     */
    public void registerForRecreation() {
        StateRegistry registry = (StateRegistry) this.primary;
        if (registry.allowingChanges) {
            Recreator recreator = (Recreator) this.secondary;
            this.secondary = recreator == null ? new Recreator(this) : recreator;
            try {
                // A null parameter-type array asks for the constructor that takes no arguments;
                // its absence becomes IllegalArgumentException.
                RecreatableComponent.class.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + RecreatableComponent.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }
            Recreator current = (Recreator) this.secondary;
            if (current != null) {
                String name = RecreatableComponent.class.getName();
                current.classNames.add(name);
            }
            return;
        }
        Coroutines.throwIllegalState("Can not perform this action after onSaveInstanceState");
    }

    public void setCallbackEnabled(boolean enabled) {
        // Reaches the watcher through the PreferencesStore built by the non-6 EditText
        // constructor; any other instance fails this cast.
        EditTextWatcher watcher = (EditTextWatcher) ((AndroidConnectivityMonitor) ((PreferencesStore) this.secondary).helper).secondary;
        // Nothing happens when the requested state equals the current one.
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                EmojiSupport emojiSupport = EmojiSupport.get();
                InitCallback callback = watcher.initCallback;
                Validation.requireNonNull(callback, "initCallback cannot be null");
                ReentrantReadWriteLock lock = emojiSupport.lock;
                // The write lock keeps readers of the callback list out while this callback is
                // removed; the finally block releases it even if removal throws.
                lock.writeLock().lock();
                try {
                    emojiSupport.callbacks.remove(callback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            watcher.enabled = enabled;
            // Enabling refreshes the text at once with the current load state; disabling only
            // clears the flag.
            if (enabled) {
                EditTextWatcher.refresh(watcher.editText, EmojiSupport.get().getLoadState());
            }
        }
    }

    public void start() {
    }

    /**
     * Cancels any running job in primary, then puts a fresh float state at 0 in secondary, so
     * hasOffset reports false afterwards.
     */
    public void resetAnimation() {
        CancellableJob job = (AnimationJob) primary;
        if (job != null) {
            job.cancel(null);
        }
        secondary = new AnimatedValue(Converters.FLOAT, Float.valueOf(0.0f), null, 60);
    }

    /**
     * Removes and returns the binding under the shared lock, so later getBinding and
     * containsBinding calls no longer see it.
     */
    public Binding getProvider(BindingKey key) {

        BindingRegistry registry = (BindingRegistry) primary;
        synchronized (this.secondary) {
            return registry.remove(key);
        }
    }

    /**
     * Ignores anchors of at most one dp in pixels, e.g. 2px at density 2. Otherwise it cancels the
     * old job, shifts the state, and stores the newly launched job in primary.
     */
    public void animateOffsetBy(float anchor, ScreenDensity density, LaunchScope scope) {
        if (anchor > density.dpToPx(1.0f)) {
            StateSnapshot snapshot = SnapshotScopes.current();
            ReadObserver observer = null;
            if (snapshot != null) {
                observer = snapshot.getReadObserver();
            }
            // The current snapshot is made current for the read below and restored in the finally
            // block, even if launching throws.
            StateSnapshot previous = SnapshotScopes.makeCurrent(snapshot);
            try {
                float floatValue = ((Number) ((AnimatedValue) this.secondary).value.getValue()).floatValue();
                CancellableJob job = (AnimationJob) this.primary;
                if (job != null) {
                    job.cancel(null);
                }
                AnimatedValue animatedValue = (AnimatedValue) this.secondary;
                // For a current value of 3 and an anchor of 5, a running state continues from -2
                // (3 - 5), while an idle state restarts at -5.
                if (animatedValue.running) {
                    this.secondary = ComposeUtils2.copyFloatState(animatedValue, floatValue - anchor, 0.0f, 30);
                } else {
                    this.secondary = new AnimatedValue(Converters.FLOAT, Float.valueOf(-anchor), null, 60);
                }
                this.primary = ReminderPickerContent.launch(scope, null, null, new StartupCoroutine(this, null, 15), 3);
            } finally {
                SnapshotScopes.restoreCurrent(snapshot, previous, observer);
            }
        }
    }

    /**
     * Streams extension entries in iterator order until the first one numbered at or above
     * fieldNumber, which stays in secondary for the next call. With entries 2, 5 and 9, a call
     * with 6 writes 2 and 5 and leaves 9 current.
     */
    public void writeFieldsBelow(int fieldNumber, SegmentCursor output) {
        Iterator iterator = (Iterator) primary;
        while (true) {
            Map.Entry entry = (Map.Entry) secondary;
            if (entry == null || ((FieldDescriptor) entry.getKey()).number >= fieldNumber) {
                return;
            }
            FieldDescriptor extension = (FieldDescriptor) ((Map.Entry) secondary).getKey();
            Object value = ((Map.Entry) secondary).getValue();
            FieldSet defaultInstance = FieldSet.DEFAULT_INSTANCE;
            FieldType fieldType = extension.type;
            int number = extension.number;
            // Repeated values are written one tag per element, each element carrying its own tag.
            if (extension.repeated) {
                for (Object obj2 : (List) value) {
                    if (fieldType == FieldType.GROUP) {
                        GroupMessage lazyField = (GroupMessage) obj2;
                        // Groups are framed by a start-group tag (wire type 3) and an end-group
                        // tag (wire type 4) around the message body.
                        output.writeTag(number, 3);
                        lazyField.writeTo(output);
                        output.writeTag(number, 4);
                    } else {
                        output.writeTag(number, fieldType.wireType);
                        FieldSet.writeElement(output, fieldType, obj2);
                    }
                }
            } else if (fieldType == FieldType.GROUP) {
                GroupMessage lazyField = (GroupMessage) value;
                output.writeTag(number, 3);
                lazyField.writeTo(output);
                output.writeTag(number, 4);
            } else {
                output.writeTag(number, fieldType.wireType);
                FieldSet.writeElement(output, fieldType, value);
            }
            // Advances the cursor; null in secondary ends this call and every later one
            // immediately.
            if (iterator.hasNext()) {
                secondary = (Map.Entry) iterator.next();
            } else {
                secondary = null;
            }
        }
    }

    /**
     * Both are unmodifiable views, so later putBidirectional calls still show through them.
     */
    public BidirectionalMaps buildMaps() {
        return new BidirectionalMaps(Collections.unmodifiableMap((HashMap) this.primary), Collections.unmodifiableMap((HashMap) this.secondary));
    }

    /**
     * Requires both the key size and the variant; the missing one is reported via an illegal-state
     * failure, key size checked first.
     */
    public KeyParameters buildVariant() {
        Integer n = (Integer) this.primary;
        if (n == null) {
            Failures.throwIllegalState("Key size is not set");
            return null;
        }

        if (((KeyVariant) this.secondary) == null) {
            Failures.throwIllegalState("Variant is not set");
            return null;
        }

        return new KeyParameters(n, (KeyVariant) this.secondary);
    }

    public void setKeySize(int size) throws InvalidAlgorithmParameterException {
        // Only 16 or 32 is stored; 24, for example, throws InvalidAlgorithmParameterException and
        // leaves the old size in place.
        if (size == 16 || size == 32) {
            this.primary = size;
        } else {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
        }
    }

    /**
     * Writes the forward and reverse mapping; a value reused for a second key makes the reverse
     * map point to the last key given.
     */
    public void putBidirectional(Enum key, Object obj) {

        ((HashMap) this.primary).put(key, obj);

        ((HashMap) this.secondary).put(obj, key);
    }

    @Override
    public boolean matches(Candidate candidate) {
        return true;
    }

    @Override
    public void accept(Object obj, Object obj2) {

        RemoteApi api = (RemoteApi) this.primary;
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        com.google.android.gms.common.internal.a fcmInternal = (RemoteClient) obj;
        ResultCallback callback = new ResultCallback(api, source, 1);
        BaseProxy feedbackRequest = (ServiceProxy) fcmInternal.h();
        RequestPayload loggedResponse = (RequestPayload) this.secondary;
        QuadIntRecord loggedInfo = new QuadIntRecord(-1, -1, 0, true);
        CallOptions callbackOption = new CallOptions(loggedInfo, false);
        callbackOption.enabled = false;
        Parcel obtain = feedbackRequest.obtainData();
        int version = ParcelUtils.VERSION;

        // Parcel order is callback binder, request payload, then call options; the receiving side
        // reads fields in this same order.
        obtain.writeStrongBinder(callback);

        ParcelUtils.writeParcelable(obtain, loggedResponse);

        ParcelUtils.writeParcelable(obtain, callbackOption);

        feedbackRequest.transactOneway(obtain, 3);
    }

    @Override
    public ResolvedResult apply() {
        ResultSource source = (ResultSource) this.primary;
        return source.resolve(this.secondary);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public byte[] deriveSharedSecret(byte[] pubKey, RecipientKeyPair keyPair) throws GeneralSecurityException {
        byte[][] prkParts = new byte[4][];
        CurveType curveType = (CurveType) this.primary;
        byte[] secret = ((KeyBytes) keyPair.privateKey).toByteArray();
        ECParameterSpec spec = EcUtils.getParameterSpec(curveType);
        BigInteger bigInteger = ComposeParcelUtils.bytesToUnsignedBigInteger(secret);
        ECPrivateKeySpec eCPrivateKeySpec = new ECPrivateKeySpec(bigInteger, spec);
        SecurityEngines engines = SecurityEngines.KEY_FACTORY;
        ECPrivateKey eCPrivateKey = (ECPrivateKey) ((KeyFactory) engines.policy.getInstance("EC")).generatePrivate(eCPrivateKeySpec);
        ECParameterSpec eCParameterSpec = EcUtils.getParameterSpec(curveType);
        ECPoint point = EcUtils.decodePoint(eCParameterSpec.getCurve(), PointFormat.UNCOMPRESSED, pubKey);
        ECPublicKeySpec eCPublicKeySpec = new ECPublicKeySpec(point, eCParameterSpec);
        byte[] eCDHSharedSecret = EcUtils.computeSharedSecret(eCPrivateKey,
                (ECPublicKey) ((KeyFactory) engines.policy.getInstance("EC")).generatePublic(eCPublicKeySpec));
        // The KEM context is the encapsulated key followed by the recipient's own public key
        // bytes.
        byte[] kemContext = ByteArrays.concat(pubKey, ((KeyBytes) keyPair.publicKey).toByteArray());
        byte[][] suiteParts = new byte[2][];
        byte[] kemId = getKemId();
        suiteParts[0] = HpkeConstants.KEM_LABEL;
        suiteParts[1] = kemId;
        // The suite id is the KEM label followed by the curve's KEM id from getKemId.
        byte[] suiteId = ByteArrays.concat(suiteParts);
        HkdfHelper hkdf = (HkdfHelper) this.secondary;
        // The output length equals the MAC size, e.g. 32 bytes for HmacSha256 on P-256.
        int macLength = Mac.getInstance(hkdf.macAlgorithm).getMacLength();
        // The version label is kept for reuse as part of the expand info below.
        byte[] versionLabel = prkParts[0] = HpkeConstants.VERSION_LABEL;
        prkParts[1] = suiteId;
        Charset charset = Charsets.DEFAULT;
        prkParts[2] = "eae_prk".getBytes(charset);
        prkParts[3] = eCDHSharedSecret;
        // Extract uses a null salt over version, suite id, "eae_prk" and the DH secret; expand
        // uses the length prefix, version, suite id, "shared_secret" and the KEM context.
        return hkdf.expand(macLength, hkdf.extract(ByteArrays.concat(prkParts), null),
                ByteArrays.concat(HpkeConstants.intToBytes(2, macLength), versionLabel, suiteId,
                        "shared_secret".getBytes(charset), kemContext));
    }

    @Override
    public void cancel() {

    }

    @Override
    public int findNextNonWhitespaceForward(int i) {
        do {
            i = ((SegmentCursor) this.secondary).previous(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i)));
        return i;
    }

    @Override
    public int findPreviousNonWhitespace(int i) {
        do {
            i = ((SegmentCursor) this.secondary).next(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1)));
        return i;
    }

    @Override
    public int findNextNonWhitespaceBounded(int pos) {

        CharSequence text = (CharSequence) this.primary;
        do {
            pos = ((SegmentCursor) this.secondary).next(pos);
            if (pos == -1 || pos == text.length()) {
                return -1;
            }
        } while (Character.isWhitespace(text.charAt(pos)));

        return pos;
    }

    @Override
    public int findPreviousNonWhitespaceBounded(int pos) {
        do {
            pos = ((SegmentCursor) this.secondary).previous(pos);
            if (pos == -1 || pos == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.primary).charAt(pos - 1)));

        return pos;
    }

    @Override
    public float computeScrollDelta(float f, float f2) {
        PagedListState state = (PagedListState) this.primary;
        int spacing = state.getPageSpacing();
        StateHolder stateHolder = state.layoutInfoState;
        int i2 = ((PageLayoutInfo) stateHolder.getValue()).pageSize + spacing;
        if (i2 == 0) {
            return 0.0f;
        }
        int i = state.currentPage;
        // A negative velocity counts from the next page, e.g. current page 4 becomes 5.
        if (f < 0.0f) {
            i++;
        }
        // The target is the page reached by the truncated offset: stride 120, current 3 and offset
        // 400 give 3 + 3 = 6.
        int n = (int) (f2 / i2) + i;
        int pageCount = state.getPageCount();
        int i3 = 0;
        int target = MathUtils.clamp(n, 0, pageCount);
        state.getPageSpacing();
        int pageSize = ((PageLayoutInfo) stateHolder.getValue()).pageSize;
        long current = i;
        long lower = current - 1L;
        long upper = current + 1L;
        // The target is clamped to [0, pageCount], then to within one page of the start, then to
        // [0, pageCount] again. Continuing, 6 becomes 4, and |4 - 3| * 120 - 120 = 0.
        int abs = Math.abs((MathUtils.clamp(MathUtils.clamp(target, (int) (lower < 0L ? 0L : lower),
                (int) (upper > 2147483647L ? 2147483647L : upper)), 0, state.getPageCount()) - i) * i2) - i2;
        if (abs >= 0) {
            i3 = abs;
        }
        if (i3 == 0) {
            return (float) i3;
        }
        // A nonzero distance takes the sign of the velocity.
        return Math.signum(f) * ((float) i3);
    }

    @Override
    public float computeSnapOffset(float f) {

        PagedListState state = (PagedListState) this.primary;
        SnapAnchor snapPosition = state.getLayoutInfo().snapPosition;
        List list = state.getLayoutInfo().visiblePages;
        int size = list.size();
        float f2 = Float.POSITIVE_INFINITY;
        float f3 = Float.NEGATIVE_INFINITY;
        for (int i = 0; i < size; i++) {
            PageItem page = (PageItem) list.get(i);
            int viewportSize = MathUtils.viewportSize(state.getLayoutInfo());
            int beforePadding = -state.getLayoutInfo().beforeContentPadding;
            int afterPadding = state.getLayoutInfo().afterContentPadding;
            int itemSize = state.getLayoutInfo().itemSize;
            int offset = page.offset;
            state.getPageCount();
            float distance = (float) offset - snapPosition.position(viewportSize, itemSize, beforePadding, afterPadding);
            if (distance <= 0.0f && distance > f3) {
                f3 = distance;
            }
            if (distance >= 0.0f && distance < f2) {
                f2 = distance;
            }
        }
        // A missing side borrows the other; with no visible pages both stay infinite and end up
        // returning 0 below.
        if (f3 == Float.NEGATIVE_INFINITY) {
            f3 = f2;
        }
        if (f2 == Float.POSITIVE_INFINITY) {
            f2 = f3;
        }
        // At the forward end both bounds become 0 when the limit check passes, otherwise only the
        // forward bound does.
        if (!state.canScrollForward()) {
            if (AppUtils.isAtLimit(state, f)) {
                f3 = 0.0f;
                f2 = 0.0f;
            } else {
                f2 = 0.0f;
            }
        }
        // At the backward end the backward bound is always 0, and the forward one also becomes 0
        // unless the limit check passes.
        if (!state.canScrollBackward()) {
            boolean isAtLimit = AppUtils.isAtLimit(state, f);

            f3 = 0.0f;
            if (!isAtLimit) {
                f2 = 0.0f;
            }
        }
        float floatValue = ((Number) ((ScreenContentLambda2) this.secondary).invoke(f, f3, f2)).floatValue();
        // The chooser is expected to return one of the two bounds or 0; anything else goes to the
        // error reporter.
        if (floatValue != f3 && floatValue != f2 && floatValue != 0.0f) {
            ErrorReporter.illegalState("Final Snapping Offset Should Be one of " + f3 + ", " + f2 + " or 0.0");
        }
        if (floatValue == Float.POSITIVE_INFINITY || floatValue == Float.NEGATIVE_INFINITY) {
            return 0.0f;
        }
        return floatValue;
    }

    public Bundle consumeRestoredStateForKey(String key) {

        StateRegistry registry = (StateRegistry) primary;
        if (!registry.restored) {
            Coroutines.throwIllegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
            return null;
        } else {
            Bundle bundle = registry.restoredState;
            if (bundle == null) {
                return null;
            } else {

                Bundle bundle2 = null;
                if (bundle.containsKey(key)) {
                    bundle2 = ComposeUtils.requireBundle(key, bundle);
                }
                bundle.remove(key);
                if (bundle.isEmpty()) {
                    registry.restoredState = null;
                }
                return bundle2;
            }
        }
    }

    public boolean containsBinding(BindingKey key) {

        synchronized (secondary) {
            return ((BindingRegistry) primary).bindings.containsKey(key);
        }

    }

    public void sortAndDispatch() {
        // Sorts queued nodes with the depth comparator, copies them into a reusable scratch array,
        // clears the queue, then dispatches from last to first.
        int i;
        NodeVector layoutNodes = (NodeVector) primary;
        NodeDepthComparator comparator = NodeDepthComparator.INSTANCE;
        Object[] objArr = layoutNodes.content;
        int size = layoutNodes.size;
        Arrays.sort(objArr, 0, size, comparator);
        int i3 = layoutNodes.size;
        LayoutElement[] layoutNodeArr = (LayoutElement[]) secondary;
        // The scratch array grows to at least 16 entries, or to the queue size when that is
        // larger.
        if (layoutNodeArr == null || layoutNodeArr.length < i3) {
            layoutNodeArr = new LayoutElement[Math.max(16, i3)];
        }
        // While dispatching, secondary is null, so a nested call allocates its own scratch array
        // rather than overwriting this one.
        secondary = null;
        for (int i4 = 0; i4 < i3; i4++) {
            ((Object[]) layoutNodeArr)[i4] = layoutNodes.content[i4];
        }
        layoutNodes.clear();
        for (i = i3 - 1; -1 < i; i = i - 1) {
            LayoutElement layoutNode = layoutNodeArr[i];

            // Nodes already handled during this pass by an earlier processLayoutNode call have
            // their flag cleared and are skipped.
            if (layoutNode.needsDispatch) {
                processLayoutNode(layoutNode);
            }
            // Clearing each slot keeps the cached array from holding on to dispatched nodes.
            layoutNodeArr[i] = null;
        }

        secondary = layoutNodeArr;
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        // NumberKeyListener and already-wrapped listeners are returned unchanged, null stays null,
        // and every other listener gets wrapped.
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        if (keyListener instanceof WrappingKeyListener) {
            return keyListener;
        }
        if (keyListener == null) {
            return null;
        }
        if (keyListener instanceof NumberKeyListener) {
            return keyListener;
        }
        return new WrappingKeyListener(keyListener);
    }

    public synchronized List getOrCreateList(String str) {

        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        List list = (List) ((HashMap) this.secondary).get(str);
        if (list != null) {
            return list;
        }

        List arrayList = new ArrayList();
        ((HashMap) this.secondary).put(str, arrayList);
        return arrayList;
    }

    public synchronized ArrayList findAssignableTypes(Class cls, Class required) {

        ArrayList arrayList = new ArrayList();
        for (String key : (ArrayList<String>) this.primary) {
            List list = (List) ((HashMap) this.secondary).get(key);
            if (list == null) {
                continue;
            }

            for (TypeMapping keyProvider : (List<TypeMapping>) list) {
                boolean assignable = keyProvider.sourceType.isAssignableFrom(cls) && required.isAssignableFrom(
                        keyProvider.targetType);

                // Each matching target type is added once, in first-seen order.
                if (assignable && !arrayList.contains(keyProvider.targetType)) {
                    arrayList.add(keyProvider.targetType);
                }
            }
        }

        return arrayList;
    }

    public StateProvider findSavedStateProvider(String key) {
        // Linear scan under the registry lock that stops at the first entry whose key matches;
        // null when none does.
        StateRegistry registry = (StateRegistry) this.primary;
        synchronized (registry.lock) {
            Iterator it = registry.providers.entrySet().iterator();
            StateProvider provider = null;
            while (provider == null && it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                String entryKey = (String) next.getKey();
                StateProvider value = (StateProvider) next.getValue();
                if (Equality.areEqual(entryKey, key)) {
                    provider = value;
                }
            }
            return provider;
        }
    }

    public boolean hasNetworkStatePermission(Context context) {
        // The permission result is checked once and cached in secondary, so a later change in the
        // grant is not seen by this instance.
        if (((Boolean) secondary) == null) {
            boolean z = true;
            // checkCallingOrSelfPermission returns 0, PERMISSION_GRANTED, when the permission is
            // held.
            if (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != 0) {
                z = false;
            }
            secondary = z;
        }

        if (!((Boolean) secondary).booleanValue()) {
            // Log level 3 is DEBUG; the hint is logged on every call while the permission is
            // missing.
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                Log.d(
                        "FirebaseInstanceId",
                        "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to " +
                                "be manually added to your manifest");
            }
        }
        return ((Boolean) secondary).booleanValue();
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 23:
                // Holds whichever task is returned, including the client fetch task on the success
                // path.
                Task<RecaptchaTasksClient> error;
                if (!task.isSuccessful()) {
                    Throwable exception = task.getException();
                    DatePickerContent.checkNotNull(exception);
                    String message = exception.getMessage();
                    DatePickerContent.checkNotNull(message);
                    error = Tasks.forException(new InvalidDataException(message));
                } else {
                    RecaptchaConfig config = (RecaptchaConfig) task.getResult();
                    String str = config.siteKey;
                    // The site key must be the fourth of exactly four '/'-separated parts:
                    // "a/b/c/K" yields K, while "a/b/K" yields null and an error task.
                    if (str != null && !str.isEmpty()) {
                        SingleCharMatcher matcher = new SingleCharMatcher('/');
                        SplitStrategy strategy = new SplitStrategy();
                        strategy.matcher = matcher;
                        List parts = new TextSplitter(strategy).split(str);
                        String siteKey;
                        if (parts.size() != 4) {
                            siteKey = null;
                        } else {
                            siteKey = (String) parts.get(3);
                        }

                        if (TextUtils.isEmpty(siteKey)) {
                            error = Tasks.forException(new Exception("Invalid siteKey format ".concat(str)));
                        } else {
                            if (Log.isLoggable("RecaptchaHandler", 4)) {
                                Log.i(
                                        "RecaptchaHandler",
                                        "Successfully obtained site key for tenant " + ((String) this.primary));
                            }
                            RecaptchaHandler that = (RecaptchaHandler) this.secondary;
                            Object executor = that.executor;
                            ComponentContainer componentContainer = (ComponentContainer) that.app;
                            componentContainer.ensureActive();
                            error = Recaptcha.fetchTaskClient((Application) componentContainer.context, siteKey);
                            RecaptchaHandler that2 = (RecaptchaHandler) this.secondary;
                            String str2 = (String) this.primary;
                            // Config and client task are stored together under the handler's lock,
                            // keyed by tenant, so readers see a matching pair.
                            synchronized (that2.lock) {
                                that2.config = config;
                                ((HashMap) that2.clients).put(str2, error);
                            }
                        }
                    } else {
                        error = Tasks.forException(new InvalidDataException(
                                StringUtils.concat("No Recaptcha Enterprise siteKey configured for tenant/project ", (String) this.primary)));
                    }
                }
                return error;
            default:
                MessengerClient client = (MessengerClient) this.primary;
                Bundle bundle = (Bundle) this.secondary;
                if (task.isSuccessful()) {
                    Bundle bundle2 = (Bundle) task.getResult();
                    // Only a result bundle containing "google.messenger" causes the original
                    // request bundle to be sent again; otherwise the incoming task is returned
                    // unchanged.
                    if (bundle2 != null && bundle2.containsKey("google.messenger")) {
                        task = client.sendRequest(bundle).onSuccessTask(TaskExecutors.DIRECT, ResultContinuation.INSTANCE);
                    }
                }

                return task;
        }
    }

    public boolean hasWakeLockPermission(Context context) {
        // Same caching as hasNetworkStatePermission, but the result is kept in primary.
        if (((Boolean) primary) == null) {
            boolean z = true;
            if (context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") != 0) {
                z = false;
            }
            primary = z;
        }

        if (!((Boolean) primary).booleanValue()) {
            if (Log.isLoggable("FirebaseInstanceId", 3)) {
                Log.d(
                        "FirebaseInstanceId",
                        "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be " +
                                "manually added to your manifest");
            }
        }
        return ((Boolean) primary).booleanValue();
    }

    public boolean hasOffset() {
        // True whenever the current animated value is not exactly 0.
        return !(((Number) ((AnimatedValue) secondary).value.getValue()).floatValue() == 0.0F);
    }

    public boolean isNetworkConnected() {

        // A null active network counts as disconnected; primary must be the Context stored by the
        // kind 1 constructor.
        NetworkInfo networkInfo = ((ConnectivityManager) ((Context) primary).getSystemService("connectivity")).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public void readStyledAttributes(AttributeSet attrs, int defStyleAttr) {

        Context context = ((EditText) primary).getContext();
        // Index 14 of the styleable array is read with a default of true; the TypedArray is
        // recycled in finally before the setting is applied.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.EDIT_TEXT_ATTRS, defStyleAttr, 0);
        boolean callbackEnabled = true;
        try {
            if (a.hasValue(14)) {
                callbackEnabled = a.getBoolean(14, true);
            }
        } finally {
            a.recycle();
        }
        setCallbackEnabled(callbackEnabled);
    }

    public void notifyReachability(boolean z) {

        // Iterates while holding the list's monitor, so changes that synchronize on the same list
        // wait until every listener is notified.
        synchronized ((ArrayList) secondary) {
            Iterator it = ((ArrayList) secondary).iterator();
            while (it.hasNext()) {
                ((ReachabilityListener) it.next()).accept(z ? Reachability.REACHABLE : Reachability.UNREACHABLE);
            }
        }
    }

    public void onForeground() {
        Logging.log(1, "AndroidConnectivityMonitor", "App has entered the foreground.");
        // Only a connected network triggers a reachable notice; nothing is sent when disconnected.
        if (isNetworkConnected()) {
            notifyReachability(true);
        }
    }

    @Override
    public byte[] getKemId() {
        switch ((CurveType) primary) {
            case NIST_P256:
                return HpkeConstants.P256_KEM_ID;
            case NIST_P384:
                return HpkeConstants.P384_KEM_ID;
            case NIST_P521:
                return HpkeConstants.P521_KEM_ID;
            default:
                Failures.throwIllegalState("Could not determine HPKE KEM ID");
                return null;
        }
    }
}
