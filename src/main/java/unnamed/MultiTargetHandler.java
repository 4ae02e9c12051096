/*
 * One class serves many unrelated callback interfaces. Each method assumes a particular runtime
 * type for the untyped target field, and some also switch on kind. handleResult and onFailure send
 * kind 7 to a BillingListener and every other kind to a ResultListener. accept sends kind 6 to a
 * one-way binder call and every other kind to a credential request. The constructor that takes a
 * CodedOutput fixes kind at 11 and links the output back to this object for writeNested. A caller
 * must pair the target it supplies with the methods it calls, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

public final class MultiTargetHandler implements FileEncoder, ClientCall, IndexedProvider, ResultListener, Continuation, MatchStrategy, KeyParser {
    public Object target;

    public final int kind;

    public MultiTargetHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The HandlerOwner argument is not stored; only target and kind are kept.
     */
    public MultiTargetHandler(HandlerOwner az, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTargetHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public MultiTargetHandler(CodedOutput output) {
        this.kind = 11;
        Charset charset = CharsetHolder.charset;
        this.target = output;
        // Two-way link: the output keeps this object as its wrapper, and writeNested reads the
        // output back from target.
        output.wrapper = this;
    }

    @Override
    public void handleResult(StringChainable value) {
        // Both branches cast value to ResultPayload, so any other StringChainable throws
        // ClassCastException.
        switch (this.kind)
        {
            case 7 : {
                ResultPayload result = (ResultPayload)value;
                final BillingListener billingListener = (BillingListener) target;
                billingListener.onResult(result);
                break;
            }
            default: {
                ResultPayload result = (ResultPayload)value;
                final ResultListener callback = (ResultListener) target;
                callback.handleResult(result);
                break;
            }
        }
    }

    public String getLocalizedString(String str) {
        ResourceBundle resourceBundle = (ResourceBundle)target;
        resourceBundle.getClass();
        // ResourceBundle.getString throws MissingResourceException for an unknown key rather than
        // returning null.
        String string = resourceBundle.getString(str);
        string.getClass();
        return string;
    }

    /**
     * o is the connected client and taskCompletionSource is the task's completion source.
     */
    @Override
    public void accept(Object o, Object taskCompletionSource) {
        try {
            TaskCompletionSource source = (TaskCompletionSource) taskCompletionSource;
            switch (this.kind)
            {
                case 6 : {
                    BaseProxy proxy = (ServiceProxy) ((ServiceClient) o).getService();
                    final ServiceRequest request = (ServiceRequest) target;
                    Parcel parcel = Parcel.obtain();
                    parcel.writeInterfaceToken(proxy.descriptor);
                    int marker = ParcelCompat.marker;
                    // Writes a presence int before the nullable request: 0 for none, or 1 followed
                    // by the request's own fields.
                    if (request == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        request.writeToParcel(parcel, 0);
                    }
                    try {
                        // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call
                        // does not wait for the remote side.
                        proxy.remote.transact(1, parcel, null, 1);
                    } finally {
                        // The parcel is recycled in finally, so it goes back to the pool even if
                        // transact throws.
                        parcel.recycle();
                    }
                    // The task completes with null once the one-way send returns, not when the
                    // service finishes its work.
                    source.setResult(null);
                    break;
                }
                default: {
                    final GetCredentialRequest request = (GetCredentialRequest) target;
                    IdentityCredentialClient client = (IdentityCredentialClient) o;
                    // The result reaches source through this callback, which travels in the parcel
                    // as a strong binder so the service can call back.
                    TaskBinderCallback callback = new TaskBinderCallback(source, 1);
                    CredentialService service = (CredentialService) client.getService();
                    CredentialOptions options = new CredentialOptions(new CallOptions(-1, -1, 0, true),
                            false);
                    options.flag = false;
                    CredentialServiceProxy stub = (CredentialServiceProxy) service;
                    Parcel parcel = Parcel.obtain();
                    // The write order of token, callback binder, request and options is the order
                    // the receiving service reads in.
                    parcel.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService");
                    int i = ParcelUtils.marker;
                    parcel.writeStrongBinder(callback);
                    ParcelUtils.writeTyped(parcel, request);
                    ParcelUtils.writeTyped(parcel, options);
                    stub.sendTransaction(parcel, 1);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a RemoteException from the binder call, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public String formatMessage(String key, Object ... args) {
        // Example: a localized pattern "{0} of {1}" with args (2, 5) formats to "2 of 5".
        String message = MessageFormat.format(getLocalizedString(key),
                Arrays.copyOf(args, args.length));
        message.getClass();
        return message;
    }

    public void writeNested(int fieldNumber, Object value, WireSchema schema) throws EncodingException {
        CodedOutput output = (CodedOutput)target;
        SerializableMessage2 serializableMessage = (SerializableMessage2)value;
        // The length is written before the body, so it must come from the same schema that writeTo
        // then uses. Otherwise the prefix would not match the bytes that follow.
        output.writeTag(fieldNumber, 2);
        output.writeLength(serializableMessage.computeSerializedSize(schema));
        // Passing this lets nested fields of the message come back through writeNested.
        schema.writeTo(serializableMessage, this);
    }

    @Override
    public boolean writeStreamToFile(Object dataToWrite, File target, EncodeOptions options)
    {
        InputStream inputStream = (InputStream) dataToWrite;
        BufferPool pool = (BufferPool) this.target;

        // Borrows a 64 KiB buffer from the pool held in this.target. The file itself arrives as
        // the target parameter.
        byte[] buffer = (byte[]) pool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(target);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }

            // Closing inside the try makes a failed flush on close count as failure. The second
            // close in finally then has no effect on a closed stream.
            os.close();

            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                    // Do nothing.
                }
            }
            // The buffer goes back to the pool on both success and failure.
            pool.put(buffer);
        }
        return success;
    }

    @Override
    public Iterator iterateMatches(KeyData input, CharSequence startIndex) {
        PatternHolder holder = (PatternHolder)target;
        // The CharSequence passed as startIndex is the text to scan, and MatchIterator starts at
        // offset 0 of it.
        MatcherWrapper matcher = new MatcherWrapper(holder.pattern.matcher(startIndex));
        return new MatchIterator(input, startIndex, matcher, 0);
    }

    @Override
    public ProvidedValue get(int i) {
        // The index is ignored; every position yields the same target.
        return (ProvidedValue)target;
    }

    @Override
    public Object then(Task task) {
        final Uri uri = (Uri) target;
        LogWrapper logger = RecaptchaActivity.P;
        Uri.Builder uriBuilder = uri.buildUpon();
        // On success the token goes into the fragment as "fac=" plus the token, even when an error
        // is also reported. On failure the Uri is rebuilt with no fragment added.
        if (task.isSuccessful()) {
            TokenResult result = (TokenResult) task.getResult();
            ErrorInfo error = result.error;
            if (error != null) {
                String str = String.valueOf(error);
                Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(str));
            }
            uriBuilder.fragment("fac=" + result.token);
        } else {
            Exception exception = task.getException();
            Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + exception.getMessage());
        }
        return uriBuilder.build();
    }

    @Override
    public Object parseKey(String pemContent) throws GeneralSecurityException
    {
        // Providers are tried in this preference order, and names not installed on the device are
        // skipped.
        List<String> preferredProviders = new ArrayList<String>();
        preferredProviders.add("GmsCore_OpenSSL");
        preferredProviders.add("AndroidOpenSSL");
        preferredProviders.add("Conscrypt");
        List<Provider> providers = new ArrayList<Provider>();
        for (String provider : preferredProviders) {
            Provider p = Security.getProvider(provider);
            if (p != null) {
                providers.add(p);
            }
        }
        Exception previousException = null;
        for (Provider provider : providers) {
            try {
                // The first provider that creates the key wins, and the later ones are not tried.
                return ((ProviderOperation)target).create(pemContent, provider);
            } catch (Exception e) {
                // Only the first failure is kept as the cause. If no listed provider is installed,
                // the exception below has a null cause.
                if (previousException == null) {
                    previousException = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", previousException);
    }

    @Override
    public void onFailure(String str) {
        switch (this.kind) {
            case 7 : {
                // Kind 7 turns the failure text into a Status for the billing listener. Other
                // kinds pass the raw string on.
                Status status = KeyEventUtils.toStatus(str);
                final BillingListener billingListener = (BillingListener) target;
                billingListener.onError(status);
                break;
            }
            default: {
                final ResultListener callback = (ResultListener) target;
                callback.onFailure(str);
                break;
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
