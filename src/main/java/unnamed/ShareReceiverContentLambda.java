/*
 * Builds the composable content of the share-receiver activity and handles a completed share, with
 * one class serving several roles chosen by $arity. Case 0 applies AppTheme around a new arity-1
 * instance, and case 1 puts a ContentContainer around a new arity-2 instance. Case 2 turns the
 * launching intent into text or URI share content and hands it to ShareReceiverContent.Content
 * with two remembered callbacks. Every other arity, including the 3 created in case 2, forwards
 * two strings to ShareLauncher and closes the activity. Each instance reads the same receiver
 * activity.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.wellanix.noted.activities.ActivityShareReceiverCompose;

import java.util.ArrayList;
import java.util.List;

// Compose content lambdas and the share callback of ActivityShareReceiverCompose, selected by $arity.
public final class ShareReceiverContentLambda implements Invokable2 {
    /**
     * Values 0 to 2 select a composable stage, and any other value selects the two-string share
     * callback in the default branch.
     */
    public final int $arity;
    public final ActivityShareReceiverCompose receiver;

    public ShareReceiverContentLambda(ActivityShareReceiverCompose compose, int i) {
        this.$arity = i;
        this.receiver = compose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0: {
                ComposerRuntime composer = (ComposerRuntime) obj;
                int intValue = (Integer) obj2;
                // If the low two bits of the flags are exactly 2, for example a value of 2, the
                // second argument is false; the branch body runs only when shouldExecute agrees,
                // and otherwise the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The nested instance shares this receiver, so the themed content is stage 1.
                    AppThemeKt.AppTheme(false, null, null, ComposableLambdaFactory.create(185940157, new ShareReceiverContentLambda(this.receiver, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerRuntime composer = (ComposerRuntime) obj;
                int intValue2 = (Integer) obj2;
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Stage 1 chains to stage 2 the same way, under its own key.
                    ComposeUtilsKt.ContentContainer(null, ComposableLambdaFactory.create(1846481099, new ShareReceiverContentLambda(this.receiver, 2), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerRuntime composer = (ComposerRuntime) obj;
                int intValue3 = (Integer) obj2;
                if (composer.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ShareContent shareContent;
                    ActivityShareReceiverCompose activityShareReceiverCompose = this.receiver;
                    Intent intent = activityShareReceiverCompose.getIntent();
                    // A null intent, or any action other than SEND or SEND_MULTIPLE, gives null
                    // share content.
                    if (intent == null || !ListHelpers.contains((Iterable) ArrayHelpers.asList(new String[]{"android.intent.action.SEND", "android.intent.action.SEND_MULTIPLE"}), intent.getAction())) {
                        shareContent = null;
                    } else {
                        String type = intent.getType();
                        if (type != null) {
                            // For text types the variable type is reused to hold the shared text,
                            // so a missing text extra gives null content.
                            if (type.startsWith("text/")) {
                                type = intent.getStringExtra("android.intent.extra.TEXT");
                                shareContent = type != null ? new TextShareContent(type) : null;
                            } else {
                                // The list extra takes priority, and a single stream extra is
                                // consulted only when no list is present.
                                List arrayListExtra = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                                if (arrayListExtra == null) {
                                    Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
                                    arrayListExtra = TimestampUtil.listOfNotNull(parcelableExtra instanceof Uri ? (Uri) parcelableExtra : null);
                                }
                                // Fall back to the URIs carried in the clip data
                                if (arrayListExtra.isEmpty()) {
                                    ClipData clipData = intent.getClipData();
                                    if (clipData != null) {
                                        int itemCount = clipData.getItemCount();
                                        ArrayList uris = new ArrayList<>(itemCount);
                                        for (int i = 0; i < itemCount; i++) {
                                            uris.add(clipData.getItemAt(i).getUri());
                                        }
                                        // getUri returns null for clip items that carry no URI,
                                        // such as plain-text items, so those items are dropped
                                        // here.
                                        ArrayList nonNullUris = new ArrayList<>();
                                        for (Object uri : uris) {
                                            if (uri != null) {
                                                nonNullUris.add(uri);
                                            }
                                        }
                                        arrayListExtra = nonNullUris;
                                    } else {
                                        arrayListExtra = null;
                                    }
                                    // Without clip data, the list falls back to the empty list.
                                    if (arrayListExtra == null) {
                                        arrayListExtra = EmptyList.INSTANCE;
                                    }
                                }
                                // An empty list becomes null, so UriShareContent is only built
                                // with at least one URI.
                                if (arrayListExtra.isEmpty()) {
                                    arrayListExtra = null;
                                }
                                shareContent = arrayListExtra != null ? new UriShareContent(arrayListExtra) : null;
                            }
                        } else {
                            shareContent = null;
                        }
                    }
                    // The finish reference is created again only when the activity instance has
                    // changed or nothing is stored yet, so recompositions pass the same object.
                    boolean changed = composer.changed(activityShareReceiverCompose);
                    Object finishCallback = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmptyHolder.EMPTY;
                    if (changed || finishCallback == empty) {
                        BoundFunctionReference reference = new BoundFunctionReference(0, activityShareReceiverCompose, ActivityShareReceiverCompose.class, "finishWithoutAnimation", "finishWithoutAnimation()V", 0, 0);
                        composer.updateRememberedValue(reference);
                        finishCallback = reference;
                    }
                    CallbackProvider callbackProvider = (CallbackProvider) (ReflectedFunction) finishCallback;
                    // This second changed and rememberedValue pair reads the next remembered slot,
                    // so these two blocks must keep the same order on every composition.
                    boolean changedAgain = composer.changed(activityShareReceiverCompose);
                    Object shareCallback = composer.rememberedValue();
                    if (changedAgain || shareCallback == empty) {
                        // Arity 3 is not 0, 1 or 2, so this callback runs the default branch.
                        shareCallback = new ShareReceiverContentLambda(activityShareReceiverCompose, 3);
                        composer.updateRememberedValue(shareCallback);
                    }
                    ShareReceiverContent.Content(shareContent, callbackProvider, (Invokable2) shareCallback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) obj;
                String str2 = (String) obj2;
                // The two strings received by the callback are passed straight to the launcher
                // before the activity closes.
                ShareLauncher.launch(this.receiver, str, str2, (String) null, 12);
                ActivityShareReceiverCompose activityShareReceiverCompose3 = this.receiver;
                activityShareReceiverCompose3.finish();
                // Passing zero for both animations after finish closes the activity without a
                // transition.
                activityShareReceiverCompose3.overridePendingTransition(0, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
