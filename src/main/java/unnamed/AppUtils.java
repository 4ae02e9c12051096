package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.os.Build;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.widget.TextView;

import com.wellanix.noted.compose.models.raw.EntryType;

import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AppUtils {
    /**
     * Cache for the join-inner icon. It stays null until getJoinInnerIcon builds the vector once;
     * that getter returns it unchanged on every later call.
     */
    public static ImageVector joinInnerIcon;
    /**
     * Cache for the move-down icon, filled on the first call to getMoveDownIcon and returned from
     * then on.
     */
    public static ImageVector moveDownIcon;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Cache for the sort-by-alpha icon, filled on the first call to getSortByAlphaIcon and
     * returned from then on.
     */
    public static ImageVector sortByAlphaIcon;
    public static final int INITIAL_VALUE = 0;
    public static final int EMPTY_VALUE = 0;
    public static ImageVector cachedIcon;

    // True when all four corners share the same radius and each radius has equal x and y parts.
    public static final boolean isUniform(CornerRadius cornerRadius) {
        // Each radius long packs the float bits of its x part in the high 32 bits and of its y
        // part in the low 32 bits. The halves of e are compared with each other, then e is
        // compared with f, g and h. The test compares raw bit patterns rather than float values,
        // so a 0.0f part and a -0.0f part count as different.
        long radius = cornerRadius.e;
        return radius >>> 32 == (0xffffffffL & radius) && radius == cornerRadius.f && radius == cornerRadius.g
                && radius == cornerRadius.h;
    }

    /**
     * Builds a ValueHolder tagged 21 that pairs a k30 (built from 5 and the suspend block) with
     * the callback. The callback first goes through TypeChecks.beforeCheckcast with 1 before it is
     * stored.
     */
    public static final ValueHolder createCallback(SuspendFunction2 block, Function1 callback) {
        k30 wrapper = new k30(5, block);
        TypeChecks.beforeCheckcast(1, callback);
        return new ValueHolder(21, wrapper, callback);
    }

    /**
     * Parses a decimal string in two guarded steps. The length check runs first, so the BigDecimal
     * constructor never sees a string longer than 10000 characters. Then the scale must stay
     * strictly below 10000 in magnitude. For example, "1e9999" has scale -9999 and is returned,
     * while "1e10000" has scale -10000 and throws NumberFormatException.
     */
    public static BigDecimal parseBigDecimal(String str) {
        checkNumberLength(str);
        BigDecimal bigDecimal = new BigDecimal(str);
        // The scale is widened to long before Math.abs, so a scale of Integer.MIN_VALUE yields a
        // positive magnitude and is rejected instead of wrapping to a negative number.
        if (Math.abs((long) bigDecimal.scale()) >= 10000L) {
            throw new NumberFormatException("Number has unsupported scale: ".concat(str));
        }
        return bigDecimal;
    }

    /**
     * Fills one node's part of an autofill ViewStructure in two passes. The node's own
     * configuration from node.w() supplies the data type, content description, hints, autofill
     * value, focus, clickability, selection and toggle state. A second configuration, merged with
     * descendants when its flags allow, supplies the disabled flag and the visible text. Collected
     * values are written afterwards in a fixed order in which later writes win, for example the
     * class name. Screen bounds come from tracker, looked up by node.b.
     */
    public static final void populateAutofillStructure(ViewStructure structure, SemanticsNode node, AutofillId autofillId,
            String packageName, BoundsTracker tracker) {
        SemanticsPropertyKey contentDescriptionKey = SemanticsProperties.a;
        SemanticsPropertyKey firstActionKey = SemanticsActions.a;
        SemanticsConfiguration config = node.w();
        boolean dataSensitive;
        int hasSetText;
        ContentType contentType;
        Boolean selected;
        int isPassword;
        Number maxTextLength;
        Object extraValue;
        ContentDataType dataType;
        ToggleableState toggleState;
        AnnotatedString editableText;
        AutofillContent fillValue;
        Role role;
        // When the node has no configuration, or its map has no groups, the defaults apply:
        // dataSensitive stays true, no flags are set and every optional value stays null.
        if (config != null) {
            MutableScatterMap map = config.a;
            Object[] keys = map.b;
            Object[] values = map.c;
            long[] metadata = map.a;
            // lastGroup is metadata.length - 2. For example, a metadata array of 3 words gives
            // lastGroup 1, so groups 0 and 1 are scanned and the final word is never read as a
            // group.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                // dataSensitive starts true, and only an explicit Boolean stored under
                // SemanticsProperties.o can turn it off.
                dataSensitive = true;
                int group = 0;
                dataType = null;
                hasSetText = 0;
                toggleState = null;
                editableText = null;
                fillValue = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxTextLength = null;
                extraValue = null;
                // Walk the occupied slots of the scatter map, eight control bytes per group.
                while (true) {
                    long word = metadata[group];
                    // A group is skipped only when every one of its eight control bytes has its
                    // top bit set and its low bit clear; the negative literal has the same bits as
                    // the mask. In every other case the slots are checked one by one below.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // This gives 8 slots for every group before lastGroup and 7 for lastGroup
                        // itself, because ~(group - lastGroup) >>> 31 is 0 for a negative
                        // difference and 1 for a difference of 0. With lastGroup 1, group 0 scans
                        // 8 slots and group 1 scans 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A control byte below 128, meaning its top bit is clear, marks an
                            // occupied slot; every other slot is passed over without touching keys
                            // or values.
                            if ((word & 0xffL) < 128L) {
                                // Keys and values are stored flat, eight per group, so group 2,
                                // slot 3 reads index 19 of both arrays.
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                SemanticsPropertyKey key = (SemanticsPropertyKey) keyObject;
                                if (Objects2.areEqual(key, SemanticsProperties.s)) {
                                    // value.getClass() acts as a null check: a null value under
                                    // this key throws NullPointerException before the cast. The
                                    // same pattern repeats in the branches below.
                                    value.getClass();
                                    dataType = (ContentDataType) value;
                                } else if (Objects2.areEqual(key, SemanticsProperties.a)) {
                                    value.getClass();
                                    // Only the first entry of the description list is used. An
                                    // empty list leaves the content description unset.
                                    String description = (String) Lists.firstOrNull((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (Objects2.areEqual(key, SemanticsProperties.r)) {
                                    value.getClass();
                                    contentType = (ContentType) value;
                                } else if (Objects2.areEqual(key, SemanticsProperties.t)) {
                                    value.getClass();
                                    fillValue = (AutofillContent) value;
                                } else if (Objects2.areEqual(key, SemanticsProperties.H)) {
                                    value.getClass();
                                    editableText = (AnnotatedString) value;
                                } else if (Objects2.areEqual(key, SemanticsProperties.l)) {
                                    value.getClass();
                                    structure.setFocused((Boolean) value);
                                } else if (Objects2.areEqual(key, SemanticsProperties.S)) {
                                    value.getClass();
                                    maxTextLength = (Integer) value;
                                } else if (Objects2.areEqual(key, SemanticsProperties.O)) {
                                    // Presence of the key alone marks the node as a password
                                    // field; its value is never read.
                                    isPassword = 1;
                                } else if (Objects2.areEqual(key, SemanticsProperties.o)) {
                                    value.getClass();
                                    // An explicit value here replaces the default of true, and it
                                    // is later combined with the password flag at
                                    // setDataIsSensitive.
                                    dataSensitive = (Boolean) value;
                                } else if (Objects2.areEqual(key, SemanticsProperties.A)) {
                                    value.getClass();
                                    role = (Role) value;
                                } else if (Objects2.areEqual(key, SemanticsProperties.L)) {
                                    value.getClass();
                                    selected = (Boolean) value;
                                } else if (Objects2.areEqual(key, SemanticsProperties.M)) {
                                    value.getClass();
                                    toggleState = (ToggleableState) value;
                                } else if (Objects2.areEqual(key, SemanticsActions.b)) {
                                    // The action keys set their structure flags as soon as they
                                    // are found, independently of every other key.
                                    structure.setClickable(true);
                                } else if (Objects2.areEqual(key, SemanticsActions.c)) {
                                    structure.setLongClickable(true);
                                } else if (Objects2.areEqual(key, SemanticsActions.w)) {
                                    structure.setFocusable(true);
                                } else if (Objects2.areEqual(key, SemanticsActions.k)) {
                                    // hasSetText later picks autofill type 1, the EditText class
                                    // name and, for password fields, the password input type.
                                    hasSetText = 1;
                                }
                                // This check sits outside the else-if chain, so on API 34 and
                                // above a key can both match a branch above and be kept as
                                // extraValue.
                                if (Build.VERSION.SDK_INT >= 34 && Objects2.areEqual(key, UiHelpers.extendedKey)) {
                                    extraValue = value;
                                }
                            }
                            // Shifting by 8 brings the next slot's control byte into the low 8
                            // bits tested above.
                            word >>= 8;
                        }
                        // Only the last group scans fewer than 8 slots, so a short group means the
                        // whole map has been read.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                dataSensitive = true;
                dataType = null;
                hasSetText = 0;
                toggleState = null;
                editableText = null;
                fillValue = null;
                contentType = null;
                selected = null;
                role = null;
                isPassword = 0;
                maxTextLength = null;
                extraValue = null;
            }
        } else {
            dataSensitive = true;
            dataType = null;
            editableText = null;
            fillValue = null;
            toggleState = null;
            role = null;
            hasSetText = 0;
            contentType = null;
            selected = null;
            isPassword = 0;
            maxTextLength = null;
            extraValue = null;
        }
        // Merging starts from the same node.w() configuration and replaces it with a combined copy
        // only when its c flag is true and its d flag is false; otherwise the node's own
        // configuration is read as is.
        SemanticsConfiguration mergedConfig = node.w();
        if (mergedConfig != null && mergedConfig.c && !mergedConfig.d) {
            // Merge the configurations of descendants that are not themselves merging.
            SemanticsConfiguration merged = new SemanticsConfiguration();
            merged.c = mergedConfig.c;
            merged.d = mergedConfig.d;
            merged.a.j(mergedConfig.a);
            // The stack's initial capacity is the size of the node's child list, and all children
            // are pushed at once.
            MutableVector stack = new MutableVector(((ObjectList) ((ListWrapper) node.n()).inner).c);
            stack.c(node.n());
            while (stack.j()) {
                // The entry at the top index b - 1 is taken, so children are visited from the end
                // of the stack.
                SemanticsNode child = (SemanticsNode) stack.l(stack.b - 1);
                SemanticsConfiguration childConfig = child.w();
                // A child whose configuration has c set is skipped together with its subtree. A
                // child whose d is set contributes its own properties, but its children are not
                // pushed.
                if (childConfig != null && !childConfig.c) {
                    merged.l(childConfig);
                    if (!childConfig.d) {
                        stack.c(child.n());
                    }
                }
            }
            mergedConfig = merged;
        }
        List textList;
        readMerged: {
            if (mergedConfig != null) {
                MutableScatterMap map = mergedConfig.a;
                Object[] keys = map.b;
                Object[] values = map.c;
                long[] metadata = map.a;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    textList = null;
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object keyObject = keys[index];
                                    Object value = values[index];
                                    SemanticsPropertyKey key = (SemanticsPropertyKey) keyObject;
                                    // In the merged view, the presence of key j alone marks the
                                    // structure disabled; key D supplies the list of text lines.
                                    if (Objects2.areEqual(key, SemanticsProperties.j)) {
                                        structure.setEnabled(false);
                                    } else if (Objects2.areEqual(key, SemanticsProperties.D)) {
                                        value.getClass();
                                        textList = (List) value;
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                    // Leaving the labelled block here keeps textList as found during the scan,
                    // instead of resetting it to null below.
                    break readMerged;
                }
            }
            // Reached only when there is no merged configuration or its map has no groups, so no
            // text is reported.
            textList = null;
        }
        Integer nodeIdValue = node.b;
        // The virtual id is node.b, but it falls back to -1 whenever node.u() is null, even if
        // node.b is set.
        if (node.u() == null) {
            nodeIdValue = null;
        }
        int virtualId;
        if (nodeIdValue != null) {
            virtualId = nodeIdValue;
        } else {
            virtualId = -1;
        }
        // The autofill id and the virtual id are both set, and setId records the package name with
        // no type or entry name.
        structure.setAutofillId(autofillId, virtualId);
        structure.setId(virtualId, packageName, null, null);
        Number autofillType;
        // The autofill type is chosen by precedence: the data type's own value first, then 1
        // (text) for a node with a set-text action, then 2 (toggle) for a toggleable node; with
        // none of these the type is left unset.
        if (dataType != null) {
            autofillType = dataType.a;
        } else if (hasSetText != 0) {
            autofillType = 1;
        } else if (toggleState != null) {
            autofillType = 2;
        } else {
            autofillType = null;
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.intValue());
        }
        if (editableText != null) {
            structure.setAutofillValue(AutofillValue.forText(UiHelpers.toText(editableText.b)));
        }
        // fillValue is written after the editable text, so when both are present the explicit
        // autofill content wins.
        if (fillValue != null) {
            structure.setAutofillValue(fillValue.value);
        }
        if (contentType != null) {
            // Hints are applied only when Bytes.hintsOf returns an array for the content type; a
            // null result leaves the hints unset.
            String[] hints = Bytes.hintsOf(contentType);
            if (hints != null) {
                structure.setAutofillHints(hints);
            }
        }
        int nodeId = node.b;
        SemanticsNode trackedNode = (SemanticsNode) tracker.nodes.get(nodeId);
        // Bounds are set only when the tracker knows the node and that node's g field differs from
        // -4.
        if (trackedNode != null && trackedNode.g != -4) {
            BoundsStore bounds = tracker.bounds;
            int boundsIndex = tracker.indexOf(trackedNode);
            long[] boundsData = (long[]) bounds.data;
            long topLeft = boundsData[boundsIndex];
            long bottomRight = boundsData[boundsIndex + 1];
            // Each node has two longs, top-left and bottom-right, with the x value in the high 32
            // bits and y in the low 32 bits. For example, top-left (10 << 32 | 20) and
            // bottom-right (110 << 32 | 70) give setDimens(10, 20, 0, 0, 100, 50).
            int left = (int) (topLeft >> 32);
            int top = (int) topLeft;
            structure.setDimens(left, top, 0, 0, (int) (bottomRight >> 32) - left, (int) bottomRight - top);
        }
        if (selected != null) {
            structure.setSelected(selected);
        }
        // 4 is the platform's View.INVISIBLE, used below when the node's coordinator reports
        // transparent; 0 is View.VISIBLE.
        int invisible = 4;
        // A toggle state takes precedence over selection. A plain selected flag makes the node
        // checkable only when there is no role or the role's a field differs from 4.
        if (toggleState != null) {
            structure.setCheckable(true);
            structure.setChecked(toggleState == ToggleableState.On);
        } else if (selected != null && (role == null || role.a != 4)) {
            structure.setCheckable(true);
            structure.setChecked(selected);
        }
        ContentType.a.getClass();
        // The password hint is the single hint string for ContentTypeDefaults.password, and it is
        // searched for among the node's own content-type hints.
        String passwordHint = (String) ArrayUtils.single(Bytes.hintsOf(ContentTypeDefaults.password));
        String[] hints;
        int hasPasswordHint;
        if (contentType != null && (hints = Bytes.hintsOf(contentType)) != null && ArrayUtils.contains(passwordHint, hints)) {
            hasPasswordHint = 1;
        } else {
            hasPasswordHint = 0;
        }
        int passwordField;
        // A node is a password field when it carries the password key or its content type includes
        // the password hint.
        if (isPassword == 0 && hasPasswordHint == 0) {
            passwordField = 0;
        } else {
            passwordField = 1;
        }
        // Data is sensitive when the node is a password field or when dataSensitive is still true,
        // which is the default without an explicit value.
        structure.setDataIsSensitive(passwordField != 0 || dataSensitive);
        structure.setVisibility(!((LayoutCoordinator) node.S.coordinator).isTransparent() ? 0 : invisible);
        // Each text line is followed by a newline, so the lines "a" and "b" become "a\nb\n",
        // trailing newline included.
        if (textList != null) {
            int size = textList.size();
            String text = "";
            for (int index = 0; index < size; index++) {
                String line = ((AnnotatedString) textList.get(index)).b;
                text = text + line + "\n";
            }
            structure.setText(text);
            structure.setClassName("android.widget.TextView");
        }
        // A class name taken from the role is applied only to leaf nodes, and only when
        // ComposeParcelUtils returns a name for role.a.
        if (((ListWrapper) node.n()).isEmpty() && role != null) {
            String widgetClassName = ComposeParcelUtils.getWidgetClassName(role.a);
            if (widgetClassName != null) {
                structure.setClassName(widgetClassName);
            }
        }
        // This runs after the TextView and role class names, so a node with a set-text action
        // always reports EditText.
        if (hasSetText != 0) {
            structure.setClassName("android.widget.EditText");
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                structure.setMaxTextLength(maxTextLength.intValue());
            }
            if (passwordField != 0) {
                // 129 is the platform's TYPE_CLASS_TEXT (1) combined with
                // TYPE_TEXT_VARIATION_PASSWORD (0x80).
                structure.setInputType(129);
            }
        }
        if (Build.VERSION.SDK_INT >= 35 && extraValue != null) {
            Checks.notImplemented();
        }
    }

    /**
     * Resolves a version-requirement id against the table in context. A missing entry throws
     * MetadataException. A found entry is decoded into a version, a level, an optional error code
     * and an optional message, then converted into a RequirementRecord holding a kind, a
     * DeprecationLevel, the error code, the message and a RequirementVersion. Unknown level or
     * kind ordinals go through WhenBranches.noMatch and return null.
     */
    public static final RequirementRecord readVersionRequirement(int id, ReadContext context) {
        RequirementRecord result = new RequirementRecord(5);
        NameResolver strings = (NameResolver) context.strings;
        VersionRequirementTable table = (VersionRequirementTable) context.versionTable;
        strings.getClass();
        VersionRequirementProto proto = (VersionRequirementProto) Lists.getOrNull(id, table.entries);
        VersionTriple version = VersionTriple.DEFAULT;
        String noMessage = null;
        RequirementRecord requirement;
        if (proto == null) {
            requirement = null;
        } else {
            Integer packedVersion;
            if ((proto.bitField & 1) == 1) {
                packedVersion = proto.packedVersion;
            } else {
                packedVersion = null;
            }
            Integer packedVersionFull;
            if ((proto.bitField & 2) == 2) {
                packedVersionFull = proto.packedVersionFull;
            } else {
                packedVersionFull = null;
            }
            // The full packing (bit 2) wins over the compact one (bit 1). Full packing takes one
            // byte per component from the low end, so 0x030201 gives VersionTriple(1, 2, 3).
            // Compact packing uses 3, 4 and 7 bits, so 419 gives VersionTriple(3, 4, 3). With
            // neither bit set, VersionTriple.DEFAULT is used.
            VersionTriple parsedVersion = packedVersionFull != null
                    ? new VersionTriple(packedVersionFull.intValue() & 0xff, packedVersionFull.intValue() >> 8 & 0xff,
                    packedVersionFull.intValue() >> 16 & 0xff)
                    : packedVersion != null
                    ? new VersionTriple(packedVersion.intValue() & 7, packedVersion.intValue() >> 3 & 0xf,
                    packedVersion.intValue() >> 7 & 0x7f) : version;
            RequirementLevelProto levelProto = proto.level;
            levelProto.getClass();
            // Level ordinals map 0 to WARNING, 1 to ERROR and 2 to HIDDEN.
            int ordinal = levelProto.ordinal();
            RequirementLevel level;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    level = RequirementLevel.HIDDEN;
                } else {
                    level = RequirementLevel.ERROR;
                }
            } else {
                level = RequirementLevel.WARNING;
            }
            // The error code is present only with bit 8 set, and the message only with bit 0x10
            // set; the message is looked up in the string table by id.
            Integer errorCode = (proto.bitField & 8) == 8 ? Integer.valueOf(proto.errorCode) : null;
            String message = (proto.bitField & 0x10) == 16 ? strings.getString(proto.messageId) : null;
            // The proto's kind must be non-null, otherwise Objects.requireNonNull throws.
            requirement = new RequirementRecord(parsedVersion, Objects.requireNonNull(proto.kind), level, errorCode, message);
        }
        // A missing table entry is an error, not an empty result.
        if (requirement == null) {
            throw new MetadataException("No VersionRequirement with the given id in the table", null);
        }
        RequirementKindProto kindProto;
        if (requirement != null) {
            kindProto = (RequirementKindProto) requirement.second;
        } else {
            kindProto = null;
        }
        // A null kind becomes UNKNOWN; switch-map indices 1, 2 and 3 become LANGUAGE_VERSION,
        // COMPILER_VERSION and API_VERSION.
        int kindIndex;
        if (kindProto == null) {
            kindIndex = -1;
        } else {
            kindIndex = SwitchMaps.$SwitchMap$unnamed$VarianceProto[kindProto.ordinal()];
        }
        RequirementKind kind;
        if (kindIndex != -1) {
            if (kindIndex != 1) {
                if (kindIndex != 2) {
                    if (kindIndex != 3) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    kind = RequirementKind.API_VERSION;
                } else {
                    kind = RequirementKind.COMPILER_VERSION;
                }
            } else {
                kind = RequirementKind.LANGUAGE_VERSION;
            }
        } else {
            kind = RequirementKind.UNKNOWN;
        }
        RequirementLevel requirementLevel;
        if (requirement != null) {
            requirementLevel = (RequirementLevel) requirement.third;
        } else {
            requirementLevel = null;
        }
        int levelIndex;
        if (requirementLevel == null) {
            levelIndex = -1;
        } else {
            levelIndex = SwitchMaps.$SwitchMap$unnamed$RequirementLevel[requirementLevel.ordinal()];
        }
        DeprecationLevel deprecationLevel;
        // Levels map by name to DeprecationLevel, and a null level becomes HIDDEN.
        if (levelIndex != -1) {
            if (levelIndex == 1) {
                deprecationLevel = DeprecationLevel.WARNING;
            } else if (levelIndex == 2) {
                deprecationLevel = DeprecationLevel.ERROR;
            } else {
                if (levelIndex != 3) {
                    WhenBranches.noMatch();
                    return null;
                }
                deprecationLevel = DeprecationLevel.HIDDEN;
            }
        } else {
            deprecationLevel = DeprecationLevel.HIDDEN;
        }
        // The five result slots are filled in order: kind, deprecation level, error code, message
        // and version.
        result.first = kind;
        result.second = deprecationLevel;
        result.third = requirement != null ? (Integer) requirement.fourth : null;
        result.fourth = requirement != null ? (String) requirement.fifth : noMessage;
        if (requirement != null) {
            version = (VersionTriple) requirement.first;
        }
        int major = version.major;
        int minor = version.minor;
        int patch = version.patch;
        result.fifth = new RequirementVersion(major, minor, patch);
        return result;
    }

    /**
     * Returns a copy without the two adjacent slots at index and index + 1. The prefix is copied
     * as is and the tail is shifted left by two, so [a, b, c, d] with index 1 gives [a, d]. An
     * array shorter than two throws NegativeArraySizeException.
     */
    public static final Object[] removeEntryAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 2];
        ArrayUtils.copyIntoDefault(0, index, 6, array, result);
        ArrayUtils.copyInto(index, index + 2, array.length, array, result);
        return result;
    }

    /**
     * Returns a copy without the slot at index: the prefix is copied as is and the tail is shifted
     * left by one, so [a, b, c] with index 1 gives [a, c].
     */
    public static final Object[] removeElementAt(int index, Object[] array) {
        Object[] result = new Object[array.length - 1];
        ArrayUtils.copyIntoDefault(0, index, 6, array, result);
        ArrayUtils.copyInto(index, index + 1, array.length, array, result);
        return result;
    }

    /**
     * Sets the day of month and clamps it to the current month's length, using Calendar field 5
     * (DAY_OF_MONTH). For example, asking for day 31 in a 28-day February sets day 28. Values
     * below 1 are not clamped.
     */
    public static final void setDayOfMonthClamped(Calendar calendar, int dayOfMonth) {
        // Moving to day 1 first gives getActualMaximum a valid date inside the current month, so a
        // stored day beyond the month's end cannot roll the calendar into the next month before
        // the maximum is read.
        calendar.set(5, 1);
        int actualMaximum = calendar.getActualMaximum(5);
        calendar.set(5, dayOfMonth > actualMaximum ? actualMaximum : dayOfMonth);
    }

    /**
     * Sets the distance from the top of the view to the first baseline. A negative value goes to
     * Checks.invalidArgument. API 28 and above delegates to the platform; older versions adjust
     * the top padding instead.
     */
    public static void setFirstBaselineToTopHeight(TextView textView, int firstBaselineToTopHeight) {
        if (firstBaselineToTopHeight >= 0) {
            if (Build.VERSION.SDK_INT >= 28) {
                TextViewApi28.setFirstBaselineToTopHeight(textView, firstBaselineToTopHeight);
                return;
            }
            Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
            int top;
            // With font padding included, the distance is measured from the font's top; otherwise
            // from its ascent. Both values are negative.
            if (textView.getIncludeFontPadding()) {
                top = fontMetrics.top;
            } else {
                top = fontMetrics.ascent;
            }
            // Padding changes only when the requested height exceeds the font's own extent. For
            // example, with top -20 and a request of 32 the top padding becomes 12, while a
            // request of 20 or less leaves the padding unchanged.
            if (firstBaselineToTopHeight > Math.abs(top)) {
                textView.setPadding(textView.getPaddingLeft(), firstBaselineToTopHeight + top, textView.getPaddingRight(),
                        textView.getPaddingBottom());
            }
            return;
        }
        Checks.invalidArgument();
    }

    /**
     * Sets the distance from the last baseline to the bottom of the view by adjusting the bottom
     * padding. It works the same on every API level, and a negative value goes to
     * Checks.invalidArgument.
     */
    public static void setLastBaselineToBottomHeight(TextView textView, int lastBaselineToBottomHeight) {
        if (lastBaselineToBottomHeight >= 0) {
            Paint.FontMetricsInt fontMetrics = textView.getPaint().getFontMetricsInt();
            int bottom;
            if (textView.getIncludeFontPadding()) {
                bottom = fontMetrics.bottom;
            } else {
                bottom = fontMetrics.descent;
            }
            // The font's bottom or descent is positive, so the padding is the requested height
            // minus it. For example, a descent of 6 and a request of 16 give a bottom padding of
            // 10. Requests at or below the descent leave the padding unchanged.
            if (lastBaselineToBottomHeight > Math.abs(bottom)) {
                textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(),
                        lastBaselineToBottomHeight - bottom);
            }
            return;
        }
        Checks.invalidArgument();
    }

    /**
     * Reaches the requested line height by adding the difference from the font's natural line
     * spacing as extra spacing, keeping a multiplier of 1. For example, a natural height of 19 and
     * a request of 24 add 5. Equal heights change nothing, and a negative request goes to
     * Checks.invalidArgument.
     */
    public static void setLineHeight(TextView textView, int lineHeight) {
        if (lineHeight >= 0) {
            int defaultLineHeight = textView.getPaint().getFontMetricsInt(null);
            if (lineHeight != defaultLineHeight) {
                textView.setLineSpacing(lineHeight - defaultLineHeight, 1.0F);
            }
            return;
        }
        Checks.invalidArgument();
    }

    /**
     * Reads an expression proto into a ValueHolder tagged 11, recursing into each and-argument
     * (into its first list) and each or-argument (into its second list). With bit 4 set, the
     * constant must be present and have ordinal 0, 1 or 2: a null constant goes to
     * Failures.failRequired, and any other ordinal goes to WhenBranches.noMatch; both paths return
     * null.
     */
    public static final ValueHolder readExpression(ExpressionProto expression, ReadContext context) {
        ValueHolder holder = new ValueHolder(11);
        int parameterIndex = expression.parameterIndex;
        int constantBit = expression.bitField & 4;
        TypeProto instanceType = null;
        if (constantBit == 4) {
            ConstantProto constant = expression.constant;
            if (constant == null) {
                Failures.failRequired("Required value was null.");
                return null;
            }
            int ordinal = constant.ordinal();
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                WhenBranches.noMatch();
                return null;
            }
        }
        TypeTable typeTable = (TypeTable) context.typeTable;
        int bitField = expression.bitField;
        // The instance type comes inline with bit 8 or from the type table by id with bit 0x10. It
        // is read through readType for its checks, and the result is not kept.
        if ((bitField & 8) == 8) {
            instanceType = expression.instanceType;
        } else if ((bitField & 0x10) == 16) {
            instanceType = typeTable.get(expression.instanceTypeId);
        }
        if (instanceType != null) {
            readType(instanceType, context);
        }
        Iterable andArguments = expression.andArguments;
        andArguments.getClass();
        ArrayList first = (ArrayList) holder.first;
        for (ExpressionProto argument : (Iterable<ExpressionProto>) andArguments) {
            argument.getClass();
            first.add(readExpression(argument, context));
        }
        Iterable orArguments = expression.orArguments;
        orArguments.getClass();
        ArrayList second = (ArrayList) holder.second;
        for (ExpressionProto argument : (Iterable<ExpressionProto>) orArguments) {
            argument.getClass();
            second.add(readExpression(argument, context));
        }
        return holder;
    }

    /**
     * Builds a PropertyModel from the property's flags and name and reads every nested part
     * through a child context: type parameters, receiver, context parameters or legacy context
     * receivers, setter parameter, return type and version requirements. For each extension
     * visitor, it then copies the property, accessor, field and receiver annotations and looks up
     * its signature strings.
     */
    public static final PropertyModel readProperty(PropertyProto property, ReadContext context) {
        property.getClass();
        Object propertyType = PropertyModel.TYPE;
        int flags = property.flags;
        int nameId = property.nameId;
        String name = ((NameResolver) context.strings).getString(nameId);
        // Without bit 0x100 (getter) or 0x200 (setter), the accessor flags are derived from the
        // property's own flags through defaultAccessorFlags.
        int getterFlags = (property.bitField & 0x100) == 256 ? property.getterFlags : defaultAccessorFlags(property.flags);
        int setterFlags = (property.bitField & 0x200) == 512 ? property.setterFlags : defaultAccessorFlags(property.flags);
        PropertyModel model = new PropertyModel(flags, getterFlags, setterFlags, name);
        List typeParameters = property.typeParameters;
        typeParameters.getClass();
        // Every nested read below uses childContext, built from this property's type parameter
        // list, rather than the outer context.
        ReadContext childContext = context.childContext(typeParameters);
        TypeTable typeTable = (TypeTable) childContext.typeTable;
        Iterable typeParameterList = property.typeParameters;
        typeParameterList.getClass();
        for (TypeParameterProto typeParameter : (Iterable<TypeParameterProto>) typeParameterList) {
            typeParameter.getClass();
            TypeParameterModel typeParameterModel = readTypeParameter(typeParameter, childContext);
            model.typeParameters.add(typeParameterModel);
        }
        TypeProto receiverType = TimePickerContent.receiverType(property, typeTable);
        if (receiverType != null) {
            readType(receiverType, childContext);
        }
        Iterable contextParameters = property.contextParameters;
        contextParameters.getClass();
        Iterator iterator = contextParameters.iterator();
        ArrayList parameterModels;
        // parameterModels is assigned before the exit test, so it points at
        // model.contextParameters even when there are no context parameters. The legacy receiver
        // loop below relies on that.
        while (true) {
            boolean hasNext = iterator.hasNext();
            parameterModels = model.contextParameters;
            if (!hasNext) {
                break;
            }
            ValueParameterProto parameter = (ValueParameterProto) iterator.next();
            parameter.getClass();
            parameterModels.add(readValueParameter(parameter, childContext));
        }
        // Legacy context receiver types are read only when the property has no context parameters.
        // Each one adds a placeholder ParameterModel(0, "_"), so the list length matches the
        // receiver count.
        if (property.contextParameters.isEmpty()) {
            Collection contextReceiverTypes = property.contextReceiverTypes;
            contextReceiverTypes.getClass();
            if (!contextReceiverTypes.isEmpty()) {
                Iterator receiverIterator = TimePickerContent.contextReceiverTypes(property, typeTable).iterator();
                while (receiverIterator.hasNext()) {
                    readType((TypeProto) receiverIterator.next(), childContext);
                    parameterModels.add(new ParameterModel(0, "_"));
                }
            }
        }
        // A setter parameter, present with bit 0x80, is read for its checks, and its model is not
        // kept.
        if ((property.bitField & 0x80) == 128) {
            ValueParameterProto setterParameter = property.setterParameter;
            setterParameter.getClass();
            readValueParameter(setterParameter, childContext);
        }
        readType(TimePickerContent.returnType(property, typeTable), childContext);
        Iterable versionRequirements = property.versionRequirements;
        versionRequirements.getClass();
        // Each requirement id is resolved through readVersionRequirement, so an id missing from
        // the table throws MetadataException.
        for (Integer requirementId : (Iterable<Integer>) versionRequirements) {
            requirementId.getClass();
            RequirementRecord requirement = readVersionRequirement(requirementId, childContext);
            model.versionRequirements.add(requirement);
        }
        // The annotation and signature block runs once per entry in childContext.extensions; an
        // empty list skips all of it.
        Iterator extensionIterator = ((List) childContext.extensions).iterator();
        while (extensionIterator.hasNext()) {
            ((JvmExtensionVisitor) (ExtensionVisitor) extensionIterator.next()).getClass();
            NameResolver strings = (NameResolver) childContext.strings;
            ExtensionType extensionType = PropertyExtension.TYPE;
            extensionType.getClass();
            PropertyExtension extension = (PropertyExtension) ExtensionLists.find(model.extensions, extensionType);
            Iterable annotations = property.annotations;
            annotations.getClass();
            for (AnnotationProto annotation : (Iterable<AnnotationProto>) annotations) {
                annotation.getClass();
                AnnotationModel annotationModel = TokenFactory.readAnnotation(annotation, strings);
                model.annotations.add(annotationModel);
            }
            Iterable getterAnnotations = property.getterAnnotations;
            getterAnnotations.getClass();
            ArrayList getterList = model.getter.annotations;
            for (AnnotationProto annotation : (Iterable<AnnotationProto>) getterAnnotations) {
                annotation.getClass();
                getterList.add(TokenFactory.readAnnotation(annotation, strings));
            }
            AccessorModel setter = model.setter;
            // Setter annotations are copied only when the model has a setter.
            if (setter != null) {
                Iterable setterAnnotations = property.setterAnnotations;
                setterAnnotations.getClass();
                ArrayList setterList = setter.annotations;
                for (AnnotationProto annotation : (Iterable<AnnotationProto>) setterAnnotations) {
                    annotation.getClass();
                    setterList.add(TokenFactory.readAnnotation(annotation, strings));
                }
            }
            Iterable backingFieldAnnotations = property.backingFieldAnnotations;
            backingFieldAnnotations.getClass();
            for (AnnotationProto annotation : (Iterable<AnnotationProto>) backingFieldAnnotations) {
                annotation.getClass();
                AnnotationModel annotationModel = TokenFactory.readAnnotation(annotation, strings);
                model.backingFieldAnnotations.add(annotationModel);
            }
            Iterable delegateFieldAnnotations = property.delegateFieldAnnotations;
            delegateFieldAnnotations.getClass();
            for (AnnotationProto annotation : (Iterable<AnnotationProto>) delegateFieldAnnotations) {
                annotation.getClass();
                AnnotationModel annotationModel = TokenFactory.readAnnotation(annotation, strings);
                model.delegateFieldAnnotations.add(annotationModel);
            }
            Iterable receiverAnnotations = property.extensionReceiverAnnotations;
            receiverAnnotations.getClass();
            for (AnnotationProto annotation : (Iterable<AnnotationProto>) receiverAnnotations) {
                annotation.getClass();
                AnnotationModel annotationModel = TokenFactory.readAnnotation(annotation, strings);
                model.extensionReceiverAnnotations.add(annotationModel);
            }
            SignatureReader signatureReader = JvmSignatures.INSTANCE;
            FieldSignature fieldSignature = JvmSignatures.fieldSignature(property, strings, typeTable, true);
            ExtensionKey signatureKey = JvmExtensions.propertySignature;
            signatureKey.getClass();
            PropertySignatureProto signature = (PropertySignatureProto) ProtoExtensions.getExtension(property, signatureKey);
            MethodSignatureProto setterSignature = null;
            MethodSignatureProto fieldProto;
            // Signature parts are chosen by presence bits: the field through hasField, the
            // synthetic method through bit 8, the getter through bit 2 and the setter through bit
            // 0x10. Their name and descriptor ids are looked up in the string table.
            if (signature != null && signature.hasField()) {
                fieldProto = signature.field;
            } else {
                fieldProto = null;
            }
            MethodSignatureProto syntheticMethod;
            if (signature != null && (signature.bitField & 8) == 8) {
                syntheticMethod = signature.syntheticMethod;
            } else {
                syntheticMethod = null;
            }
            Object propertyFlags = property.getExtension(JvmExtensions.propertyFlags);
            propertyFlags.getClass();
            ((Number) propertyFlags).intValue();
            if (fieldSignature != null) {
                String fieldName = fieldSignature.name;
                String fieldDesc = fieldSignature.desc;
                fieldName.getClass();
                fieldDesc.getClass();
            }
            if (fieldProto != null) {
                strings.getString(fieldProto.nameId);
                strings.getString(fieldProto.descId);
            }
            if (syntheticMethod != null) {
                strings.getString(syntheticMethod.nameId);
                strings.getString(syntheticMethod.descId);
            }
            MethodSignatureProto getterSignature;
            if (signature != null && (signature.bitField & 2) == 2) {
                getterSignature = signature.getterMethod;
            } else {
                getterSignature = null;
            }
            if (getterSignature != null) {
                strings.getString(getterSignature.nameId);
                strings.getString(getterSignature.descId);
            }
            if (signature != null && (signature.bitField & 0x10) == 16) {
                setterSignature = signature.setterMethod;
            }
            if (setterSignature != null) {
                strings.getString(setterSignature.nameId);
                strings.getString(setterSignature.descId);
            }
        }
        return model;
    }

    /**
     * Converts a type proto into a TypeModel. It resolves exactly one classifier and reads each
     * type argument with its variance. It then recurses into the outer type, abbreviated type and
     * flexible upper bound, and finally applies raw-ness and type annotations for each extension
     * visitor. The recursion depth follows the nesting of the type.
     */
    public static final TypeModel readType(TypeProto type, ReadContext context) {
        TypeTable typeTable = (TypeTable) context.typeTable;
        NameResolver strings = (NameResolver) context.strings;
        // Nullability takes bit 0 and the proto flags are shifted above it. For example, a
        // nullable type with flags 3 gives 1 + 6 = 7.
        int flags = (type.nullable ? 1 : 0) + (type.flags << 1);
        TypeModel model = new TypeModel(flags);
        boolean hasClassName = type.hasClassName();
        String noTypeFlexibilityId = null;
        FlexibleBound flexibleBound = null;
        Classifier classifier;
        // Classifier precedence is: a class name; then a type alias (bit 0x80); then a type
        // parameter id (bit 0x20); then a type parameter name (bit 0x40) resolved through the
        // context. With none of these present, MetadataException is thrown.
        if (hasClassName) {
            String className = TokenFactory.className(strings, type.className);
            classifier = new ClassClassifier(className);
        } else {
            int bitField = type.bitField;
            if ((bitField & 0x80) == 128) {
                String aliasName = TokenFactory.className(strings, type.typeAliasName);
                classifier = new TypeAliasClassifier(aliasName);
            } else if ((bitField & 0x20) == 32) {
                int typeParameter = type.typeParameter;
                classifier = new TypeParameterClassifier(typeParameter);
            } else {
                if ((bitField & 0x40) != 64) {
                    throw new MetadataException("No classifier (class, type alias or type parameter) recorded for Type", null);
                }
                // A name unknown to the context's type parameters throws, and the message includes
                // the name read from the string table.
                Integer typeParameterId = context.typeParameterId(type.typeParameterName);
                if (typeParameterId == null) {
                    String message = "No type parameter id for ".concat(strings.getString(type.typeParameterName));
                    throw new MetadataException(message, null);
                }
                int intValue = typeParameterId;
                classifier = new TypeParameterClassifier(intValue);
            }
        }
        model.classifier = classifier;
        for (TypeArgumentProto argument : (List<TypeArgumentProto>) type.arguments) {
            ProjectionProto projection = argument.projection;
            if (projection != null) {
                int ordinal = projection.ordinal();
                Variance variance;
                // Projection ordinals map 0 to IN, 1 to OUT and 2 to INVARIANT, and 3 to null,
                // which stands for a star projection.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                WhenBranches.noMatch();
                                return null;
                            }
                            variance = null;
                        } else {
                            variance = Variance.INVARIANT;
                        }
                    } else {
                        variance = Variance.OUT;
                    }
                } else {
                    variance = Variance.IN;
                }
                ArrayList arguments = model.arguments;
                // A non-star argument needs a type, inline (bit 2) or by id (bit 4); without one
                // MetadataException is thrown.
                if (variance != null) {
                    int argumentBits = argument.bitField;
                    TypeProto argumentType;
                    if ((argumentBits & 2) == 2) {
                        argumentType = argument.type;
                    } else if ((argumentBits & 4) == 4) {
                        argumentType = typeTable.get(argument.typeId);
                    } else {
                        argumentType = null;
                    }
                    if (argumentType == null) {
                        throw new MetadataException("No type argument for non-STAR projection in Type", null);
                    }
                    TypeModel argumentModel = readType(argumentType, context);
                    arguments.add(new TypeProjection(variance, argumentModel));
                    continue;
                }
                arguments.add(TypeProjection.STAR);
                continue;
            }
            // An argument with a null projection goes to Failures.failRequired and returns null.
            Failures.failRequired("Required value was null.");
            return null;
        }
        int bitField = type.bitField;
        TypeProto outerType;
        // The outer type comes inline (bit 0x400) or by id (bit 0x800); without either, the
        // model's outer type is null.
        if ((bitField & 0x400) == 1024) {
            outerType = type.outerType;
        } else if ((bitField & 0x800) == 2048) {
            outerType = typeTable.get(type.outerTypeId);
        } else {
            outerType = null;
        }
        model.outerType = outerType != null ? readType(outerType, context) : null;
        TypeProto abbreviatedType = TimePickerContent.abbreviatedType(type, typeTable);
        model.abbreviatedType = abbreviatedType != null ? readType(abbreviatedType, context) : null;
        int bitField1 = type.bitField;
        TypeProto upperBound;
        // The flexible upper bound comes inline (bit 4) or by id (bit 8). Its flexibility id
        // string is attached only with bit 2; otherwise it is null.
        if ((bitField1 & 4) == 4) {
            upperBound = type.flexibleUpperBound;
        } else if ((bitField1 & 8) == 8) {
            upperBound = typeTable.get(type.flexibleUpperBoundId);
        } else {
            upperBound = null;
        }
        if (upperBound != null) {
            TypeModel upperBoundModel = readType(upperBound, context);
            String flexibilityId = (type.bitField & 2) == 2 ? strings.getString(type.flexibilityId) : noTypeFlexibilityId;
            flexibleBound = new FlexibleBound();
            flexibleBound.type = upperBoundModel;
            flexibleBound.flexibilityId = flexibilityId;
        }
        model.flexibleUpperBound = flexibleBound;
        // For each extension visitor, the raw flag is taken from the isRaw extension, which must
        // be non-null, and every type annotation is appended.
        Iterator iterator = ((List) context.extensions).iterator();
        while (iterator.hasNext()) {
            ((JvmExtensionVisitor) (ExtensionVisitor) iterator.next()).getClass();
            ExtensionType extensionType = TypeExtension.TYPE;
            extensionType.getClass();
            TypeExtension extension = (TypeExtension) ExtensionLists.find(model.extensions, extensionType);
            Object isRaw = type.getExtension(JvmExtensions.isRaw);
            isRaw.getClass();
            extension.isRaw = (Boolean) isRaw;
            for (AnnotationProto annotation : (List<AnnotationProto>) type.getExtension(JvmExtensions.typeAnnotations)) {
                ArrayList annotations = extension.annotations;
                annotation.getClass();
                annotations.add(TokenFactory.readAnnotation(annotation, strings));
            }
        }
        return model;
    }

    /**
     * Reads a type parameter into a model with its reified flag (1 or 0), name, variance and upper
     * bounds. Upper bounds are read through readType, and annotations are added per extension
     * visitor. A null variance goes to Failures.failRequired.
     */
    public static final TypeParameterModel readTypeParameter(TypeParameterProto typeParameter, ReadContext context) {
        NameResolver strings = (NameResolver) context.strings;
        VarianceProto varianceProto = typeParameter.variance;
        if (varianceProto != null) {
            // Variance ordinals map 0 to IN, 1 to OUT and 2 to INVARIANT; any other ordinal goes
            // to WhenBranches.noMatch and returns null.
            int ordinal = varianceProto.ordinal();
            Variance variance;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenBranches.noMatch();
                        return null;
                    }
                    variance = Variance.INVARIANT;
                } else {
                    variance = Variance.OUT;
                }
            } else {
                variance = Variance.IN;
            }
            TypeParameterModel model = new TypeParameterModel(typeParameter.reified ? 1 : 0,
                    strings.getString(typeParameter.nameId), variance);
            Iterable upperBounds = TimePickerContent.upperBounds(typeParameter, (TypeTable) context.typeTable);
            ArrayList boundModels = (ArrayList) model.upperBounds;
            for (TypeProto bound : (Iterable<TypeProto>) upperBounds) {
                boundModels.add(readType(bound, context));
            }
            Iterator iterator = ((List) context.extensions).iterator();
            while (iterator.hasNext()) {
                ((JvmExtensionVisitor) (ExtensionVisitor) iterator.next()).getClass();
                ExtensionType extensionType = TypeParameterExtension.TYPE;
                extensionType.getClass();
                TypeParameterExtension extension = (TypeParameterExtension) ExtensionLists.find(
                        (ArrayList) model.extensions, extensionType);
                for (AnnotationProto annotation : (List<AnnotationProto>) typeParameter.getExtension(
                        JvmExtensions.typeParameterAnnotations)) {
                    ArrayList annotations = extension.annotations;
                    annotation.getClass();
                    annotations.add(TokenFactory.readAnnotation(annotation, strings));
                }
            }
            return model;
        }
        Failures.failRequired("Required value was null.");
        return null;
    }

    /**
     * Builds a ParameterModel from the parameter's flags and name. The parameter type, an optional
     * vararg element type (inline with bit 0x10, by id with bit 0x20) and an optional default
     * value (bit 0x40) are read for their checks and not kept. Annotations are added once per
     * extension visitor.
     */
    public static final ParameterModel readValueParameter(ValueParameterProto parameter, ReadContext context) {
        int flags = parameter.flags;
        int nameId = parameter.nameId;
        NameResolver strings = (NameResolver) context.strings;
        String name = strings.getString(nameId);
        ParameterModel model = new ParameterModel(flags, name);
        TypeTable typeTable = (TypeTable) context.typeTable;
        readType(TimePickerContent.parameterType(parameter, typeTable), context);
        int bitField = parameter.bitField;
        TypeProto varargElementType;
        if ((bitField & 0x10) == 16) {
            varargElementType = parameter.varargElementType;
        } else if ((bitField & 0x20) == 32) {
            varargElementType = typeTable.get(parameter.varargElementTypeId);
        } else {
            varargElementType = null;
        }
        if (varargElementType != null) {
            readType(varargElementType, context);
        }
        if ((parameter.bitField & 0x40) == 64) {
            ValueProto defaultValue = parameter.defaultValue;
            defaultValue.getClass();
            TokenFactory.readValue(defaultValue, strings);
        }
        Iterator iterator = ((List) context.extensions).iterator();
        while (iterator.hasNext()) {
            ((JvmExtensionVisitor) (ExtensionVisitor) iterator.next()).getClass();
            Iterable annotations = parameter.annotations;
            annotations.getClass();
            for (AnnotationProto annotation : (Iterable<AnnotationProto>) annotations) {
                annotation.getClass();
                AnnotationModel annotationModel = TokenFactory.readAnnotation(annotation, strings);
                model.annotations.add(annotationModel);
            }
        }
        return model;
    }

    /**
     * Wraps the callback only on API 27 and below, and only when it is non-null and not already
     * wrapped. Newer APIs, null and already-wrapped callbacks are returned unchanged.
     */
    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView textView) {
        if (Build.VERSION.SDK_INT <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, textView);
        }
        return callback;
    }

    /**
     * Turns any value into a string without letting its toString exceptions escape. Null becomes
     * "null". A throwing toString is logged at WARNING and replaced by a marker such as "<Foo@1a2b
     * threw java.lang.IllegalStateException>", built from the class name, the identity hash in hex
     * and the exception class.
     */
    public static String lenientToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception e) {
            String objectToString = Strings.concat(value.getClass().getName(), "@",
                    Integer.toHexString(System.identityHashCode(value)));
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectToString), e);
            return Strings.concat("<", objectToString, " threw ", e.getClass().getName(), ">");
        }
    }

    /**
     * Fills each "%s" placeholder in turn with the next argument's lenient string; no other format
     * specifiers are read. Placeholders left without an argument stay literal, so ("a %s b %s", 1)
     * gives "a 1 b %s". Arguments left without a placeholder are appended in brackets, so ("x %s",
     * 1, 2, 3) gives "x 1 [2, 3]".
     */
    public static String lenientFormat(String template, Object... args) {
        int length = template.length();
        // The capacity is only a starting size that allows 16 characters per argument; the builder
        // still grows if the text is longer.
        int capacity = args.length * 16 + length;
        StringBuilder builder = new StringBuilder(capacity);
        int argIndex = 0;
        int templateStart = 0;
        for (; argIndex < args.length; argIndex++) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(lenientToString(args[argIndex]));
            // The search resumes just past the two placeholder characters, so a substituted value
            // that itself contains "%s" is never expanded.
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(lenientToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }
        return builder.toString();
    }

    // Replaces each argument with its lenient string form before formatting.
    public static String lenientFormatInPlace(String template, Object... args) {
        // The args array itself is overwritten with the strings, so when the caller passes an
        // array directly, its elements are strings after this call.
        int argIndex = 0;
        int index = 0;
        int length;
        while (true) {
            length = args.length;
            if (index >= length) {
                break;
            }
            Object value = args[index];
            String text;
            if (value == null) {
                text = "null";
            } else {
                try {
                    text = value.toString();
                } catch (Exception e) {
                    String objectToString = Strings.concat(value.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(value)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    text = Strings.concat("<", objectToString, " threw ", e.getClass().getName(), ">");
                }
            }
            args[index] = text;
            index++;
        }
        int templateLength = template.length();
        StringBuilder builder = new StringBuilder(templateLength + length * 16);
        int templateStart = 0;
        int argCount;
        while (true) {
            argCount = args.length;
            if (argIndex >= argCount) {
                break;
            }
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // The first leftover argument follows " [" directly, and each later one is preceded by ",
        // ", giving the same bracketed tail as lenientFormat.
        if (argIndex < argCount) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int rest = argIndex + 1; rest < args.length; rest++) {
                builder.append(", ");
                builder.append(args[rest]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * Calls a static method declared on owner, whose parameter types come from each pair's type in
     * order. getDeclaredMethod only finds methods declared on owner itself with exactly those
     * parameter types. A non-public target makes invoke throw IllegalAccessException, and
     * exceptions from the target arrive wrapped in InvocationTargetException.
     */
    public static Object invokeStatic(Class owner, String methodName, ClassValuePair... args) throws IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        int length = args.length;
        Class[] types = new Class[length];
        Object[] values = new Object[length];
        for (int index = 0; index < args.length; index++) {
            ClassValuePair arg = args[index];
            // arg.getClass() is a null check, so a null pair throws NullPointerException before
            // any lookup.
            arg.getClass();
            types[index] = (Class) arg.type;
            values[index] = args[index].value;
        }
        return owner.getDeclaredMethod(methodName, types).invoke(null, values);
    }

    /**
     * Draws a caption through IconLabel with the default icon, a highlight color when highlighted
     * is TRUE and the tone's color otherwise. Defaults bits 2, 4 and 8 stand for highlighted, tone
     * and dimmed, which fall back to null, NEUTRAL and false.
     */
    public static final void Caption(String text, Boolean highlighted, ContentTone tone, boolean dimmed, Composer composer,
            int changed, int defaults) {
        text.getClass();
        composer.Y(838418965);
        // Each parameter owns a 3-bit slot starting at bit 1. The text slot is set to 4 or 2 from
        // composer.f without first consulting the caller's changed bits.
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        int highlightedDefault = defaults & 2;
        if (highlightedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(highlighted) ? 32 : 16;
        }
        int toneDefault = defaults & 4;
        int dirty1;
        if (toneDefault != 0) {
            dirty1 = dirty | 0x180;
        } else {
            // The tone slot uses the ordinal, or -1 for null, through composer.d, and does not
            // first consult the caller's changed bits.
            dirty1 = dirty | (composer.d(tone == null ? -1 : tone.ordinal()) ? 256 : 128);
        }
        int dimmedDefault = defaults & 8;
        if (dimmedDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty1 |= composer.g(dimmed) ? 2048 : 1024;
        }
        ContentTone tone1;
        // 1170 is 2 + 16 + 128 + 1024, the "not changed" value in each of the four slots. Any
        // other pattern, or bit 0, lets composer.N decide whether to render.
        if (composer.N(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            if (highlightedDefault != 0) {
                highlighted = null;
            }
            if (toneDefault != 0) {
                tone1 = ContentTone.NEUTRAL;
            } else {
                tone1 = tone;
            }
            if (dimmedDefault != 0) {
                dimmed = false;
            }
            ImageVector icon = UiHelpers.defaultIcon();
            // Only Boolean.TRUE counts as highlighted; both null and false use the tone color.
            boolean isHighlighted = Objects2.areEqual(highlighted, Boolean.TRUE);
            tone1.getClass();
            long color;
            if (isHighlighted) {
                composer.W(2057863380);
                color = ((ThemeColors) composer.j(ThemeLocals.LOCAL_THEME)).colors.highlight;
                composer.p(false);
            } else {
                composer.W(2057925535);
                color = TimePickerContent.toneColor(tone1, composer);
                composer.p(false);
            }
            // The slots are reordered for IconLabel.draw: dimmed moves to slot 0, tone stays in
            // slot 2, and text moves to slot 3. 0xdb0000 sets the two low bits of slots 5, 6 and
            // 7, which hold the three float literals.
            IconLabel.draw(dimmed, icon, tone1, text, color, 20.0F, 0.0F, 0.5F, composer,
                    dirty1 >> 9 & 0xe | 0xdb0000 | dirty1 & 0x380 | dirty1 << 9 & 0x1c00, 0);
        } else {
            composer.Q();
            tone1 = tone;
        }
        Boolean highlighted1 = highlighted;
        RecomposeScope scope = composer.r();
        if (scope != null) {
            // The scope keeps the original arguments and masks, paired with the tone actually
            // used.
            scope.d = new q40(text, highlighted1, tone1, dimmed, changed, defaults, 2);
        }
    }

    /**
     * Adds a spacer 9 high on EmptyModifier when composer.N allows it; otherwise composer.Q runs.
     * In both cases a kf2 built from changed and 1 is stored in the scope.
     */
    public static final void VerticalSpacer(int changed, Composer composer) {
        composer.Y(1088110153);
        if (composer.N(changed & 1, changed != 0)) {
            ComposeHelpers.spacer(composer, Sizes.height(EmptyModifier.INSTANCE, 9.0F));
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new kf2(changed, 1);
        }
    }

    /**
     * Chooses the renderer from the entry type: mixed content goes to ListItemRows, a solo
     * rich-content attachment to PrimitiveTypes2 and a solo image attachment to ContentBlockType0,
     * and any other type throws. The solo renderers receive the first attachment and the
     * long-click handler, but not onClick or selectionMode.
     */
    public static final void RenderEntry(ListItemModel listItemModel, ItemStyle itemStyle, Function1 onClick,
            Function1 onLongClick, boolean selectionMode, Measurer measurer, float spacing, boolean compact,
            String searchText, Composer composer, int changed, int defaults) {
        listItemModel.getClass();
        List attachments = listItemModel.content.attachments;
        measurer.getClass();
        composer.Y(-1705558812);
        int dirty;
        // When the caller's bits for a slot are zero, the slot is filled from composer; otherwise
        // the caller's bits are kept. The same pattern repeats for each parameter below.
        if ((changed & 6) == 0) {
            dirty = (composer.h(listItemModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(itemStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onLongClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(selectionMode) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(measurer) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.c(spacing) ? 1048576 : 524288;
        }
        // Defaults bit 0x80 marks compact as defaulted; its slot then gets 0xc00000 and compact
        // becomes false before rendering.
        int compactDefault = defaults & 0x80;
        if (compactDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(compact) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.f(searchText) ? 67108864 : 33554432;
        }
        // 38347922 is 0x2492492, the "not changed" bit in each of the nine slots.
        if (composer.N(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            if (compactDefault != 0) {
                compact = false;
            }
            EntryType entryType = listItemModel.entryType;
            switch (entryType) {
                case STANDARD_MIXED_CONTENT:
                    composer.W(-839018053);
                    // The row takes spacing before measurer, so the two slots are swapped: dirty
                    // >> 3 & 0x70000 moves spacing from bits 19-21 down to slot 5, and dirty << 3
                    // & 0x380000 moves measurer up to slot 6.
                    ListItemRows.ListItemRow(listItemModel, itemStyle, onClick, onLongClick, selectionMode, spacing,
                            measurer, compact, searchText, composer,
                            dirty & 0xfffe | dirty >> 3 & 0x70000 | dirty << 3 & 0x380000 | dirty & 0x1c00000
                            | dirty & 0xe000000);
                    composer.p(false);
                    break;
                case SOLO_RICH_CONTENT_ATTACHMENT:
                    composer.W(-838518209);
                    // The mask 0xfff1c7e clears the slots of onClick (0x380) and selectionMode
                    // (0xe000), neither of which is passed on, along with bit 0.
                    PrimitiveTypes2.render(listItemModel, itemStyle, (Attachment) Lists.first(attachments), onLongClick,
                            measurer, spacing, compact, searchText, composer, dirty & 0xfff1c7e);
                    composer.p(false);
                    break;
                case SOLO_IMAGE_ATTACHMENT:
                    composer.W(-837998246);
                    ContentBlockType0.render(listItemModel, itemStyle, (Attachment) Lists.first(attachments), onLongClick,
                            measurer, spacing, compact, searchText, composer, dirty & 0xfff1c7e);
                    composer.p(false);
                    break;
                default:
                    throw Hashes.unexpectedBranch(1635501939, composer, false);
            }
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new in2(listItemModel, itemStyle, onClick, onLongClick, selectionMode, measurer, spacing, compact,
                    searchText, changed, defaults);
        }
    }

    /**
     * Builds a horizontal pager from many objects, each obtained through composer.K and replaced,
     * then stored with composer.g0, when an input is marked changed or K returns
     * ComposerCompanion.EMPTY. These are a page-count function, an item provider over pageContent,
     * a coroutine scope, an n94 measure policy, a semantics state, a fling connection and, when
     * scrolling is enabled, a beyond-bounds state. They are then combined into one modifier chain
     * passed to TokenFactory.layout. The first ten slots live in changed and the remaining eight
     * in changed1.
     */
    public static final void HorizontalPager(int beyondViewportPageCount, int changed, int changed1, PageSize pageSize,
            ItemAlignment itemAlignment, Overscroll overscroll, ComposableLambda pageContent,
            PagerLayoutInfo pagerLayoutInfo, Composer composer, TextStyleData modifier, ScrollConnection connection,
            Measurer measurer, PagerState pagerState, FlingBehavior flingBehavior, PageDecoration pageDecoration,
            boolean userScrollEnabled) {
        VerticalPlacement defaultPlacement = PagerLayoutInfo.DEFAULT_PLACEMENT;
        composer.Y(-1281159999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int unchanged16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(pagerState) ? 32 : 16;
        }
        int unchanged128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(measurer) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            // Several slots are filled from fixed values (false, 1, 0.0F, null and the default
            // placement), not from arguments.
            dirty |= composer.g(false) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(1) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(flingBehavior) ? 131072 : 65536;
        }
        int unchanged524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(userScrollEnabled) ? 1048576 : 524288;
        }
        int unchanged4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(pageSize) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.d(beyondViewportPageCount) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.c(0.0F) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.f(pagerLayoutInfo) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(connection) ? 32 : unchanged16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(null) ? 256 : unchanged128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.f(defaultPlacement) ? 2048 : unchanged1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.f(itemAlignment) ? 16384 : unchanged8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.f(pageDecoration) ? 131072 : unchanged65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.f(overscroll) ? 1048576 : unchanged524288;
        }
        int dirty2 = (changed1 & 0xc00000) == 0 ? dirty1 | (composer.h(pageContent) ? 8388608 : unchanged4194304) : dirty1;
        // 306783378 (0x12492492) and 4793490 (0x492492) are the "not changed" patterns for the ten
        // and eight slots of the two masks.
        if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x492493 & dirty2) != 4793490)) {
            // A negative beyondViewportPageCount goes to Requirements.fail with the value in the
            // message.
            if (beyondViewportPageCount < 0) {
                Requirements.fail("beyondViewportPageCount should be greater than or equal to 0, you selected "
                        + beyondViewportPageCount);
            }
            // stateBits equal to 32 marks pagerState as changed, which forces both page-count
            // functions (oa3 with 0 and with 1) to be rebuilt.
            int stateBits = dirty & 0x70;
            int stateChanged = stateBits == 32 ? 1 : 0;
            Object remembered = composer.K();
            EmptySentinel empty = ComposerCompanion.EMPTY;
            if (stateChanged != 0 || remembered == empty) {
                remembered = new oa3(pagerState, 0);
                composer.g0(remembered);
            }
            Function0 pageCount = (Function0) remembered;
            int shifted = dirty >> 3;
            int stateBitsLow = shifted & 0xe;
            // providerBits packs pagerState in slot 0, pageContent (dirty2 bits 22-24) in slot 1
            // and the null key slot in slot 2.
            int providerBits = stateBitsLow | dirty2 >> 18 & 0x70 | dirty2 & 0x380;
            MutableState latestContent = TokenFactory.rememberUpdated(pageContent, composer);
            MutableState latestKey = TokenFactory.rememberUpdated(null, composer);
            // In these tests, slot bits of 2, 4 or 6 decide without calling composer, and only 4
            // counts as changed. With 0, or with the bit worth 8 set, composer.f is asked, and
            // (bits & 6) == 4 still forces true.
            boolean providerChanged = ((providerBits & 0xe ^ 6) > 4 && composer.f(pagerState) || (providerBits & 6) == 4)
                    | composer.f(latestContent) | composer.f(latestKey) | composer.f(pageCount);
            Object rememberedProvider = composer.K();
            // The provider is a p73 over two DerivedStates under ItemDefaults.policy: the first
            // over an m4 of the latest content, key and page count, the second over a w13
            // combining that state with pagerState.
            if (providerChanged || rememberedProvider == empty) {
                ItemDefaults policy = ItemDefaults.policy;
                m4 intervalContent = new m4(latestContent, latestKey, pageCount, 17);
                ReflectionFactory factory = Reflection.factory;
                Class<ObservableValue> ownerClass = ObservableValue.class;
                DerivedState intervalState = new DerivedState(intervalContent, policy);
                w13 itemProvider = new w13(3, intervalState, pagerState);
                DerivedState providerState = new DerivedState(itemProvider, policy);
                rememberedProvider = new p73(0, 1, ownerClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.g0(rememberedProvider);
            }
            ValueProvider valueProvider = (ValueProvider) rememberedProvider;
            // The coroutine scope is created once and then reused on every later pass, whatever
            // the inputs.
            Object rememberedScope = composer.K();
            if (rememberedScope == empty) {
                rememberedScope = Coroutines.rememberScope(composer);
                composer.g0(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            int stateChanged1 = stateBits == 32 ? 1 : 0;
            Object rememberedCount = composer.K();
            if (stateChanged1 != 0 || rememberedCount == empty) {
                rememberedCount = new oa3(pagerState, 1);
                composer.g0(rememberedCount);
            }
            Function0 pageCount1 = (Function0) rememberedCount;
            int shifted9 = dirty >> 9;
            int shifted15 = dirty2 << 15;
            // policyBits moves the changed1 slots next to those of dirty so each input can be
            // tested at one position. For example, dirty2 << 21 & 0x1c00000 moves pagerLayoutInfo
            // from bits 1-3 to bits 22-24, the position checked against
            // composer.f(pagerLayoutInfo).
            int policyBits = dirty & 0xfff0 | shifted9 & 0x70000 | shifted9 & 0x380000 | dirty2 << 21 & 0x1c00000
                    | shifted15 & 0xe000000 | shifted15 & 0x70000000;
            int policyBitsHigh = dirty2 >> 15;
            boolean stateDiffers = (policyBits & 0x70 ^ 0x30) > 32 && composer.f(pagerState) || (policyBits & 0x30) == 32;
            boolean policyChanged = ((policyBits & 0x380 ^ 0x180) > 256 && composer.f(measurer)
                    || (policyBits & 0x180) == 256) | stateDiffers
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.g(false) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.d(1) || (policyBits & 0x6000) == 16384)
                    | ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.f(defaultPlacement)
                    || (policyBits & 0x6000000) == 67108864)
                    | ((policyBits & 0x70000000 ^ 0x30000000) > 536870912 && composer.f(itemAlignment)
                    || (policyBits & 0x30000000) == 536870912)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.c(0.0F)
                    || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.f(pagerLayoutInfo)
                    || (policyBits & 0xc00000) == 8388608)
                    | ((policyBitsHigh & 0xe ^ 6) > 4 && composer.f(pageDecoration) || (policyBitsHigh & 6) == 4)
                    | composer.f(pageCount1)
                    | ((policyBits & 0x70000 ^ 0x30000) > 131072 && composer.d(beyondViewportPageCount)
                    || (policyBits & 0x30000) == 131072) | composer.f(coroutineScope);
            Object rememberedPolicy = composer.K();
            Object measurePolicyObject;
            // The measure policy is reused only when no input tested above is marked changed and a
            // stored value exists.
            if (!policyChanged && rememberedPolicy != empty) {
                measurePolicyObject = rememberedPolicy;
            } else {
                ValueProvider provider;
                measurePolicyObject = new n94(pagerState, measurer, pagerLayoutInfo, provider = valueProvider, pageCount1,
                        itemAlignment, beyondViewportPageCount, pageDecoration, coroutineScope);
                valueProvider = provider;
                composer.g0(measurePolicyObject);
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) measurePolicyObject;
            boolean semanticsChanged = ((stateBitsLow ^ 6) > 4 && composer.f(pagerState) || (shifted & 6) == 4)
                    | composer.g(false);
            Object rememberedSemantics = composer.K();
            if (semanticsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new PagerSemanticsState(pagerState, false);
                composer.g0(rememberedSemantics);
            }
            SemanticState semanticState = (SemanticState) rememberedSemantics;
            // The fling connection is rebuilt when pagerState's slot equals 32 or flingBehavior's
            // slot equals 131072, without asking composer.
            int flingChanged = (stateBits == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object rememberedFling = composer.K();
            if (flingChanged != 0 || rememberedFling == empty) {
                rememberedFling = new PagerFlingConnection(flingBehavior, pagerState);
                composer.g0(rememberedFling);
            }
            PagerFlingConnection flingConnection = (PagerFlingConnection) rememberedFling;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            VerticalAlignment orientation = VerticalAlignment.Horizontal;
            TextStyleData beyondBoundsModifier;
            // The beyond-bounds state and its modifier exist only while user scrolling is enabled;
            // otherwise EmptyModifier takes its place.
            if (userScrollEnabled) {
                composer.W(-1954962807);
                // boundsBits packs pagerState in slot 0 and beyondViewportPageCount (dirty bits
                // 25-27, shifted down by 21) in slot 1.
                int boundsBits = stateBitsLow | dirty >> 21 & 0x70;
                int boundsStateChanged = (boundsBits & 0xe ^ 6) > 4 && composer.f(pagerState) || (boundsBits & 6) == 4
                        ? 1 : 0;
                int boundsChanged = ((boundsBits & 0x70 ^ 0x30) > 32 && composer.d(beyondViewportPageCount)
                        || (boundsBits & 0x30) == 32 ? 1 : 0) | boundsStateChanged;
                Object rememberedBounds = composer.K();
                if (boundsChanged != 0 || rememberedBounds == empty) {
                    rememberedBounds = new PagerBeyondBoundsState(pagerState, beyondViewportPageCount);
                    composer.g0(rememberedBounds);
                }
                beyondBoundsModifier = Assertions.beyondBoundsModifier((PagerBeyondBoundsState) rememberedBounds,
                        pagerState.u, false, orientation);
                composer.p(false);
            } else {
                composer.W(-1954533023);
                composer.p(false);
                beyondBoundsModifier = emptyModifier;
            }
            // The scroll modifier wraps the caller's modifier followed by pagerState.x and
            // pagerState.v, in horizontal orientation.
            TextStyleData scrollModifier = ComposeUtils.scrollable(modifier.then(pagerState.x).then(pagerState.v),
                    valueProvider, semanticState, orientation, userScrollEnabled, false);
            // The final chain is: scrollable, then a semantics modifier with a q30 only when
            // scrolling is enabled, then beyond-bounds, then the pager layout with fling and
            // overscroll, then pointer input through a vb, then the nested-scroll connection.
            TokenFactory.layout(valueProvider,
                    Bytes.withConnection(PagerModifiers.pagerLayout((userScrollEnabled
                            ? scrollModifier.then(SemanticsModifiers.semantics(emptyModifier, false,
                            new q30(1, pagerState, coroutineScope, false)))
                            : scrollModifier.then(emptyModifier)).then(beyondBoundsModifier), pagerState, orientation,
                    pageSize, userScrollEnabled, false, flingConnection, pagerState.p, overscroll)
                            .then(GestureCoroutineHandler.pointerInput(emptyModifier, pagerState, new vb(pagerState, 2))),
                    connection, null), pagerState.s, measurePolicy, composer, 0);
        } else {
            composer.Q();
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new pa3(modifier, pagerState, measurer, flingBehavior, userScrollEnabled, pageSize,
                    beyondViewportPageCount, pagerLayoutInfo, connection, itemAlignment, pageDecoration, overscroll,
                    pageContent, changed, changed1);
        }
    }

    /**
     * Builds a CornerRadius that gives all four corners the same radius. The radius is split into
     * its x (high 32 bits) and y (low 32 bits) float parts and repacked in the same layout, the
     * layout isUniform reads.
     */
    public static final CornerRadius cornerRadius(float left, float top, float right, float bottom, long radius) {
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 0xffffffffL));
        long packed = (long) Float.floatToRawIntBits(radiusX) << 32 | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        return new CornerRadius(left, top, right, bottom, packed, packed, packed, packed);
    }

    /**
     * Renders a list item whose icon and label content are built as composable lambdas, then
     * passes everything to ListItems.item. Defaults bits 0x4 to 0x2000 cover modifier,
     * description, dense, wide, selected, tone, orientation, container color, measurer, content
     * color, showLabel and a fixed null argument. The two colors and the measurer fall back to
     * values computed by ItemDefaults and ComposeHelpers.
     */
    public static final void IconItem(String label, ImageVector icon, TextStyleData modifier, String description,
            boolean dense, boolean wide, Boolean selected, ContentTone tone, Orientation orientation, long containerColor,
            Measurer measurer, long contentColor, boolean showLabel, Function0 onClick, Composer composer, int changed,
            int changed1, int defaults) {
        label.getClass();
        icon.getClass();
        onClick.getClass();
        composer.Y(1051747299);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        TextStyleData modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int descriptionDefault = defaults & 8;
        int unchanged1024 = 1024;
        if (descriptionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(description) ? 2048 : 1024;
        }
        int denseDefault = defaults & 0x10;
        int changed16384 = 16384;
        if (denseDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.g(dense) ? 16384 : 8192;
        }
        int wideDefault = defaults & 0x20;
        if (wideDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.g(wide) ? 131072 : 65536;
        }
        int selectedDefault = defaults & 0x40;
        Boolean selected1;
        if (selectedDefault != 0) {
            dirty |= 0x180000;
            selected1 = selected;
        } else {
            selected1 = selected;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.f(selected) ? 1048576 : 524288;
            }
        }
        int toneDefault = defaults & 0x80;
        // A null tone or orientation is reported to composer.d as ordinal -1.
        int missingOrdinal = -1;
        if (toneDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.d(tone == null ? -1 : tone.ordinal()) ? 8388608 : 4194304;
        }
        int orientationDefault = defaults & 0x100;
        if (orientationDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.d(orientation != null ? orientation.ordinal() : missingOrdinal) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            int containerBits;
            // When defaults bit 0x200 is set, the container-color slot always gets the "not
            // changed" value 268435456, whatever composer.e returns.
            if ((defaults & 0x200) == 0 && composer.e(containerColor)) {
                containerBits = 536870912;
            } else {
                containerBits = 268435456;
            }
            dirty |= containerBits;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ((defaults & 0x400) == 0 && composer.f(measurer) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= (defaults & 0x800) == 0 && composer.e(contentColor) ? 32 : 16;
        }
        int showLabelDefault = defaults & 0x1000;
        int dirty2;
        if (showLabelDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else {
            dirty2 = (changed1 & 0x180) == 0 ? dirty1 | (composer.g(showLabel) ? 256 : 128) : dirty1;
        }
        // Defaults bit 0x2000 marks the null argument as defaulted; otherwise its slot comes from
        // composer.h(null).
        if ((defaults & 0x2000) != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty2 |= composer.h(null) ? 2048 : unchanged1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty2 |= !composer.h(onClick) ? 8192 : changed16384;
        }
        boolean noLabel = false;
        Orientation orientation1;
        Measurer measurer1;
        Boolean selected2;
        ContentTone tone1;
        String description1;
        // 9362 is 0x2492, the "not changed" pattern for the five slots of the second mask.
        if (composer.N(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            composer.S();
            ContentTone tone2;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                if ((defaults & 0x400) != 0) {
                    dirty2 &= ~0xe;
                }
                description1 = description;
                tone2 = tone;
                measurer1 = measurer;
                dirty2 = (defaults & 0x800) != 0 ? dirty2 & ~0x70 : dirty2;
                orientation1 = orientation;
            } else {
                // On this path every defaulted argument is replaced. The modifier becomes
                // EmptyModifier, the description and selection become null, dense and wide become
                // false, the tone becomes NEUTRAL and the orientation becomes VERTICAL.
                if (modifierDefault != 0) {
                    modifier1 = EmptyModifier.INSTANCE;
                }
                description1 = descriptionDefault != 0 ? null : description;
                if (denseDefault != 0) {
                    dense = false;
                }
                if (wideDefault != 0) {
                    wide = false;
                }
                if (selectedDefault != 0) {
                    selected1 = null;
                }
                if (toneDefault != 0) {
                    tone2 = ContentTone.NEUTRAL;
                } else {
                    tone2 = tone;
                }
                if (orientationDefault != 0) {
                    orientation1 = Orientation.VERTICAL;
                } else {
                    orientation1 = orientation;
                }
                // A defaulted container color is computed from the resolved tone and selection.
                // Its slot is then cleared with 0x8fffffff (bits 28-30), so the computed color is
                // not marked as a caller change.
                if ((defaults & 0x200) != 0) {
                    containerColor = ItemDefaults.containerColor(false, tone2, selected1, composer,
                            dirty >> 18 & 0x70 | 0xc06 | dirty >> 12 & 0x380, 0);
                    dirty &= 0x8fffffff;
                }
                // A defaulted measurer comes from ItemDefaults.itemLayout for the resolved
                // orientation and width; clearing ~0xe removes its slot from the second mask.
                if ((defaults & 0x400) != 0) {
                    measurer1 = ItemDefaults.itemLayout(orientation1, wide, composer, dirty >> 24 & 0xe | 0x180
                            | dirty >> 12 & 0x70);
                    dirty2 &= ~0xe;
                } else {
                    measurer1 = measurer;
                }
                // A defaulted content color is computed from the selection and tone; clearing
                // ~0x70 removes its slot.
                if ((defaults & 0x800) != 0) {
                    contentColor = ComposeHelpers.getAnimatedContentColor(selected1, tone2, composer, dirty >> 18 & 0x7e);
                    dirty2 &= ~0x70;
                }
                // A defaulted showLabel becomes false.
                showLabel = showLabelDefault == 0 ? showLabel : noLabel;
            }
            composer.q();
            ComposableLambda iconContent = Lambdas.composable(-958711862,
                    new py0(selected2 = selected1, tone1 = tone2, orientation1, icon, label, 8), composer);
            ComposableLambda labelContent = Lambdas.composable(-300328983, new y20(label, selected2, tone1, showLabel),
                    composer);
            int shifted = dirty >> 3;
            int shifted15 = dirty2 << 15;
            // The packed masks move each slot to the position of the same argument in
            // ListItems.item, and the trailing 94208 is passed as that call's defaults mask.
            ListItems.item(label, modifier1, description1, dense, wide, selected2, tone1, containerColor, orientation1,
                    contentColor, iconContent, labelContent, null, null, null, measurer1, false, onClick, composer,
                    shifted & 0x380000 | (dirty & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00
                    | shifted & 0xe000 | shifted & 0x70000) | dirty >> 6 & 0x1c00000 | dirty & 0xe000000
                    | dirty2 << 24 & 0x70000000,
                    shifted15 & 0x70000 | 0x36 | dirty2 << 9 & 0x1c00000 | shifted15 & 0xe000000, 94208);
        } else {
            composer.Q();
            description1 = description;
            tone1 = tone;
            measurer1 = measurer;
            selected2 = selected1;
            orientation1 = orientation;
        }
        RecomposeScope scope = composer.r();
        if (scope != null) {
            scope.d = new e95(label, icon, modifier1, description1, dense, wide, selected2, tone1, orientation1,
                    containerColor, measurer1, contentColor, showLabel, onClick, changed, changed1, defaults);
        }
    }

    /**
     * Renders an IconItem in horizontal orientation with no description, no selection and a
     * defaulted measurer. On the path that resolves defaults, the tone, modifier and both colors
     * take their default values.
     */
    public static final void IconColumn(ComposeScope2 scope, String label, ImageVector icon, TextStyleData modifier,
            boolean dense, boolean wide, ContentTone tone, long containerColor, long contentColor, boolean showLabel,
            Function0 onClick, Composer composer, int changed, int defaults) {
        scope.getClass();
        label.getClass();
        onClick.getClass();
        composer.Y(-1102556835);
        int unchanged16 = 16;
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.f(label) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(icon) ? 256 : 128;
        }
        // 0x6c00 fills the modifier and tone slots with fixed values, without asking composer.
        int dirty1 = dirty | 0x6c00;
        int denseDefault = defaults & 0x10;
        if (denseDefault != 0) {
            dirty1 = 0x36c00 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirty1 |= composer.g(dense) ? 131072 : 65536;
        }
        int wideDefault = defaults & 0x20;
        if (wideDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty1 |= composer.g(wide) ? 1048576 : 524288;
        }
        // The two color slots are likewise fixed. When the caller's bits for the last slot are
        // zero, 0x10000000 is added as well.
        int dirty2 = 0x6c00000 | dirty1;
        if ((0x30000000 & changed) == 0) {
            dirty2 = 0x16c00000 | dirty1;
        }
        int showLabelDefault = defaults & 0x400;
        int dirty3;
        if (showLabelDefault != 0) {
            dirty3 = 50;
        } else {
            dirty3 = (composer.g(showLabel) ? 32 : unchanged16) | 2;
        }
        // The second mask starts with fixed values: 50 (0x32) when showLabel is defaulted,
        // otherwise 2 plus the showLabel slot. 0x180 is added for the fixed null argument, plus
        // 2048 or 1024 for onClick.
        int dirty4 = dirty3 | 0x180 | (composer.h(onClick) ? 2048 : 1024);
        boolean noLabel = false;
        ContentTone tone1;
        TextStyleData modifier1;
        if (composer.N(dirty2 & 1, (0x12492491 & dirty2) != 306783376 || (dirty4 & 0x493) != 1170)) {
            composer.S();
            int dirty5;
            int dirty6;
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
                dirty5 = dirty4 & ~0xe;
                modifier1 = modifier;
                tone1 = tone;
                dirty6 = dirty2 & 0x8fffffff;
            } else {
                if (denseDefault != 0) {
                    dense = false;
                }
                if (wideDefault != 0) {
                    wide = false;
                }
                int colorBits = dirty2 >> 21 & 0x70 | 0xc06 | dirty2 >> 15 & 0x380;
                tone1 = ContentTone.NEUTRAL;
                containerColor = ItemDefaults.containerColor(false, tone1, null, composer, colorBits, 0);
                dirty6 = dirty2 & 0x8fffffff;
                contentColor = ComposeHelpers.getAnimatedContentColor(null, tone1, composer, dirty6 >> 21 & 0x7e);
                dirty5 = dirty4 & ~0xe;
                showLabel = showLabelDefault == 0 ? showLabel : noLabel;
                modifier1 = EmptyModifier.INSTANCE;
            }
            composer.q();
            int shifted = dirty6 >> 3;
            // The trailing 1024 is IconItem's defaults bit 0x400, so the null measurer passed here
            // is replaced by ItemDefaults.itemLayout inside IconItem.
            IconItem(label, icon, modifier1, null, dense, wide, null, tone1, Orientation.HORIZONTAL, containerColor, null,
                    contentColor, showLabel, onClick, composer,
                    shifted & 0x380 | (shifted & 0xe | 0x6000000 | shifted & 0x70) | shifted & 0x1c00 | 0xe000 & shifted
                    | 0x70000 & shifted | 0x380000 & shifted | shifted & 0x1c00000, dirty5 << 3 & 0xfff0, 1024);
        } else {
            composer.Q();
            modifier1 = modifier;
            tone1 = tone;
        }
        RecomposeScope recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new mi2(scope, label, icon, modifier1, dense, wide, tone1, containerColor, contentColor,
                    showLabel, onClick, changed, defaults);
        }
    }

    /**
     * Rejects strings longer than 10000 characters. Because such a string always has more than 30
     * characters, the substring for the message is always in range.
     */
    public static void checkNumberLength(String str) {
        if (str.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + str.substring(0, 30) + "...");
        }
    }

    /**
     * Builds a multi-line debug description of a type constructor: its text, hash code and class.
     * Then, for each declaration from the type's own declaration outward through its containers,
     * it adds the fully qualified name and the class, stopping when a container is null.
     */
    public static final String describeType(TypeConstructor type) {
        StringBuilder builder = new StringBuilder("type: " + type);
        builder.append('\n');
        builder.append("hashCode: " + type.hashCode());
        builder.append('\n');
        builder.append("javaClass: " + type.getClass().getCanonicalName());
        builder.append('\n');
        for (Declaration declaration = type.getDeclaration(); declaration != null;
                declaration = declaration.getContainingDeclaration()) {
            builder.append("fqName: ".concat(DescriptorRendering.RENDERER.fqNameOf(declaration)));
            builder.append('\n');
            builder.append("javaClass: " + declaration.getClass().getCanonicalName());
            builder.append('\n');
        }
        return builder.toString();
    }

    /**
     * pagerState.q() packs two float bit patterns into one long. A horizontal pager takes the high
     * 32 bits and any other orientation takes the low 32 bits.
     */
    public static final float mainAxisSize(PagerState pagerState) {
        if (pagerState.m().orientation == VerticalAlignment.Horizontal) {
            return Float.intBitsToFloat((int) (pagerState.q() >> 32));
        }
        return Float.intBitsToFloat((int) (pagerState.q() & 0xffffffffL));
    }

    /**
     * Finds the next grapheme boundary after index. When EmojiCompat is ready it is tried first,
     * and an emoji ending there gives its end. Otherwise, or when no emoji is found, the platform
     * character BreakIterator answers, which returns BreakIterator.DONE (-1) at the end of the
     * text.
     */
    public static final int nextGraphemeBoundary(int index, String text) {
        EmojiCompat emojiCompat = getEmojiCompatIfReady();
        Integer boundary = null;
        if (emojiCompat != null) {
            if ((emojiCompat.c() != 1 ? 0 : 1) == 0) {
                Failures.failState("Not initialized yet");
                return 0;
            }
            ParcelReader.checkNotNull(text, "charSequence cannot be null");
            EmojiProcessor processor = emojiCompat.e.processor;
            processor.getClass();
            int spanEnd;
            search: {
                // An index outside the text produces -1, which leads to the BreakIterator
                // fallback.
                if (index >= 0 && index < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiSpan[] spans = spanned.getSpans(index, index + 1, EmojiSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break search;
                        }
                    }
                    // Only a window of 16 characters on each side of index is processed, clipped
                    // to the text. For example, index 40 scans offsets 24 to 56.
                    spanEnd = ((BoundaryCallback) processor.F(text, Math.max(0, index - 16),
                            Math.min(text.length(), index + 16), Integer.MAX_VALUE, true, new BoundaryCallback(index))).end;
                } else {
                    spanEnd = -1;
                }
            }
            Integer spanEndValue = spanEnd;
            if (spanEnd != -1) {
                boundary = spanEndValue;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(index);
    }

    /**
     * Finds the previous grapheme boundary before index. EmojiCompat, when ready, is asked for an
     * emoji start at index - 1, floored at 0; a result of -1 falls back to the character
     * BreakIterator's preceding(index).
     */
    public static final int previousGraphemeBoundary(int index, String text) {
        EmojiCompat emojiCompat = getEmojiCompatIfReady();
        Integer boundary = null;
        if (emojiCompat != null) {
            Integer emojiStart = emojiCompat.b(text, Math.max(0, index - 1));
            if (emojiStart.intValue() != -1) {
                boundary = emojiStart;
            }
        }
        if (boundary != null) {
            return boundary;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(index);
    }

    /**
     * Resolves a theme attribute, following references, to a color. A referenced resource id is
     * read through Context.getColor, otherwise the raw data is used. An unresolved attribute
     * yields 0.
     */
    public static int resolveThemeColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        boolean resolved = context.getTheme().resolveAttribute(attr, typedValue, true);
        Integer color = null;
        if (!resolved) {
            typedValue = null;
        }
        if (typedValue != null) {
            int resourceId = typedValue.resourceId;
            color = resourceId != 0 ? context.getColor(resourceId) : typedValue.data;
        }
        if (color != null) {
            return color;
        }
        return 0;
    }

    /**
     * Derives accessor flags from the property's flags, taking its annotation flag, visibility and
     * modality.
     */
    public static final int defaultAccessorFlags(int flags) {
        return Flags.accessorFlags(Flags.HAS_ANNOTATIONS.get(flags), (Visibility) Flags.VISIBILITY.get(flags),
                (Modality) Flags.MODALITY.get(flags));
    }

    /**
     * Returns the EmojiCompat instance only when EmojiCompat.d() is true and the instance's c()
     * equals 1; otherwise null, which tells the grapheme helpers to use BreakIterator.
     */
    public static final EmojiCompat getEmojiCompatIfReady() {
        if (EmojiCompat.d()) {
            EmojiCompat emojiCompat = EmojiCompat.a();
            if (emojiCompat.c() == 1) {
                return emojiCompat;
            }
        }
        return null;
    }

    /**
     * Builds the 24 by 24 rounded join-inner icon from three filled paths on its first call and
     * caches it. The check and assignment are not synchronized, so two threads calling for the
     * first time may each build one, and the last assignment stays cached.
     */
    public static final ImageVector getJoinInnerIcon() {
        ImageVector icon = AppUtils.joinInnerIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.JoinInner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        SolidColor brush1 = new SolidColor(-72057594037927936L);
        ArrayList nodes1 = new ArrayList<>(32);
        nodes1.add(new PathMoveTo(12.68F, 6.8F));
        nodes1.add(new PathRelativeCurveTo(-0.39F, -0.35F, -0.98F, -0.35F, -1.37F, 0.0F));
        nodes1.add(new PathCurveTo(9.35F, 8.56F, 9.0F, 10.84F, 9.0F, 12.0F));
        nodes1.add(new PathRelativeCurveTo(0.0F, 1.15F, 0.35F, 3.44F, 2.32F, 5.2F));
        nodes1.add(new PathRelativeCurveTo(0.39F, 0.35F, 0.98F, 0.35F, 1.37F, 0.0F));
        nodes1.add(new PathCurveTo(14.65F, 15.44F, 15.0F, 13.16F, 15.0F, 12.0F));
        nodes1.add(new PathCurveTo(15.0F, 10.85F, 14.65F, 8.56F, 12.68F, 6.8F));
        nodes1.add(PathClose.INSTANCE);
        ImageVectorBuilder.addPath(builder, nodes1, 0, brush1);
        SolidColor brush2 = new SolidColor(-72057594037927936L);
        PathBuilder path2 = Strings.pathStartingAt(9.04F, 16.87F);
        path2.b(8.71F, 16.95F, 8.36F, 17.0F, 8.0F, 17.0F);
        path2.c(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
        path2.j(2.24F, -5.0F, 5.0F, -5.0F);
        path2.c(0.36F, 0.0F, 0.71F, 0.05F, 1.04F, 0.13F);
        path2.c(0.39F, -0.56F, 0.88F, -1.12F, 1.49F, -1.63F);
        path2.b(9.75F, 5.19F, 8.9F, 5.0F, 8.0F, 5.0F);
        path2.c(-3.86F, 0.0F, -7.0F, 3.14F, -7.0F, 7.0F);
        path2.j(3.14F, 7.0F, 7.0F, 7.0F);
        path2.c(0.9F, 0.0F, 1.75F, -0.19F, 2.53F, -0.5F);
        path2.b(9.92F, 17.99F, 9.43F, 17.43F, 9.04F, 16.87F);
        path2.a();
        ImageVectorBuilder.addPath(builder, path2.a, 0, brush2);
        SolidColor brush3 = new SolidColor(-72057594037927936L);
        PathBuilder path3 = Strings.pathStartingAt(16.0F, 5.0F);
        path3.c(-0.9F, 0.0F, -1.75F, 0.19F, -2.53F, 0.5F);
        path3.c(0.61F, 0.51F, 1.1F, 1.07F, 1.49F, 1.63F);
        path3.b(15.29F, 7.05F, 15.64F, 7.0F, 16.0F, 7.0F);
        path3.c(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
        path3.j(-2.24F, 5.0F, -5.0F, 5.0F);
        path3.c(-0.36F, 0.0F, -0.71F, -0.05F, -1.04F, -0.13F);
        path3.c(-0.39F, 0.56F, -0.88F, 1.12F, -1.49F, 1.63F);
        path3.b(14.25F, 18.81F, 15.1F, 19.0F, 16.0F, 19.0F);
        path3.c(3.86F, 0.0F, 7.0F, -3.14F, 7.0F, -7.0F);
        path3.i(19.86F, 5.0F, 16.0F, 5.0F);
        path3.a();
        ImageVectorBuilder.addPath(builder, path3.a, 0, brush3);
        return AppUtils.joinInnerIcon = builder.build();
    }

    /**
     * Builds the 24 by 24 rounded move-down icon from three filled paths on its first call and
     * caches it in moveDownIcon, with the same unsynchronized check-then-assign as
     * getJoinInnerIcon.
     */
    public static final ImageVector getMoveDownIcon() {
        ImageVector icon = AppUtils.moveDownIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.MoveDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                96);
        SolidColor brush1 = new SolidColor(-72057594037927936L);
        PathBuilder path1 = Strings.pathStartingAt(3.01F, 10.72F);
        path1.c(-0.14F, 2.57F, 1.66F, 4.73F, 4.07F, 5.18F);
        path1.g(-0.79F, -0.79F);
        path1.c(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
        path1.g(0.0F, 0.0F);
        path1.c(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
        path1.g(2.59F, 2.59F);
        path1.c(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
        path1.f(7.71F, 20.3F);
        path1.c(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
        path1.e(0.0F);
        path1.c(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
        path1.g(0.88F, -0.88F);
        path1.g(0.0F, -0.06F);
        path1.c(-3.64F, -0.43F, -6.43F, -3.65F, -6.15F, -7.47F);
        path1.b(1.29F, 6.78F, 4.55F, 4.0F, 8.26F, 4.0F);
        path1.f(10.0F, 4.0F);
        path1.c(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
        path1.l(0.0F);
        path1.c(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
        path1.f(8.22F, 6.0F);
        path1.b(5.52F, 6.0F, 3.15F, 8.04F, 3.01F, 10.72F);
        path1.a();
        ImageVectorBuilder.addPath(builder, path1.a, 0, brush1);
        SolidColor brush2 = new SolidColor(-72057594037927936L);
        PathBuilder path2 = new PathBuilder(3);
        path2.h(15.0F, 11.0F);
        path2.e(5.0F);
        path2.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path2.k(6.0F);
        path2.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path2.e(-5.0F);
        path2.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path2.l(3.0F);
        path2.b(13.0F, 10.1F, 13.9F, 11.0F, 15.0F, 11.0F);
        path2.a();
        path2.h(20.0F, 9.0F);
        path2.e(-5.0F);
        path2.k(6.0F);
        path2.e(5.0F);
        path2.k(9.0F);
        path2.a();
        ImageVectorBuilder.addPath(builder, path2.a, 0, brush2);
        SolidColor brush3 = new SolidColor(-72057594037927936L);
        PathBuilder path3 = new PathBuilder(3);
        path3.h(20.0F, 20.0F);
        path3.e(-5.0F);
        path3.c(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
        path3.l(-3.0F);
        path3.c(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
        path3.e(5.0F);
        path3.c(1.1F, 0.0F, 2.0F, 0.9F, 2.0F, 2.0F);
        path3.l(3.0F);
        path3.b(22.0F, 19.1F, 21.1F, 20.0F, 20.0F, 20.0F);
        path3.a();
        ImageVectorBuilder.addPath(builder, path3.a, 0, brush3);
        return AppUtils.moveDownIcon = builder.build();
    }

    /**
     * Builds the 24 by 24 rounded sort-by-alpha icon from one multi-part filled path on its first
     * call and caches it in sortByAlphaIcon.
     */
    public static final ImageVector getSortByAlphaIcon() {
        ImageVector icon = AppUtils.sortByAlphaIcon;
        if (icon != null) {
            return icon;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.SortByAlpha", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        SolidColor brush1 = new SolidColor(-72057594037927936L);
        PathBuilder path1 = Strings.pathStartingAt(12.93F, 2.65F);
        path1.c(-0.2F, -0.2F, -0.51F, -0.2F, -0.71F, 0.0F);
        path1.g(-2.01F, 2.01F);
        path1.e(4.72F);
        path1.g(-2.0F, -2.01F);
        path1.a();
        path1.h(12.23F, 21.35F);
        path1.c(0.2F, 0.2F, 0.51F, 0.2F, 0.71F, 0.0F);
        path1.g(1.98F, -1.98F);
        path1.e(-4.66F);
        path1.g(1.97F, 1.98F);
        path1.a();
        path1.h(10.98F, 17.73F);
        path1.c(0.6F, 0.0F, 1.01F, -0.6F, 0.79F, -1.16F);
        path1.f(8.04F, 7.03F);
        path1.c(-0.18F, -0.46F, -0.63F, -0.76F, -1.12F, -0.76F);
        path1.c(-0.49F, 0.0F, -0.94F, 0.3F, -1.12F, 0.76F);
        path1.g(-3.74F, 9.53F);
        path1.c(-0.22F, 0.56F, 0.19F, 1.16F, 0.79F, 1.16F);
        path1.c(0.35F, 0.0F, 0.67F, -0.22F, 0.8F, -0.55F);
        path1.g(0.71F, -1.9F);
        path1.e(5.11F);
        path1.g(0.71F, 1.9F);
        path1.c(0.13F, 0.34F, 0.45F, 0.56F, 0.8F, 0.56F);
        ProtoEnums.addSegment(path1, 4.97F, 13.64F, 1.94F, -5.18F);
        path1.g(1.94F, 5.18F);
        path1.f(4.97F, 13.64F);
        path1.a();
        path1.h(21.05F, 16.14F);
        path1.e(-5.33F);
        path1.g(5.72F, -8.29F);
        path1.c(0.46F, -0.66F, -0.02F, -1.57F, -0.82F, -1.57F);
        path1.e(-6.48F);
        path1.c(-0.44F, 0.0F, -0.79F, 0.36F, -0.79F, 0.8F);
        path1.l(0.01F);
        path1.c(0.0F, 0.44F, 0.36F, 0.8F, 0.79F, 0.8F);
        path1.e(5.09F);
        path1.g(-5.73F, 8.28F);
        path1.c(-0.46F, 0.66F, 0.02F, 1.57F, 0.82F, 1.57F);
        path1.e(6.72F);
        path1.c(0.44F, 0.0F, 0.79F, -0.36F, 0.79F, -0.79F);
        path1.c(0.02F, -0.45F, -0.34F, -0.81F, -0.78F, -0.81F);
        path1.a();
        ImageVectorBuilder.addPath(builder, path1.a, 0, brush1);
        return AppUtils.sortByAlphaIcon = builder.build();
    }

    // Uses the bidi run direction when the offset sits inside a run, else the paragraph direction.
    public static final ResolvedTextDirection getBidiDirection(TextLayoutResult layoutResult, int offset) {
        TextLayoutInput input = layoutResult.a;
        MultiParagraph paragraph = layoutResult.b;
        // With empty text, the bidi lookup is skipped and the paragraph direction is used
        // directly.
        if (input.a.b.length() != 0) {
            int line = paragraph.d(offset);
            // The offset counts as inside a run when the previous or next offset lies on the same
            // line. At offset 0 only the next offset is checked, and at the text's end only the
            // previous one.
            if (offset != 0 && line == paragraph.d(offset - 1)
                    || offset != input.a.b.length() && line == paragraph.d(offset + 1)) {
                return layoutResult.a(offset);
            }
        }
        return layoutResult.i(offset);
    }

    /**
     * Builds text metrics parameters for the view. API 28 and above reads them from the platform.
     * Older versions copy the paint and take the break strategy and hyphenation frequency from the
     * view, then choose a direction heuristic: LTR for password fields, otherwise one derived from
     * the view's text direction.
     */
    public static TextMetricsParams getTextMetricsParams(CompatTextView textView) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            return new TextMetricsParams(TextViewApi28.getTextMetricsParams(textView));
        }
        TextPaint paint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = textView.getBreakStrategy();
        int hyphenationFrequency = textView.getHyphenationFrequency();
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else {
            int rtlLayout = 1;
            if (sdkInt >= 28 && (textView.getInputType() & 0xf) == 3) {
                byte directionality = Character.getDirectionality(TextViewApi28.getDigitStrings(
                        DecimalFormatSymbols.getInstance(textView.getTextLocale()))[0].codePointAt(0));
                heuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                        : TextDirectionHeuristics.RTL;
            } else {
                if (textView.getLayoutDirection() != 1) {
                    rtlLayout = 0;
                }
                // These cases follow the platform's View.TEXT_DIRECTION values: 2 ANY_RTL, 3 LTR,
                // 4 RTL, 5 LOCALE, 6 FIRST_STRONG_LTR and 7 FIRST_STRONG_RTL.
                switch (textView.getTextDirection()) {
                    case 2:
                        heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                        break;
                    case 3:
                        heuristic = TextDirectionHeuristics.LTR;
                        break;
                    case 4:
                        heuristic = TextDirectionHeuristics.RTL;
                        break;
                    case 5:
                        heuristic = TextDirectionHeuristics.LOCALE;
                        break;
                    case 6:
                        break;
                    case 7:
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        break;
                    // Any other value, including inherit and first-strong, falls back to
                    // first-strong, resolved RTL when the layout direction is RTL and LTR
                    // otherwise.
                    default:
                        if (rtlLayout != 0) {
                            heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                        }
                        break;
                }
            }
        }
        return new TextMetricsParams(paint, heuristic, breakStrategy, hyphenationFrequency);
    }

    /**
     * Converts a packed Compose color to ARGB and then to HSV through the platform, giving hue in
     * [0, 360) and saturation and value in [0, 1].
     */
    public static final HsvColor toHsv(long color) {
        float[] hsv = new float[3];
        Color.colorToHSV(ComposeUtils.toArgb(color), hsv);
        return new HsvColor(hsv[0], hsv[1], hsv[2]);
    }

    /**
     * Reads the 5-bit field starting at shift. For example, value 352 (binary 101100000) with
     * shift 5 gives 11.
     */
    public static final int extractBits(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * Returns a copy with two new slots at index holding first and second. The prefix is copied,
     * the tail is shifted right by two and the pair fills the gap, so [a, b] with index 1 gives
     * [a, first, second, b].
     */
    public static final Object[] insertPair(Object[] array, int index, Object first, Object second) {
        Object[] result = new Object[array.length + 2];
        ArrayUtils.copyIntoDefault(0, index, 6, array, result);
        ArrayUtils.copyInto(index + 2, index, array.length, array, result);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * A type counts as special when its unwrapped form is a SpecialType, or is a DelegatingType
     * whose delegate is one. Only one level of delegation is checked.
     */
    public static final boolean isSpecialType(KotlinType type) {
        type.getClass();
        UnwrappedType unwrapped = type.unwrap();
        return unwrapped instanceof SpecialType
                || unwrapped instanceof DelegatingType && ((DelegatingType) unwrapped).getDelegate() instanceof SpecialType;
    }

    /**
     * The event's key code sits in the high 32 bits of the long returned by
     * TimePickerContent.keyCode.
     */
    public static final boolean isKeyCode(int keyCode, KeyEvent event) {
        return (int) (TimePickerContent.keyCode(event) >> 32) == keyCode;
    }

    /**
     * Picks -delta when pagerState.r() is true, otherwise the main-axis size, and returns true
     * when that value is not positive. For example, a size of 0 yields true and a size of 300
     * yields false.
     */
    public static final boolean isAtLimit(PagerState pagerState, float delta) {
        pagerState.m().getClass();
        return ((pagerState.r() ? -delta : mainAxisSize(pagerState)) > 0.0F ? 1 : 0) == 0;
    }
}
