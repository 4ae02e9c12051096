/*
 * Multi-purpose holder whose behaviour depends on the kind tag and on the runtime type of the
 * untyped payload. Most methods cast payload to the one type they expect, so calling a method that
 * does not match how the instance was built ends in a ClassCastException, or in a
 * NullPointerException when payload was never set. The kind-only constructor builds the payload
 * for a few kinds, and the other constructors wrap a supplied object. The float helpers keep a
 * float's raw bits in the low 32 bits of a long, and two of them read or write a pair of floats
 * packed into one long.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Parcel;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

public class VersatileHolder implements ValueFactory2, ValueListener, ResultCallback, StateListener, ValueProvider2, FactoryCallback, LoadCallback, TaskCallback, ValueSupplier, ErrorCallback, EventSink, Constants, Wrapper {

    /**
     * Set lazily by getInstance and then returned on every later call.
     */
    public static VersatileHolder instance;
    /**
     * Its type is fixed by the constructor used; setProductList is the only shown method that
     * replaces it afterwards.
     */
    public Object payload;
    /**
     * Selects the payload built by the kind-only constructor and the branch taken in create2 and
     * toString.
     */
    public final int kind;

    public static final ParcelableState DEFAULT_SETTINGS = new ParcelableState(0, 0, 0,
            false, false);

    /**
     * Holds a nine-element float array as payload with kind 1, which toString reports as
     * "Bradford".
     */
    public static final VersatileHolder BRADFORD_MATRIX = new VersatileHolder(new float[]{
            0.895099997520447f, -0.75019997358322144f, 0.03889999911189079f,
            0.26640000939369202f, 1.7135000228881836f, -0.06850000102072954f,
            -0.16139999032020569f, 0.036699999868869781f, 1.0296000242233276f}, 1);

    /**
     * Fallback factory used when the reflective lookup in the kind-only constructor fails.
     */
    public static final ProtoSchema DEFAULT_SCHEMA = new ProtoSchema(1);

    public static final Object LOCK = new Object();

    public VersatileHolder(int kind) {
        this.kind = kind;
        // Kind 6 gives the empty pool that release fills, 17 the BehaviorHolder that create2 reads
        // by default, and 24 chooses a handle type by SDK level, with 28 and above taking the
        // first one.
        switch (kind) {
            case 6: {
                this.payload = new ArrayDeque(0);
                return;
            }
            case 17: {
                this.payload = new BehaviorHolder(19);
                return;
            }
            case 24: {
                this.payload = Build.VERSION.SDK_INT >= 28 ? new ModernServiceHandle() : new ServiceHandle(24);
                return;
            }
            default: {
                Registry registry = Registry.DEFAULT;
                MessageInfoFactory factory;
                // Any exception here, such as the class being absent, falls back to
                // DEFAULT_SCHEMA; ProtoSchema.DEFAULT always stays first in the composite.
                try {
                    Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf" + ".DescriptorMessageInfoFactory");
                    Method m = cls.getDeclaredMethod("getInstance");
                    factory = (MessageInfoFactory) m.invoke(null);
                } catch (Exception ignore) {
                    factory = DEFAULT_SCHEMA;
                }
                MessageInfoFactory[] factories = new MessageInfoFactory[]{ProtoSchema.DEFAULT, factory};
                CompositeFactory comp = new CompositeFactory();
                comp.factories = factories;
                Charset charset = CharsetHolder.CHARSET;
                this.payload = comp;
                return;
            }
        }
    }

    /**
     * Leaves payload null; getInstance builds its singleton this way with kind 0.
     */
    public VersatileHolder(int kind, boolean skipInit) {
        this.kind = kind;
    }

    public VersatileHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 4 (1 << 2) treats payload as an AssetManager; every other kind casts it to the
     * BehaviorHolder that kind 17 builds.
     */
    @Override
    public ResultFactory create2(Scope scope) {
        switch (kind) {
            case (1 << 2): {
                return new AssetLoader(0, (AssetManager) payload, this);
            }
            default: {
                return new BehaviorLoader((BehaviorHolder) payload);
            }
        }
    }
    /**
     * Needs the kind-6 deque payload. Data and tag are cleared before pooling so pooled items keep
     * no references, and synchronized guards the deque, which is not thread-safe on its own.
     */
    public synchronized void release(PoolItem item) {
        item.data = null;
        item.tag = null;

        ((ArrayDeque) payload).offer(item);
    }

    /**
     * Entries whose type is "play_pass_subs" are ignored for the check. Example: subs,
     * play_pass_subs, subs gives the set {subs} of size 1, so a copy of the list becomes payload.
     * A list of subs and inapp gives size 2 and fails. A list holding only play_pass_subs gives
     * size 0 and is accepted.
     */
    public void setProductList(List list) {
        if (!list.isEmpty()) {
            HashSet set = new HashSet<>();
            for (ProductEntry product : (List<ProductEntry>) list) {
                if (!"play_pass_subs".equals(product.productType)) {
                    set.add(product.productType);
                }
            }
            if (set.size() <= 1) {
                payload = ListCopier.copy(list);
                return;
            }
            Coroutines.fail("All products should be of the same product type.");
            return;
        }
        Coroutines.fail("Product list cannot be empty.");
    }

    /**
     * Class-level synchronization means concurrent first calls still create a single instance.
     */
    public static synchronized VersatileHolder getInstance() {
        VersatileHolder result;

        if (instance == null) {
            instance = new VersatileHolder(0, false);
        }

        result = instance;
        return result;
    }

    /**
     * The int result is sign-extended into the long, so a negative sum sets the high 32 bits;
     * bitsToFloat masks them off when the value is read back.
     */
    public long addFloatBits(long aBits, long bBits) {
        float a = bitsToFloat(aBits);
        float b = bitsToFloat(bBits);
        return Float.floatToRawIntBits(a + b);
    }

    /**
     * Only the low 32 bits count, so any high bits, including sign extension, are ignored.
     */
    public static float bitsToFloat(long bits) {
        return Float.intBitsToFloat((int) (bits & 0xFFFFFFFFL));
    }
    public float absFloatBits(long bits) {
        return Math.abs(bitsToFloat(bits));
    }

    public long scaleFloatBits(float scale, long bBits) {
        float b = bitsToFloat(bBits);
        return Float.floatToRawIntBits(scale * b);
    }

    /**
     * The payload producer picks the layout. When it returns true the value goes in the low half
     * and 0.0f in the high half, otherwise the reverse. Example: 1.0f with true gives
     * 0x000000003F800000. The mask stops sign extension of the low int from overwriting the high
     * half.
     */
    public long packFloatWithZero(long bits) {
        float value = bitsToFloat(bits);

        boolean probeFirst = ((Boolean) ((Producer) payload).invoke()).booleanValue();
        return (probeFirst)
                ? ((Float.floatToRawIntBits(value) & 4294967295L) | ((long) Float.
                        floatToRawIntBits(0.0f) << 32))
                : ((4294967295L & (Float.floatToRawIntBits(0.0f))) | ((long) Float.
                        floatToRawIntBits(value) << 32));
    }

    /**
     * Reads a from the low half and b from the high half and keeps the one with the larger
     * magnitude, with ties going to a. It stays non-zero only when the producer flag points at
     * that same half. Example: a = 3, b = -5 gives -5 when the flag is false and 0.0f when it is
     * true.
     */
    public long maxAbsFloatBits(long bits) {
        boolean aFirst = ((Boolean) ((Producer) payload).invoke()).booleanValue();
        float a = Float.intBitsToFloat((int) (bits & 4294967295L));
        float absA = Math.abs(a);
        float b = Float.intBitsToFloat((int) (bits >> 32));
        float absB = Math.abs(b);

        float result;

        if (absA >= absB) {
            result = aFirst ? a : 0.0f;
        } else {
            result = aFirst ? 0.0f : b;
        }

        return Float.floatToRawIntBits(result);
    }

    /**
     * A NaN input returns false, because every comparison with NaN is false.
     */
    public boolean isNearZero(long bits) {
        return Math.abs(bitsToFloat(bits)) < 0.5f;
    }
    /**
     * An IdentityTransform is returned unchanged; any other transform is wrapped with the negated
     * scale taken from the payload.
     */
    public BoxTransform negateWith(BoxTransform transform) {
        return (transform instanceof IdentityTransform)
                ? transform
                : new ScaledTransform(-((BoxFactory) payload).getScale(), transform);
    }
    /**
     * Autoboxes the decoded float into a Float.
     */
    public Object boxFloatBits(long bits) {
        return this.bitsToFloat(bits);
    }

    /**
     * Reads the next long from the kind-11 parcel at its current position. Example: raw 0x25 has
     * low part 0x25, so it becomes 0x26; raw 0x0F stays as it is; raw 0x3F becomes 0x40.
     */
    public long readRoundedLong() {
        Parcel parcel = (Parcel) payload;
        long raw = parcel.readLong();
        long low = raw & 0x3F;
        // A low six-bit part of 16 or more is replaced by its successor.
        return (low >= 0x10) ? (raw & (~0x3F)) | (low + 1) : raw;
    }
    /**
     * Tags 1 and 2 choose a unit and are followed by a float. Any other tag reads no float and
     * yields NaN with unit 0, so the parcel moves past only the tag byte.
     */
    public long readTaggedFloat() {
        Parcel parcel = (Parcel) this.payload;
        long mode = parcel.readByte();
        long unitBits = (mode == 1L)
                ? 0x1_0000_0000L
                : ((mode == 2L)
                ? 0x2_0000_0000L
                : 0L);

        boolean missingMode = Bits.isEqual(unitBits, 0L);
        return missingMode
                ? EmptyFactory.pack(Float.NaN, 0)
                : EmptyFactory.pack(parcel.readFloat(), unitBits);
    }

    /**
     * Accepts any Number and narrows it to float first, so long or double inputs can lose
     * precision.
     */
    public long toFloatBits(Object value) {
        float f = ((Number) value).floatValue();
        return Float.floatToRawIntBits(f);
    }


    /**
     * An enabled override wins and adds only its value to Lattices.DEFAULT. Otherwise the result
     * starts from DEFAULT and takes the union of the lattices of every pipeline listed for the
     * key; pipelines with no group entry are skipped, and a key with no pipelines returns DEFAULT.
     */
    public Lattice resolveCandidates(int key) {
        StateTable state = ((ConfigHolder) payload).getState();

        HashMap<Pipeline, GroupEntry> groups = (HashMap<Pipeline, GroupEntry>) state.groups;
        HashMap<Integer, List<Pipeline>> keyToPipelines = (HashMap<Integer, List<Pipeline>>) state.pipelinesByKey;
        HashMap<Integer, OverrideEntry> overrides = (HashMap<Integer, OverrideEntry>) state.overrides;

        OverrideEntry overrideEntry = overrides.get(key);
        Lattice result;

        if (overrideEntry != null && overrideEntry.enabled) {
            result = Lattices.DEFAULT.plus(overrideEntry.value);
        } else {
            result = Lattices.DEFAULT;

            if (keyToPipelines.containsKey(key)) {
                List<Pipeline> pipelines = keyToPipelines.get(key);

                for (Pipeline pipeline : pipelines) {
                    if (groups.containsKey(pipeline)) {
                        Lattice lattice = groups.get(pipeline).plan.lattice;

                        // Fold the smaller set into the larger one.
                        Lattice base = result;
                        Lattice other = lattice;
                        if (base.elements.size() < other.elements.size()) {
                            Lattice tmp = base;
                            base = other;
                            other = tmp;
                        }
                        for (Iterator<Integer> iterator = other.iterator(); iterator.hasNext(); ) {
                            int k = iterator.next();
                            base = base.plus(k);
                        }

                        result = base;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Kind 9; getClip2, getSource2, getFlags2, getContentInfo and toString read this payload.
     */
    public VersatileHolder(ContentInfo payload) {
        this.kind = 9;
        Objects.requireNonNull(payload);
        this.payload = payload;
    }

    /**
     * Kind 5; onBillingResult casts the payload back to this client.
     */
    public VersatileHolder(com.google.android.gms.common.internal.a client) {
        this.kind = 5;
        Objects.requireNonNull(client);
        payload = client;
    }

    /**
     * Kind 3. A null keysetName fails at once. The preferences editor is opened from the default
     * preferences when no file name is given, and the editor itself is discarded. The handler
     * becomes the payload read by getKeysetHandle.
     */
    public VersatileHolder(ConfigHolder context) {
        kind = 3;
        Context baseContext = (Context) context.context;
        String keysetName = (String) context.keysetName;
        String prefFile = (String) context.prefFileName;

        if (keysetName == null) {
            Coroutines.fail("keysetName cannot be null");
            throw null;
        }

        Context appContext = baseContext.getApplicationContext();
        if (prefFile == null) {
            PreferenceManager.getDefaultSharedPreferences(appContext).edit();
        } else {
            appContext.getSharedPreferences(prefFile, 0).edit();
        }

        this.payload = (MultiTargetHandler) context.handler;
    }

    /**
     * Kind 11. Decodes with Base64 default flags into a fresh Parcel and rewinds it to position 0,
     * so readRoundedLong and readTaggedFloat start at the first byte.
     */
    public VersatileHolder(String str) {
        kind = 11;
        String base64EncodedParcel = str;
        Parcel parcel = Parcel.obtain();
        payload = parcel;
        byte[] byteData = Base64.decode(base64EncodedParcel, 0);
        parcel.unmarshall(byteData, 0, byteData.length);
        parcel.setDataPosition(0);
    }

    @Override
    public void checkFragmentView(Object item) {
        ViewOwner newRoot = (ViewOwner) item;
        DialogScreen self = (DialogScreen) payload;

        // Throws only when a root is present and showsDialog is set but the fragment has no view.
        if (newRoot != null && self.showsDialog && self.getView() == null) {
            throw new IllegalStateException(
                    "Fragment " + self + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
    }
    /**
     * The manager is fetched separately for each step, so either step is skipped on its own when
     * it returns null. The getClass call makes a null text fail before updateSelection is called.
     */
    public void applyMarkdownFormatting() {
        EditorView view = (EditorView) payload;
        MarkdownEditorHelper helper = view.getMarkdownFormattingManager();
        if (helper != null) {

            int selStart = view.getSelectionStart();
            int selEnd = view.getSelectionEnd();
            Editable text = view.getText();
            text.getClass();

            helper.updateSelection(selStart, selEnd, text);

        }
        MarkdownEditorHelper helper2 = view.getMarkdownFormattingManager();
        if (helper2 != null) {
            helper2.refreshFormatting();
        }
    }
    @Override
    public ClipData getClip2() {
        ContentInfo info = (ContentInfo) payload;
        ClipData c = info.getClip();
        return c;
    }
    /**
     * Needs a ParameterizedType whose first argument is a Class; for example EnumSet<TimeUnit>
     * returns EnumSet.noneOf(TimeUnit.class). A wildcard or type-variable argument takes the
     * failure path, and noneOf rejects a class that is not an enum.
     */
    @Override
    public Object getValue() {
        Type declaredType = (Type) payload;

        if (!(declaredType instanceof ParameterizedType)) {
            Coroutines.failWithValue(declaredType, "Invalid EnumSet type: ");
            return null;
        }

        ParameterizedType pt = (ParameterizedType) declaredType;
        Type elementType = pt.getActualTypeArguments()[0];

        if (!(elementType instanceof Class)) {
            Coroutines.failWithValue(declaredType, "Invalid EnumSet type: ");
            return null;
        }

        Class elementClass = (Class) elementType;
        return EnumSet.noneOf(elementClass);
    }

    public FloatState createDefaultSize() {
        return ComposeUtils2.createFloatState(0, 0, 30);
    }

    /**
     * Passes the Params fields positionally, so the order here must match the Engine constructor.
     */
    @Override
    public Object create() {
        Params params = (Params) payload;

        return new Engine((TaskExecutor) params.engine, (TaskExecutor) params.storage, (TaskExecutor) params.cache,
                (TaskExecutor) params.logger, (JobListener) params.providerA, (JobListener) params.providerB,
                (Scope) params.scope);
    }
    @Override
    public void onServiceDisconnected() {
        String TAG = "BNL";
        Log.v(TAG, "Billing service disconnected");
    }
    /**
     * A result that arrives after the call has left the Suspended state is dropped; getClass
     * rejects a null result first.
     */
    @Override
    public void onResult(Object item) {
        ResultPayload result = (ResultPayload) item;
        result.getClass();

        PendingCall cont = (PendingCall) this.payload;
        Object state = cont.getState();

        if (state instanceof Suspended) {
            cont.resumeWith(result);
        }
    }
    /**
     * Same guard as onResult, but the error is wrapped in ErrorResult before resuming.
     */
    @Override
    public void resumeWithResult(Object item) {
        ErrorValue error = (ErrorValue) item;
        error.getClass();

        PendingCall cont = (PendingCall) this.payload;
        Object state = cont.getState();

        if (state instanceof Suspended) {
            cont.resumeWith(new ErrorResult(error));
        }
    }
    /**
     * A zero errorCode calls g with null and x. Any other code is passed to o's delegate, or
     * dropped when o is null.
     */
    @Override
    public void onBillingResult(ConnectionStatus result) {
        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) payload;
        if (!(result.errorCode == 0)) {
            ResultHandler cb = client.o;
            if (cb != null) {
                ((GoogleCallback) cb.delegate).onConnectionFailed(result);
            }
        } else {
            client.g(null, client.x);
        }
    }

    @Override
    public FontDescriptor openFontFile(AssetManager am, String name) {
        String str = name;
        AssetManager assetManager = am;
        return new FontFile(assetManager, str, 0);
    }
    /**
     * Only response code 0 triggers ensureConnected; every other code is ignored.
     */
    @Override
    public void onResponseCode(BillingResponse result) {
        result.getClass();
        boolean connected = result.responseCode == 0;
        if (connected) {
            PurchaseManager manager = (PurchaseManager) payload;
            manager.ensureConnected();
        }
    }

    /**
     * pollLast takes the most recently queued request. The result is logged and dropped when no
     * request is queued or when no fragment matches its who value.
     */
    @Override
    public void onActivityResult(Object item) {
        ActivityOutcome result = (ActivityOutcome) item;

        PopupHelper helper = (PopupHelper) payload;
        PendingRequest pending = (PendingRequest) helper.pendingRequests.pollLast();

        if (pending == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
        } else {
            String who = pending.who;
            int requestIndex = pending.requestCode;
            ViewModelHelper parent = helper.fragmentManager.findByWho(who);
            if (parent == null) {
                Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            } else {
                parent.deliverActivityResult(requestIndex, result.resultCode, result.data);
            }
        }
    }

    @Override
    public int getSource2() {
        ContentInfo info = (ContentInfo) payload;
        int s = info.getSource();
        return s;
    }

    @Override
    public int getFlags2() {
        ContentInfo info = (ContentInfo) payload;
        int flags = info.getFlags();
        return flags;
    }

    /**
     * Payload must be a ReentrantLock, and each lock needs a matching unlock from the same thread.
     */
    @Override
    public void lock() {
        ((ReentrantLock) payload).lock();
    }

    @Override
    public void unlock() {
        ((ReentrantLock) payload).unlock();
    }

    /**
     * Uses the same encoding as addFloatBits, including sign extension of a negative result.
     */
    public long subtractFloatBits(long aBits, long bBits) {
        float a = bitsToFloat(aBits);
        float b = bitsToFloat(bBits);
        return Float.floatToRawIntBits(a - b);
    }

    /**
     * Gives -1, 0 or 1 as float bits, with signed zeros and NaN passing through; for example -3.5f
     * gives -1.0f.
     */
    public long signFloatBits(long bits) {
        float value = bitsToFloat(bits);
        double sign = Math.signum(value);
        return Float.floatToRawIntBits((float) sign);
    }

    /**
     * Locks this and then the handler, and rebuilds the keyset from the current builder on each
     * call, so every call returns a fresh handle.
     */
    public synchronized KeysetHolder getKeysetHandle() throws GeneralSecurityException {
        MultiTargetHandler keysetManager = (MultiTargetHandler) payload;

        KeysetHolder handle;
        synchronized (keysetManager) {
            MessageBuilder3 keysetBuilder = (MessageBuilder3) keysetManager.target;
            KeysetMessage keysetBuilt = (KeysetMessage) keysetBuilder.build();
            handle = KeysetHolder.fromKeyset(keysetBuilt);
        }
        return handle;
    }


    /**
     * Kind 1 prints "Bradford", kind 9 wraps the ContentInfo, and kind 20 prints the settings
     * followed by the key set of the map read through PROPERTIES[0]. Every other kind uses
     * Object.toString.
     */
    @Override
    public String toString() {
        String x;
        switch (kind) {
            case 1: {
                x = "Bradford";
                break;
            }
            case 9: {
                ContentInfo info = (ContentInfo) payload;
                x = "ContentInfoCompat" + "{" + info + "}";
                break;
            }
            case 20: {
                SettingsHolder settings = (SettingsHolder) payload;
                x = settings + ": " + (((Map) KeyEventUtils.getDelegateValue(settings.values, SettingsHolder.PROPERTIES[0])).keySet());
                break;
            }

            default: {
                x = super.toString();
                break;
            }
        }

        return x;
    }
    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) payload;
    }
}
