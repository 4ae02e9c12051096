/*
 * Immutable value holding the versions and file path of an incompatible-version report. Its
 * equals, hashCode and toString all work field by field.
 */
package unnamed;

public final class IncompatibleVersionErrorData {
    public final Object actualVersion;
    public final Object compilerVersion;
    public final VersionNumber expectedVersion;
    public final String filePath;
    public final Object languageVersion;

    /**
     * The third argument becomes languageVersion and the fourth expectedVersion, which is not the
     * order in which the fields are declared.
     */
    public IncompatibleVersionErrorData(Object obj, Object obj2, VersionNumber versionNumber, VersionNumber versionNumber2, String str) {
        this.actualVersion = obj;
        this.compilerVersion = obj2;
        this.languageVersion = versionNumber;
        this.expectedVersion = versionNumber2;
        this.filePath = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IncompatibleVersionErrorData) {
            IncompatibleVersionErrorData incompatibleVersionErrorData = (IncompatibleVersionErrorData) obj;
            // actualVersion, expectedVersion and filePath are compared with their own equals, so
            // they must be non-null. compilerVersion and languageVersion may be null and go
            // through Objects2.equals.
            if (this.actualVersion.equals(incompatibleVersionErrorData.actualVersion) && Objects2.equals(this.compilerVersion, incompatibleVersionErrorData.compilerVersion) && Objects2.equals(this.languageVersion, incompatibleVersionErrorData.languageVersion) && this.expectedVersion.equals(incompatibleVersionErrorData.expectedVersion) && this.filePath.equals(incompatibleVersionErrorData.filePath)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order actual, compiler, language, expected, filePath with
        // multiplier 31. A null compilerVersion or languageVersion counts as 0, matching the null
        // handling in equals.
        int hashCode = this.actualVersion.hashCode() * 31;
        Object obj = this.compilerVersion;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.languageVersion;
        return this.filePath.hashCode() + ((this.expectedVersion.hashCode() + ((hashCode2 + (obj2 != null ? obj2.hashCode() : 0)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IncompatibleVersionErrorData(actualVersion=");
        sb.append(this.actualVersion);
        sb.append(", compilerVersion=");
        sb.append(this.compilerVersion);
        sb.append(", languageVersion=");
        sb.append(this.languageVersion);
        sb.append(", expectedVersion=");
        sb.append(this.expectedVersion);
        sb.append(", filePath=");
        // Strings.closeWith appends filePath and the closing parenthesis, then returns the
        // finished text.
        return Strings.closeWith(sb, this.filePath, ')');
    }
}
