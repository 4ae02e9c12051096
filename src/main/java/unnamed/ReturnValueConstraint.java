/*
 * Checks that a call's recorded return value equals what the extractor computes from the extracted
 * result, and describes a failure as "must return" followed by the given type.
 */
package unnamed;

public abstract class ReturnValueConstraint implements Constraint {
    public final ClickCallback extractor;
    public final String message;

    public ReturnValueConstraint(String returnType, ClickCallback extractor) {
        this.extractor = extractor;
        this.message = "must return ".concat(returnType);
    }

    @Override
    public final String getDescription() {
        return this.message;
    }

    @Override
    public final boolean matches(ReturnResult actual) {
        return Dimension.areEqual(actual.returnValue, this.extractor.invoke(ResultExtractor.extract(actual)));
    }

    @Override
    public final String describeMismatch(ReturnResult item) {
        return ReminderPickerContent.describe(this, item);
    }
}
