/*
 * Caches the inputs of a text layout (text, annotations, composition, style, wrap flags, density,
 * font scale, direction, font resolver and constraints) together with the computed layout result.
 * Each record is stamped with the current snapshot's id when it is built. createCopy returns a
 * fresh empty record. copyFrom then fills it from another CacheRecord, field by field.
 */
package unnamed;

import java.util.List;

public final class CacheRecord extends CacheRecordBase {
    public CharSequence visualText;
    public List annotations;
    public CompositionInfo composition;
    public StyleRef textStyle;
    public boolean singleLine;
    public boolean softWrap;
    public float densityValue;
    public float fontScale;
    public LayoutDirectionValue layoutDirection;
    public FontResolver fontFamilyResolver;
    public long constraints;
    public TextLayoutData layoutResult;

    public CacheRecord() {
        super(IdGenerator.currentSnapshot().getId());
        // Density and font scale start as NaN, which is unequal to every float including itself,
        // so they read as unset until real values are stored.
        this.densityValue = Float.NaN;
        this.fontScale = Float.NaN;
        // The starting constraints are built from all-zero sizes with 15 as the last argument to
        // ConstraintsFactory.
        this.constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }

    @Override
    public final void copyFrom(CacheRecordBase record) {
        // The cast throws ClassCastException if record is some other CacheRecordBase subclass.
        CacheRecord pr = (CacheRecord)record;
        this.visualText = pr.visualText;
        this.annotations = pr.annotations;
        this.composition = pr.composition;
        this.textStyle = pr.textStyle;
        this.singleLine = pr.singleLine;
        this.softWrap = pr.softWrap;
        this.densityValue = pr.densityValue;
        this.fontScale = pr.fontScale;
        this.layoutDirection = pr.layoutDirection;
        this.fontFamilyResolver = pr.fontFamilyResolver;
        this.constraints = pr.constraints;
        this.layoutResult = pr.layoutResult;
    }

    @Override
    public final CacheRecordBase createCopy() {
        // Returns a blank record, not a duplicate; its fields stay at the defaults until copyFrom
        // fills them.
        return new CacheRecord();
    }

    @Override
    public final String toString() {
        CharSequence s = this.visualText;
        List list = this.annotations;
        CompositionInfo composition = this.composition;
        StyleRef style = this.textStyle;
        boolean singleLine = this.singleLine;
        boolean softWrap = this.softWrap;
        float density = this.densityValue;
        float fontScale = this.fontScale;
        LayoutDirectionValue layoutDirection = this.layoutDirection;
        FontResolver resolver = this.fontFamilyResolver;
        // Constraints are held as a long, so they are rendered through ConstraintsFormatter rather
        // than printed as a raw number.
        String s2 = ConstraintsFormatter.format(this.constraints);
        TextLayoutData layoutResult = this.layoutResult;
        StringBuilder sb = new StringBuilder("CacheRecord(visualText=");
        sb.append(s);
        sb.append(", annotations=");
        sb.append(list);
        sb.append(", composition=");
        sb.append(composition);
        sb.append(", textStyle=");
        sb.append(style);
        sb.append(", singleLine=");
        sb.append(singleLine);
        sb.append(", softWrap=");
        sb.append(softWrap);
        sb.append(", densityValue=");
        sb.append(density);
        sb.append(", fontScale=");
        sb.append(fontScale);
        sb.append(", layoutDirection=");
        sb.append(layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(resolver);
        sb.append(", constraints=");
        sb.append(s2);
        sb.append(", layoutResult=");
        sb.append(layoutResult);
        sb.append(")");
        return sb.toString();
    }
}
