/*
 * Builds constant tables that map nullability marker annotations to default qualifiers and to the
 * places those defaults apply. The base table covers whole-type positions. The extended table adds
 * two entries that reach value parameters only, one forcing not-null and one nullable.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AnnotationDefaults {
    /**
     * These are the five positions a whole-type default reaches: fields, return types, value
     * parameters, type-parameter bounds and type uses.
     */
    public static final List TYPE_QUALIFIER_TARGETS = ListUtils.listOf(QualifierTarget.FIELD, QualifierTarget.METHOD_RETURN_TYPE, QualifierTarget.VALUE_PARAMETER, QualifierTarget.TYPE_PARAMETER_BOUNDS, QualifierTarget.TYPE_USE);
    public static final List VALUE_PARAMETER_TARGETS = ListUtils.listOfOne(QualifierTarget.VALUE_PARAMETER);
    /**
     * Both not-null markers map to equal not-null defaults. The flexible marker forces flexibility
     * instead and is built with the other QualifierDefault constructor.
     */
    public static final Map NULLABILITY_QUALIFIERS = MapUtils.mapOf(new Pair(NullabilityAnnotations.NOT_NULL_MARKER, new QualifierDefault(new NullabilityQualifier(NullabilityValue.NOT_NULL), TYPE_QUALIFIER_TARGETS, false, true)), new Pair(NullabilityAnnotations.NOT_NULL_API_MARKER, new QualifierDefault(new NullabilityQualifier(NullabilityValue.NOT_NULL), TYPE_QUALIFIER_TARGETS, false, true)), new Pair(NullabilityAnnotations.FLEXIBLE_MARKER, new QualifierDefault(new NullabilityQualifier(NullabilityValue.FORCE_FLEXIBILITY), TYPE_QUALIFIER_TARGETS, 4)));
    /**
     * The extended table is the base entries merged with two defaults whose only target is value
     * parameters.
     */
    public static final LinkedHashMap EXTENDED_NULLABILITY_QUALIFIERS = MapUtils.merge(NULLABILITY_QUALIFIERS, MapUtils.mapOf(new Pair(NullabilityAnnotations.PARAMETERS_NOT_NULL_MARKER, new QualifierDefault(new NullabilityQualifier(NullabilityValue.NOT_NULL), VALUE_PARAMETER_TARGETS, 12)), new Pair(NullabilityAnnotations.PARAMETERS_NULLABLE_MARKER, new QualifierDefault(new NullabilityQualifier(NullabilityValue.NULLABLE), VALUE_PARAMETER_TARGETS, 12))));
}
