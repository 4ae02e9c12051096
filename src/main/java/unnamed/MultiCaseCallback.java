/*
 * Packs many small callbacks into one class: caseIndex picks the branch, and each branch casts the
 * stored target and the invoke argument to its own types. The branches project visible bounds into
 * layout coordinates, decide whether a drag is accepted by MIME type, and set semantics text.
 * Others clamp a scroll delta, fill in default link styles, save theme, text or list state, and
 * build dispose actions. The last ones rebuild a user's account state and choose an enter or exit
 * transition spec. Branches that only cause side effects return Unit.INSTANCE.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.text.TextUtils;

import com.wellanix.noted.compose.models.raw.MarkdownFlavor;
import com.wellanix.noted.compose.models.raw.RawUser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiCaseCallback implements ClickCallback {

   public final int caseIndex;
   public final Object target;


   public MultiCaseCallback(Object target, int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch(this.caseIndex) {
      case 0: {
         HandlePositionProvider provider = (HandlePositionProvider)target;
         Coordinates coordinates = (Coordinates)argument;
         Bounds bounds = (Bounds)provider.state.visibleBounds.getValue();
         // Missing visible bounds are treated as zero bounds rather than as an error.
         if(bounds == null) {
            bounds = Bounds.ZERO;
         }

         Coordinates layoutCoordinates = provider.layout.coordinates();
         Object result = null;
         // Projection needs the layout's own coordinates. When they are absent, the branch takes
         // the error path instead of projecting.
         if(layoutCoordinates != null) {
            result = TaskRunner.projectBounds(bounds, layoutCoordinates, coordinates);
         } else {
            Errors.illegalState("Required value was null.");
            Unreachable.fail();
         }

         return result;
      }
      case 1: {
         MimeTypeSupplier supplier = (MimeTypeSupplier)target;
         ClipDescription clipDescription = ((DragAndDropEvent)argument).dragEvent.getClipDescription();
         Iterable mediaTypes = (Iterable)supplier.invoke();
         // An empty Collection of types means nothing is accepted, so false is returned without
         // iterating. An Iterable that is not a Collection is always walked.
         if(!(mediaTypes instanceof Collection) || !((Collection)mediaTypes).isEmpty()) {
            for(MediaType mediaType : (Iterable<MediaType>)mediaTypes) {
               // accepted when the type is the catch-all one or the dragged clip offers it
               if(Objects2.areEqual(mediaType, MediaType.ALL)
                     || (clipDescription != null && clipDescription.hasMimeType(mediaType.mimeType))) {
                  return true;
               }
            }
         }

         return false;
      }
      case 2: {
         CharSequence text = (CharSequence)target;
         SemanticsReceiver receiver = (SemanticsReceiver)argument;
         AnnotatedText annotatedText = null;
         // Text that is already an AnnotatedText is passed on as is, keeping its annotations. Any
         // other CharSequence is wrapped from its plain string.
         if(text instanceof AnnotatedText) {
            annotatedText = (AnnotatedText)text;
         }

         if(annotatedText == null) {
            annotatedText = new AnnotatedText(text.toString());
         }

         Semantics.setText(receiver, annotatedText);
         return unit;
      }
      case 3: {
         ScrollOffsets offsets = (ScrollOffsets)target;
         float delta = (Float)argument;
         MutableFloat offset = offsets.offset;
         float newOffset = offset.get() + delta;
         MutableFloat maxOffset = offsets.maxOffset;
         // The delta is shrunk so the offset stays within 0..maxOffset, and the part actually
         // applied is returned. With offset 10 and max 50, a delta of 45 becomes 40 and leaves 50;
         // a delta of -15 becomes -10 and leaves 0.
         if(newOffset > maxOffset.get()) {
            delta = maxOffset.get() - offset.get();
         } else if(newOffset < 0.0F) {
            delta = -offset.get();
         }

         offset.set(offset.get() + delta);
         return delta;
      }
      case 4: {
         LinkStyles styles = (LinkStyles)target;
         Range range = (Range)argument;
         TextAnnotation annotation = (TextAnnotation)range.item;
         // Only annotations without their own styles receive the shared LinkStyles. Annotations
         // that already carry styles, and ranges of any other annotation type, come back
         // unchanged.
         if(annotation instanceof UrlAnnotation) {
            UrlAnnotation urlAnnotation = (UrlAnnotation)annotation;
            if(urlAnnotation.styles == null) {
               return Range.copy(range, new UrlAnnotation(urlAnnotation.url, styles), 0, 0, 14);
            }
         }

         if(annotation instanceof ClickableAnnotation) {
            ClickableAnnotation clickableAnnotation = (ClickableAnnotation)annotation;
            if(clickableAnnotation.styles == null) {
               range = Range.copy(range, new ClickableAnnotation(clickableAnnotation.tag, styles), 0, 0, 14);
            }
         }

         return range;
      }
      case 5: {
         ThemeSettings settings = (ThemeSettings)target;
         String theme = (String)argument;
         settings.preferences.putString(PreferenceKey.THEME, theme);
         settings.theme.setValue(theme);
         return unit;
      }
      case 6: {
         EffectHandle handle = (EffectHandle)target;
         return new DisposeAction(handle, 17);
      }
      case 7: {
         EffectRegistration registration = (EffectRegistration)target;
         return new DisposeAction(registration, 18);
      }
      case 8: {
         TextWatcherHolder holder = (TextWatcherHolder)target;
         // The watcher is attached as soon as this runs, and the returned DisposeAction is built
         // on the same holder.
         holder.editText.addTextChangedListener(holder.watcher);
         return new DisposeAction(holder, 19);
      }
      case 9: {
         TextInputState inputState = (TextInputState)target;
         String text = (String)argument;
         inputState.text.setValue(text);
         return unit;
      }
      case 10: {
         ListState listState = (ListState)target;
         List items = (List)argument;
         listState.items.setValue(items);
         return unit;
      }
      case 11: {
         UserRepository repository = (UserRepository)target;
         // user and userLoaded are set before anything else, so they are already updated even if
         // building the account state below fails.
         RawUser user = (RawUser)argument;
         repository.user = user;
         repository.userLoaded = true;
         // The signed-in user is read from auth and dereferenced directly, so this branch expects
         // a current user whenever a RawUser arrives.
         AuthUser authUser = repository.auth.currentUser();
         String uid = authUser.info.uid;
         AuthUserInfo info = authUser.info;
         String displayName = info.displayName;
         String email = info.email;
         String photoUrl = info.photoUrl;
         // The photo URI is parsed from photoUrl at most once and cached on the info object. A
         // blank URL leaves the URI null, so photo stays null.
         if(!TextUtils.isEmpty(photoUrl) && info.photoUri == null) {
            info.photoUri = Uri.parse(photoUrl);
         }

         Uri photoUri = info.photoUri;
         String photo = null;
         if(photoUri != null) {
            photo = photoUri.toString();
         }

         AndroidUserSource profile = new AndroidUserSource(displayName, email, photo);
         int numberOfBundles = user.getNumberOfBundles();
         int numberOfArchivedBundles = user.getNumberOfArchivedBundles();
         int acceptedPrivacyPolicyVersion = user.getAcceptedPrivacyPolicyVersion();
         int seenChangelogVersion = user.getSeenChangelogVersion();
         AccountCounters counters = new AccountCounters(numberOfBundles, numberOfArchivedBundles,
               acceptedPrivacyPolicyVersion, seenChangelogVersion);
         boolean proSubscriber = user.getProSubscriber();
         boolean wasBetaUser = user.getWasBetaUser();
         String purchaseToken = user.getPurchaseToken();
         SubscriptionInfo subscription = new SubscriptionInfo(proSubscriber, wasBetaUser, purchaseToken);
         Long storageUsedInBytes = user.getStorageUsedInBytes();
         // A missing storage figure counts as zero bytes used.
         long storageUsed = storageUsedInBytes != null ? storageUsedInBytes.longValue() : 0L;
         StorageInfo storage = new StorageInfo(storageUsed);
         MarkdownFlavor flavor = MarkdownFlavor.Companion.fromRawValue(user.getSettings().getMarkdownFlavor());
         boolean wantsToSeeChangeLogs = user.getWantsToSeeChangeLogs();
         // The link-preview setting has three states, and null means not chosen yet.
         // fetchLinkPreviews is true only for an explicit TRUE, while linkPreviewsChosen below is
         // true for either TRUE or FALSE.
         boolean fetchLinkPreviews = Objects2.areEqual(user.getSettings().getAutomaticallyFetchLinkPreviews(), Boolean.TRUE);
         UserPreferences preferences = new UserPreferences(flavor, wantsToSeeChangeLogs, fetchLinkPreviews);
         boolean iosAppStore = user.getSeenAppStoreReviewPrompts().getIosAppStore();
         boolean googlePlayStore = user.getSeenAppStoreReviewPrompts().getGooglePlayStore();
         boolean linkPreviewsChosen = user.getSettings().getAutomaticallyFetchLinkPreviews() != null;
         boolean considerProSuggestion = user.getPrompts().getConsiderProSuggestion();
         PromptState prompts = new PromptState(iosAppStore, googlePlayStore, linkPreviewsChosen, considerProSuggestion);
         repository.accountState = new AccountState(uid, profile, counters, subscription, storage, preferences, prompts);
         // Listeners run after accountState is replaced, so they see the new user together with
         // the matching account state.
         for(ClickCallback listener : (ArrayList<ClickCallback>)repository.listeners) {
            listener.invoke(repository.user);
         }

         return unit;
      }
      default: {
         TransitionNode node = (TransitionNode)target;
         TransitionSegment segment = (TransitionSegment)argument;
         EnterExitState preEnter = EnterExitState.PreEnter;
         EnterExitState visible = EnterExitState.Visible;
         TransitionSpec spec;
         // Entering (PreEnter to Visible) uses the enter part's spec, and exiting (Visible to
         // PostExit) uses the exit part's. A missing part or spec, or any other segment, falls
         // back to DEFAULT_SPEC.
         if(segment.isTransition(preEnter, visible)) {
            TransitionPart part = node.enter.data.part;
            if(part != null) {
               spec = part.spec;
               if(spec != null) {
                  return spec;
               }
            }

            spec = TransitionDefaults.DEFAULT_SPEC;
         } else if(segment.isTransition(visible, EnterExitState.PostExit)) {
            TransitionPart part = node.exit.data.part;
            if(part != null) {
               spec = part.spec;
               if(spec != null) {
                  return spec;
               }
            }

            spec = TransitionDefaults.DEFAULT_SPEC;
         } else {
            spec = TransitionDefaults.DEFAULT_SPEC;
         }

         return spec;
      }
      }
   }
}
