package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.text.InputFilter;

import com.wellanix.noted.R;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Abstract only because of the three instance methods at the end; every other member is static and
 * needs no instance, and none of the static members call those three.
 */
public abstract class EditorUiUtils {
   public static VectorIcon cachedVectorIcon;
   public static final int defaultFlags = 0;
   /**
    * Filled by getArchiveIcon on its first call and returned as is afterwards; null until then.
    */
   public static VectorIcon archiveIcon;
   public static final int defaultMask = 0;
   public static VectorIcon extraVectorIcon;
   /**
    * Filled by getCreateNewFolderIcon on its first call and returned as is afterwards; null until
    * then.
    */
   public static VectorIcon createNewFolderIcon;
   /**
    * Assigned in the static initializer rather than at the declaration, so under Java rules it is
    * not a compile-time constant and readers load the field instead of inlining 0.
    */
   public static final int defaultLimit;
   public static final int defaultOffset = 0;
   public static VectorIcon spareVectorIcon;
   public static final ComposeContentBuilder firstComposableLambda;
   public static final ComposeContentBuilder secondComposableLambda;
   // Cache of empty typed arrays, indexed by the component type's hash
   public static final Object[] arrayCache;
   public static final Object lock;
   public static final ModifierFactory primaryModifierFactory;
   public static final ModifierFactory secondaryModifierFactory;
   public static final ModifierFactory tertiaryModifierFactory;

   static {
      defaultLimit = 0;
      FirstLambda firstLambda = new FirstLambda(1);
      // Both content builders are created once at class load and shared by every user; each wraps
      // a lambda object constructed with an int argument, and false is passed for the builder's
      // boolean.
      firstComposableLambda = new ComposeContentBuilder(-1049679478, false, firstLambda);
      ScreenLambda screenLambda = new ScreenLambda(18);
      secondComposableLambda = new ComposeContentBuilder(634263967, false, screenLambda);
      // The length 73 must equal the modulus used in getCachedObjectArray, otherwise the computed
      // index could fall outside this array.
      arrayCache = new Object[73];
      lock = new Object();
      // Three factories built with the ints 25, 26 and 27: the primary one backs
      // withContainerClip, the secondary one withFocusBorder and the tertiary one
      // withFocusOutline. Each wrapper reuses the same factory instance on every call.
      primaryModifierFactory = new ModifierFactory(25);
      secondaryModifierFactory = new ModifierFactory(26);
      tertiaryModifierFactory = new ModifierFactory(27);
   }

   /**
    * Returns the packed range the layout finds inside rect at the given granularity, using
    * TypeRegistry.wordMatcher. rect is shifted by the result of converting the origin (0L, both
    * packed halves zero) through the holder's coordinates before the query. Returns
    * TextRangeValue.UNSPECIFIED when the holder has no layout yet or no coordinates, so callers
    * must check with isUnspecified before unpacking.
    */
   public static final long getWordRangeAt(TextLayoutHolder holder, LayoutResult rect, int granularity) {
      TextLayout textLayout = holder.getLayout();
      ParagraphLayout layout;
      // getLayout may return null, for example before a layout exists; a null here leads to the
      // UNSPECIFIED result below rather than an exception.
      if (textLayout != null) {
         layout = textLayout.layout;
      } else {
         layout = null;
      }

      Constraints coordinates = holder.getCoordinates();
      Preconditions2 matcher = TypeRegistry.wordMatcher;
      if (layout != null && coordinates != null) {
         return layout.getRangeForRect(rect.translate(coordinates.convertPosition(0L)), granularity, matcher);
      }
      return TextRangeValue.UNSPECIFIED;
   }

   /**
    * Combines two rect queries into one selection: the start offset comes from the range found in
    * startRect and the end offset from the range found in endRect. If either query yields
    * UNSPECIFIED the whole result is UNSPECIFIED, and endRect is not queried at all when startRect
    * already failed. Example: startRect finds range (4, 9) and endRect finds (20, 27), giving
    * packRange(4, 27).
    */
   public static final long getTextSelectionRange(SelectionState state, LayoutResult startRect, LayoutResult endRect, int granularity) {
      long startRange = getVisibleRangeIn(state, startRect, granularity);
      if (TextRangeValue.isUnspecified(startRange)) {
         return TextRangeValue.UNSPECIFIED;
      } else {
         long endRange = getVisibleRangeIn(state, endRect, granularity);
         if (TextRangeValue.isUnspecified(endRange)) {
            return TextRangeValue.UNSPECIFIED;
         } else {
            // The high 32 bits hold a range's start offset; the low 32 bits, isolated with the
            // 4294967295L mask, hold its end.
            int start = (int)(startRange >> 32);
            int min = Math.min(start, start);
            int end = (int)(4294967295L & endRange);
            return ResultKt.packRange(min, Math.max(end, end));
         }
      }
   }

   /**
    * Same combination as getTextSelectionRange, but each rect is resolved through getWordRangeAt
    * against a TextLayoutHolder instead of through getVisibleRangeIn against a SelectionState; the
    * same UNSPECIFIED short-circuits apply.
    */
   public static final long getLayoutSelectionRange(TextLayoutHolder holder, LayoutResult startRect, LayoutResult endRect, int granularity) {
      long startRange = getWordRangeAt(holder, startRect, granularity);
      if (TextRangeValue.isUnspecified(startRange)) {
         return TextRangeValue.UNSPECIFIED;
      } else {
         long endRange = getWordRangeAt(holder, endRect, granularity);
         if (TextRangeValue.isUnspecified(endRange)) {
            return TextRangeValue.UNSPECIFIED;
         } else {
            int start = (int)(startRange >> 32);
            int min = Math.min(start, start);
            int end = (int)(4294967295L & endRange);
            return ResultKt.packRange(min, Math.max(end, end));
         }
      }
   }

   /**
    * Appends one LambdaNodeElement built from secondaryModifierFactory to the given chain and
    * returns what then produces; every call uses the same factory instance.
    */
   public static final CoroutineScopeRef withFocusBorder(CoroutineScopeRef modifier) {
      return modifier.then(new LambdaNodeElement(secondaryModifierFactory));
   }

   /**
    * Reports whether the bidirectional run direction changes at offset. Inside a line it compares
    * the run direction at offset with the one at offset - 1. At the line's start, or at the end
    * returned by getLineEnd(line, false), it compares the paragraph direction with the run
    * direction at offset instead, because offset - 1 is then on another line or before the text.
    */
   public static final boolean isWordBoundary(TextLayout textLayout, int offset) {
      ParagraphLayout layout = textLayout.layout;
      int line = layout.getLineForOffset(offset);
      boolean boundary;
      if (offset != textLayout.getLineStart(line) && offset != layout.getLineEnd(line, false)) {
         // offset - 1 cannot go negative here: offset differs from the line start, which is at
         // least 0, so offset is at least 1.
         if (textLayout.getBidiRunDirection(offset) != textLayout.getBidiRunDirection(offset - 1)) {
            boundary = true;
         } else {
            boundary = false;
         }
      } else if (textLayout.getParagraphDirection(offset) != textLayout.getBidiRunDirection(offset)) {
         boundary = true;
      } else {
         boundary = false;
      }

      return boundary;
   }

   /**
    * True for the seven punctuation categories as numbered by Character.getType: 20 dash, 21
    * start, 22 end, 23 connector, 24 other, 29 initial quote and 30 final quote. Example: '(' has
    * type 21 and returns true; '+' is a math symbol, type 25, and returns false.
    */
   public static final boolean isPunctuationType(int codePoint) {
      int type = Character.getType(codePoint);
      boolean result;
      if (type != 23 && type != 20 && type != 22 && type != 30 && type != 29 && type != 24 && type != 21) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Tests a single char at index, not a code point. The bound '[' is the character right after
    * 'Z', so only 'A' to 'Z' pass and accented capitals do not; index must lie inside text or
    * charAt throws.
    */
   public static final boolean isUpperAsciiLetter(int index, String text) {
      char c = text.charAt(index);
      boolean result;
      if ('A' <= c && c < '[') {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Character.isWhitespace excludes the no-break space U+00A0 (160), so it is added explicitly;
    * other no-break spaces such as U+2007 and U+202F are neither whitespace to Java nor 160 and
    * still return false.
    */
   public static final boolean isWhitespaceOrNbsp(int codePoint) {
      boolean result;
      if (Character.isWhitespace(codePoint)) {
         result = true;
      } else if (codePoint == 160) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   // Whitespace that is neither a line or paragraph separator nor a newline
   public static final boolean isSpaceCharacter(int codePoint) {
      boolean result;
      // Builds on isWhitespaceOrNbsp, so U+00A0 counts as a space here too. Type 13 is
      // Character.LINE_SEPARATOR and type 14 is Character.PARAGRAPH_SEPARATOR, while code point 10
      // is the line feed. A carriage return is whitespace of type CONTROL, so it still returns
      // true.
      if (isWhitespaceOrNbsp(codePoint)) {
         int type = Character.getType(codePoint);
         if (type != 14 && type != 13 && codePoint != 10) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   /**
    * A null values list gives null; otherwise the result is whatever Lists.toFloatArray builds
    * from values.
    */
   public static final float[] toFloatArray(List values, List otherValues) {
      if (values != null) {
         return Lists.toFloatArray(values);
      }
      return null;
   }

   /**
    * Appends the element built from tertiaryModifierFactory; editorBottomBar wraps withFocusBorder
    * inside this call, so on that bar the tertiary element is chained after the secondary one.
    */
   public static final CoroutineScopeRef withFocusOutline(CoroutineScopeRef modifier) {
      return modifier.then(new LambdaNodeElement(tertiaryModifierFactory));
   }

   public static final String normalizeUrl(String url) {
      String normalized = StringUtils.trimEnd(StringUtils.substringBefore(StringUtils.removePrefix("http://", StringUtils.removePrefix("https://", url)), "#"), '/').toLowerCase(Locale.ROOT);
      return normalized;
   }

   /**
    * Returns the packed run of whitespace around offset. start moves left while the code point
    * before it is whitespace or U+00A0, and offset moves right while the code point at it is; the
    * result is empty when offset sits between two non-space characters. Steps use
    * Character.charCount, so a surrogate pair moves as one unit. Example: in "a  b" with offset 2,
    * start stops at 1 and offset at 3, returning (1, 3).
    */
   public static final long getWordBoundaryAt(CharSequence text, int offset) {
      int start;
      int before;
      for(start = offset; start > 0; start -= Character.charCount(before)) {
         before = Character.codePointBefore(text, start);
         if (!isWhitespaceOrNbsp(before)) {
            break;
         }
      }

      int after;
      for(; offset < text.length(); offset += Character.charCount(after)) {
         after = Character.codePointAt(text, offset);
         if (!isWhitespaceOrNbsp(after)) {
            break;
         }
      }

      return ResultKt.packRange(start, offset);
   }

   /**
    * Maps a JVM class name in Class.getName form to the simple name the type has in Kotlin; that
    * form explains Map$Entry with a dollar sign and primitives spelled bare, such as int. Boxed
    * and primitive forms share a result (java.lang.Integer and int both give Int),
    * java.lang.Object gives Any, and every kotlin.jvm.internal companion-object class listed gives
    * just Companion. Any other name, including array names and user classes, returns null.
    */
   public static String toKotlinSimpleName(String typeName) {
      // The string switch dispatches on typeName.hashCode(). Each case constant is the hash of the
      // name tested inside it, and the equals call confirms the match because different strings
      // can share a hash. A null typeName throws NullPointerException here.
      switch (typeName.hashCode()) {
         case -2061550653:
            if (typeName.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
               return "Companion";
            }
            break;
         case -2056817302:
            if (typeName.equals("java.lang.Integer")) {
               return "Int";
            }
            break;
         case -2034166429:
            if (typeName.equals("java.lang.Cloneable")) {
               return "Cloneable";
            }
            break;
         case -1979556166:
            if (typeName.equals("java.lang.annotation.Annotation")) {
               return "Annotation";
            }
            break;
         // Function0 to Function22 map one to one; a higher arity is not listed and falls through
         // to null.
         case -1811142707:
            if (typeName.equals("kotlin.jvm.functions.Function19")) {
               return "Function19";
            }
            break;
         case -1811142708:
            if (typeName.equals("kotlin.jvm.functions.Function18")) {
               return "Function18";
            }
            break;
         case -1811142709:
            if (typeName.equals("kotlin.jvm.functions.Function17")) {
               return "Function17";
            }
            break;
         case -1811142710:
            if (typeName.equals("kotlin.jvm.functions.Function16")) {
               return "Function16";
            }
            break;
         case -1811142711:
            if (typeName.equals("kotlin.jvm.functions.Function15")) {
               return "Function15";
            }
            break;
         case -1811142712:
            if (typeName.equals("kotlin.jvm.functions.Function14")) {
               return "Function14";
            }
            break;
         case -1811142713:
            if (typeName.equals("kotlin.jvm.functions.Function13")) {
               return "Function13";
            }
            break;
         case -1811142714:
            if (typeName.equals("kotlin.jvm.functions.Function12")) {
               return "Function12";
            }
            break;
         case -1811142715:
            if (typeName.equals("kotlin.jvm.functions.Function11")) {
               return "Function11";
            }
            break;
         case -1811142716:
            if (typeName.equals("kotlin.jvm.functions.Function10")) {
               return "Function10";
            }
            break;
         case -1811142683:
            if (typeName.equals("kotlin.jvm.functions.Function22")) {
               return "Function22";
            }
            break;
         case -1811142684:
            if (typeName.equals("kotlin.jvm.functions.Function21")) {
               return "Function21";
            }
            break;
         case -1811142685:
            if (typeName.equals("kotlin.jvm.functions.Function20")) {
               return "Function20";
            }
            break;
         case 80123371:
            if (typeName.equals("kotlin.jvm.functions.Function0")) {
               return "Function0";
            }
            break;
         case 80123372:
            if (typeName.equals("kotlin.jvm.functions.Function1")) {
               return "Function1";
            }
            break;
         case 80123373:
            if (typeName.equals("kotlin.jvm.functions.Function2")) {
               return "Function2";
            }
            break;
         case 80123374:
            if (typeName.equals("kotlin.jvm.functions.Function3")) {
               return "Function3";
            }
            break;
         case 80123375:
            if (typeName.equals("kotlin.jvm.functions.Function4")) {
               return "Function4";
            }
            break;
         case 80123376:
            if (typeName.equals("kotlin.jvm.functions.Function5")) {
               return "Function5";
            }
            break;
         case 80123377:
            if (typeName.equals("kotlin.jvm.functions.Function6")) {
               return "Function6";
            }
            break;
         case 80123378:
            if (typeName.equals("kotlin.jvm.functions.Function7")) {
               return "Function7";
            }
            break;
         case 80123379:
            if (typeName.equals("kotlin.jvm.functions.Function8")) {
               return "Function8";
            }
            break;
         case 80123380:
            if (typeName.equals("kotlin.jvm.functions.Function9")) {
               return "Function9";
            }
            break;
         case -1571515090:
            if (typeName.equals("java.lang.Comparable")) {
               return "Comparable";
            }
            break;
         case -1383349348:
            if (typeName.equals("java.util.Map")) {
               return "Map";
            }
            break;
         case -1383343454:
            if (typeName.equals("java.util.Set")) {
               return "Set";
            }
            break;
         case -1325958191:
            if (typeName.equals("double")) {
               return "Double";
            }
            break;
         case -1182275604:
            if (typeName.equals("kotlin.jvm.internal.ByteCompanionObject")) {
               return "Companion";
            }
            break;
         case -1062240117:
            if (typeName.equals("java.lang.CharSequence")) {
               return "CharSequence";
            }
            break;
         case -688322466:
            if (typeName.equals("java.util.Collection")) {
               return "Collection";
            }
            break;
         case -527879800:
            if (typeName.equals("java.lang.Float")) {
               return "Float";
            }
            break;
         case -515992664:
            if (typeName.equals("java.lang.Short")) {
               return "Short";
            }
            break;
         case -246476834:
            if (typeName.equals("kotlin.jvm.internal.CharCompanionObject")) {
               return "Companion";
            }
            break;
         case -207262728:
            if (typeName.equals("kotlin.jvm.internal.LongCompanionObject")) {
               return "Companion";
            }
            break;
         case -165139126:
            if (typeName.equals("java.util.Map$Entry")) {
               return "Entry";
            }
            break;
         case 104431:
            if (typeName.equals("int")) {
               return "Int";
            }
            break;
         case 3039496:
            if (typeName.equals("byte")) {
               return "Byte";
            }
            break;
         case 3052374:
            if (typeName.equals("char")) {
               return "Char";
            }
            break;
         case 3327612:
            if (typeName.equals("long")) {
               return "Long";
            }
            break;
         case 64711720:
            if (typeName.equals("boolean")) {
               return "Boolean";
            }
            break;
         case 65821278:
            if (typeName.equals("java.util.List")) {
               return "List";
            }
            break;
         case 77230534:
            if (typeName.equals("kotlin.jvm.internal.ShortCompanionObject")) {
               return "Companion";
            }
            break;
         case 97526364:
            if (typeName.equals("float")) {
               return "Float";
            }
            break;
         case 109413500:
            if (typeName.equals("short")) {
               return "Short";
            }
            break;
         case 155276373:
            if (typeName.equals("java.lang.Character")) {
               return "Char";
            }
            break;
         case 226173651:
            if (typeName.equals("kotlin.jvm.internal.EnumCompanionObject")) {
               return "Companion";
            }
            break;
         case 344809556:
            if (typeName.equals("java.lang.Boolean")) {
               return "Boolean";
            }
            break;
         case 398507100:
            if (typeName.equals("java.lang.Byte")) {
               return "Byte";
            }
            break;
         case 398585941:
            if (typeName.equals("java.lang.Enum")) {
               return "Enum";
            }
            break;
         case 398795216:
            if (typeName.equals("java.lang.Long")) {
               return "Long";
            }
            break;
         case 482629606:
            if (typeName.equals("kotlin.jvm.internal.FloatCompanionObject")) {
               return "Companion";
            }
            break;
         case 499831342:
            if (typeName.equals("java.util.Iterator")) {
               return "Iterator";
            }
            break;
         case 577341676:
            if (typeName.equals("java.util.ListIterator")) {
               return "ListIterator";
            }
            break;
         case 599019395:
            if (typeName.equals("kotlin.jvm.internal.StringCompanionObject")) {
               return "Companion";
            }
            break;
         case 761287205:
            if (typeName.equals("java.lang.Double")) {
               return "Double";
            }
            break;
         case 1052881309:
            if (typeName.equals("java.lang.Number")) {
               return "Number";
            }
            break;
         case 1063877011:
            if (typeName.equals("java.lang.Object")) {
               return "Any";
            }
            break;
         case 1195259493:
            if (typeName.equals("java.lang.String")) {
               return "String";
            }
            break;
         case 1275614662:
            if (typeName.equals("java.lang.Iterable")) {
               return "Iterable";
            }
            break;
         case 1383693018:
            if (typeName.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
               return "Companion";
            }
            break;
         case 1630335596:
            if (typeName.equals("java.lang.Throwable")) {
               return "Throwable";
            }
            break;
         case 1877171123:
            if (typeName.equals("kotlin.jvm.internal.IntCompanionObject")) {
               return "Companion";
            }
            break;
      }

      return null;
   }

   /**
    * Appends the element built from primaryModifierFactory, in the same way withFocusBorder and
    * withFocusOutline append theirs.
    */
   public static final CoroutineScopeRef withContainerClip(CoroutineScopeRef modifier) {
      return modifier.then(new LambdaNodeElement(primaryModifierFactory));
   }

   /**
    * Lowercases only 'A' to 'Z' and copies every other char unchanged, so non-ASCII capitals such
    * as 'Ä' keep their case. The output always has the input's length, which is why the builder
    * can be presized to text.length().
    */
   public static final String lowerAsciiCase(String text) {
      StringBuilder builder = new StringBuilder(text.length());
      int length = text.length();

      for(int index = 0; index < length; ++index) {
         char c = text.charAt(index);
         if ('A' <= c && c < '[') {
            c = Character.toLowerCase(c);
         }

         builder.append(c);
      }

      return builder.toString();
   }

   /**
    * Packs x into the high 32 bits and y into the low 32 bits using raw float bits, so NaN
    * payloads are kept. The 4294967295L mask matters: without it a negative y would sign-extend
    * and overwrite x's bits. Example: x = 1.0f (0x3F800000) and y = -1.0f (0xBF800000) give
    * 0x3F800000BF800000.
    */
   public static final long packPointF(PointF point) {
      float x = point.x;
      float y = point.y;
      return (long)Float.floatToRawIntBits(x) << 32 | (long)Float.floatToRawIntBits(y) & 4294967295L;
   }

   /**
    * Always throws UnsupportedOperationException and never returns normally.
    */
   public static final void unsupportedOperation() {
      throw new UnsupportedOperationException();
   }

   /**
    * Without stops at least two colors are required; with stops the two lists must have equal
    * length, so a single color with a single stop passes. Failures are reported through
    * ErrorReporting.illegalArgument. Example: one color with null stops is rejected, three colors
    * with two stops is rejected, and one color with one stop is accepted.
    */
   public static final void validateGradientColors(List colors, List colorStops) {
      if (colorStops == null) {
         if (colors.size() < 2) {
            ErrorReporting.illegalArgument("colors must have length of at least 2 if colorStops is omitted.");
            return;
         }
      } else if (colors.size() != colorStops.size()) {
         ErrorReporting.illegalArgument("colors and colorStops arguments must have equal length.");
         return;
      }
   }

   /**
    * Draws one group inside a card with padding insets of 6 on all four sides; the card content is
    * a GroupCardContent lambda remembered under a fixed key. On recomposition the stored
    * GroupCardRestart calls this function again with the same group and changed.
    */
   public static final void groupCard(EntryGroup group, Composer composer, int changed) {
      composer.startRestartGroup(-1918304042);
      // Unlike the other composables here, the group is compared by the composer unconditionally;
      // the result, 4 for changed or 2 for unchanged, is OR-ed into the caller's bits.
      int flags = changed | (composer.changedInstance(group) ? 4 : 2);
      // shouldExecute receives bit 0 of flags and whether the group slot differs from unchanged
      // (2). When it returns false, skipToGroupEnd keeps the previous output in place. Example:
      // flags 2 gives (2 & 3) == 2, so the second argument is false.
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         CardComponents.card(null, null, true, true, null, null, false, null, null, new PaddingInsets(6.0F, 6.0F, 6.0F, 6.0F), null, 0L,
               false, null, null, ComposableLambdas.rememberLambda(-1026922812, new GroupCardContent(group, 2), composer), composer, 805309824, 196608, 32243);
      } else {
         composer.skipToGroupEnd();
      }

      // A null scope gets no restart block; otherwise the block captures the original arguments so
      // the composer can run this function again by itself.
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new GroupCardRestart(group, changed, 6);
      }
   }

   /**
    * Draws the floating copy of an entry while it is dragged: a row placed at the drag offsets
    * that holds a card of the entry and a circular badge with icon. A visibility value animates
    * with a spring toward 1 while dragState is non-null and toward 0 while it is null. With a null
    * dragState only an empty replace group is emitted, so nothing is drawn even while the value is
    * still animating down.
    */
   public static final void draggingEntryOverlay(DragState dragState, ColorPalette palette, VectorIcon icon, Composer composer, int changed) {
      composer.startRestartGroup(219004087);
      int flags;
      // Each parameter owns a slot in changed: mask 6 for dragState, 0x30 for palette and 0x180
      // for icon. The composer is asked only when the caller left the slot at zero; 4, 32 and 256
      // record changed, and 2, 16 and 128 record unchanged.
      if ((changed & 6) == 0) {
         flags = (composer.changedInstance(dragState) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 0x30) == 0) {
         flags |= composer.changedInstance(palette) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         flags |= composer.changed(icon) ? 256 : 128;
      }

      // 0x93 keeps bit 0 and the unchanged bit of each of the three slots; the masked value equals
      // 146 (2 + 16 + 128) exactly when all three arguments were reported unchanged and bit 0 is
      // clear, which makes the second argument false.
      if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
         // The target is 1.0 while dragging and 0.0 otherwise, so setting or clearing dragState
         // starts the spring transition labelled DraggingEntryVisible.
         AnimatedFloat visibility = FloatAnimations.animateFloat(dragState != null ? 1.0F : 0.0F, AnimationSpecs.spring(0.6F, 700.0F, null, 4), "DraggingEntryVisible", composer, 3072, 20);
         if (dragState == null) {
            composer.startReplaceGroup(295902348);
            composer.endGroup(false);
         } else {
            // Precondition: dragState.item must be an Entry, because the cast below throws
            // ClassCastException for any other type.
            Object item = dragState.item;
            composer.startReplaceGroup(295902349);
            Entry entry = (Entry) item;
            ColorInfo colorInfo = entry.colorInfo;
            // colorInfo may be null, in which case null is passed as the color to
            // EntryColors.resolve together with the palette.
            EntryColorSet colors = EntryColors.resolve(palette, colorInfo != null ? colorInfo.color : null);
            float offsetY = dragState.offsetY;
            float offsetX = dragState.offsetX;
            BaseModifier base = BaseModifier.instance;
            // The graphics layer translates by the current drag offsets, and the fixed offset of
            // (-226, -22) is then applied on top of that translation.
            CoroutineScopeRef rowModifier = LayoutModifiers.offset(GraphicsLayers.graphicsLayer(base, 0.0F, 0.0F, 0.0F, offsetX, offsetY, 0.0F, 0.0F, null, false, 1048551), -226.0F, -22.0F);
            VerticalAlignment alignment = UiDefaults.rowAlignment;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            CoroutineScopeRef materialized = ModifierMaterializer.materialize(composer, rowModifier);
            // Node emission pattern used three times below: startReusableNode, then createNode
            // while inserting or useNode to reuse the existing node, then measure policy, local
            // map, key hash and modifier are set in that order, and endGroup(true) finally closes
            // the node.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.factory;
            if (inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = UiDefaults.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiDefaults.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.prepareKeyHash(composer);
            NodeSetter setModifier = UiDefaults.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // Card transforms follow the visibility value v: x offset (1 - v) * 100, uniform scale
            // 0.7 * v + 0.3, and shadow 4 * v. At v = 0 the card sits 100 to the side at 30% size
            // with no shadow; at v = 1 it is in place at full size with shadow 4.
            CoroutineScopeRef shifted = LayoutModifiers.offsetDefault(base, (1.0F - ((Number) visibility.getValue()).floatValue()) * 100.0F + 0.0F, 0.0F, 2);
            float scale = ((Number) visibility.getValue()).floatValue() * 0.7F + 0.3F;
            CoroutineScopeRef shadowed = ResultKt.shadow(SizeModifiers.width(ScaleModifiers.scale(shifted, scale, scale), 200.0F), ((Number) visibility.getValue()).floatValue() * 4.0F + 0.0F,
                  Shapes.rounded(16.0F));
            CompositionLocalKey themeKey = ThemeLocals.localTheme;
            // The rounded(16) shape used for the shadow is repeated for the surface-colored
            // background, and the surface color is read from the theme local.
            CoroutineScopeRef cardModifier = BackgroundModifiers.background(shadowed, ((ThemeValues) composer.consume(themeKey)).colors.surface, Shapes.rounded(16.0F));
            BoxAlignment center = UiDefaults.centerAlignment;
            LayoutPolicy cardPolicy = BoxPolicies.boxPolicy(center, false);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap cardLocalMap = composer.currentLocalMap();
            CoroutineScopeRef cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, cardPolicy);
            NodeUpdater.set(setLocalMap, composer, cardLocalMap);
            SharedHelpers.updateKeyHash(cardKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, cardMaterialized);
            // The entry card is drawn with the resolved colors and most optional arguments null;
            // the endGroup(true) after it closes the box node that holds the card.
            EntryCards.entryCard(entry, null, colors, null, null, false, false, null, null, composer, 0, 506);
            composer.endGroup(true);
            // The badge scales with v alone, from 0 up to full size, whereas the card never
            // shrinks below 0.3.
            float badgeScale = ((Number) visibility.getValue()).floatValue();
            CoroutineScopeRef badgePadded = UiToolkit.padding(ScaleModifiers.scale(base, badgeScale, badgeScale), 8.0F);
            RoundedShape circle = Shapes.circle;
            CoroutineScopeRef badgeModifier = BackgroundModifiers.background(ResultKt.shadow(badgePadded, 4.0F, circle), ((ThemeValues) composer.consume(themeKey)).colors.surface, circle);
            LayoutPolicy badgePolicy = BoxPolicies.boxPolicy(center, false);
            int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap badgeLocalMap = composer.currentLocalMap();
            CoroutineScopeRef badgeMaterialized = ModifierMaterializer.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, badgePolicy);
            NodeUpdater.set(setLocalMap, composer, badgeLocalMap);
            SharedHelpers.updateKeyHash(badgeKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, badgeMaterialized);
            // flags >> 6 & 0xe moves icon's change bits from their slot at 0x180 down to the first
            // slot of the icon call, so the callee learns whether icon changed.
            UiToolkit.icon(icon, colors.contentColor, null, 0.0F, composer, flags >> 6 & 0xe | 0xc00, 4);
            // Three closes in a row: the badge node, the outer row node, and then the replace
            // group opened for the non-null branch.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // RestartLambda is also used by editorActions and providedContainer; the int passed here
         // (9) differs from theirs (11 and 1), and dragState, palette and icon are replayed on
         // restart.
         scope.updateBlock = new RestartLambda(changed, 9, dragState, palette, icon);
      }
   }

   /**
    * Lays out a group as a list section with top and bottom padding, its body coming from a
    * remembered GroupColumnContent lambda. Bits of defaults mark omitted arguments: 8 for
    * expanded, which then becomes false, and 0x10 and 0x20 for topPadding and bottomPadding, which
    * then become 16 each. Content visibility is decided here: with group.expandFlag set it follows
    * expanded, otherwise content shows only when the group has no entries.
    */
   public static final void groupColumn(EntryGroup group, boolean selected, Integer count, boolean expanded, float topPadding, float bottomPadding, ValueCallback onClick, Composer composer, int changed,
         int defaults) {
      composer.startRestartGroup(-1654570858);
      int flags;
      if ((changed & 6) == 0) {
         flags = (composer.changedInstance(group) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // selected is checked only when its slot is empty, but count is compared unconditionally,
      // and its result is OR-ed with whatever the caller put in the 0x180 slot.
      int dirty = ((changed & 0x30) == 0 ? flags | (composer.changed(selected) ? 32 : 16) : flags) | (composer.changed(count) ? 256 : 128);
      int expandedDefault = defaults & 8;
      if (expandedDefault != 0) {
         // 0xc00 contains the unchanged bit 1024, so a defaulted expanded counts as unchanged in
         // the skip test below without asking the composer; the padding defaults work the same way
         // with 0x6000 and 0x30000.
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(expanded) ? 2048 : 1024;
      }

      int topDefault = defaults & 0x10;
      if (topDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(topPadding) ? 16384 : 8192;
      }

      int bottomDefault = defaults & 0x20;
      if (bottomDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(bottomPadding) ? 131072 : 65536;
      }

      int allFlags = (composer.changedInstance(onClick) ? 1048576 : 524288) | dirty;
      boolean expandedValue = false;
      // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the unchanged value of all seven
      // slots; the mask 0x92493 keeps exactly those bits plus bit 0, so the body may be skipped
      // only when everything is unchanged.
      if (composer.shouldExecute(allFlags & 1, (0x92493 & allFlags) != 599186)) {
         if (expandedDefault == 0) {
            expandedValue = expanded;
         }

         topPadding = topDefault != 0 ? 16.0F : topPadding;
         bottomPadding = bottomDefault != 0 ? 16.0F : bottomPadding;
         // Example: expandFlag false with three entries gives false whatever expanded says;
         // expandFlag true with expanded defaulted also gives false.
         boolean showContent = group.expandFlag ? expandedValue : group.entries.isEmpty();
         ComposeContentBuilder content = ComposableLambdas.rememberLambda(-1804125861, new GroupColumnContent(group, selected, count, onClick, showContent, 2), composer);
         // allFlags >> 9 lines up the topPadding and bottomPadding slots (0x6000 and 0x30000) with
         // the callee's 0x30 and 0x180 bits, which the 0x70 and 0x380 masks keep.
         int shifted = allFlags >> 9;
         ListLayouts.section(EmptyContent.instance, topPadding, bottomPadding, content, composer, shifted & 0x70 | 0xc06 | shifted & 0x380, 0);
      } else {
         composer.skipToGroupEnd();
         // On the skip path expanded is kept as passed so the restart replays the caller's value;
         // on the run path a defaulted expanded is replayed as false, and the defaults bits still
         // mark it as defaulted.
         expandedValue = expanded;
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new GroupColumnRestart(group, selected, count, expandedValue, topPadding, bottomPadding, onClick, changed, defaults);
      }
   }

   /**
    * Wraps TextFields.textField and adds an id remembered across compositions: a random 10-length
    * id when withId is true, null otherwise. Bit 4 of defaults marks style as omitted, in which
    * case TextFields.defaultStyle is used. The id is rebuilt only on first composition or when
    * withId itself is reported changed, so edits to text keep the same id.
    */
   public static final void textInput(String text, boolean withId, TextFieldStyle style, ValueCallback onChange, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(1835564154);
      // text is always compared by the composer, and its 4 or 2 is OR-ed with the caller's bits.
      int flags = (composer.changed(text) ? 4 : 2) | changed;
      if ((changed & 0x30) == 0) {
         flags |= composer.changed(withId) ? 32 : 16;
      }

      int styleDefault = defaults & 4;
      if (styleDefault != 0) {
         flags |= 0x180;
      } else if ((changed & 0x180) == 0) {
         flags |= composer.changed(style) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         flags |= composer.changedInstance(onChange) ? 2048 : 1024;
      }

      int none = 0;
      TextFieldStyle usedStyle;
      if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
         if (styleDefault != 0) {
            style = TextFields.defaultStyle;
         }

         // (flags & 0x70) == 32 is the withId-changed code; an unchanged code (16) keeps the
         // remembered id.
         int idChanged = (flags & 0x70) == 32 ? 1 : none;
         Object remembered = composer.rememberedValue();
         if (idChanged != 0 || remembered == ComposerCompanion.empty) {
            if (withId) {
               // This is the only place an id is generated, so switching withId from false to true
               // creates a fresh id and switching back stores null.
               remembered = RandomIds.generate(10);
            } else {
               remembered = null;
            }

            composer.updateRememberedValue(remembered);
         }

         String id = (String) remembered;
         int shiftedFlags = flags << 6;
         usedStyle = style;
         // The callee's flags are rebuilt from this function's flags: text stays in 0xe, withId
         // and style move up 6 bits into 0x1c00 and 0xe000, and onChange moves up 9 bits into
         // 0x380000.
         TextFields.textField(text, null, id, withId, usedStyle, false, onChange, composer, flags & 0xe | shiftedFlags & 0x1c00 | shiftedFlags & 0xe000 | flags << 9 & 0x380000, 34);
      } else {
         composer.skipToGroupEnd();
         usedStyle = style;
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new TextFieldRestart(text, withId, usedStyle, onChange, changed, defaults);
      }
   }

   /**
    * Draws the editor's bottom bar as a column aligned through AlignScope, followed by the link
    * dialog and the entry dialog. With no current group the column holds nothing else; otherwise
    * it holds an optional entry preview and a row 60 high. The row's content is chosen in priority
    * order: the selection toolbar while selecting, the format bar when formatting is enabled, the
    * view model is not locked and the keyboard is visible, and editorActions otherwise. Two
    * remembered boolean states control the two dialogs, so their values are kept whichever branch
    * of the row is shown.
    */
   public static final void editorBottomBar(boolean formattingEnabled, EditorPanels panels, EditorViewModel viewModel, boolean keyboardVisible, Composer composer, int changed) {
      composer.startRestartGroup(-528507410);
      int flags;
      if ((changed & 6) == 0) {
         // The first slot tracks AlignScope.instance, used for align below, rather than a
         // parameter; formattingEnabled, panels, viewModel and keyboardVisible follow in 0x30,
         // 0x180, 0xc00 and 0x6000.
         flags = (composer.changed(AlignScope.instance) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 0x30) == 0) {
         flags |= composer.changed(formattingEnabled) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         flags |= composer.changedInstance(panels) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         flags |= composer.changedInstance(viewModel) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         flags |= composer.changed(keyboardVisible) ? 16384 : 8192;
      }

      // 9362 is 2 + 16 + 128 + 1024 + 8192, all five slots unchanged.
      if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
         // The two rememberedValue calls in a row return two different remembered objects, so
         // these blocks must keep their order; both states start as false.
         Object linkRemembered = composer.rememberedValue();
         EmptyMarker empty = ComposerCompanion.empty;
         if (linkRemembered == empty) {
            linkRemembered = SnapshotStates.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(linkRemembered);
         }

         ObservableState linkDialogVisible = (ObservableState) linkRemembered;
         Object entryRemembered = composer.rememberedValue();
         if (entryRemembered == empty) {
            entryRemembered = SnapshotStates.stateOf(Boolean.FALSE);
            composer.updateRememberedValue(entryRemembered);
         }

         ObservableState entryDialogVisible = (ObservableState) entryRemembered;
         Context context = (Context) composer.consume(AndroidLocals.localContext);
         // Modifier chain from the inside out: full width, the bar color from the theme colors
         // with the bar shape as background, the secondary and then the tertiary factory element,
         // and finally alignment within AlignScope.
         CoroutineScopeRef barModifier = AlignScope.align(withFocusOutline(withFocusBorder(BackgroundModifiers.background(SizeModifiers.fillMaxWidth,
               EditorStyles.barColor(((ThemeValues) composer.consume(ThemeLocals.localTheme)).colors), EditorStyles.barShape))), UiDefaults.boxAlignment);
         ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, UiDefaults.columnAlignment, composer, 0);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalValueMap localMap = composer.currentLocalMap();
         CoroutineScopeRef materialized = ModifierMaterializer.materialize(composer, barModifier);
         composer.startReusableNode();
         boolean inserting = composer.inserting;
         NodeFactory factory = LayoutNodes.factory;
         if (inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeSetter setLocalMap = UiDefaults.setLocalMap;
         NodeUpdater.set(setLocalMap, composer, localMap);
         Integer keyHashValue = keyHash;
         NodeSetter setKeyHash = UiDefaults.setKeyHash;
         NodeUpdater.set(setKeyHash, composer, keyHashValue);
         NodeUpdater.prepareKeyHash(composer);
         NodeSetter setModifier = UiDefaults.setModifier;
         NodeUpdater.set(setModifier, composer, materialized);
         EntryGroup group = viewModel.currentGroup();
         if (group == null) {
            composer.startReplaceGroup(-1637576986);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1637576985);
            Entry entry = viewModel.currentEntry();
            // A null entry still opens a replace group so that the endGroup following both
            // branches stays balanced.
            if (entry == null) {
               composer.startReplaceGroup(1676681399);
            } else {
               composer.startReplaceGroup(1676681400);
               // The preview fades in only when the entry has content items, no selection is
               // active and the keyboard is hidden.
               VisibilityHelpers.fadeVisibility(!entry.content.items.isEmpty() && !viewModel.isSelecting() && !keyboardVisible, null,
                     ComposableLambdas.rememberLambda(-1385074055, new EntryPreviewContent(group, entry, 1), composer), composer, 384);
            }

            composer.endGroup(false);
            CoroutineScopeRef rowModifier = SizeModifiers.height(BaseModifier.instance, 60.0F);
            VerticalAlignment alignment = UiDefaults.barRowAlignment;
            RowMeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, alignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.currentLocalMap();
            CoroutineScopeRef rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            SharedHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // Exactly one of three replace groups is opened, each with its own key, so remembered
            // handlers of one branch are not mixed with another branch's when the choice changes.
            if (viewModel.isSelecting()) {
               composer.startReplaceGroup(-416723187);
               SelectionInfo selection = viewModel.selectionState();
               // Each of these handlers is recreated only on first use or when the viewModel
               // instance changes; they differ only in the int passed alongside viewModel.
               boolean valueChanged = composer.changedInstance(viewModel);
               Object valueHandler = composer.rememberedValue();
               if (valueChanged || valueHandler == empty) {
                  valueHandler = new EditorValueHandler(viewModel, 2);
                  composer.updateRememberedValue(valueHandler);
               }

               ValueCallback onValue = (ValueCallback) valueHandler;
               boolean firstChanged = composer.changedInstance(viewModel);
               Object firstHandler = composer.rememberedValue();
               if (firstChanged || firstHandler == empty) {
                  firstHandler = new EditorActionHandler(viewModel, 2);
                  composer.updateRememberedValue(firstHandler);
               }

               Action firstAction = (Action) firstHandler;
               boolean secondChanged = composer.changedInstance(viewModel);
               Object secondHandler = composer.rememberedValue();
               if (secondChanged || secondHandler == empty) {
                  secondHandler = new EditorActionHandler(viewModel, 3);
                  composer.updateRememberedValue(secondHandler);
               }

               Action secondAction = (Action) secondHandler;
               boolean thirdChanged = composer.changedInstance(viewModel);
               Object thirdHandler = composer.rememberedValue();
               if (thirdChanged || thirdHandler == empty) {
                  thirdHandler = new EditorActionHandler(viewModel, 4);
                  composer.updateRememberedValue(thirdHandler);
               }

               UiToolkit.selectionToolbar(selection, onValue, firstAction, secondAction, (Action) thirdHandler, composer, 6);
               composer.endGroup(false);
            } else if (formattingEnabled && !viewModel.isLocked() && keyboardVisible) {
               composer.startReplaceGroup(-416174363);
               // The two panel handlers are keyed on the panels instance, but the link handler is
               // remembered once, because the linkDialogVisible state it receives is itself a
               // remembered object that stays the same.
               FormatState formatState = panels.formatState;
               boolean firstChanged = composer.changedInstance(panels);
               Object firstHandler = composer.rememberedValue();
               if (firstChanged || firstHandler == empty) {
                  firstHandler = new PanelActionHandler(panels, 0);
                  composer.updateRememberedValue(firstHandler);
               }

               Action firstAction = (Action) firstHandler;
               boolean secondChanged = composer.changedInstance(panels);
               Object secondHandler = composer.rememberedValue();
               if (secondChanged || secondHandler == empty) {
                  secondHandler = new PanelActionHandler(panels, 1);
                  composer.updateRememberedValue(secondHandler);
               }

               Action secondAction = (Action) secondHandler;
               Object linkHandler = composer.rememberedValue();
               if (linkHandler == empty) {
                  linkHandler = new StateToggleHandler(linkDialogVisible, 4);
                  composer.updateRememberedValue(linkHandler);
               }

               FormattingBars.formatBar(formatState, firstAction, secondAction, (Action) linkHandler, composer, 3072);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-415346477);
               Object dialogHandler = composer.rememberedValue();
               if (dialogHandler == empty) {
                  dialogHandler = new StateToggleHandler(entryDialogVisible, 1);
                  composer.updateRememberedValue(dialogHandler);
               }

               // flags >> 3 & 0x380 moves viewModel's slot from 0xc00 to editorActions' viewModel
               // slot at 0x180. The constant 0xc06 sets both bits in the row-scope and callback
               // slots, which editorActions then leaves to its mask test without asking the
               // composer.
               editorActions(group, viewModel, (Action) dialogHandler, composer, flags >> 3 & 0x380 | 0xc06);
               composer.endGroup(false);
            }

            composer.endGroup(true);
            composer.endGroup(false);
         }

         // Closes the column node; the dialogs that follow are emitted after the column and
         // outside it.
         composer.endGroup(true);
         if ((Boolean) linkDialogVisible.getValue()) {
            composer.startReplaceGroup(588924828);
            LinkState linkState = panels.linkState;
            Object dismissHandler = composer.rememberedValue();
            if (dismissHandler == empty) {
               // The dismiss handler is StateToggleHandler variant 2 on the link state, while the
               // format bar received variant 4 on the same state.
               dismissHandler = new StateToggleHandler(linkDialogVisible, 2);
               composer.updateRememberedValue(dismissHandler);
            }

            EditorStyles.linkDialog(linkState, (Action) dismissHandler, composer, 48);
         } else {
            composer.startReplaceGroup(583183380);
         }

         composer.endGroup(false);
         // The group and entry are read again here. If either is missing, the entry dialog is not
         // drawn even while entryDialogVisible is true, and that flag keeps its value.
         EntryGroup dialogGroup = viewModel.currentGroup();
         if (dialogGroup == null) {
            composer.startReplaceGroup(589121150);
         } else {
            composer.startReplaceGroup(589121151);
            Entry dialogEntry = viewModel.currentEntry();
            if (dialogEntry == null) {
               composer.startReplaceGroup(-1525716856);
            } else {
               composer.startReplaceGroup(-1525716855);
               if ((Boolean) entryDialogVisible.getValue()) {
                  composer.startReplaceGroup(2058510944);
                  Object dismissHandler = composer.rememberedValue();
                  if (dismissHandler == empty) {
                     dismissHandler = new StateToggleHandler(entryDialogVisible, 3);
                     composer.updateRememberedValue(dismissHandler);
                  }

                  ComposableLambdas.entryDialog(dialogGroup, dialogEntry, (Action) dismissHandler, null, composer, 384);
               } else {
                  composer.startReplaceGroup(2052470842);
               }

               composer.endGroup(false);
            }

            composer.endGroup(false);
         }

         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new EditorBarRestart(formattingEnabled, panels, viewModel, keyboardVisible, changed);
      }
   }

   /**
    * Fills the bar row in order: a 16-wide spacer, then content shown only while there is a
    * current entry, then the attach button, then more entry-only content. A pending-items button
    * follows while pendingItems is non-empty, then a spacer built from rowScope.fill, then the
    * settings button, a save button shown with a current entry, and a closing 16-wide spacer.
    */
   public static final void editorActions(EntryGroup group, EditorViewModel viewModel, Action onShowEntryDialog, Composer composer, int changed) {
      composer.startRestartGroup(1687214994);
      RowScopeValues rowScope = RowScopeValues.instance;
      int flags;
      if ((changed & 6) == 0) {
         flags = (composer.changed(rowScope) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 0x30) == 0) {
         flags |= composer.changedInstance(group) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         flags |= composer.changedInstance(viewModel) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         flags |= composer.changedInstance(onShowEntryDialog) ? 2048 : 1024;
      }

      // 1170 is 2 + 16 + 128 + 1024, the unchanged value of the row scope, group, viewModel and
      // callback slots.
      if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
         // The input controller is read from the composition locals and handed only to the save
         // button's content.
         InputController inputController = (InputController) composer.consume(UiLocals.localInputController);
         BaseModifier base = BaseModifier.instance;
         Spacers.spacer(composer, SizeModifiers.width(base, 16.0F));
         boolean hasEntry;
         if (viewModel.currentEntry() != null) {
            hasEntry = true;
         } else {
            hasEntry = false;
         }

         AnimatedVisibilities.animatedVisibility(hasEntry, null, 0.0F, ComposableLambdas.rememberLambda(119384184, new EditorBarButtonContent(viewModel, group), composer), composer, 3072, 6);
         IconButtons.iconButton(Painters.painter(R.drawable.rounded_attach_file_add_24, composer), "Attach", null, 0L, 0L, null, null,
               ComposableLambdas.rememberLambda(1589938542, new EditorBarButtonContent(group, viewModel), composer), composer, 12582960, 124);
         AnimatedVisibilities.animatedVisibility(viewModel.currentEntry() != null, null, 0.0F, ComposableLambdas.rememberLambda(1457867105, new EditorToggleContent(viewModel, 0), composer), composer, 3072, 6);
         // The value of pendingItems is cast to List, so it must hold a List when this runs.
         AnimatedVisibilities.animatedVisibility(!((List) viewModel.pendingItems.getValue()).isEmpty(), null, 0.0F,
               ComposableLambdas.rememberLambda(706317952, new PendingItemsContent(2, onShowEntryDialog), composer), composer, 3072, 6);
         Spacers.spacer(composer, rowScope.fill(base));
         IconButtons.iconButton(AppIcons.settingsIcon(), "Editor settings", null, 0L, 0L, null, null, ComposableLambdas.rememberLambda(1616364759, new EditorToggleContent(viewModel, 1), composer), composer,
               12582960, 124);
         AnimatedVisibilities.animatedVisibility(viewModel.currentEntry() != null, null, 0.0F, ComposableLambdas.rememberLambda(-45231201, new SaveButtonContent(12, viewModel, inputController), composer),
               composer, 3072, 6);
         Spacers.spacer(composer, SizeModifiers.width(base, 16.0F));
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Variant 11 of RestartLambda replays group, viewModel and the dialog callback.
         scope.updateBlock = new RestartLambda(changed, 11, group, viewModel, onShowEntryDialog);
      }
   }

   /**
    * Picks one of two layouts for an attachment. Without preview data, unless the type is
    * IMAGE_FROM_ACCOUNT_STORAGE, it draws only an image preview and the footer slot. Otherwise it
    * draws a header, the name label and the footer slot, plus a card for the description and an
    * outlined card for the URL when each exists. Bit 2 of defaults marks footer as omitted, which
    * turns the slot into null; whether a slot exists also feeds boolean arguments of the preview
    * and cards.
    */
   public static final void attachmentView(Attachment attachment, ComposableSlot footer, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1089230455);
      int baseFlags = changed | (composer.changed(attachment) ? 4 : 2);
      int footerDefault = defaults & 2;
      int flags;
      ComposableSlot slot;
      if (footerDefault != 0) {
         flags = baseFlags | 0x30;
         slot = footer;
      } else {
         slot = footer;
         flags = baseFlags | (composer.changedInstance(footer) ? 32 : 16);
      }

      // 18 is 2 + 16, so the body may be skipped only when both attachment and footer were
      // reported unchanged.
      if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
         if (footerDefault != 0) {
            slot = null;
         }

         if (attachment.previewData == null && attachment.type != AttachmentType.IMAGE_FROM_ACCOUNT_STORAGE) {
            composer.startReplaceGroup(-784302731);
            ImagePreviews.imagePreview(attachment, null, 0L, true, slot == null, composer, flags & 0xe | 0x6000);
            if (slot == null) {
               composer.startReplaceGroup(-784140509);
            } else {
               composer.startReplaceGroup(1221631134);
               // The footer is called with (false, true) here, and with true plus "no description
               // and no URL" in the detailed layout. flags << 3 & 0x380 moves footer's change bits
               // from 0x30 up to the callee's slot.
               slot.invoke(Boolean.FALSE, Boolean.TRUE, composer, flags << 3 & 0x380 | 0x36);
            }

            composer.endGroup(false);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-786317514);
            AttachmentHeaders.header(attachment, null, ComposableLambdas.rememberLambda(-490964227, new AttachmentHeaderContent(attachment, 1), composer), composer, flags & 0xe | 0x180);
            TextLabels.label(attachment.name, null, false, UiToolkit.paddingValues(14.0F, 12.0F, 0.0F, 16.0F, 4), composer, 3072, 6);
            // Used as a boolean: 1 means a description exists and 0 means none.
            int hasDescription;
            if (attachment.description != null) {
               hasDescription = 1;
            } else {
               hasDescription = 0;
            }

            boolean hasUrl;
            if (attachment.url != null) {
               hasUrl = true;
            } else {
               hasUrl = false;
            }

            if (slot == null) {
               composer.startReplaceGroup(-785733630);
            } else {
               composer.startReplaceGroup(1221579743);
               slot.invoke(Boolean.TRUE, hasDescription == 0 && !hasUrl, composer, flags << 3 & 0x380 | 6);
            }

            composer.endGroup(false);
            if (hasDescription != 0) {
               composer.startReplaceGroup(-785596733);
               boolean noSlot = slot == null;
               boolean noUrl = !hasUrl;
               // Two boolean card arguments come from noSlot and noUrl, so the description card is
               // configured differently depending on whether a footer and a URL card accompany it.
               CardComponents.card(SizeModifiers.fillMaxWidth, null, noSlot, noUrl, null, null, false, null, null, null, null, 0L, false, null, null,
                     ComposableLambdas.rememberLambda(475507749, new AttachmentDetailContent(attachment, 0), composer), composer, 6, 196608, 32754);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-787949447);
               composer.endGroup(false);
            }

            if (hasUrl) {
               composer.startReplaceGroup(-785196244);
               // Its third argument is true only when there is neither a description nor a footer
               // slot.
               CardComponents.outlinedCard(null, null, hasDescription == 0 && slot == null, true, null, null, false, null, null, null, 0L, false, null,
                     ComposableLambdas.rememberLambda(727280454, new AttachmentDetailContent(attachment, 1), composer), composer, 3072, 196608, 32755);
            } else {
               composer.startReplaceGroup(-787949447);
            }

            composer.endGroup(false);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // slot is null here if footer was defaulted, and defaults is replayed too, so the restart
         // takes the defaulted path again.
         scope.updateBlock = new AttachmentRestart(attachment, slot, changed, defaults);
      }
   }

   /**
    * Remembers a mutable value that starts as null and a ContentHolder for DefaultContent.content.
    * It then provides whatever provider.provide(holder) returns around a ContainerContent lambda
    * that receives modifier, that state, content and the holder. The default content is a fixed
    * static, yet it still gets a change slot at 0x180 like a parameter.
    */
   public static final void providedContainer(CoroutineScopeRef modifier, ProviderFactory provider, ComposeContentBuilder content, Composer composer, int changed) {
      ComposeContentBuilder defaultContent = DefaultContent.content;
      composer.startRestartGroup(-714464401);
      int flags;
      if ((changed & 6) == 0) {
         flags = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 0x30) == 0) {
         flags |= composer.changed(provider) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         flags |= composer.changedInstance(defaultContent) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         flags |= composer.changedInstance(content) ? 2048 : 1024;
      }

      if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
         Object remembered = composer.rememberedValue();
         // Created on first composition with the structural policy; later compositions get the
         // remembered object back instead of a new one.
         if (remembered == ComposerCompanion.empty) {
            StatePolicies policy = StatePolicies.structural;
            SnapshotMutableValue created = new SnapshotMutableValue(null, policy);
            composer.updateRememberedValue(created);
            remembered = created;
         }

         ObservableState state = (ObservableState) remembered;
         // flags >> 6 & 0xe hands the default content's change bits from slot 0x180 to
         // rememberContentHolder's first slot, where its own rules decide whether to compare.
         ContentHolder holder = rememberContentHolder(defaultContent, composer, flags >> 6 & 0xe);
         LocalProviders.provide(provider.provide(holder), ComposableLambdas.rememberLambda(274270255, new ContainerContent(modifier, state, content, holder), composer), composer, 56);
      } else {
         composer.skipToGroupEnd();
      }

      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new RestartLambda(changed, 1, modifier, provider, content);
      }
   }

   /**
    * Shows what appears when a list has no visible entries. If nothing is hidden by filters,
    * showPlaceholder is set and this is not a column, a loading placeholder is drawn and the
    * method returns early. Otherwise the reason is FILTERED when counts.hiddenCount > 0, else
    * COLUMN when inColumn, else BUNDLE, and the reason selects the title, the subtitle and whether
    * tapping clears the filters.
    */
   public static final void emptyEntriesState(CoroutineScopeRef modifier, EntryCounts counts, boolean inColumn, boolean showPlaceholder, float topPadding, ValueCallback onClearFilters, Composer composer,
         int changed, int defaults) {
      // hiddenCount is read before the restart group opens, so a null counts throws before any
      // group is started.
      int hiddenCount = counts.hiddenCount;
      composer.startRestartGroup(-536102837);
      // Only topPadding honours caller bits or a default, through bit 0x10 of defaults, which
      // replaces it with 0; the other five arguments are always compared by the composer.
      int flags = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(counts) ? 32 : 16) | (composer.changed(inColumn) ? 256 : 128)
            | (composer.changed(showPlaceholder) ? 2048 : 1024);
      int paddingDefault = defaults & 0x10;
      if (paddingDefault != 0) {
         flags |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         flags |= composer.changed(topPadding) ? 16384 : 8192;
      }

      int allFlags = flags | (composer.changedInstance(onClearFilters) ? 131072 : 65536);
      int one = 1;
      RecomposeScope scope;
      EmptyStateRestart restart;
      // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, every slot unchanged.
      if (composer.shouldExecute(allFlags & 1, (0x12493 & allFlags) != 74898)) {
         if (paddingDefault != 0) {
            topPadding = 0.0F;
         }

         boolean filtered;
         if (hiddenCount > 0) {
            filtered = true;
         } else {
            filtered = false;
         }

         // Example: hiddenCount 0, showPlaceholder true and inColumn false take this branch; the
         // same with inColumn true falls through to reason COLUMN.
         if (!filtered && showPlaceholder && !inColumn) {
            composer.startReplaceGroup(1944086506);
            Placeholders.loadingPlaceholder(modifier, composer, allFlags & 0xe);
            composer.endGroup(false);
            // This path closes the restart group itself and stores restart variant 1, so the
            // shared ending at the bottom is not reached.
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new EmptyStateRestart(modifier, counts, inColumn, showPlaceholder, topPadding, onClearFilters, changed, defaults, 1);
               scope.updateBlock = restart;
               return;
            }
            return;
         }

         composer.startReplaceGroup(1941532695);
         composer.endGroup(false);
         EmptyReason reason;
         if (filtered) {
            reason = EmptyReason.FILTERED;
         } else if (inColumn) {
            reason = EmptyReason.COLUMN;
         } else {
            reason = EmptyReason.BUNDLE;
         }

         // The switches go by ordinal: 0 calls onFilteredState and uses the hidden-by-filters
         // title, while 1 and 2 pick the other two strings. Other ordinals are routed to
         // Failures.unreachable or ComposeStrings.invalidBranch.
         int ordinal = reason.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1 && ordinal != 2) {
               Failures.unreachable();
               return;
            }
         } else {
            VisibilityHelpers.onFilteredState();
         }

         int titleOrdinal = reason.ordinal();
         String title;
         if (titleOrdinal != 0) {
            if (titleOrdinal != 1) {
               if (titleOrdinal != 2) {
                  throw ComposeStrings.invalidBranch(201276359, composer, false);
               }
               title = ComposeStrings.stringInGroup(composer, 201281272, R.string.no_entries_in_column, composer, false);
            } else {
               title = ComposeStrings.stringInGroup(composer, 201283758, R.string.no_entries, composer, false);
            }
         } else {
            composer.startReplaceGroup(201277908);
            // hiddenCount is the single format argument; with 3 hidden entries the
            // x_entries_hidden_by_filters string is formatted with 3.
            title = IconButtons.formattedString(R.string.x_entries_hidden_by_filters, new Object[]{hiddenCount}, composer);
            composer.endGroup(false);
         }

         int subtitleOrdinal = reason.ordinal();
         Action onClick = null;
         String subtitle;
         if (subtitleOrdinal != 0) {
            if (subtitleOrdinal != 1) {
               if (subtitleOrdinal != 2) {
                  throw ComposeStrings.invalidBranch(201286178, composer, false);
               }
               subtitle = ComposeStrings.stringInGroup(composer, 201288932, R.string.no_entries_in_column_description, composer, false);
            } else {
               subtitle = ComposeStrings.stringInGroup(composer, 201291810, R.string.create_an_entry_to_get_started, composer, false);
            }
         } else {
            composer.startReplaceGroup(1944951250);
            composer.endGroup(false);
            // The filtered case has no subtitle; its follow-up is the clear-filters tap handler
            // set up below.
            subtitle = null;
         }

         long textColor = ((ThemeValues) composer.consume(ThemeLocals.localTheme)).colors.primary;
         PaddingInsets insets = new PaddingInsets(22.0F, 0.0F, 22.0F, 0.0F);
         // Of the four padding values only the top one, topPadding, is non-zero.
         CoroutineScopeRef padded = UiToolkit.paddingDefault(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
         if (filtered) {
            composer.startReplaceGroup(1945778579);
            // (0x70000 & allFlags) == 131072 means onClearFilters was reported changed, which
            // recreates the handler; otherwise the remembered handler is reused.
            int callbackChanged = (0x70000 & allFlags) != 131072 ? 0 : one;
            Object remembered = composer.rememberedValue();
            if (callbackChanged != 0 || remembered == ComposerCompanion.empty) {
               remembered = new ClearFiltersHandler(onClearFilters, 6);
               composer.updateRememberedValue(remembered);
            }

            onClick = (Action) remembered;
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1945911506);
            composer.endGroup(false);
         }

         // onClick stays null unless filtered, and the icon lambda also receives filtered, so both
         // the tap action and the icon depend on the reason.
         ResultKt.emptyState(title, padded, subtitle, true, true, null, null, 0L, null, textColor, null,
               ComposableLambdas.rememberLambda(-1798160431, new EmptyStateIcon(filtered, 2, (byte) 0), composer), null, null, insets, null, false, onClick, composer, 27648, 48,
               374240);
      } else {
         composer.skipToGroupEnd();
      }

      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      // Variant 0 here versus 1 on the placeholder path; both replay every argument, with
      // topPadding already replaced when it was defaulted.
      restart = new EmptyStateRestart(modifier, counts, inColumn, showPlaceholder, topPadding, onClearFilters, changed, defaults, 0);
      scope.updateBlock = restart;
   }

   /**
    * Widens a packed range over spaces next to it. If a space sits right before the range and
    * whitespace or punctuation right after it, start moves left over the whole space run. Failing
    * that, if a space sits right after and whitespace or punctuation before, end moves right over
    * the run. At most one side is extended; otherwise the range comes back unchanged.
    */
   public static final long expandToWholeWords(long range, CharSequence text) {
      int zero = TextRangeValue.ZERO;
      int start = (int)(range >> 32);
      int end = (int)(4294967295L & range);
      int after = 10;
      int before;
      if (start > 0) {
         before = Character.codePointBefore(text, start);
      } else {
         // 10 is the line feed: isSpaceCharacter rejects it, so nothing is extended to the left at
         // the text start, while isWhitespaceOrNbsp accepts it, so the right-side rule can still
         // apply there.
         before = 10;
      }

      if (end < text.length()) {
         after = Character.codePointAt(text, end);
      }

      // Example: "foo  bar" with range (5, 8): before is a space and after is past the end, so
      // counts as a line feed; start steps to 4, then 3, and stops at 'o', giving (3, 8).
      if (isSpaceCharacter(before) && (isWhitespaceOrNbsp(after) || isPunctuationType(after))) {
         while(true) {
            start -= Character.charCount(before);
            // Stops at index 0 without reading before it; Character.charCount steps over surrogate
            // pairs as one unit.
            if (start != 0) {
               before = Character.codePointBefore(text, start);
               if (isSpaceCharacter(before)) {
                  continue;
               }
            }

            return ResultKt.packRange(start, end);
         }
      }

      if (isSpaceCharacter(after) && (isWhitespaceOrNbsp(before) || isPunctuationType(before))) {
         do {
            end += Character.charCount(after);
            // Reaching the text end stops the loop before codePointAt would read past the last
            // index.
            if (end == text.length()) {
               break;
            }

            after = Character.codePointAt(text, end);
         } while(isSpaceCharacter(after));

         range = ResultKt.packRange(start, end);
         return range;
      }

      return range;
   }

   /**
    * Applies clipToBounds to modifier first and then chains a SizeAnimationElement carrying spec
    * and listener after it.
    */
   public static final CoroutineScopeRef withBorderStroke(CoroutineScopeRef modifier, SizeAnimationSpec spec, SizeChangeListener listener) {
      return LayoutModifiers.clipToBounds(modifier).then(new SizeAnimationElement(spec, listener));
   }

   /**
    * Bit 1 of defaults means spec was omitted; it is then replaced by a spring with the fixed
    * parameters shown, and the listener is null on this path.
    */
   public static CoroutineScopeRef withBorderStrokeDefault(CoroutineScopeRef modifier, SizeAnimationSpec spec, int defaults) {
      if ((defaults & 1) != 0) {
         Map thresholds = VisibilityThresholds.thresholds;
         spec = AnimationSpecs.spring(0.0F, 400.0F, new IntSizeValue(4294967297L), 1);
      }

      return withBorderStroke(modifier, spec, null);
   }

   /**
    * Remembers a ContentHolder for content and ties a disposable effect to it. contentChanged is 1
    * when the caller marked content changed ((changed & 6) == 4), or when its slot is neither 2
    * nor 6 and the composer reports a change. Example: changed 4 gives 1 without asking, 2 or 6
    * give 0 without asking, and 0 asks the composer because 0 ^ 6 = 6 > 4.
    */
   public static final ContentHolder rememberContentHolder(ComposeContentBuilder content, Composer composer, int changed) {
      int contentChanged = (changed & 0xe ^ 6) > 4 && composer.changed(content) || (changed & 6) == 4 ? 1 : 0;
      Object remembered = composer.rememberedValue();
      EmptyMarker empty = ComposerCompanion.empty;
      if (contentChanged != 0 || remembered == empty) {
         remembered = new ContentHolder(content);
         composer.updateRememberedValue(remembered);
      }

      ContentHolder holder = (ContentHolder) remembered;
      boolean holderChanged = composer.changed(holder);
      Object effect = composer.rememberedValue();
      if (holderChanged || effect == empty) {
         // The effect object is rebuilt whenever the holder changes, and disposableEffect receives
         // holder as its key, so a new holder gets a new effect.
         effect = new HolderEffect(holder, 12);
         composer.updateRememberedValue(effect);
      }

      Effects.disposableEffect(holder, (ValueCallback) effect, composer);
      return holder;
   }

   /**
    * Validates capacity first: any negative value other than -1 and -2 is reported through
    * ErrorReporting.invalidArgument, and null is returned. -1 becomes capacity 0 with DROP_OLDEST;
    * every other accepted value, -2 included, is kept with SUSPEND. Example: capacity 5 on a
    * non-fusible stream yields a BufferedStream of capacity 5 with SUSPEND.
    */
   public static DataStream buffered(DataStream stream, int capacity) {
      if (capacity < 0 && capacity != -2 && capacity != -1) {
         ErrorReporting.invalidArgument(SharedHelpers.concat(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
         return null;
      }

      OverflowPolicy policy;
      if (capacity == -1) {
         capacity = 0;
         policy = OverflowPolicy.DROP_OLDEST;
      } else {
         policy = OverflowPolicy.SUSPEND;
      }

      // Fusible streams go through UiToolkit.fuse with the computed capacity and policy; any other
      // stream is wrapped in a new BufferedStream with EmptyContext.instance.
      if (stream instanceof FusibleStream) {
         return UiToolkit.fuse((FusibleStream) stream, null, capacity, policy, 1);
      }
      return new BufferedStream(stream, EmptyContext.instance, capacity, policy);
   }

   /**
    * Only an ASCII 'a' to 'z' first char is uppercased ('{' follows 'z'); any other first
    * character, such as 'é', leaves the string unchanged, and an empty string is returned
    * immediately.
    */
   public static final String capitalizeFirst(String text) {
      if (text.length() == 0) {
         return text;
      }

      char first = text.charAt(0);
      if ('a' <= first && first < '{') {
         int length = text.length();
         text = new StringBuilder(length).append(Character.toUpperCase(first)).append(text, 1, text.length()).toString();
      }

      return text;
   }

   /**
    * Uses the same keys as toKotlinSimpleName but returns the full Kotlin name. That is kotlin.X
    * for basic types, kotlin.collections.X for collection interfaces, and kotlin.X.Companion for
    * companion objects; Map$Entry becomes kotlin.collections.Map.Entry with a dot. Unknown names
    * return null, so a type added to one switch must be added to the other to keep them in step.
    */
   public static String toKotlinQualifiedName(String typeName) {
      switch (typeName.hashCode()) {
         case -2061550653:
            if (typeName.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
               return "kotlin.Double.Companion";
            }
            break;
         case -2056817302:
            if (typeName.equals("java.lang.Integer")) {
               return "kotlin.Int";
            }
            break;
         case -2034166429:
            if (typeName.equals("java.lang.Cloneable")) {
               return "kotlin.Cloneable";
            }
            break;
         case -1979556166:
            if (typeName.equals("java.lang.annotation.Annotation")) {
               return "kotlin.Annotation";
            }
            break;
         case -1811142707:
            if (typeName.equals("kotlin.jvm.functions.Function19")) {
               return "kotlin.Function19";
            }
            break;
         case -1811142708:
            if (typeName.equals("kotlin.jvm.functions.Function18")) {
               return "kotlin.Function18";
            }
            break;
         case -1811142709:
            if (typeName.equals("kotlin.jvm.functions.Function17")) {
               return "kotlin.Function17";
            }
            break;
         case -1811142710:
            if (typeName.equals("kotlin.jvm.functions.Function16")) {
               return "kotlin.Function16";
            }
            break;
         case -1811142711:
            if (typeName.equals("kotlin.jvm.functions.Function15")) {
               return "kotlin.Function15";
            }
            break;
         case -1811142712:
            if (typeName.equals("kotlin.jvm.functions.Function14")) {
               return "kotlin.Function14";
            }
            break;
         case -1811142713:
            if (typeName.equals("kotlin.jvm.functions.Function13")) {
               return "kotlin.Function13";
            }
            break;
         case -1811142714:
            if (typeName.equals("kotlin.jvm.functions.Function12")) {
               return "kotlin.Function12";
            }
            break;
         case -1811142715:
            if (typeName.equals("kotlin.jvm.functions.Function11")) {
               return "kotlin.Function11";
            }
            break;
         case -1811142716:
            if (typeName.equals("kotlin.jvm.functions.Function10")) {
               return "kotlin.Function10";
            }
            break;
         case -1811142683:
            if (typeName.equals("kotlin.jvm.functions.Function22")) {
               return "kotlin.Function22";
            }
            break;
         case -1811142684:
            if (typeName.equals("kotlin.jvm.functions.Function21")) {
               return "kotlin.Function21";
            }
            break;
         case -1811142685:
            if (typeName.equals("kotlin.jvm.functions.Function20")) {
               return "kotlin.Function20";
            }
            break;
         case 80123371:
            if (typeName.equals("kotlin.jvm.functions.Function0")) {
               return "kotlin.Function0";
            }
            break;
         case 80123372:
            if (typeName.equals("kotlin.jvm.functions.Function1")) {
               return "kotlin.Function1";
            }
            break;
         case 80123373:
            if (typeName.equals("kotlin.jvm.functions.Function2")) {
               return "kotlin.Function2";
            }
            break;
         case 80123374:
            if (typeName.equals("kotlin.jvm.functions.Function3")) {
               return "kotlin.Function3";
            }
            break;
         case 80123375:
            if (typeName.equals("kotlin.jvm.functions.Function4")) {
               return "kotlin.Function4";
            }
            break;
         case 80123376:
            if (typeName.equals("kotlin.jvm.functions.Function5")) {
               return "kotlin.Function5";
            }
            break;
         case 80123377:
            if (typeName.equals("kotlin.jvm.functions.Function6")) {
               return "kotlin.Function6";
            }
            break;
         case 80123378:
            if (typeName.equals("kotlin.jvm.functions.Function7")) {
               return "kotlin.Function7";
            }
            break;
         case 80123379:
            if (typeName.equals("kotlin.jvm.functions.Function8")) {
               return "kotlin.Function8";
            }
            break;
         case 80123380:
            if (typeName.equals("kotlin.jvm.functions.Function9")) {
               return "kotlin.Function9";
            }
            break;
         case -1571515090:
            if (typeName.equals("java.lang.Comparable")) {
               return "kotlin.Comparable";
            }
            break;
         case -1383349348:
            if (typeName.equals("java.util.Map")) {
               return "kotlin.collections.Map";
            }
            break;
         case -1383343454:
            if (typeName.equals("java.util.Set")) {
               return "kotlin.collections.Set";
            }
            break;
         case -1325958191:
            if (typeName.equals("double")) {
               return "kotlin.Double";
            }
            break;
         case -1182275604:
            if (typeName.equals("kotlin.jvm.internal.ByteCompanionObject")) {
               return "kotlin.Byte.Companion";
            }
            break;
         case -1062240117:
            if (typeName.equals("java.lang.CharSequence")) {
               return "kotlin.CharSequence";
            }
            break;
         case -688322466:
            if (typeName.equals("java.util.Collection")) {
               return "kotlin.collections.Collection";
            }
            break;
         case -527879800:
            if (typeName.equals("java.lang.Float")) {
               return "kotlin.Float";
            }
            break;
         case -515992664:
            if (typeName.equals("java.lang.Short")) {
               return "kotlin.Short";
            }
            break;
         case -246476834:
            if (typeName.equals("kotlin.jvm.internal.CharCompanionObject")) {
               return "kotlin.Char.Companion";
            }
            break;
         case -207262728:
            if (typeName.equals("kotlin.jvm.internal.LongCompanionObject")) {
               return "kotlin.Long.Companion";
            }
            break;
         case -165139126:
            if (typeName.equals("java.util.Map$Entry")) {
               return "kotlin.collections.Map.Entry";
            }
            break;
         case 104431:
            if (typeName.equals("int")) {
               return "kotlin.Int";
            }
            break;
         case 3039496:
            if (typeName.equals("byte")) {
               return "kotlin.Byte";
            }
            break;
         case 3052374:
            if (typeName.equals("char")) {
               return "kotlin.Char";
            }
            break;
         case 3327612:
            if (typeName.equals("long")) {
               return "kotlin.Long";
            }
            break;
         case 64711720:
            if (typeName.equals("boolean")) {
               return "kotlin.Boolean";
            }
            break;
         case 65821278:
            if (typeName.equals("java.util.List")) {
               return "kotlin.collections.List";
            }
            break;
         case 77230534:
            if (typeName.equals("kotlin.jvm.internal.ShortCompanionObject")) {
               return "kotlin.Short.Companion";
            }
            break;
         case 97526364:
            if (typeName.equals("float")) {
               return "kotlin.Float";
            }
            break;
         case 109413500:
            if (typeName.equals("short")) {
               return "kotlin.Short";
            }
            break;
         case 155276373:
            if (typeName.equals("java.lang.Character")) {
               return "kotlin.Char";
            }
            break;
         case 226173651:
            if (typeName.equals("kotlin.jvm.internal.EnumCompanionObject")) {
               return "kotlin.Enum.Companion";
            }
            break;
         case 344809556:
            if (typeName.equals("java.lang.Boolean")) {
               return "kotlin.Boolean";
            }
            break;
         case 398507100:
            if (typeName.equals("java.lang.Byte")) {
               return "kotlin.Byte";
            }
            break;
         case 398585941:
            if (typeName.equals("java.lang.Enum")) {
               return "kotlin.Enum";
            }
            break;
         case 398795216:
            if (typeName.equals("java.lang.Long")) {
               return "kotlin.Long";
            }
            break;
         case 482629606:
            if (typeName.equals("kotlin.jvm.internal.FloatCompanionObject")) {
               return "kotlin.Float.Companion";
            }
            break;
         case 499831342:
            if (typeName.equals("java.util.Iterator")) {
               return "kotlin.collections.Iterator";
            }
            break;
         case 577341676:
            if (typeName.equals("java.util.ListIterator")) {
               return "kotlin.collections.ListIterator";
            }
            break;
         case 599019395:
            if (typeName.equals("kotlin.jvm.internal.StringCompanionObject")) {
               return "kotlin.String.Companion";
            }
            break;
         case 761287205:
            if (typeName.equals("java.lang.Double")) {
               return "kotlin.Double";
            }
            break;
         case 1052881309:
            if (typeName.equals("java.lang.Number")) {
               return "kotlin.Number";
            }
            break;
         case 1063877011:
            if (typeName.equals("java.lang.Object")) {
               return "kotlin.Any";
            }
            break;
         case 1195259493:
            if (typeName.equals("java.lang.String")) {
               return "kotlin.String";
            }
            break;
         case 1275614662:
            if (typeName.equals("java.lang.Iterable")) {
               return "kotlin.collections.Iterable";
            }
            break;
         case 1383693018:
            if (typeName.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
               return "kotlin.Boolean.Companion";
            }
            break;
         case 1630335596:
            if (typeName.equals("java.lang.Throwable")) {
               return "kotlin.Throwable";
            }
            break;
         case 1877171123:
            if (typeName.equals("kotlin.jvm.internal.IntCompanionObject")) {
               return "kotlin.Int.Companion";
            }
            break;
      }

      return null;
   }

   /**
    * Returns a zero-length array of componentType, reusing one array per cache slot. Object.class
    * returns Placeholders.EMPTY_ARRAY without touching the cache. Other types use slot (hash &
    * 0x7fffffff) % 73, where the mask clears the sign bit so the index is never negative.
    * componentType must be a reference type: for int.class the final cast of an int[] to Object[]
    * throws ClassCastException.
    */
   public static Object[] getCachedObjectArray(Class componentType) {
      if (componentType == Object.class) {
         return Placeholders.EMPTY_ARRAY;
      }

      int index = (componentType.hashCode() & 0x7fffffff) % 73;
      Object[] cache = EditorUiUtils.arrayCache;
      Object cached = cache[index];
      // The component-type check catches a slot held by a different class; two types sharing a
      // slot replace each other, so repeated calls return the same array only while no other type
      // has claimed the slot.
      if (cached == null || cached.getClass().getComponentType() != componentType) {
         cached = Array.newInstance(componentType, 0);
         cache[index] = cached;
      }

      return (Object[]) cached;
   }

   // Keeps the height bounds exact and narrows the width bounds to the bits left over
   public static long constraintsFitHeight(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      // Both height bounds are capped at 262142, and Integer.MAX_VALUE is kept for the maximum as
      // the unbounded marker. The width limit is chosen from the maximum height, or from the
      // minimum when the maximum is unbounded: below 8191 it stays 262142, below 32767 it is
      // 65534, below 65535 it is 32766, and otherwise 8190.
      int widthLimit = 262142;
      int boundedMinHeight = Math.min(minHeight, 262142);
      int unbounded = Integer.MAX_VALUE;
      int boundedMaxHeight;
      if (maxHeight == Integer.MAX_VALUE) {
         boundedMaxHeight = Integer.MAX_VALUE;
      } else {
         boundedMaxHeight = Math.min(maxHeight, 262142);
      }

      int sizeToFit;
      if (boundedMaxHeight == Integer.MAX_VALUE) {
         sizeToFit = boundedMinHeight;
      } else {
         sizeToFit = boundedMaxHeight;
      }

      // Example: maxHeight 10000 caps widths at 65534, maxHeight 40000 caps them at 32766, and an
      // unbounded maxHeight with minHeight 100 leaves the 262142 cap.
      if (sizeToFit >= 8191) {
         if (sizeToFit < 32767) {
            widthLimit = 65534;
         } else if (sizeToFit < 65535) {
            widthLimit = 32766;
         } else {
            if (sizeToFit >= 262143) {
               ConstraintsPacking.invalidSize(sizeToFit);
               ErrorReporting.reportFailure();
               return 0L;
            }

            widthLimit = 8190;
         }
      }

      // An unbounded maxWidth stays unbounded, while minWidth is always capped; for example
      // minWidth 70000 with a 65534 limit becomes 65534.
      int boundedMaxWidth = maxWidth != Integer.MAX_VALUE ? Math.min(widthLimit, maxWidth) : unbounded;
      return ConstraintsPacking.pack(Math.min(widthLimit, minWidth), boundedMaxWidth, boundedMinHeight, boundedMaxHeight);
   }

   // Keeps the width bounds exact and narrows the height bounds to the bits left over
   public static long constraintsFitWidth(int minWidth, int maxWidth, int minHeight, int maxHeight) {
      // Mirror of constraintsFitHeight with the axes swapped: the width bounds are capped at
      // 262142 and decide the height limit through the same thresholds. Example: maxWidth 20000
      // caps heights at 65534.
      int heightLimit = 262142;
      int boundedMinWidth = Math.min(minWidth, 262142);
      int unbounded = Integer.MAX_VALUE;
      int boundedMaxWidth;
      if (maxWidth == Integer.MAX_VALUE) {
         boundedMaxWidth = Integer.MAX_VALUE;
      } else {
         boundedMaxWidth = Math.min(maxWidth, 262142);
      }

      int sizeToFit;
      if (boundedMaxWidth == Integer.MAX_VALUE) {
         sizeToFit = boundedMinWidth;
      } else {
         sizeToFit = boundedMaxWidth;
      }

      if (sizeToFit >= 8191) {
         if (sizeToFit < 32767) {
            heightLimit = 65534;
         } else if (sizeToFit < 65535) {
            heightLimit = 32766;
         } else {
            if (sizeToFit >= 262143) {
               ConstraintsPacking.invalidSize(sizeToFit);
               ErrorReporting.reportFailure();
               return 0L;
            }

            heightLimit = 8190;
         }
      }

      int boundedMaxHeight = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : unbounded;
      return ConstraintsPacking.pack(boundedMinWidth, boundedMaxWidth, Math.min(heightLimit, minHeight), boundedMaxHeight);
   }

   /**
    * Built on the first call and stored in archiveIcon; later calls return the stored icon. Most
    * segments are relative commands that start from the previous point, so editing one point moves
    * every relative segment after it.
    */
   public static final VectorIcon getArchiveIcon() {
      VectorIcon cached = EditorUiUtils.archiveIcon;
      if (cached != null) {
         return cached;
      }

      VectorIconBuilder builder = new VectorIconBuilder("Rounded.Archive", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      SolidFill fill = new SolidFill(-72057594037927936L);
      PathCommands path = SharedHelpers.pathStartingAt(20.54F, 5.23F, -1.39F, -1.68F);
      path.curveTo(18.88F, 3.21F, 18.47F, 3.0F, 18.0F, 3.0F);
      path.lineTo(6.0F, 3.0F);
      path.curveToRelative(-0.47F, 0.0F, -0.88F, 0.21F, -1.16F, 0.55F);
      path.lineTo(3.46F, 5.23F);
      path.curveTo(3.17F, 5.57F, 3.0F, 6.02F, 3.0F, 6.5F);
      path.lineTo(3.0F, 19.0F);
      path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
      path.horizontalLineToRelative(14.0F);
      path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.lineTo(21.0F, 6.5F);
      path.curveToRelative(0.0F, -0.48F, -0.17F, -0.93F, -0.46F, -1.27F);
      PathShortcuts.appendCurve(path, 11.65F, 17.15F, 6.5F, 12.0F);
      path.lineTo(10.0F, 12.0F);
      path.verticalLineToRelative(-2.0F);
      path.horizontalLineToRelative(4.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(3.5F);
      path.lineToRelative(-5.15F, 5.15F);
      path.curveToRelative(-0.19F, 0.19F, -0.51F, 0.19F, -0.7F, 0.0F);
      SharedHelpers.appendLines(path, 5.12F, 5.0F, 0.81F, -1.0F);
      path.horizontalLineToRelative(12.0F);
      path.lineToRelative(0.94F, 1.0F);
      path.lineTo(5.12F, 5.0F);
      path.close();
      // The collected path nodes are added with a single solid fill, and the built icon is cached
      // and returned in the same statement.
      VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
      return EditorUiUtils.archiveIcon = builder.build();
   }

   /**
    * Uses the same lazy caching as getArchiveIcon, through createNewFolderIcon. The path has two
    * closed subpaths: one starting at (20, 6) and a second one starting at (18, 14) whose rounded
    * corners use reflective curves.
    */
   public static final VectorIcon getCreateNewFolderIcon() {
      VectorIcon cached = EditorUiUtils.createNewFolderIcon;
      if (cached != null) {
         return cached;
      }

      VectorIconBuilder builder = new VectorIconBuilder("Rounded.CreateNewFolder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      SolidFill fill = new SolidFill(-72057594037927936L);
      PathCommands path = new PathCommands(3);
      path.moveTo(20.0F, 6.0F);
      path.horizontalLineToRelative(-8.0F);
      path.lineToRelative(-1.41F, -1.41F);
      path.curveTo(10.21F, 4.21F, 9.7F, 4.0F, 9.17F, 4.0F);
      path.lineTo(4.0F, 4.0F);
      path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
      path.lineTo(2.0F, 18.0F);
      path.curveToRelative(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
      path.horizontalLineToRelative(16.0F);
      path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
      path.lineTo(22.0F, 8.0F);
      path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
      path.close();
      path.moveTo(18.0F, 14.0F);
      path.horizontalLineToRelative(-2.0F);
      path.verticalLineToRelative(2.0F);
      path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
      path.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
      path.verticalLineToRelative(-2.0F);
      path.horizontalLineToRelative(-2.0F);
      path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
      path.reflectiveCurveToRelative(0.45F, -1.0F, 1.0F, -1.0F);
      path.horizontalLineToRelative(2.0F);
      path.verticalLineToRelative(-2.0F);
      path.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
      path.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
      path.verticalLineToRelative(2.0F);
      path.horizontalLineToRelative(2.0F);
      path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
      path.reflectiveCurveToRelative(-0.45F, 1.0F, -1.0F, 1.0F);
      path.close();
      VectorIconBuilder.addPath(builder, path.nodes, 0, fill);
      return EditorUiUtils.createNewFolderIcon = builder.build();
   }

   /**
    * Hit-tests a packed position, with x in the high 32 bits and y in the low, against one line.
    * The line is found from y; the point counts only if y lies within that line's top and bottom
    * widened by the slop and x lies between -slop and layout.width + slop. A null tolerance means
    * no slack, and a miss returns -1. Example: slop 4, line top 20, bottom 40, width 300: y 43 and
    * x 302 hit, while y 45 misses.
    */
   public static final int findLineIndexAt(ParagraphLayout layout, long position, TouchTolerance tolerance) {
      float slop;
      if (tolerance != null) {
         slop = tolerance.getTolerance();
      } else {
         slop = 0.0F;
      }

      int yBits = (int)(4294967295L & position);
      int line = layout.getLineForVerticalPosition(Float.intBitsToFloat(yBits));
      if (!(Float.intBitsToFloat(yBits) < layout.getLineTop(line) - slop) && !(Float.intBitsToFloat(yBits) > layout.getLineBottom(line) + slop)) {
         int xBits = (int)(position >> 32);
         if (!(Float.intBitsToFloat(xBits) < -slop) && !(Float.intBitsToFloat(xBits) > layout.width + slop)) {
            return line;
         }
      }

      return -1;
   }

   /**
    * Converts position to local coordinates, hit-tests it with findLineIndexAt, and asks the
    * layout for the offset at the vertical centre of the found line. Using the centre instead of
    * the raw y keeps a touch in the slop band above or below a line on that line. Returns -1 when
    * coordinates are null or no line is hit.
    */
   public static final int findOffsetAtPoint(ParagraphLayout layout, long position, Constraints coordinates, TouchTolerance tolerance) {
      if (coordinates != null) {
         long local = coordinates.convertPosition(position);
         int line = findLineIndexAt(layout, local, tolerance);
         if (line != -1) {
            float top = layout.getLineTop(line);
            return layout.getOffsetForPosition(OffsetValues.copy(local, 0.0F, (layout.getLineBottom(line) + top) / 2.0F, 1));
         }
      }

      return -1;
   }

   /**
    * Turns a drag between two positions into a range on a single line. Both ends are converted and
    * hit-tested; if neither lands on a line the result is UNSPECIFIED. A rect 0.2 high around that
    * line's centre, spanning the two x values, is queried with granularity 0 and the character
    * matcher.
    */
   public static final long getTextRangeForDrag(TextLayout textLayout, long start, long end, Constraints coordinates, TouchTolerance tolerance) {
      if (textLayout != null) {
         ParagraphLayout layout = textLayout.layout;
         if (coordinates != null) {
            long localStart = coordinates.convertPosition(start);
            long localEnd = coordinates.convertPosition(end);
            int startLine = findLineIndexAt(layout, localStart, tolerance);
            int line = findLineIndexAt(layout, localEnd, tolerance);
            if (startLine == -1) {
               if (line == -1) {
                  return TextRangeValue.UNSPECIFIED;
               }
            } else {
               line = line != -1 ? Math.min(startLine, line) : startLine;
            }

            float top = layout.getLineTop(line);
            float centerY = (layout.getLineBottom(line) + top) / 2.0F;
            int endX = (int)(localEnd >> 32);
            int startX = (int)(localStart >> 32);
            return layout.getRangeForRect(new LayoutResult(Math.min(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX)),
                  centerY - 0.1F, Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX)), centerY + 0.1F), 0, TypeRegistry.charMatcher);
         }
      }

      return TextRangeValue.UNSPECIFIED;
   }

   /**
    * Counterpart of getWordRangeAt for a SelectionState, reading the layout through
    * getLayoutInfo().result.layout, with the same origin shift, word matcher and UNSPECIFIED
    * result when layout or coordinates are missing.
    */
   public static final long getVisibleRangeIn(SelectionState state, LayoutResult rect, int granularity) {
      LayoutInfo info = state.getLayoutInfo();
      ParagraphLayout layout;
      if (info != null) {
         layout = info.result.layout;
      } else {
         layout = null;
      }

      Constraints coordinates = state.getCoordinates();
      Preconditions2 matcher = TypeRegistry.wordMatcher;
      if (layout != null && coordinates != null) {
         return layout.getRangeForRect(rect.translate(coordinates.convertPosition(0L)), granularity, matcher);
      }
      return TextRangeValue.UNSPECIFIED;
   }

   /**
    * Implemented by subclasses; none of the static members of this class call this or the two
    * methods after it.
    */
   public abstract void setAllCaps(boolean value);

   public abstract void setEnabled(boolean value);

   /**
    * Receives an array of input filters and returns an array; whether it is the same array depends
    * on the subclass.
    */
   public abstract InputFilter[] getFilters(InputFilter[] filters);
}
