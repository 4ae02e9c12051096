/*
 * Collects static helpers: color math turning an L* lightness into an ARGB int through XYZ and
 * sRGB, a lazily cached vector icon, reflection probes, queue and animation-state factories, and
 * class lookup through module scopes. Most of the code is composable UI: an entry list screen that
 * opens sheets from remembered nullable states, an attachments sheet, a dashed slot, and a core
 * text field with its root box, selection handles and cursor handle. The text field parts share
 * one TextFieldInternalState: coreTextField creates and refreshes it, startInputSession attaches
 * an InputSession and reports the focused rect, and endInputSession pushes the last value out and
 * detaches it. Each composable writes per-parameter change bits to decide whether it may skip.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.wellanix.noted.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Apart from its static helpers the class declares seven abstract members and one overridable
 * member, consume, whose default does nothing; every static method here runs without an instance,
 * so a subclass only has to supply getValue, setPaint, setAlpha, reset, setColor, setText and
 * accept.
 */
public abstract class ComposeUtils2 {
   public static final int DEFAULT_FLAGS_A = 0;
   public static VectorIcon cachedIconSecondary;
   /**
    * Filled on the first call to getEditNoteIcon and returned as is on every later call; while it
    * is non-null the path-building code there is not run again.
    */
   public static VectorIcon editNoteIconCache;
   public static final int DEFAULT_FLAGS_B = 0;
   public static VectorIcon cachedIconTertiary;
   public static final int DEFAULT_FLAGS_C = 0;
   /**
    * Row-major 3 by 3 matrix paired with LMS_TO_RGB_MATRIX below: multiplying the two gives about
    * the identity, for example row 0 of this one times column 0 of the other is 0.74722 + 0.25196
    * + 0.00082 = 1.0000, and row 0 times column 1 comes to about 0, so a value sent through one
    * and back loses only rounding.
    */
   public static final float[][] RGB_TO_LMS_MATRIX = {{0.401288F, 0.650173F, -0.051461F},
         {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
   public static final float[][] LMS_TO_RGB_MATRIX = {{1.8620678F, -1.0112547F, 0.14918678F},
         {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};
   /**
    * Reference white on a scale where Y is 100; both L* converters multiply their relative ratios
    * xr, yr and zr by these three values in this order, so the array must keep X, Y, Z order and
    * exactly three entries.
    */
   public static final float[] D65_WHITE_POINT = {95.047F, 100.0F, 108.883F};
   /**
    * Middle row holds the well-known sRGB luminance weights 0.2126, 0.7152 and 0.0722, so a linear
    * channel triple dotted with it gives Y. XYZ_TO_SRGB_MATRIX is its inverse: row 0 of that one
    * times column 0 of this one is 1.33655 - 0.32691 - 0.00964 = 1.0000.
    */
   public static final double[][] SRGB_TO_XYZ_MATRIX = {{0.41233895, 0.35762064, 0.18051042}, {0.2126, 0.7152, 0.0722},
         {0.01932141, 0.11916382, 0.95034478}};
   /**
    * Used by lstarToArgbPrecise: each row dotted with (x, y, z) gives one linear channel on a 0 to
    * 100 scale, which linearToSrgbChannel then encodes and clamps.
    */
   public static final double[][] XYZ_TO_SRGB_MATRIX = {{3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
         {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
         {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}};
   public static final ComposableBlock sharedCache;
   public static final IndexedLambda cacheSmall;
   public static final IndexedLambda cacheLarge;
   /**
    * One shared zero-length array, so callers that need an empty stack trace can reuse it instead
    * of allocating one each time.
    */
   public static final StackTraceElement[] EMPTY_STACK_TRACE;
   /**
    * Provider names in the order findSecurityProvider tries them; the loop there has a fixed bound
    * of three, so a name added here also needs that bound raised before it is ever tried.
    */
   public static final String[] SECURITY_PROVIDER_NAMES;

   static {
      // Runs once at class load, so the shared block and both IndexedLambda instances are created
      // a single time and every caller gets the same objects through these final fields.
      ComposableBodies body = new ComposableBodies(1);
      sharedCache = new ComposableBlock(1374523036, false, body);
      cacheSmall = new IndexedLambda(12);
      cacheLarge = new IndexedLambda(13);
      EMPTY_STACK_TRACE = new StackTraceElement[0];
      SECURITY_PROVIDER_NAMES = new String[]{"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
   }

   /**
    * Builds the icon only while the cache is empty: on the first call the path is traced, wrapped
    * with one solid brush, built and stored, and from then on the stored instance is returned, so
    * repeated calls give the same object unless the cache field is reset.
    */
   public static final VectorIcon getEditNoteIcon() {
      if (editNoteIconCache != null) {
         return editNoteIconCache;
      }

      // Both the default size and the viewport are 24 by 24, so the path coordinates below land
      // one to one on the icon's default size.
      VectorIconBuilder currentOp = new VectorIconBuilder("Rounded.EditNote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
      SolidBrush solidColor = new SolidBrush(-72057594037927936L);
      // First subpath is a rounded bar: from (14, 11) a relative curve reaches (13, 12), a line
      // runs left to x 4, a curve ends at (3, 11), a reflected curve reaches (4, 10), nine units
      // right give (13, 10) and a curve returns to (14, 11), so the bar spans x 3 to 14 and y 10
      // to 12.
      PathNodeBuilder nodes = IconPaths.startPath(14.0f, 11.0f);
      nodes.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
      nodes.horizontalLineTo(4.0f);
      nodes.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
      nodes.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
      nodes.horizontalLineToRelative(9.0f);
      nodes.curveTo(13.55f, 10.0f, 14.0f, 10.45f, 14.0f, 11.0f);
      nodes.close();
      // Second bar repeats that shape one row up, spanning x 3 to 14 and y 6 to 8, traced in the
      // opposite direction starting from its left end at (3, 7).
      nodes.moveTo(3.0f, 7.0f);
      nodes.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
      nodes.horizontalLineToRelative(9.0f);
      nodes.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
      nodes.reflectiveCurveToRelative(-0.45f, -1.0f, -1.0f, -1.0f);
      nodes.horizontalLineTo(4.0f);
      nodes.curveTo(3.45f, 6.0f, 3.0f, 6.45f, 3.0f, 7.0f);
      nodes.close();
      // Third bar is shorter: from (10, 15) it spans x 3 to 10 and y 14 to 16, with a five-unit
      // straight edge instead of nine.
      nodes.moveTo(10.0f, 15.0f);
      nodes.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
      nodes.horizontalLineTo(4.0f);
      nodes.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
      nodes.reflectiveCurveToRelative(0.45f, 1.0f, 1.0f, 1.0f);
      nodes.horizontalLineToRelative(5.0f);
      nodes.curveTo(9.55f, 16.0f, 10.0f, 15.55f, 10.0f, 15.0f);
      // From here two subpaths sit to the lower right of the bars; this first one is a small
      // closed cap whose 0.71 steps and 1.41 curves trace a rounded tip that ends back at (18.01,
      // 12.87).
      ComposeHelpers.moveToLineRelative(nodes, 18.01f, 12.87f, 0.71f, -0.71f);
      nodes.curveToRelative(0.39f, -0.39f, 1.02f, -0.39f, 1.41f, 0.0f);
      nodes.lineToRelative(0.71f, 0.71f);
      nodes.curveToRelative(0.39f, 0.39f, 0.39f, 1.02f, 0.0f, 1.41f);
      nodes.lineToRelative(-0.71f, 0.71f);
      nodes.lineTo(18.01f, 12.87f);
      nodes.close();
      // Last subpath is a slanted strip: from (17.3, 13.58) it steps 5.16 down-left to about
      // (12.14, 18.74), rounds a corner to x 12, drops 1.41 to y 20.5, rounds to (12.5, 21), runs
      // 1.41 right, rounds again and climbs 5.16 up-right before closing at its start.
      nodes.moveTo(17.3f, 13.58f);
      nodes.lineToRelative(-5.16f, 5.16f);
      nodes.curveTo(12.05f, 18.83f, 12.0f, 18.95f, 12.0f, 19.09f);
      nodes.verticalLineToRelative(1.41f);
      nodes.curveToRelative(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
      nodes.horizontalLineToRelative(1.41f);
      nodes.curveToRelative(0.13f, 0.0f, 0.26f, -0.05f, 0.35f, -0.15f);
      nodes.lineToRelative(5.16f, -5.16f);
      nodes.lineTo(17.3f, 13.58f);
      nodes.close();
      // All subpaths go into one path filled with the single solid brush, so every part of the
      // icon takes the same color.
      VectorIconBuilder.addPathWithDefaults(currentOp, nodes.nodeList, 0, solidColor);
      editNoteIconCache = currentOp.build();
      return editNoteIconCache;
   }

   /**
    * Reads the debug.layout system property by looking up android.os.SystemProperties by name; any
    * exception on the way, from a missing class to a failed invoke, is caught and reported as
    * false instead of being thrown.
    */
   public static boolean isDebugLayoutEnabled() {
      try {
         // The class and the Method are cached in ReflectionCache fields, so each lookup happens
         // once; if Class.forName throws, nothing is stored and the next call tries again.
         if (ReflectionCache.systemPropertiesClass == null) {
            ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties");
         }
         Method getBoolean = ReflectionCache.getBooleanMethod;
         if (getBoolean == null) {
            Class propertiesClass = ReflectionCache.systemPropertiesClass;
            if (propertiesClass != null) {
               // The parameter list must be String and the primitive boolean type, since
               // getDeclaredMethod matches parameter types exactly.
               getBoolean = propertiesClass.getDeclaredMethod("getBoolean", String.class, boolean.class);
            } else {
               getBoolean = null;
            }
            ReflectionCache.getBooleanMethod = getBoolean;
         }
         Object result;
         if (getBoolean != null) {
            // getBoolean is static, so the receiver is null; Boolean.FALSE is the default it hands
            // back when the property is not set.
            result = getBoolean.invoke(null, "debug.layout", Boolean.FALSE);
         } else {
            result = null;
         }
         // Only a Boolean TRUE counts; a null result, a missing method or any non-Boolean value
         // all end as false.
         return Equality.areEqual(result instanceof Boolean ? (Boolean) result : null, Boolean.TRUE);
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Scans once from the left and moves the index only on a strictly larger value, so ties go to
    * the first occurrence: {3, 7, 7, 2} gives 1. An empty array gives -1, and so does an array
    * holding only Integer.MIN_VALUE, since no element beats the starting maximum.
    */
   public static final int indexOfMax(int[] values) {
      int length = values.length;
      int maxIndex = -1;
      int maxValue = Integer.MIN_VALUE;
      for (int index = 0; index < length; index++) {
         int value = values[index];
         if (value > maxValue) {
            maxIndex = index;
            maxValue = value;
         }
      }
      return maxIndex;
   }

   /**
    * Converts a lightness tone to an ARGB int through XYZ with the D65 white point. Tones below 1
    * return -16777216, which is 0xFF000000, and tones above 99 return -1, which is 0xFFFFFFFF,
    * before any math runs; read as ARGB these are opaque black and opaque white.
    */
   public static int lstarToArgb(float tone) {
      if (tone < 1.0F) {
         return -16777216;
      }
      if (tone > 99.0F) {
         return -1;
      }
      // Inverts the lightness formula: for tone 50, fy = 66 / 116 = 0.5690 and fy cubed is 0.1842,
      // so yr is 0.1842 and Y ends up 18.42 out of 100. At tone 8 or below yr instead uses the
      // linear branch tone / 903.2963.
      float fy = (tone + 16.0F) / 116.0F;
      float yr = tone > 8.0F ? fy * fy * fy : tone / 903.2963F;
      float cube = fy * fy * fy;
      // Above the 0.008856452 threshold x and z use the cube like Y, below it the linear segment.
      // Since fy * 116 - 16 is the tone again, that segment equals tone / 903.2963, and tone above
      // 8 matches cube above the threshold, so xr, yr and zr always come out equal and only the
      // white point sets X, Y and Z apart.
      boolean aboveEpsilon = cube > 0.008856452F;
      float xr = aboveEpsilon ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
      float zr = !aboveEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
      float[] whitePoint = D65_WHITE_POINT;
      // For tone 50 this passes X = 0.1842 * 95.047 = 17.51, Y = 18.42 and Z = 0.1842 * 108.883 =
      // 20.06.
      return ColorConversions.argbFromXyz(xr * whitePoint[0], yr * whitePoint[1], zr * whitePoint[2]);
   }

   /**
    * Appends a CallbackModifierElement holding the callback after the existing chain; since then
    * keeps order, the callback element comes after every element already in the modifier.
    */
   public static final UiModifier applyWrapper(UiModifier modifier, TernaryFn callback) {
      return modifier.then(new CallbackModifierElement(callback));
   }

   // Converts an 8-bit sRGB channel to linear light scaled to 0..100.
   public static float linearized(int channel) {
      // Worked values: channel 128 gives 0.50196, above the 0.04045 knee, so ((0.50196 + 0.055) /
      // 1.055) raised to 2.4 is 0.2159 and the result is 21.59. Channel 10 gives 0.0392, at or
      // below the knee, so it is divided by 12.92 to 0.003035 and returns 0.3035. Channel 255
      // returns 100.
      float normalized = channel / 255.0F;
      return (normalized <= 0.04045F ? normalized / 12.92F
            : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4000000953674316)) * 100.0F;
   }

   /**
    * Hands the text field's current value, text delegate, layout, coordinates, session, focus flag
    * and offset map to RuntimeHelpers.notifyFocusedRect. It needs a text layout, a live
    * InputSession and layout coordinates; if any one is missing it returns quietly, so calling it
    * before the first layout or without a session does nothing.
    */
   public static final void reportFocusedRect(TextFieldInternalState state, EditValue value, OffsetMap offsetMap) {
      StateSnapshot snapshot = SnapshotThreads.currentSnapshot();
      UnaryFn readObserver = snapshot != null ? snapshot.readObserver() : null;
      // State is read inside a non-observable scope, keeping these reads out of the current
      // snapshot's read tracking; the snapshot, the previous scope and the saved observer are all
      // needed by the finally block to restore it.
      StateSnapshot previous = SnapshotThreads.enterNonObservable(snapshot);
      try {
         TextLayoutHolder layoutResult = state.layoutResult();
         if (layoutResult == null) {
            return;
         }
         InputSession session = state.inputSession;
         if (session == null) {
            return;
         }
         LayoutCoords coordinates = state.layoutCoordinates();
         if (coordinates == null) {
            return;
         }
         RuntimeHelpers.notifyFocusedRect(value, state.textDelegate, layoutResult.value, coordinates, session,
               state.hasFocus(), offsetMap);
      } finally {
         // Runs on every exit path, including the three early returns, so the earlier snapshot
         // scope is always put back.
         SnapshotThreads.restoreNonObservable(snapshot, previous, readObserver);
      }
   }

   /**
    * Wraps the entry with EntryHelpers.wrapEntry before handing it to the action together with the
    * resume handle; the action receives the wrapper, not the raw entry.
    */
   public static final void dispatchEntryAction(BinaryFn action, Entry entry, ResumeHandle handle) {
      action.invoke(EntryHelpers.wrapEntry(entry), handle);
   }

   /**
    * Starts an input session for a text field and records it in three places: the host's
    * currentSession, the edit-command callback's ObjectRef and state.inputSession. The order is
    * fixed: platform input starts first, the session is then created and published, and only once
    * state.inputSession is set can reportFocusedRect find the session it needs; called any
    * earlier, that method returns without reporting.
    */
   public static final void startInputSession(InputServiceHost inputService, TextFieldInternalState state, EditValue value,
         ImeSpec imeOptions, OffsetMap offsetMap) {
      EditProcessorState processor = state.processor;
      StateLambda onValueChange = state.onValueChange;
      StateLambda onImeAction = state.onImeAction;
      // Empty holder handed to the edit-command callback now and filled once the session exists,
      // because the callback must be built before startInput while the session is only made after
      // it.
      ObjectRef sessionRef = new ObjectRef();
      EditCommandLambda onEditCommand = new EditCommandLambda(processor, onValueChange, sessionRef, 16);
      PlatformInputService platformService = inputService.platformService;
      platformService.startInput(value, imeOptions, onEditCommand, onImeAction);
      InputSession session = new InputSession(inputService, platformService);
      // Publishing the session in the host's AtomicReference is what endInputSession later
      // compares against when it clears the slot.
      inputService.currentSession.set(session);
      sessionRef.element = session;
      state.inputSession = session;
      reportFocusedRect(state, value, offsetMap);
   }

   public abstract Object getValue();

   public abstract void setPaint(PaintSpec paint);

   public abstract void setAlpha(double alpha);

   public abstract void reset();

   public abstract void setColor(long color);

   public abstract void setText(String text);

   /**
    * Default ignores the item; a subclass may override it.
    */
   public void consume(Object item) {}

   public abstract boolean accept(Object item);

   /**
    * Adds an InteractionFocusElement bound to the interaction source only while enabled; when
    * disabled it appends EmptyUiModifier.INSTANCE instead, so a chain built with then is returned
    * either way.
    */
   public static final UiModifier applyConditionalModifier(UiModifier modifier, boolean enabled, InteractionTracker interactionSource) {
      return modifier.then(enabled ? new InteractionFocusElement(interactionSource) : EmptyUiModifier.INSTANCE);
   }

   // Attaches the composition trace as a suppressed exception unless one is already attached.
   public static final boolean addSuppressedCompat(Throwable throwable, Thunk traceSource) {
      // Returns true only when a CompositionDiagnosticException was built from the trace. The
      // existing suppressed list is checked first, so a throwable that already carries such an
      // exception returns false without calling traceSource at all. A failure while reading the
      // trace is not lost: it becomes the suppressed exception instead and the method returns
      // false.
      try {
         Integer apiLevel = ApiLevel.value;
         Throwable suppressedError = null;
         List suppressedList;
         // When the cached API level is known and below 19, getSuppressed is reached through a
         // cached reflective Method and a missing method or null result reads as an empty list;
         // when the level is unknown or 19 and up, Throwable.getSuppressed is called directly.
         if (apiLevel != null && apiLevel.intValue() < 19) {
            Method getSuppressed = SuppressedReflection.getSuppressedMethod;
            if (getSuppressed != null) {
               Object result = getSuppressed.invoke(throwable, null);
               if (result != null) {
                  suppressedList = Arrays.asList((Throwable[]) result);
               } else {
                  suppressedList = EmptyItems.INSTANCE;
               }
            } else {
               suppressedList = EmptyItems.INSTANCE;
            }
         } else {
            Throwable[] suppressed = throwable.getSuppressed();
            suppressedList = Arrays.asList(suppressed);
         }
         int size = suppressedList.size();
         boolean attached = false;
         // Guards against duplicates: finding any CompositionDiagnosticException already
         // suppressed ends the call with false, so repeated passes over the same throwable attach
         // at most one.
         for (int index = 0; index < size; index++) {
            if ((Throwable) suppressedList.get(index) instanceof CompositionDiagnosticException) {
               return false;
            }
         }
         // The labelled blocks set the exits: breaking out of checkBlock jumps to building the
         // diagnostic with attached as set so far, while breaking out of traceBlock jumps straight
         // to adding whatever error was caught.
         traceBlock: {
            CompositionTrace trace;
            checkBlock: {
               boolean hasSourceInfo;
               try {
                  trace = (CompositionTrace) traceSource.invoke();
                  // A null trace leaves attached false, so nothing is built or added.
                  if (trace == null) {
                     break checkBlock;
                  }
                  hasSourceInfo = trace.hasSourceInfo;
               } catch (Throwable error) {
                  suppressedError = error;
                  break traceBlock;
               }
               List frames = trace.frames;
               try {
                  // With source info, at least one frame must carry sourceInfo: frames [none,
                  // none] never set attached, while [none, info] does. Without source info any
                  // non-empty frame list is enough.
                  if (hasSourceInfo) {
                     int frameCount = frames.size();
                     int index = 0;
                     while (true) {
                        if (index >= frameCount) {
                           break checkBlock;
                        }
                        if (((TraceFrame) frames.get(index)).sourceInfo != null) {
                           break;
                        }
                        index++;
                     }
                     attached = true;
                  } else if (!frames.isEmpty()) {
                     attached = true;
                  }
               } catch (Throwable error) {
                  suppressedError = error;
                  break traceBlock;
               }
            }
            // Building the exception can itself throw; that error then becomes the suppressed one
            // while attached stays true, so the method still returns true.
            try {
               if (attached) {
                  suppressedError = new CompositionDiagnosticException(Objects.requireNonNull(trace));
               }
            } catch (Throwable error) {
               suppressedError = error;
            }
         }
         if (suppressedError != null) {
            MiscHelpers.addSuppressed(throwable, suppressedError);
         }
         return attached;
      } catch (Throwable undeclared) {
         // Anything thrown by the reflective call or the list handling leaves unchanged through
         // sneakyRethrow instead of being wrapped; the throw in front only gives the catch block a
         // terminating statement.
         throw sneakyRethrow(undeclared);
      }
   }

   /**
    * Fills a Bundle for an ID token request using the identity library's key strings verbatim; the
    * reading side looks values up by these exact names, so a changed key would go unread. Only the
    * server client id and the authorized-accounts filter come from the caller; nonce, linked
    * service id, deposition scopes and hosted domain filter are put as null, and verified phone
    * number and auto-select are fixed at false.
    */
   public static final Bundle buildGoogleIdRequestBundle(String serverClientId, boolean filterByAuthorizedAccounts) {
      Bundle bundle = new Bundle();
      bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
      bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_NONCE", null);
      bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FILTER_BY_AUTHORIZED_ACCOUNTS", filterByAuthorizedAccounts);
      bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_LINKED_SERVICE_ID", null);
      bundle.putStringArrayList("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN_DEPOSITION_SCOPES", null);
      bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_REQUEST_VERIFIED_PHONE_NUMBER", false);
      bundle.putBoolean("com.google.android.libraries.identity.googleid.BUNDLE_KEY_AUTO_SELECT_ENABLED", false);
      bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null);
      return bundle;
   }

   /**
    * Asks java.security.Security for each name in SECURITY_PROVIDER_NAMES order and returns the
    * first registered provider; when none of the three is installed it returns null, which callers
    * must handle.
    */
   public static Provider findSecurityProvider() {
      for (int index = 0; index < 3; index++) {
         Provider provider = Security.getProvider(SECURITY_PROVIDER_NAMES[index]);
         if (provider != null) {
            return provider;
         }
      }
      return null;
   }

   /**
    * Bit 2 of defaultsMask stands for an omitted velocity and replaces it with 0; no other bit is
    * read, so value is always taken as given. Both frame times start at Long.MIN_VALUE, the same
    * value copyState writes when it drops the finish time, and running starts false.
    */
   public static AnimState floatAnimationState(float value, float velocity, int defaultsMask) {
      float initialVelocity = (defaultsMask & 2) != 0 ? 0.0F : velocity;
      return new AnimState(MiscHelpers.FLOAT_CONVERTER, Float.valueOf(value), new FloatVelocity(initialVelocity),
            Long.MIN_VALUE, Long.MIN_VALUE, false);
   }

   /**
    * Composes the entry list with swipe, open, menu, selection and reorder callbacks plus the
    * sheets and dialogs around it. Those sheets are driven by remembered nullable states that are
    * also handed to the action lambdas; a section below shows while its state holds a value and
    * gets a remembered clear lambda as its dismiss handler. The view model defaults to one from
    * the current ViewModelOwner when the caller leaves it unset.
    */
   public static final void entryListScreen(PaddingSpec contentPadding, boolean readOnly, int viewMode, NoteBundle bundle,
         TagSelection tagSelection, boolean showTags, List entries, List pinnedEntries, boolean selecting, UnaryFn onSelect,
         String searchQuery, UnaryFn onQueryChange, boolean visible, boolean compact, ListScrollState listState,
         Thunk onDismiss, EntryActionsViewModel viewModel, ComposeContext composer, int changed) {
      // The restart group opened here is closed by endRestartGroup at the end, where the restarter
      // that re-invokes this function with the same arguments is registered.
      composer.beginRestartGroup(-733725340);
      int partialDirty;
      // Change bits: each parameter owns a three-bit slot, the first at bits 1 to 3, the next at 4
      // to 6 and so on. A slot still 0 in changed means the caller did not know, so the composer
      // is asked and 4 is written when the value differs from last time, 2 when it does not; a
      // non-zero slot is taken from changed as is.
      if ((changed & 6) == 0) {
         partialDirty = (composer.changed(contentPadding) ? 4 : 2) | changed;
      } else {
         partialDirty = changed;
      }
      if ((changed & 0x30) == 0) {
         partialDirty |= composer.changedBoolean(readOnly) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         partialDirty |= composer.changedInt(viewMode) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         partialDirty |= composer.changedInstance(bundle) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         partialDirty |= composer.changedInstance(tagSelection) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         partialDirty |= composer.changedBoolean(showTags) ? 131072 : 65536;
      }
      if ((changed & 0x180000) == 0) {
         partialDirty |= composer.changedInstance(entries) ? 1048576 : 524288;
      }
      // pinnedEntries fills the slot at index 7, bits 22 to 24, giving 8388608 when changed and
      // 4194304 when not; slots 8 and 9 follow for selecting and onSelect.
      int dirty = (changed & 0xc00000) == 0
            ? partialDirty | (composer.changedInstance(pinnedEntries) ? 8388608 : 4194304) : partialDirty;
      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changedBoolean(selecting) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInstance(onSelect) ? 536870912 : 268435456;
      }
      // Parameters eleven onward go into a second mask and are always asked of the composer, as
      // there is no second changed argument: searchQuery, onQueryChange, visible, compact,
      // listState and onDismiss take slots 0 to 5. The fixed 0x80000 sets the low bit of slot 6,
      // the viewModel slot, so it reads as unchanged.
      int dirty1 = (composer.changed(searchQuery) ? 4 : 2) | (composer.changedInstance(onQueryChange) ? 32 : 16)
            | (composer.changedBoolean(visible) ? 256 : 128) | (composer.changedBoolean(compact) ? 2048 : 1024)
            | (composer.changedInstance(listState) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536)
            | 0x80000;
      EntryActionsViewModel activeViewModel;
      // Skip test: the mask 0x12492493 keeps bit 0 and the low bit of each slot. If all ten slots
      // hold 2, the masked value is 0x12492492 = 306783378, and likewise 599186 for the seven
      // slots of dirty1; only then, with bit 0 clear, may the composer skip the body. A slot
      // holding 4 has its low bit clear and forces the body to run.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
         composer.beginDefaults();
         EntryActionsViewModel resolvedViewModel;
         int dirtyDefaults;
         // Bit 0 of changed with valid defaults means the caller's viewModel stands, so the
         // defaults group is skipped and the argument kept; otherwise one is resolved from the
         // current ViewModelOwner. Both paths clear the viewModel slot, bits 19 to 21, from the
         // working mask.
         if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
            dirtyDefaults = dirty1 & ~0x380000;
         } else {
            // Without an owner the message goes to Errors.illegalState and the function returns.
            ViewModelOwner owner = ViewModelOwnerLocal.current(composer);
            if (owner == null) {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            CreationExtrasBase extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras()
                  : EmptyExtras.INSTANCE;
            resolvedViewModel = (EntryActionsViewModel) ViewModelFactories.obtain(
                  ClassReflection.FACTORY.kotlinClassOf(EntryActionsViewModel.class), owner, null, extras, composer);
            dirtyDefaults = dirty1 & ~0x380000;
         }
         composer.endDefaults();
         Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
         HapticFeedbackHandle haptics = (HapticFeedbackHandle) composer.consume(ComposeLocals.HAPTIC_FEEDBACK);
         MessageHost messageHost = (MessageHost) composer.consume(MessageHostLocal.LOCAL);
         // Remembered values are matched to calls by position, so these rememberNullable calls and
         // the inline one for moveEntry must keep the same order and count on every composition;
         // adding or removing one shifts every remembered value after it.
         MutableValue optionsEntry = StateHelpers.rememberNullable(composer);
         MutableValue attachmentsEntry = StateHelpers.rememberNullable(composer);
         MutableValue detailsEntry = StateHelpers.rememberNullable(composer);
         Object moveRemembered = composer.rememberedValue();
         SentinelValue empty = ComposeSentinels.EMPTY;
         if (moveRemembered == empty) {
            moveRemembered = RuntimeHelpers.mutableValueOf(null);
            composer.updateRememberedValue(moveRemembered);
         }
         MutableValue moveEntry = (MutableValue) moveRemembered;
         MutableValue attachmentSelection = StateHelpers.rememberNullable(composer);
         MutableValue multiSelection = StateHelpers.rememberNullable(composer);
         // Moves the bundle slot, bits 10 to 12, down to bits 1 to 3 so child calls that take the
         // bundle first receive its change state: a bundle slot holding 4, bit 11, becomes 4 in
         // the child's first slot.
         int bundleBits = dirty >> 9 & 0xe;
         ListAppearance appearance = MiscHelpers.rememberListAppearance(bundle, 0L, composer, bundleBits, 2);
         PreferenceValue leftSwipe = PreferenceStates.collect(PreferenceKey.LEFT_SWIPE_ACTION, composer);
         PreferenceValue rightSwipe = PreferenceStates.collect(PreferenceKey.RIGHT_SWIPE_ACTION, composer);
         int leftId = ((Number) leftSwipe.getValue()).intValue();
         int rightId = ((Number) rightSwipe.getValue()).intValue();
         // The non-short-circuit | makes both changedInt calls run every time, which keeps the
         // composer's stored comparisons in step; with || the second call would be skipped
         // whenever the first reported a change.
         boolean swipeChanged = composer.changedInt(leftId) | composer.changedInt(rightId);
         Object swipeRemembered = composer.rememberedValue();
         if (swipeChanged || swipeRemembered == empty) {
            int leftActionId = ((Number) leftSwipe.getValue()).intValue();
            SwipeAction leftAction = SwipeActionLookup.fromId(leftActionId);
            SwipeAction rightAction = SwipeActionLookup.fromId(((Number) rightSwipe.getValue()).intValue());
            SwipeAction none = SwipeAction.NONE;
            SwipeConfig config;
            // With both directions set to NONE no swipe config is made and null is remembered and
            // passed on to the flat list; one active direction is enough to build a config
            // carrying both actions.
            if (leftAction == none && rightAction == none) {
               config = null;
            } else {
               config = new SwipeConfig(leftAction, rightAction, null, null);
            }
            composer.updateRememberedValue(config);
            swipeRemembered = config;
         }
         SwipeConfig swipeConfig = (SwipeConfig) swipeRemembered;
         // Rebuilds the open action when a captured object changes, when the readOnly slot reads
         // 4, which (dirty & 0x70) == 32 tests, or when the searchQuery slot reads 4, which
         // (dirtyDefaults & 0xe) == 4 tests.
         boolean openChanged = composer.changedInstance(messageHost) | composer.changedInstance(haptics)
               | composer.changed(attachmentSelection) | composer.changedInstance(context) | composer.changedInstance(bundle)
               | (dirty & 0x70) == 32 | (dirtyDefaults & 0xe) == 4;
         Object openRemembered = composer.rememberedValue();
         if (openChanged || openRemembered == empty) {
            openRemembered = new OpenEntryAction(messageHost, haptics, context, bundle, readOnly, searchQuery,
                  attachmentSelection);
            composer.updateRememberedValue(openRemembered);
         }
         BinaryFn openAction = (BinaryFn) openRemembered;
         boolean menuChanged = composer.changed(multiSelection) | composer.changedInstance(messageHost)
               | composer.changedInstance(haptics) | composer.changed(attachmentsEntry) | composer.changed(detailsEntry)
               | composer.changedInstance(resolvedViewModel) | composer.changedInstance(bundle);
         Object menuRemembered = composer.rememberedValue();
         if (menuChanged || menuRemembered == empty) {
            menuRemembered = new EntryMenuAction(messageHost, haptics, resolvedViewModel, bundle, multiSelection,
                  attachmentsEntry, detailsEntry, moveEntry);
            composer.updateRememberedValue(menuRemembered);
         }
         activeViewModel = resolvedViewModel;
         BinaryFn menuAction = (BinaryFn) menuRemembered;
         // Each test reads a slot directly: onDismiss in dirty1 bits 16 to 18 holding 4 is 131072,
         // onSelect in bits 28 to 30 holding 4 is 536870912, and selecting in bits 25 to 27
         // holding 4 is 67108864; any one of these rebuilds the selection toggle.
         int selectChanged = ((dirtyDefaults & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0x70000000) == 536870912 ? 1 : 0)
               | ((dirty & 0xe000000) != 67108864 ? 0 : 1);
         Object selectRemembered = composer.rememberedValue();
         if (selectChanged != 0 || selectRemembered == empty) {
            selectRemembered = new SelectionToggleAction(onDismiss, onSelect, selecting);
            composer.updateRememberedValue(selectRemembered);
         }
         UnaryFn selectAction = (UnaryFn) selectRemembered;
         // Reorder lambda captures bundle, entries, view model and tag selection, and is rebuilt
         // when the composer reports any of the four as changed.
         boolean reorderChanged = composer.changedInstance(bundle) | composer.changedInstance(entries)
               | composer.changedInstance(activeViewModel) | composer.changedInstance(tagSelection);
         Object reorderRemembered = composer.rememberedValue();
         if (reorderChanged || reorderRemembered == empty) {
            reorderRemembered = new EntryListLambdas(bundle, entries, activeViewModel, tagSelection, 5);
            composer.updateRememberedValue(reorderRemembered);
         }
         BinaryFn reorderAction = (BinaryFn) reorderRemembered;
         boolean bundleActionChanged = composer.changedInstance(activeViewModel) | composer.changedInstance(bundle);
         Object bundleActionRemembered = composer.rememberedValue();
         if (bundleActionChanged || bundleActionRemembered == empty) {
            bundleActionRemembered = new PairedLambdas(8, activeViewModel, bundle);
            composer.updateRememberedValue(bundleActionRemembered);
         }
         TernaryFn bundleAction = (TernaryFn) bundleActionRemembered;
         // Grouped layout needs both the bundle flag and a non-null entry list; otherwise the flat
         // layout is used, which takes no entries argument and is the only one given the swipe
         // config, tag selection and message host. The two branches open replace groups with
         // different keys, so the content remembered inside one is not reused by the other.
         if (bundle.grouped && entries != null) {
            composer.beginReplaceGroup(-1317597442);
            // The visible slot of dirty1, bits 7 to 9, shifted down by 6 becomes the first slot of
            // animatedContainer, and 0x180 writes 3 into its third slot.
            LayoutHelpers.animatedContainer(visible, 0,
                  ComposeMisc.composableBlock(-890317437,
                  new GroupedListContent(entries, bundle, appearance, showTags, pinnedEntries, contentPadding, selecting,
                  compact, readOnly, viewMode, searchQuery, onQueryChange, listState, reorderAction, openAction,
                  menuAction, selectAction, bundleAction), composer), composer,
                  dirtyDefaults >> 6 & 0xe | 0x180, 2);
            composer.endGroup(false);
         } else {
            composer.beginReplaceGroup(-1316419380);
            LayoutHelpers.animatedContainer(visible, 0,
                  ComposeMisc.composableBlock(-1830852020, new FlatListContent(bundle, tagSelection, messageHost,
                  reorderAction, appearance, contentPadding, viewMode, selecting, pinnedEntries, readOnly, searchQuery,
                  onQueryChange, compact, listState, swipeConfig, openAction, menuAction, selectAction), composer),
                  composer, dirtyDefaults >> 6 & 0xe | 0x180, 2);
            composer.endGroup(false);
         }
         // Sheet sections follow one pattern: an empty replace group while the state is null,
         // otherwise a differently keyed group that remembers a clear lambda for that state and
         // shows the sheet. The two keys of each section differ by one, so each branch has its own
         // group.
         Entry optionsValue = (Entry) optionsEntry.getValue();
         if (optionsValue == null) {
            composer.beginReplaceGroup(-1312466230);
            composer.endGroup(false);
         } else {
            composer.beginReplaceGroup(-1312466229);
            boolean stateChanged = composer.changed(optionsEntry);
            Object clearRemembered = composer.rememberedValue();
            if (stateChanged || clearRemembered == empty) {
               clearRemembered = new ClearValueLambda(optionsEntry, 12);
               composer.updateRememberedValue(clearRemembered);
            }
            // dirty >> 6 & 0x70 moves the bundle slot from bits 10 to 12 to bits 4 to 6, the
            // second slot, matching the bundle's place as second argument.
            EntrySheets.optionsSheet(optionsValue, bundle, (Thunk) clearRemembered, false, null, null, composer,
                  dirty >> 6 & 0x70, 56);
            composer.endGroup(false);
         }
         AttachmentSelection selectionValue = (AttachmentSelection) attachmentSelection.getValue();
         if (selectionValue == null) {
            composer.beginReplaceGroup(-1312255988);
         } else {
            composer.beginReplaceGroup(-1312255987);
            Entry selectedEntry = selectionValue.entry;
            Attachment selectedAttachment = selectionValue.attachment;
            boolean stateChanged = composer.changed(attachmentSelection);
            Object clearRemembered = composer.rememberedValue();
            if (stateChanged || clearRemembered == empty) {
               clearRemembered = new ClearValueLambda(attachmentSelection, 13);
               composer.updateRememberedValue(clearRemembered);
            }
            EntryHelpers.attachmentViewer(bundle, selectedEntry, selectedAttachment, null, null, false,
                  (Thunk) clearRemembered, composer, bundleBits, 56);
         }
         // The group closed here is whichever of the two opened just above; the following sections
         // share this shape where the close comes after the if-else.
         composer.endGroup(false);
         Entry attachmentsValue = (Entry) attachmentsEntry.getValue();
         if (attachmentsValue == null) {
            composer.beginReplaceGroup(-1311983343);
         } else {
            composer.beginReplaceGroup(-1311983342);
            String entryId = attachmentsValue.id;
            boolean stateChanged = composer.changed(attachmentsEntry);
            Object clearRemembered = composer.rememberedValue();
            if (stateChanged || clearRemembered == empty) {
               clearRemembered = new ClearValueLambda(attachmentsEntry, 14);
               composer.updateRememberedValue(clearRemembered);
            }
            entryAttachmentsSheet(entryId, bundle, (Thunk) clearRemembered, null, composer, dirty >> 6 & 0x70);
         }
         composer.endGroup(false);
         Entry detailsValue = (Entry) detailsEntry.getValue();
         if (detailsValue == null) {
            composer.beginReplaceGroup(-1311751277);
            composer.endGroup(false);
         } else {
            composer.beginReplaceGroup(-1311751276);
            boolean stateChanged = composer.changed(detailsEntry);
            Object clearRemembered = composer.rememberedValue();
            if (stateChanged || clearRemembered == empty) {
               clearRemembered = new ClearValueLambda(detailsEntry, 15);
               composer.updateRememberedValue(clearRemembered);
            }
            ComposeMisc.entryDetailsDialog(bundle, detailsValue, (Thunk) clearRemembered, null, composer, bundleBits);
            composer.endGroup(false);
         }
         Entry moveValue = (Entry) moveEntry.getValue();
         if (moveValue == null) {
            composer.beginReplaceGroup(-1311515987);
         } else {
            composer.beginReplaceGroup(-1311515986);
            // Unlike the other sections, this clear lambda is remembered without a change check,
            // so it keeps the first one built.
            Object clearRemembered = composer.rememberedValue();
            if (clearRemembered == empty) {
               clearRemembered = new ClearValueLambda(moveEntry, 16);
               composer.updateRememberedValue(clearRemembered);
            }
            UiPieces.moveEntryDialog(bundle, moveValue, null, (Thunk) clearRemembered, null, composer,
                  bundleBits | 0xc00, 20);
         }
         composer.endGroup(false);
         // Multi-selection holds a list instead of a single entry, and its clear lambda is a
         // UnaryFn rather than a Thunk.
         List selectedEntries = (List) multiSelection.getValue();
         if (selectedEntries == null) {
            composer.beginReplaceGroup(-1311281534);
         } else {
            composer.beginReplaceGroup(-1311281533);
            boolean stateChanged = composer.changed(multiSelection);
            Object clearRemembered = composer.rememberedValue();
            if (stateChanged || clearRemembered == empty) {
               clearRemembered = new ClearListLambda(multiSelection, 12);
               composer.updateRememberedValue(clearRemembered);
            }
            UiHelpers.multiSelectionDialog(bundle, selectedEntries, (UnaryFn) clearRemembered, null, null, composer,
                  bundleBits);
         }
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
         activeViewModel = viewModel;
      }
      // When a scope comes back, the restarter stores every argument, the resolved view model and
      // the original changed bits.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new EntryListRestarter(contentPadding, readOnly, viewMode, bundle, tagSelection, showTags,
               entries, pinnedEntries, selecting, onSelect, searchQuery, onQueryChange, visible, compact, listState,
               onDismiss, activeViewModel, changed);
      }
   }

   /**
    * Maps a capacity code and overflow policy to a queue. Bit 1 of defaultsMask forces capacity 0
    * and bit 2 forces SUSPEND. Special codes: -2 takes QueueDefaults.CAPACITY when suspending, -1
    * under SUSPEND becomes a one-slot DROP_OLDEST queue, 0 under SUSPEND is a zero-capacity
    * BufferedQueue, and Integer.MAX_VALUE always gives BufferedQueue(Integer.MAX_VALUE) whatever
    * the policy. Any other capacity gives BufferedQueue(capacity) under SUSPEND and
    * DroppingQueue(capacity, policy) otherwise.
    */
   public static BufferedQueue createQueue(int capacity, int defaultsMask, OverflowPolicy onOverflow) {
      if ((defaultsMask & 1) != 0) {
         capacity = 0;
      }
      int overflowDefault = defaultsMask & 2;
      OverflowPolicy suspend = OverflowPolicy.SUSPEND;
      if (overflowDefault != 0) {
         onOverflow = suspend;
      }
      if (capacity != -2) {
         if (capacity != -1) {
            if (capacity != 0) {
               if (capacity != Integer.MAX_VALUE) {
                  if (onOverflow == suspend) {
                     return new BufferedQueue(capacity);
                  }
                  return new DroppingQueue(capacity, onOverflow);
               }
               return new BufferedQueue(Integer.MAX_VALUE);
            }
            // A non-suspending policy with capacity 0 or -2 widens to one slot: createQueue(0, 0,
            // DROP_OLDEST) returns DroppingQueue(1, DROP_OLDEST).
            if (onOverflow == suspend) {
               return new BufferedQueue(0);
            }
            return new DroppingQueue(1, onOverflow);
         }
         if (onOverflow == suspend) {
            OverflowPolicy dropOldest = OverflowPolicy.DROP_OLDEST;
            return new DroppingQueue(1, dropOldest);
         }
         // -1 with any policy other than SUSPEND goes to Errors.illegalArgument, with null as the
         // fallback return.
         Errors.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
         return null;
      }
      if (onOverflow == suspend) {
         int defaultCapacity = QueueDefaults.CAPACITY;
         return new BufferedQueue(defaultCapacity);
      }
      return new DroppingQueue(1, onOverflow);
   }

   /**
    * Composes an editable text field: it keeps a remembered TextFieldInternalState in step with
    * the incoming value, style and options, syncs the edit processor's buffer, takes undo
    * snapshots, configures the SelectionController and assembles focus, gesture, drawing,
    * semantics, scroll and layout modifiers around a root box that hosts the decoration box. Most
    * remembered objects are tied to change bits and are rebuilt only when an input they capture
    * changes.
    */
   public static final void coreTextField(EditValue value, UnaryFn onValueChange, UiModifier modifier, TextStyleSpec textStyle,
         VisualTransform visualTransformation, UnaryFn onTextLayout, InteractionTracker interactionSource,
         BrushSpec cursorBrush, boolean softWrap, int maxLines, int minLines, ImeSpec imeOptions,
         KeyboardActionSet keyboardActions, boolean enabled, ComposableBlock decorationBox, ComposeContext composer,
         int changed, int changed1) {
      // The value is unpacked once; selection and composition ranges are packed longs with the
      // start in the high 32 bits and the end in the low 32 bits, as the shifts further down read
      // them.
      long selection = value.selection;
      TextRangeValue composition = value.composition;
      StyledText text = value.text;
      composer.beginRestartGroup(31062401);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(value) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(textStyle) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(visualTransformation) ? 16384 : 8192;
      }
      if ((changed & 0x30000) == 0) {
         dirty |= composer.changedInstance(onTextLayout) ? 131072 : 65536;
      }
      if ((changed & 0x180000) == 0) {
         dirty |= composer.changed(interactionSource) ? 1048576 : 524288;
      }
      if ((changed & 0xc00000) == 0) {
         dirty |= composer.changed(cursorBrush) ? 8388608 : 4194304;
      }
      if ((changed & 0x6000000) == 0) {
         dirty |= composer.changedBoolean(softWrap) ? 67108864 : 33554432;
      }
      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInt(maxLines) ? 536870912 : 268435456;
      }
      int partialDirty1;
      if ((changed1 & 6) == 0) {
         partialDirty1 = changed1 | (composer.changedInt(minLines) ? 4 : 2);
      } else {
         partialDirty1 = changed1;
      }
      if ((changed1 & 0x30) == 0) {
         partialDirty1 |= composer.changed(imeOptions) ? 32 : 16;
      }
      if ((changed1 & 0x180) == 0) {
         partialDirty1 |= composer.changed(keyboardActions) ? 256 : 128;
      }
      if ((changed1 & 0xc00) == 0) {
         partialDirty1 |= composer.changedBoolean(enabled) ? 2048 : 1024;
      }
      if ((changed1 & 0x6000) == 0) {
         // Slot 4 of the second mask is filled for a constant false argument; the focus handler
         // test later reads it through (dirty1 & 0xe000) == 16384.
         partialDirty1 |= composer.changedBoolean(false) ? 16384 : 8192;
      }
      // decorationBox takes slot 5, 65536 unchanged and 131072 changed, and 0x180000 writes 3 into
      // slot 6, bits 19 to 21.
      int dirty1 = ((changed1 & 0x30000) == 0
            ? partialDirty1 | (!composer.changedInstance(decorationBox) ? 65536 : 131072) : partialDirty1) | 0x180000;
      // Same skip test as in entryListScreen: all ten slots of dirty and the seven checked slots
      // of dirty1 must have their low bit set, and bit 0 must be clear.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186)) {
         composer.beginDefaults();
         if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }
         composer.endDefaults();
         Object focusRemembered = composer.rememberedValue();
         SentinelValue empty = ComposeSentinels.EMPTY;
         // Focus requester, input adapter and input service host are remembered with no change
         // check, so each is made once for this position in the composition; the host wraps the
         // adapter made just before it.
         if (focusRemembered == empty) {
            focusRemembered = new FocusRequest();
            composer.updateRememberedValue(focusRemembered);
         }
         FocusRequest focusRequester = (FocusRequest) focusRemembered;
         Object adapterRemembered = composer.rememberedValue();
         if (adapterRemembered == empty) {
            adapterRemembered = new InputAdapter();
            composer.updateRememberedValue(adapterRemembered);
         }
         InputAdapter inputAdapter = (InputAdapter) adapterRemembered;
         Object serviceRemembered = composer.rememberedValue();
         if (serviceRemembered == empty) {
            serviceRemembered = new InputServiceHost(inputAdapter);
            composer.updateRememberedValue(serviceRemembered);
         }
         InputServiceHost inputService = (InputServiceHost) serviceRemembered;
         DensityInfo density = (DensityInfo) composer.consume(ComposeLocals.DENSITY);
         FontResolver fontResolver = (FontResolver) composer.consume(ComposeLocals.FONT_RESOLVER);
         long selectionBackground = ((SelectionPalette) composer.consume(SelectionPaletteLocal.LOCAL)).background;
         FocusController focusManager = (FocusController) composer.consume(ComposeLocals.FOCUS_MANAGER);
         WindowInfoSource windowInfo = (WindowInfoSource) composer.consume(ComposeLocals.WINDOW_INFO);
         KeyboardController keyboardController = (KeyboardController) composer.consume(ComposeLocals.KEYBOARD_CONTROLLER);
         boolean singleLineScroll;
         // Horizontal scrolling needs maxLines 1, no soft wrap and a single-line IME option
         // together; any other mix scrolls vertically.
         if (maxLines == 1 && !softWrap && imeOptions.singleLine) {
            singleLineScroll = true;
         } else {
            singleLineScroll = false;
         }
         ScrollOrientation vertical = ScrollOrientation.Vertical;
         ScrollOrientation orientation;
         if (singleLineScroll) {
            orientation = ScrollOrientation.Horizontal;
         } else {
            orientation = vertical;
         }
         composer.beginReplaceGroup(-213744626);
         // The scroll position is saved with the orientation as its key, and its factory is
         // rebuilt when the orientation's ordinal changes.
         Object[] saveKeys = {orientation};
         StateSaver saver = TextScrollPosition.SAVER;
         boolean orientationChanged = composer.changedInt(orientation.ordinal());
         Object factoryRemembered = composer.rememberedValue();
         if (orientationChanged || factoryRemembered == empty) {
            factoryRemembered = new ScrollPositionFactory(orientation, 22);
            composer.updateRememberedValue(factoryRemembered);
         }
         TextScrollPosition scrollerPosition = (TextScrollPosition) SaveableHelpers.rememberSaved(saveKeys, saver,
               (Thunk) factoryRemembered, composer, 0);
         composer.endGroup(false);
         // A restored position whose orientation differs from the computed one is refused with an
         // IllegalArgumentException whose message names which direction the current options allow.
         if ((ScrollOrientation) scrollerPosition.orientationState.getValue() != orientation) {
            throw new IllegalArgumentException("Mismatching scroller orientation; "
                  .concat(orientation == vertical ? "only single-line, non-wrap text fields can scroll horizontally"
                  : "single-line, non-wrap text fields can only scroll horizontally"));
         }
         // valueBits holds the value slot, and 4 there means the value changed. transformChanged
         // also reads slot 4 for the visual transformation, 16384 being 4 shifted into bits 13 to
         // 15.
         int valueBits = dirty & 0xe;
         int transformChanged = (valueBits == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
         Object transformedRemembered = composer.rememberedValue();
         if (transformChanged != 0 || transformedRemembered == empty) {
            TransformedTextResult filtered = TextInputHelpers.applyTransformation(visualTransformation, text);
            OffsetMap filteredMap = filtered.offsetMap;
            // An active composition range is mapped through the offset map and underlined in the
            // displayed text. The range is normalised with min and max, so a packed start 5 and
            // end 2 under an identity mapping underlines offsets 2 to 5.
            if (composition != null) {
               long compositionRange = composition.packed;
               int start = filteredMap.originalToTransformed((int) (compositionRange >> 32));
               int end = filteredMap.originalToTransformed((int) (compositionRange & 0xffffffffL));
               int min = Math.min(start, end);
               int max = Math.max(start, end);
               AnnotatedBuilder builder = new AnnotatedBuilder(filtered.text);
               SpanStyleSpec underline = new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                     TextDecorationKind.UNDERLINE, null, 61439);
               SpanRange underlineRange = new SpanRange(underline, min, max, 8);
               builder.spans.add(underlineRange);
               StyledText decorated = builder.build();
               transformedRemembered = new TransformedTextResult(decorated, filteredMap);
            } else {
               transformedRemembered = filtered;
            }
            composer.updateRememberedValue(transformedRemembered);
         }
         TransformedTextResult transformed = (TransformedTextResult) transformedRemembered;
         StyledText visualText = transformed.text;
         OffsetMap offsetMap = transformed.offsetMap;
         // Without a current recompose scope the message goes to Errors.illegalState and the
         // function returns; the scope is marked used and later handed to a new state.
         RestartScope recomposeScope = composer.currentRecomposeScope();
         if (recomposeScope == null) {
            Errors.illegalState("no recompose scope found");
            return;
         }
         recomposeScope.markUsed();
         boolean keyboardChanged = composer.changed(keyboardController);
         Object stateRemembered = composer.rememberedValue();
         EmptyItems noPlaceholders = EmptyItems.INSTANCE;
         // Only a change of keyboard controller replaces the state; the other inputs are copied
         // onto the existing state right after, so those fields hold this composition's values.
         if (keyboardChanged || stateRemembered == empty) {
            stateRemembered = new TextFieldInternalState(new TextDelegateSpec(visualText, density, fontResolver, textStyle,
                  noPlaceholders, softWrap), recomposeScope, keyboardController);
            composer.updateRememberedValue(stateRemembered);
         }
         TextFieldInternalState state = (TextFieldInternalState) stateRemembered;
         state.onValueChangeOriginal = onValueChange;
         state.selectionBackground = selectionBackground;
         KeyboardActionRunner actionRunner = state.keyboardActionRunner;
         actionRunner.keyboardActions = keyboardActions;
         actionRunner.focusManager = focusManager;
         state.untransformedText = text;
         TextDelegateSpec delegate = state.textDelegate;
         // A new text delegate is built only when text, style, soft wrap, density or placeholders
         // differ by equality or the font resolver differs by identity; replacing it marks the
         // layout stale, which selectionHandles checks before using a layout.
         if (!Equality.areEqual((StyledText) delegate.text, visualText)
               || !Equality.areEqual((TextStyleSpec) delegate.style, textStyle) || delegate.softWrap != softWrap
               || !Equality.areEqual((DensityInfo) delegate.density, density)
               || !Equality.areEqual((List) delegate.placeholders, noPlaceholders)
               || (FontResolver) delegate.fontResolver != fontResolver) {
            delegate = new TextDelegateSpec(visualText, density, fontResolver, textStyle, noPlaceholders, softWrap);
         }
         if (state.textDelegate != delegate) {
            state.layoutStale = true;
         }
         state.textDelegate = delegate;
         EditProcessorState processor = state.processor;
         InputSession session = state.inputSession;
         boolean compositionUnchanged = Equality.areEqual(composition, ((EditBuffer) processor.buffer).composition());
         boolean textChanged;
         boolean selectionChanged;
         // Syncs the edit processor with the incoming value: different text replaces the buffer
         // and counts as a text change, otherwise a different selection is applied to the buffer.
         // A null composition then clears the buffer's composition to -1, a non-collapsed one is
         // copied in, and a collapsed one leaves the buffer as it was.
         if (!Equality.areEqual(((EditValue) processor.value).text.text, text.text)) {
            processor.buffer = new EditBuffer(text, selection);
            textChanged = true;
            selectionChanged = false;
         } else {
            if (!TextRangeValue.rangesEqual(((EditValue) processor.value).selection, selection)) {
               ((EditBuffer) processor.buffer).setSelection(TextRangeValue.min(selection), TextRangeValue.max(selection));
               textChanged = false;
               selectionChanged = true;
            } else {
               textChanged = false;
               selectionChanged = false;
            }
         }
         if (composition == null) {
            EditBuffer buffer = (EditBuffer) processor.buffer;
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
         } else {
            long compositionRange = composition.packed;
            if (!TextRangeValue.isCollapsed(compositionRange)) {
               ((EditBuffer) processor.buffer).setComposition(TextRangeValue.min(compositionRange),
                     TextRangeValue.max(compositionRange));
            }
         }
         EditValue newValue;
         // The incoming value is kept as is when the text is the same and either the selection
         // moved or the composition matched; otherwise, for example after a text edit or a
         // composition change alone, the buffer composition is cleared and the copy from
         // EditValue.copyWithDefaults with mask 3 is used.
         if (!textChanged && (selectionChanged || compositionUnchanged)) {
            newValue = value;
         } else {
            EditBuffer buffer = (EditBuffer) processor.buffer;
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
            newValue = EditValue.copyWithDefaults(value, null, 0L, 3);
         }
         EditValue oldValue = (EditValue) processor.value;
         processor.value = newValue;
         // The previous and new values go to the active session's updateState; with no session
         // nothing is sent.
         if (session != null) {
            session.updateState(oldValue, newValue);
         }
         Object undoRemembered = composer.rememberedValue();
         if (undoRemembered == empty) {
            undoRemembered = new UndoTracker();
            composer.updateRememberedValue(undoRemembered);
         }
         UndoTracker undoManager = (UndoTracker) undoRemembered;
         // Undo snapshots are taken when forced, or when more than 5000 ms have passed since the
         // last one, a missing last time counting as 0: with the last at 10000, now 14000 takes
         // none and now 15001 takes one.
         long now = System.currentTimeMillis();
         if (!undoManager.forceNextSnapshot) {
            Long lastSnapshot = undoManager.lastSnapshot;
            if (now > (lastSnapshot != null ? lastSnapshot.longValue() : 0L) + 5000L) {
               undoManager.lastSnapshot = now;
               undoManager.snapshot(value);
            }
         } else {
            undoManager.lastSnapshot = now;
            undoManager.snapshot(value);
         }
         Object scopeRemembered = composer.rememberedValue();
         if (scopeRemembered == empty) {
            scopeRemembered = Effects.rememberScope(composer);
            composer.updateRememberedValue(scopeRemembered);
         }
         TaskScope coroutineScope = (TaskScope) scopeRemembered;
         Object requesterRemembered = composer.rememberedValue();
         if (requesterRemembered == empty) {
            requesterRemembered = new VisibilityRequester();
            composer.updateRememberedValue(requesterRemembered);
         }
         VisibilityRequester bringIntoView = (VisibilityRequester) requesterRemembered;
         Object managerRemembered = composer.rememberedValue();
         if (managerRemembered == empty) {
            managerRemembered = new SelectionController(undoManager);
            composer.updateRememberedValue(managerRemembered);
         }
         // The controller is remembered once and its fields are overwritten on each composition,
         // so it refers to this composition's offset map, value, selection, clipboard, scope and
         // state.
         SelectionController manager = (SelectionController) managerRemembered;
         manager.offsetMap = offsetMap;
         manager.onValueChange = state.onValueChange;
         manager.state = state;
         manager.valueState.setValue(value);
         manager.currentRange = new TextRangeValue(selection);
         manager.clipboard = (ClipboardAccess) composer.consume(ComposeLocals.CLIPBOARD);
         manager.coroutineScope = coroutineScope;
         composer.consume(ComposeLocals.TEXT_TOOLBAR);
         manager.hapticFeedback = (HapticFeedbackHandle) composer.consume(ComposeLocals.HAPTIC_FEEDBACK);
         manager.focusRequester = focusRequester;
         manager.editable.setValue(true);
         manager.enabled.setValue(enabled);
         composer.beginReplaceGroup(1966756105);
         manager.resolvedLocale = LocaleHelpers.resolve(textStyle.spanStyle.localeList, composer);
         composer.endGroup(false);
         state.hasFocus();
         boolean stateChanged = composer.changedInstance(state);
         int enabledBits = dirty1 & 0x1c00;
         // enabledBits == 2048 means the enabled slot of dirty1 reads 4. For the IME slot, (dirty1
         // & 0x70) ^ 0x30 exceeds 32 only when the slot is empty or has its top bit 0x40 set, and
         // then the composer is asked again; (dirty1 & 0x30) == 32 is the slot reading 4.
         boolean focusInputsChanged = enabledBits == 2048 | stateChanged | (dirty1 & 0xe000) == 16384
               | composer.changedInstance(inputService);
         int imeBits = dirty1 & 0x70 ^ 0x30;
         boolean focusHandlerChanged = focusInputsChanged | valueBits == 4
               | (imeBits > 32 && composer.changed(imeOptions) || (dirty1 & 0x30) == 32)
               | composer.changedInstance(offsetMap) | composer.changedInstance(coroutineScope)
               | composer.changedInstance(bringIntoView) | composer.changedInstance(manager);
         Object focusHandlerRemembered = composer.rememberedValue();
         if (focusHandlerChanged || focusHandlerRemembered == empty) {
            focusHandlerRemembered = new FocusChangeHandler(state, enabled, inputService, value, imeOptions, offsetMap,
                  manager, coroutineScope, bringIntoView);
            composer.updateRememberedValue(focusHandlerRemembered);
         }
         UnaryFn onFocusChanged = (UnaryFn) focusHandlerRemembered;
         EmptyUiModifier emptyModifier = EmptyUiModifier.INSTANCE;
         // The focus modifier starts from an empty chain: the requester is attached first, then
         // the focus-change callback, then the interaction focus element when enabled.
         UiModifier focusModifier = applyConditionalModifier(
               ComposeMisc.onFocusChanged(FocusModifiers.focusRequester(emptyModifier, focusRequester), onFocusChanged),
               enabled, interactionSource);
         // enabled is wrapped in a remembered, updated state; the effect receives that state
         // object, and the focusable modifier later reads its current value.
         ValueState writeable = RuntimeHelpers.rememberUpdated(enabled, composer);
         boolean effectInputsChanged = composer.changed(writeable) | composer.changedInstance(state)
               | composer.changedInstance(inputService) | composer.changedInstance(manager);
         boolean imeChanged;
         if ((imeBits <= 32 || !composer.changed(imeOptions)) && (dirty1 & 0x30) != 32) {
            imeChanged = false;
         } else {
            imeChanged = true;
         }
         boolean effectChanged = effectInputsChanged | imeChanged;
         Object effectRemembered = composer.rememberedValue();
         if (effectChanged || effectRemembered == empty) {
            effectRemembered = new WriteableEffect(state, writeable, inputService, manager, imeOptions, null, 1);
            composer.updateRememberedValue(effectRemembered);
         }
         Effects.launchedEffect((BinaryFn) effectRemembered, composer, UnitValue.INSTANCE);
         StateLambda layoutCallback = new StateLambda(state, 4);
         // The pointer input runs the layout callback built from the state; tap handling through a
         // GestureElement is layered on only when enabled.
         UiModifier pointerModifier = PointerInputs.pointerInput(emptyModifier, 8675309, new PointerBlock(layoutCallback, 4));
         TapHandler tapHandler = new TapHandler(state, focusRequester, enabled, manager, offsetMap, 2);
         UiModifier tapModifier = enabled
               ? ModifierSupport.withElement(pointerModifier, new GestureElement(7, tapHandler, interactionSource))
               : pointerModifier;
         MouseSelectionObserver mouseObserver = manager.mouseObserver;
         TouchDragObserver touchObserver = manager.touchObserver;
         PointerBlock selectionBlock = new PointerBlock(manager, 8);
         UiModifier gestureModifier = tapModifier.then(new SelectionGesturesElement(mouseObserver, touchObserver,
               selectionBlock, 4));
         UiModifier hoverModifier = PointerHelpers.hoverIcon(gestureModifier, CursorHandles.TEXT_CURSOR_ICON);
         UiModifier drawModifier = UiHelpers.drawBehind(emptyModifier, new IndexedLambdas(state, value, offsetMap, 15));
         boolean positionChanged = composer.changedInstance(state) | enabledBits == 2048 | composer.changed(windowInfo)
               | composer.changedInstance(manager) | valueBits == 4 | composer.changedInstance(offsetMap);
         Object positionRemembered = composer.rememberedValue();
         if (positionChanged || positionRemembered == empty) {
            PositionedHandler positionedHandler = new PositionedHandler(state, enabled, windowInfo, manager, value,
                  offsetMap, 0);
            composer.updateRememberedValue(positionedHandler);
            positionRemembered = positionedHandler;
         }
         UiModifier positionedModifier = LayoutHelpers.onPositioned(emptyModifier, (UnaryFn) positionRemembered);
         TextLayoutElement layoutElement = new TextLayoutElement(transformed, value, state, enabled, offsetMap, manager,
               imeOptions, focusRequester);
         UiModifier cursorModifier;
         // The cursor element is added only when enabled, the window has focus and both the
         // selection preview and deletion preview ranges are collapsed; otherwise the empty
         // modifier stands in.
         if (enabled && ((WindowInfoImpl) windowInfo).isWindowFocused()
               && TextRangeValue.isCollapsed(((TextRangeValue) state.selectionPreviewRange.getValue()).packed)
               && TextRangeValue.isCollapsed(((TextRangeValue) state.deletionPreviewRange.getValue()).packed)) {
            CursorElement cursorElement = new CursorElement(cursorBrush, state, value, offsetMap, 20);
            cursorModifier = ModifierSupport.withElement(emptyModifier, cursorElement);
         } else {
            cursorModifier = emptyModifier;
         }
         boolean managerChanged = composer.changedInstance(manager);
         Object disposeRemembered = composer.rememberedValue();
         if (managerChanged || disposeRemembered == empty) {
            disposeRemembered = new DisposeSelection(manager, 0);
            composer.updateRememberedValue(disposeRemembered);
         }
         // The dispose lambda is registered with the controller as key and rebuilt when the
         // controller changes.
         Effects.disposableEffect(manager, (UnaryFn) disposeRemembered, composer);
         boolean sessionEffectChanged = composer.changedInstance(state) | composer.changedInstance(inputService)
               | valueBits == 4 | (imeBits > 32 && composer.changed(imeOptions) || (dirty1 & 0x30) == 32);
         Object sessionEffectRemembered = composer.rememberedValue();
         if (sessionEffectChanged || sessionEffectRemembered == empty) {
            InputSessionEffect sessionEffect = new InputSessionEffect(state, inputService, value, imeOptions, 1);
            composer.updateRememberedValue(sessionEffect);
            sessionEffectRemembered = sessionEffect;
         }
         // The input session effect is keyed on imeOptions and rebuilt when the state, the host,
         // the value slot or the IME options change.
         Effects.disposableEffect(imeOptions, (UnaryFn) sessionEffectRemembered, composer);
         StateLambda stateValueChange = state.onValueChange;
         boolean singleLine = maxLines == 1;
         int imeAction = imeOptions.imeAction;
         UiModifier semanticsModifier = ModifierSupport.withElement(emptyModifier, new SemanticsElement(state, manager,
               value, true, singleLine, offsetMap, undoManager, stateValueChange, imeAction));
         int keyboardType = imeOptions.keyboardType;
         boolean showKeyboard;
         // Keyboard types 7 and 8 set showKeyboard to false, which goes to the focusable modifier
         // and its focus lambda; every other type passes true.
         if (keyboardType == 7 || keyboardType == 8) {
            showKeyboard = false;
         } else {
            showKeyboard = true;
         }
         boolean writeableValue = (Boolean) writeable.getValue();
         boolean focusableChanged = composer.changedBoolean(showKeyboard) | composer.changedInstance(inputAdapter);
         Object focusableRemembered = composer.rememberedValue();
         if (focusableChanged || focusableRemembered == empty) {
            focusableRemembered = new ImeFocusLambda(2, inputAdapter, showKeyboard);
            composer.updateRememberedValue(focusableRemembered);
         }
         UiModifier focusableModifier = UiPieces.textFieldFocusable(emptyModifier, writeableValue, showKeyboard,
               (Thunk) focusableRemembered);
         BrushSpec highlightBrush = (BrushSpec) composer.consume(CursorLocals.BRUSH);
         long overrideColor = ((ColorValue) composer.consume(CursorLocals.COLOR)).value;
         // The color local replaces the brush local whenever it differs from the constant compared
         // here; the replacement is a SolidBrush of that color.
         if (!ColorChecks.colorsEqual(overrideColor, 5620469498617266176L)) {
            highlightBrush = new SolidBrush(overrideColor);
         }
         boolean highlightChanged = composer.changedInstance(state) | composer.changed(highlightBrush);
         Object highlightRemembered = composer.rememberedValue();
         if (highlightChanged || highlightRemembered == empty) {
            highlightRemembered = new DrawLambda(19, state, highlightBrush);
            composer.updateRememberedValue(highlightRemembered);
         }
         // Order matters because then appends: the caller's modifier with the highlight drawing
         // comes first, wrapped by the legacy input adapter, followed by the focusable and focus
         // parts, two callback wrappers and semantics; scrolling, hover and gestures, the text
         // layout element, a positioned callback and key events come after.
         UiModifier decorationModifier = ComposeMisc.withModifierCallback(ComposeMisc.withModifierCallback(
               TextInputHelpers.legacyInputAdapter(modifier.then(UiHelpers.drawWithContent(emptyModifier,
               (UnaryFn) highlightRemembered)), inputAdapter, state, manager).then(focusableModifier).then(focusModifier),
               new ModifierLambda(28, focusManager, state)), new ModifierLambda(6, state, manager)).then(semanticsModifier);
         ScrollableSpec scrollSpec = new ScrollableSpec(3, scrollerPosition, interactionSource, enabled);
         UiModifier fieldModifier = thenElement(LayoutHelpers.onPositioned(decorationModifier.then(
               new ScrollableElement(scrollSpec)).then(hoverModifier).then(layoutElement), new StateLambda(state, 0)),
               new KeyEventLambda(15, manager, coroutineScope));
         boolean showHandles;
         // Selection handles need enabled, focus, touch mode and a focused window together; the
         // magnifier also needs MagnifierSupport.isSupported.
         if (enabled && state.hasFocus() && (Boolean) state.inTouchMode.getValue()
               && ((WindowInfoImpl) windowInfo).isWindowFocused()) {
            showHandles = true;
         } else {
            showHandles = false;
         }
         UiModifier magnifierModifier = showHandles && MagnifierSupport.isSupported()
               ? ModifierSupport.withElement(emptyModifier, new MagnifierLambda(manager, 23)) : emptyModifier;
         // 384 is 0x180, writing 3 into slot 2 of the root box for the decoration content; its
         // modifier and controller slots are asked of the composer there.
         coreTextFieldRootBox(fieldModifier, manager,
               ComposeMisc.composableBlock(-814563849,
               new DecorationContent(decorationBox, textStyle, state, minLines, maxLines, singleLineScroll, softWrap,
               scrollerPosition, value, visualTransformation, cursorModifier, drawModifier, positionedModifier,
               magnifierModifier, bringIntoView, manager, showHandles, windowInfo, coroutineScope, onTextLayout,
               offsetMap, density), composer), composer, 384);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new CoreTextFieldRestarter(value, onValueChange, modifier, textStyle, visualTransformation,
               onTextLayout, interactionSource, cursorBrush, softWrap, maxLines, minLines, imeOptions, keyboardActions,
               enabled, decorationBox, changed, changed1);
      }
   }

   /**
    * Emits one layout node with a top-start box measure policy and places the content inside a
    * context menu area driven by the selection controller. On insertion a node is created,
    * otherwise the existing one is reused; measure policy, locals, key hash and modifier are then
    * set on it in that order.
    */
   public static final void coreTextFieldRootBox(UiModifier modifier, SelectionController manager, ComposableBlock content,
         ComposeContext composer, int changed) {
      composer.beginRestartGroup(2036174316);
      int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(manager) ? 32 : 16);
      // Skips only when bit 0 is clear and slots 0 to 2 all have their low bit set: 0x93 keeps
      // bits 0, 1, 4 and 7, and 146 is 0x92.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         MeasureRules boxRules = BoxPolicies.measurePolicy(LayoutConstants.TOP_START, true);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap localMap = composer.currentLocalMap();
         UiModifier materialized = ModifierSupport.materialize(composer, modifier);
         composer.beginReusableNode();
         if (composer.inserting) {
            composer.createNode(NodeFactories.LAYOUT_NODE);
         } else {
            composer.useNode();
         }
         NodeUpdates.set(LayoutConstants.SET_MEASURE_POLICY, composer, boxRules);
         NodeUpdates.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdates.set(LayoutConstants.SET_KEY_HASH, composer, keyHashValue);
         NodeUpdates.finishKeyHash(composer);
         NodeUpdates.set(LayoutConstants.SET_MODIFIER, composer, materialized);
         // dirty >> 3 & 0x7e moves the controller and content slots, bits 4 to 9, down to bits 1
         // to 6, the first two slots of contextMenuArea, which takes them in that order.
         UiSupport.contextMenuArea(manager, content, composer, dirty >> 3 & 0x7e);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new RestarterLambdas(changed, 5, modifier, manager, content);
      }
   }

   /**
    * Shows the attachments of one entry in a modal sheet. A launched effect keyed on the entry id
    * and bundle id runs a lambda built from the view model, bundle and entry id; while the view
    * model's selected entry is null the function closes its restart group and returns without
    * drawing. The remembered openedAttachment state goes to the sheet content, and while it holds
    * a value the attachment viewer is shown too.
    */
   public static final void entryAttachmentsSheet(String entryId, NoteBundle bundle, Thunk onDismiss,
         AttachmentsViewModel viewModel, ComposeContext composer, int changed) {
      composer.beginRestartGroup(313467237);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(entryId) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(bundle) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         // An unknown viewModel slot is marked unchanged with 0x400, its low bit at bit 10, so it
         // never forces the body; the slot is cleared from the working mask once defaults are
         // resolved.
         dirty |= 0x400;
      }
      AttachmentsViewModel activeViewModel;
      // 0x493 keeps bit 0 and the low bits of slots 0 to 3; 1170 is 0x492, so all four must read
      // unchanged with bit 0 clear for a skip.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         composer.beginDefaults();
         int dirtyDefaults;
         if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd();
            dirtyDefaults = dirty & ~0x1c00;
            activeViewModel = viewModel;
         } else {
            ViewModelOwner owner = ViewModelOwnerLocal.current(composer);
            if (owner == null) {
               Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
               return;
            }
            CreationExtrasBase extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras()
                  : EmptyExtras.INSTANCE;
            activeViewModel = (AttachmentsViewModel) ViewModelFactories.obtain(
                  ClassReflection.FACTORY.kotlinClassOf(AttachmentsViewModel.class), owner, null, extras, composer);
            dirtyDefaults = dirty & ~0x1c00;
         }
         composer.endDefaults();
         MutableValue openedAttachment = StateHelpers.rememberNullable(composer);
         String bundleId = bundle.id;
         // (dirtyDefaults & 0xe) == 4 is the entryId slot reading changed.
         boolean loadChanged = composer.changedInstance(activeViewModel) | composer.changedInstance(bundle)
               | (dirtyDefaults & 0xe) == 4;
         Object loadRemembered = composer.rememberedValue();
         SentinelValue empty = ComposeSentinels.EMPTY;
         if (loadChanged || loadRemembered == empty) {
            loadRemembered = new IndexedLambdas(activeViewModel, bundle, entryId, 23);
            composer.updateRememberedValue(loadRemembered);
         }
         Effects.launchedEffect2(entryId, bundleId, (UnaryFn) loadRemembered, composer);
         Entry entry = (Entry) activeViewModel.selectedEntry.getValue();
         // Early exit while loading: the restart group is closed here and a restarter with variant
         // 0 is registered, so a later recomposition re-enters with the same arguments; nothing
         // else is emitted.
         if (entry == null) {
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.updateBlock = new AttachmentsSheetRestarter(entryId, bundle, onDismiss, activeViewModel, changed, 0);
               return;
            }
            return;
         }
         // dirtyDefaults >> 6 & 0xe hands the onDismiss slot, bits 7 to 9, to modalSheet's first
         // slot, where onDismiss is also passed first.
         Sheets.modalSheet(onDismiss, StringResources.get(R.string.entry_attachments, composer), null, true, false, false,
               false, 0.0F, true, null, null,
               ComposeMisc.composableBlock(-2108187015, new AttachmentsContent(entry, bundle, openedAttachment), composer),
               composer, dirtyDefaults >> 6 & 0xe | 0x6000c00, 1780);
         Attachment attachment = (Attachment) openedAttachment.getValue();
         if (attachment == null) {
            composer.beginReplaceGroup(1245239016);
         } else {
            composer.beginReplaceGroup(1245239017);
            boolean stateChanged = composer.changed(openedAttachment);
            Object clearRemembered = composer.rememberedValue();
            if (stateChanged || clearRemembered == empty) {
               clearRemembered = new ClearValueLambda(openedAttachment, 29);
               composer.updateRememberedValue(clearRemembered);
            }
            // dirtyDefaults >> 3 & 0xe gives the bundle slot, bits 4 to 6, to the viewer's first
            // slot, matching bundle as its first argument.
            EntryHelpers.attachmentViewer(bundle, entry, attachment, null, null, false, (Thunk) clearRemembered, composer,
                  dirtyDefaults >> 3 & 0xe, 56);
         }
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
         activeViewModel = viewModel;
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new AttachmentsSheetRestarter(entryId, bundle, onDismiss, activeViewModel, changed, 1);
      }
   }

   /**
    * Draws a rounded slot with a dashed border: the placeholder shows while selectedItem is null,
    * otherwise the shared SELECTED_CONTENT block renders the item, and a clear button is added
    * when the slot holds an item and is clearable. A spacer 16 tall and full width always follows
    * the row.
    */
   public static final void dashedSlot(String label, Object selectedItem, Thunk onClear, ComposableBlock placeholder,
         UiModifier modifier, boolean clearable, ComposeContext composer, int changed) {
      ComposableBlock selectedContent = SharedBlocks.SELECTED_CONTENT;
      composer.beginRestartGroup(-1221697953);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         // When bit 0x40 of changed, the top bit of this slot, is set the item is compared with
         // changedInstance, otherwise with changed.
         dirty |= ((changed & 0x40) == 0 ? composer.changed(selectedItem) : composer.changedInstance(selectedItem)) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onClear) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(selectedContent) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(placeholder) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(modifier) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changedBoolean(clearable) ? 1048576 : 524288;
      }
      // Skip test over bit 0 and slots 0 to 6; 599186 is the masked value when all seven read
      // unchanged.
      if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
         float strokeWidth = Dimens.hairline(0, composer);
         // Dashes are 24 pixels on and 12 off with no phase, drawn with a hairline stroke width.
         float[] intervals = {24.0F, 12.0F};
         DashPathEffect effect = new DashPathEffect(intervals, 0.0F);
         PathEffectWrapper pathEffect = new PathEffectWrapper(effect);
         StrokeStyle stroke = new StrokeStyle(strokeWidth, 0.0F, 0, 0, pathEffect, 14);
         ThemeLocalKey theme = ThemeLocals.THEME;
         long borderColor = ColorValue.withAlpha(0.5F, ((ThemeValues) composer.consume(theme)).colors.onSurface);
         RoundShape shape = RoundShapes.percent(40.0F);
         // Size depends on selection: the first size argument is 360 with no item and 30 with one,
         // the second stays 420; the background is onSurface at 0.06 alpha in the rounded shape.
         UiModifier background = Dimens.background(
               SizeModifiers.size(modifier, selectedItem == null ? 360.0F : 30.0F, 420.0F),
               ColorValue.withAlpha(0.06F, ((ThemeValues) composer.consume(theme)).colors.onSurface), shape);
         // The dashed border drawer captures the color and stroke and is rebuilt when either
         // changes.
         boolean drawChanged = composer.changedLong(borderColor) | composer.changedInstance(stroke);
         Object drawRemembered = composer.rememberedValue();
         if (drawChanged || drawRemembered == ComposeSentinels.EMPTY) {
            drawRemembered = new DashedBorderDrawer(borderColor, stroke, 0);
            composer.updateRememberedValue(drawRemembered);
         }
         UiModifier rowModifier = UiSupport.clip(Borders.outline(Spacing.pad(UiHelpers.drawBehind(background,
               (UnaryFn) drawRemembered), 0.9F), ((ThemeValues) composer.consume(theme)).shapes.small(), 2), shape);
         VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
         RowRules rowRules = RowPolicies.measurePolicy(Arrangements.START, centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap rowLocalMap = composer.currentLocalMap();
         UiModifier rowMaterialized = ModifierSupport.materialize(composer, rowModifier);
         // Two layout nodes are nested here, an outer row and an inner weighted box; each is
         // created on insertion or reused, then given its measure policy, locals, key hash and
         // modifier, and each is closed by its own endGroup(true) further down.
         composer.beginReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory layoutNode = NodeFactories.LAYOUT_NODE;
         if (inserting) {
            composer.createNode(layoutNode);
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
         NodeUpdates.set(setMeasurePolicy, composer, rowRules);
         NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
         NodeUpdates.set(setLocalMap, composer, rowLocalMap);
         Integer rowKeyHashValue = rowKeyHash;
         NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
         NodeUpdates.set(setKeyHash, composer, rowKeyHashValue);
         NodeUpdates.finishKeyHash(composer);
         NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
         NodeUpdates.set(setModifier, composer, rowMaterialized);
         // The box takes the remaining width with weight 1 and gets 14 padding only while an item
         // is shown.
         UiModifier boxModifier = Spacing.pad(new WeightElement(1.0F, true), selectedItem != null ? 14.0F : 0.0F);
         MeasureRules boxRules = BoxPolicies.measurePolicy(LayoutConstants.TOP_START, false);
         int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap boxLocalMap = composer.currentLocalMap();
         UiModifier boxMaterialized = ModifierSupport.materialize(composer, boxModifier);
         composer.beginReusableNode();
         if (composer.inserting) {
            composer.createNode(layoutNode);
         } else {
            composer.useNode();
         }
         NodeUpdates.set(setMeasurePolicy, composer, boxRules);
         NodeUpdates.set(setLocalMap, composer, boxLocalMap);
         ComposeHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
         NodeUpdates.set(setModifier, composer, boxMaterialized);
         if (selectedItem == null) {
            composer.beginReplaceGroup(-1280876706);
            // dirty >> 12 & 0xe gives the placeholder slot, bits 13 to 15, to the block's first
            // slot.
            placeholder.invoke(composer, dirty >> 12 & 0xe);
            composer.endGroup(false);
         } else {
            composer.beginReplaceGroup(-1280822611);
            // The item slot, bits 4 to 6, moves to the first slot and the SELECTED_CONTENT slot,
            // bits 10 to 12, to the second.
            selectedContent.invokeWith(selectedItem, composer, dirty >> 3 & 0xe | dirty >> 6 & 0x70);
            composer.endGroup(false);
         }
         composer.endGroup(true);
         if (selectedItem != null && clearable) {
            composer.beginReplaceGroup(59299582);
            VectorIcon closeIcon = Spacing.closeIcon();
            long iconBackground = ((ThemeValues) composer.consume(theme)).colors.surface;
            long iconTint = ((ThemeValues) composer.consume(theme)).colors.onSurface;
            String description = StringResources.format(R.string.unselect_x, new Object[]{label}, composer);
            InsetValues insets = new InsetValues(2.0F, 2.0F, 2.0F, 2.0F);
            // dirty << 21 & 0x70000000 moves the onClear slot, bits 7 to 9, up to bits 28 to 30,
            // the tenth slot, where onClear sits among tintedButton's arguments; the description
            // is the unselect string formatted with the label.
            IconButtons.tintedButton(closeIcon, description, null, iconBackground,
                  Spacing.paddedModifier(2.0F, 0.0F, 20.0F, 0.0F, 10), insets, 18.0F, iconTint, false, onClear, composer,
                  dirty << 21 & 0x70000000 | 0x1b0000, 260);
         } else {
            composer.beginReplaceGroup(56090183);
         }
         composer.endGroup(false);
         composer.endGroup(true);
         // The spacer is emitted after the row closes, as a sibling of it rather than a child.
         Spacers.spacer(composer, SizeModifiers.height(EmptyUiModifier.INSTANCE, 16.0F).then(SizeModifiers.FILL_MAX_WIDTH));
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new DashedSlotRestarter(label, selectedItem, onClear, placeholder, modifier, clearable, changed);
      }
   }

   /**
    * Draws the start and end selection handles and drives the floating toolbar while visible; when
    * not visible it only hides the toolbar. A layout is used only when the state has one that is
    * not marked stale, so handles never read a layout marked stale.
    */
   public static final void selectionHandles(SelectionController manager, boolean visible, ComposeContext composer, int changed) {
      composer.beginRestartGroup(626339208);
      int dirty = (composer.changedInstance(manager) ? 4 : 2) | changed | (composer.changedBoolean(visible) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         if (visible) {
            composer.beginReplaceGroup(1530097388);
            TextFieldInternalState state = manager.state;
            TextLayout layout = null;
            if (state != null) {
               TextLayoutHolder holder = state.layoutResult();
               if (holder != null) {
                  TextLayout candidate = holder.value;
                  TextFieldInternalState currentState = manager.state;
                  if (currentState != null ? !currentState.layoutStale : false) {
                     layout = candidate;
                  }
               }
            }
            if (layout == null) {
               composer.beginReplaceGroup(1530097387);
               composer.endGroup(false);
            } else {
               composer.beginReplaceGroup(1530097388);
               if (!TextRangeValue.isCollapsed(manager.currentValue().selection)) {
                  composer.beginReplaceGroup(2109807302);
                  // Handle directions come from transformed offsets: a selection from 4 to 9 asks
                  // the layout for the direction at 4 and at 8, the last selected character, with
                  // the end side clamped to 0.
                  int start = manager.offsetMap.originalToTransformed((int) (manager.currentValue().selection >> 32));
                  int end = manager.offsetMap.originalToTransformed((int) (manager.currentValue().selection & 0xffffffffL));
                  TextDirection startDirection = layout.directionAt(start);
                  TextDirection endDirection = layout.directionAt(Math.max(end - 1, 0));
                  TextFieldInternalState startState = manager.state;
                  if (startState != null && (Boolean) startState.showHandleStart.getValue()) {
                     composer.beginReplaceGroup(2110225306);
                     // dirty << 6 & 0x380 gives the controller slot to the handle's third slot,
                     // and 6 writes 3 into its first slot.
                     SelectionHandles.handle(true, startDirection, manager, composer, dirty << 6 & 0x380 | 6);
                     composer.endGroup(false);
                  } else {
                     composer.beginReplaceGroup(2110490542);
                     composer.endGroup(false);
                  }
                  TextFieldInternalState endState = manager.state;
                  if (endState != null && (Boolean) endState.showHandleEnd.getValue()) {
                     composer.beginReplaceGroup(2110574459);
                     SelectionHandles.handle(false, endDirection, manager, composer, dirty << 6 & 0x380 | 6);
                     composer.endGroup(false);
                  } else {
                     composer.beginReplaceGroup(2110838734);
                     composer.endGroup(false);
                  }
                  composer.endGroup(false);
               } else {
                  composer.beginReplaceGroup(2110860558);
                  composer.endGroup(false);
               }
               TextFieldInternalState currentState = manager.state;
               if (currentState != null) {
                  BooleanState showToolbar = currentState.showFloatingToolbar;
                  // A text change since the previous value turns the toolbar flag off before it is
                  // read, so an edit hides the toolbar; with focus the controller shows or hides
                  // it from the flag, without focus it is left as it was.
                  if (!Equality.areEqual(manager.previousValue.text.text, manager.currentValue().text.text)) {
                     showToolbar.setValue(Boolean.FALSE);
                  }
                  if (currentState.hasFocus()) {
                     if ((Boolean) showToolbar.getValue()) {
                        manager.showToolbar();
                     } else {
                        manager.hideToolbar();
                     }
                  }
               }
               composer.endGroup(false);
            }
            composer.endGroup(false);
         } else {
            composer.beginReplaceGroup(1989076778);
            composer.endGroup(false);
            manager.hideToolbar();
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new HandlesRestarter(manager, visible, changed, 1);
      }
   }

   /**
    * Draws the single cursor handle when the state asks for it and the transformed text is
    * non-empty. The handle sits at the bottom of the cursor rectangle, centred on a 2 dp cursor
    * width, and its position is packed into one long so a move is caught by a single changedLong.
    */
   public static final void textFieldCursorHandle(SelectionController manager, ComposeContext composer, int changed) {
      composer.beginRestartGroup(-1436003720);
      int dirty = (composer.changedInstance(manager) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         TextFieldInternalState state = manager.state;
         if (state != null && (Boolean) state.showCursorHandle.getValue()) {
            StyledText transformedText = manager.transformedText();
            if (transformedText != null && transformedText.text.length() > 0) {
               composer.beginReplaceGroup(-2112351432);
               boolean managerChanged = composer.changed(manager);
               Object observerRemembered = composer.rememberedValue();
               SentinelValue empty = ComposeSentinels.EMPTY;
               if (managerChanged || observerRemembered == empty) {
                  observerRemembered = new CursorDragObserver(manager);
                  composer.updateRememberedValue(observerRemembered);
               }
               DragObserver observer = (DragObserver) observerRemembered;
               DensityInfo density = (DensityInfo) composer.consume(ComposeLocals.DENSITY);
               OffsetMap offsetMap = manager.offsetMap;
               long selection = manager.currentValue().selection;
               // Only the selection start is mapped, then clamped to 0 through the text length so
               // an offset past the end still gets a rectangle.
               int offset = offsetMap.originalToTransformed((int) (selection >> 32));
               TextFieldInternalState currentState = manager.state;
               TextLayoutHolder layoutHolder;
               if (currentState != null) {
                  layoutHolder = currentState.layoutResult();
               } else {
                  layoutHolder = null;
               }
               TextLayout layout = layoutHolder.value;
               BoundsRect cursorRect = layout.cursorRect(PointerHelpers.coerceIn(offset, 0,
                     layout.input.styledText.text.length()));
               float left = cursorRect.left;
               // With a density of 3, 2 dp is 6 pixels, so the handle's x is the cursor's left
               // plus 3.
               float centerX = density.toPx(2.0F) / 2.0F + left;
               float bottom = cursorRect.bottom;
               // Packs x into the high 32 bits and y into the low 32 bits as raw float bits;
               // masking y with 0xffffffffL stops its sign bit from spreading into the x half.
               long position = (long) Float.floatToRawIntBits(centerX) << 32
                     | Float.floatToRawIntBits(bottom) & 0xffffffffL;
               boolean positionChanged = composer.changedLong(position);
               Object providerRemembered = composer.rememberedValue();
               if (positionChanged || providerRemembered == empty) {
                  providerRemembered = new CursorHandlePosition(position);
                  composer.updateRememberedValue(providerRemembered);
               }
               HandlePositionProvider positionProvider = (HandlePositionProvider) providerRemembered;
               boolean handlerChanged = composer.changedInstance(observer) | composer.changedInstance(manager);
               Object handlerRemembered = composer.rememberedValue();
               if (handlerChanged || handlerRemembered == empty) {
                  handlerRemembered = new CursorPointerHandler(observer, manager);
                  composer.updateRememberedValue(handlerRemembered);
               }
               PointerInputEventHandler handler = (PointerInputEventHandler) handlerRemembered;
               UiModifier pointerModifier = PointerInputs.pointerInput(EmptyUiModifier.INSTANCE, observer, handler);
               // The semantics lambda is keyed on the same packed position, so it is rebuilt
               // whenever the handle moves.
               boolean semanticsChanged = composer.changedLong(position);
               Object semanticsRemembered = composer.rememberedValue();
               if (semanticsChanged || semanticsRemembered == empty) {
                  semanticsRemembered = new SemanticsLambda(3, position);
                  composer.updateRememberedValue(semanticsRemembered);
               }
               CursorHandles.drawHandle(positionProvider, Semantics.semantics(pointerModifier, false,
                     (UnaryFn) semanticsRemembered), 0L, composer, 0, 4);
               composer.endGroup(false);
            } else {
               composer.beginReplaceGroup(-2111042550);
               composer.endGroup(false);
            }
         } else {
            composer.beginReplaceGroup(-2111042550);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new CursorHandleRestarter(manager, changed, 13);
      }
   }

   /**
    * Wraps a two-argument block in a LambdaElement and appends it after the existing chain.
    */
   public static final UiModifier thenElement(UiModifier modifier, BinaryFn block) {
      return modifier.then(new LambdaElement(block));
   }

   /**
    * Double-precision counterpart of lstarToArgb that performs the XYZ to sRGB step itself. It has
    * no early cut-offs, so every input runs the full math and channel bounds come only from the
    * clamp in linearToSrgbChannel; alpha is always 0xFF.
    */
   public static int lstarToArgbPrecise(double lstar) {
      double fy = (lstar + 16.0) / 116.0;
      // For lstar 50: fy = 0.5690, yr = 0.1842 and, above the threshold, xr = zr = 0.1842, giving
      // x = 17.51, y = 18.42 and z = 20.06.
      double yr = lstar > 8.0 ? fy * fy * fy : lstar / 903.2962962962963;
      double cube = fy * fy * fy;
      boolean aboveEpsilon = cube > 0.008856451679035631;
      double xr = aboveEpsilon ? cube : lstar / 903.2962962962963;
      double zr = !aboveEpsilon ? lstar / 903.2962962962963 : cube;
      float[] whitePoint = D65_WHITE_POINT;
      double x = xr * whitePoint[0];
      double y = yr * whitePoint[1];
      double z = zr * whitePoint[2];
      double[][] matrix = XYZ_TO_SRGB_MATRIX;
      // Each linear channel is one matrix row times (x, y, z): for lstar 50 all three come out
      // near 18.42, so the color is a neutral grey.
      double linearR = matrix[0][0] * x + matrix[0][1] * y + matrix[0][2] * z;
      double linearG = matrix[1][0] * x + matrix[1][1] * y + matrix[1][2] * z;
      double linearB = matrix[2][0] * x + matrix[2][1] * y + matrix[2][2] * z;
      // Assembles 0xFF alpha, red at bits 16 to 23, green at 8 to 15 and blue at 0 to 7; for lstar
      // 50 each channel is 119, giving 0xFF777777.
      return (linearToSrgbChannel(linearR) & 0xff) << 16 | 0xff000000 | (linearToSrgbChannel(linearG) & 0xff) << 8
            | linearToSrgbChannel(linearB) & 0xff;
   }

   /**
    * Key is checked before value, so an entry where both are null reports the null key.
    */
   public static void checkEntryNotNull(Object key, Object value) {
      if (key == null) {
         throw new NullPointerException("null key in entry: null=" + value);
      }
      if (value == null) {
         throw new NullPointerException("null value in entry: " + key + "=null");
      }
   }

   /**
    * Zero passes; for size -1 the message reads as the given name followed by cannot be negative
    * but was: -1.
    */
   public static void checkNotNegative(int size, String name) {
      if (size < 0) {
         throw new IllegalArgumentException(new StringBuilder(name).append(" cannot be negative but was: ").append(size)
               .toString());
      }
   }

   /**
    * Bit 1 of defaultsMask keeps the state's current value and bit 2 its current velocity; the
    * converter, both frame times and the running flag are always copied across.
    */
   public static AnimState copyFloatState(AnimState state, float value, float velocity, int defaultsMask) {
      float newValue = (defaultsMask & 1) != 0 ? ((Number) state.valueState.getValue()).floatValue() : value;
      float newVelocity = (defaultsMask & 2) != 0 ? ((FloatVelocity) state.velocity).value : velocity;
      long lastFrameTime = state.lastFrameTime;
      long finishedTime = state.finishedTime;
      boolean running = state.running;
      return new AnimState(state.converter, Float.valueOf(newValue), new FloatVelocity(newVelocity), lastFrameTime,
            finishedTime, running);
   }

   /**
    * Bit 1 keeps the current value; the velocity is always copied through VectorOps.copy, and the
    * finish time is kept only with bit 8, otherwise reset to Long.MIN_VALUE. Bits 2 and 4 are not
    * read here.
    */
   public static AnimState copyState(AnimState state, Object value, int defaultsMask) {
      Object newValue = (defaultsMask & 1) != 0 ? state.valueState.getValue() : value;
      AnimVector velocity = VectorOps.copy(state.velocity);
      long lastFrameTime = state.lastFrameTime;
      long finishedTime = (defaultsMask & 8) != 0 ? state.finishedTime : Long.MIN_VALUE;
      boolean running = state.running;
      return new AnimState(state.converter, newValue, velocity, lastFrameTime, finishedTime, running);
   }

   /**
    * Inverse of linearized: takes linear light on a 0 to 100 scale and returns an 8-bit encoded
    * channel. For 18.42 the ratio 0.1842 is above 0.0031308, so 0.1842 raised to 1 / 2.4 is
    * 0.4942, times 1.055 minus 0.055 is 0.4664, and times 255 rounds to 119; results outside 0 to
    * 255 are clamped.
    */
   public static int linearToSrgbChannel(double linear) {
      double channel = linear / 100.0;
      int rounded = (int) Math.round((channel <= 0.0031308 ? channel * 12.92
            : Math.pow(channel, 0.4166666666666667) * 1.055 - 0.055) * 255.0);
      if (rounded < 0) {
         return 0;
      }
      if (rounded > 255) {
         return 255;
      }
      return rounded;
   }

   /**
    * Ends the text field's input session: the processor's current value, passed through
    * EditValue.copyWithDefaults, goes out through onValueChange, then the host's current session
    * is cleared only if it still holds this session, and stopInput is called only after that swap
    * succeeds. state.inputSession is set to null even when there was no session.
    */
   public static final void endInputSession(TextFieldInternalState state) {
      InputSession session = state.inputSession;
      if (session != null) {
         EditProcessorState processor = state.processor;
         state.onValueChange.invoke(EditValue.copyWithDefaults((EditValue) processor.value, null, 0L, 3));
         InputServiceHost host = session.host;
         AtomicReference currentSession = host.currentSession;
         // The compare-and-set loop retries while the reference still holds this session and exits
         // without stopping input once another session has taken its place.
         do {
            if (currentSession.compareAndSet(session, null)) {
               host.platformService.stopInput();
               break;
            }
         } while (currentSession.get() == session);
      }
      state.inputSession = null;
   }

   /**
    * Keeps only class results of findClassifierInModules; a classifier of another kind and a
    * failed lookup both give null.
    */
   public static final ClassInfo findClassInModules(ModuleInfo module, ClassIdentifier classId) {
      ClassifierInfo classifier = findClassifierInModules(module, classId);
      if (classifier instanceof ClassInfo) {
         return (ClassInfo) classifier;
      }
      return null;
   }

   /**
    * Resolves a class id name by name: the first segment is looked up in the package's scope, each
    * further one in the inner-class scope of the class found so far, so A.B.C means A in the
    * package, B inside A and C inside B. A nested step that finds nothing or a non-class ends with
    * null, while a one-segment id returns whatever the package scope found. Modules reporting the
    * ANCHOR capability are not searched: failUnsupported is called and null returned.
    */
   public static final ClassifierInfo findClassifierInModules(ModuleInfo module, ClassIdentifier classId) {
      if (module.capability(ResolutionKeys.ANCHOR) == null) {
         PackageView packageView = module.packageOf(classId.packageName);
         QualifiedName qualifiedName = classId.relativeName.qualifiedName;
         List segments = QualifiedName.segments(qualifiedName);
         ClassScope scope = packageView.scope;
         NameSegment topLevel = (NameSegment) ListOps.first(segments);
         LookupSource source = LookupSource.FROM_DESERIALIZATION;
         ClassifierInfo classifier = scope.findClassifier(topLevel, source);
         if (classifier != null) {
            for (NameSegment segment : (List<NameSegment>) segments.subList(1, segments.size())) {
               if (!(classifier instanceof ClassInfo)) {
                  return null;
               }
               ClassifierInfo inner = ((ClassInfo) classifier).innerClassesScope().findClassifier(segment, source);
               if (inner instanceof ClassInfo) {
                  classifier = (ClassInfo) inner;
               } else {
                  classifier = null;
               }
               if (classifier == null) {
                  return null;
               }
            }
            return classifier;
         }
         return null;
      }
      VisualTransform.failUnsupported();
      return null;
   }

   /**
    * Falls back to a stub from missingClasses when no real class resolves; the stub gets a list
    * built from the sequence OuterClasses.OUTER_OF generates from the id, each element mapped
    * through ParamCountLambda.ZERO.
    */
   public static final ClassInfo findOrStubClass(ModuleInfo module, ClassIdentifier classId, MissingClasses missingClasses) {
      ClassInfo found = findClassInModules(module, classId);
      if (found != null) {
         return found;
      }
      GeneratedSequence outerClasses = SequenceOps.generate(OuterClasses.OUTER_OF, classId);
      ParamCountLambda zeroParams = ParamCountLambda.ZERO;
      return missingClasses.stubClass(classId, SequenceOps.toList(new MappedSequence(outerClasses, zeroParams)));
   }

   /**
    * Searches a view tree depth-first, checking each view before its children, for a view whose
    * accessibility id matches. The search runs only below API 29; on 29 and later it returns null
    * straight away.
    */
   public static View findViewByAccessibilityId(View view, int accessibilityId) throws ClassNotFoundException,
         IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      if (Build.VERSION.SDK_INT < 29) {
         Method getAccessibilityViewId = ReflectionCache.getAccessibilityViewIdMethod;
         if (getAccessibilityViewId == null) {
            // The reflective Method is cached and made accessible once and reused on later calls;
            // any reflection failure propagates to the caller.
            getAccessibilityViewId = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId", null);
            ReflectionCache.getAccessibilityViewIdMethod = getAccessibilityViewId;
            getAccessibilityViewId.setAccessible(true);
         }
         // The invoke result is compared with the boxed id, so an Integer equal in value matches.
         if (Equality.areEqual(getAccessibilityViewId.invoke(view, null), accessibilityId)) {
            return view;
         }
         if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
               View found = findViewByAccessibilityId(group.getChildAt(index), accessibilityId);
               if (found != null) {
                  return found;
               }
            }
         }
      }
      return null;
   }

   /**
    * Appends the shared DefaultElement instance after the existing chain.
    */
   public static final UiModifier withDefaultElement(UiModifier modifier) {
      return modifier.then(DefaultElement.INSTANCE);
   }

   /**
    * Returns the generated component of the application behind this context. An application that
    * does not implement ComponentHolder is passed to HiltChecks.failFor with its class for the
    * message, and null is returned after that call.
    */
   public static Object getApplicationComponent(Context context) {
      Application application = ComposeMisc.findApplication(context.getApplicationContext());
      boolean hasComponent = application instanceof ComponentHolder;
      Class applicationClass = application.getClass();
      if (hasComponent) {
         return ((ComponentHolder) application).generatedComponent();
      }
      HiltChecks.failFor(applicationClass, "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: ");
      return null;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original throwable leaves
      // unchanged whether checked or not; the RuntimeException return type only lets callers write
      // throw in front of the call.
      throw (T) thrown;
   }
}
