/*
 * Holds a name plus two derived references: one for the name itself and one for the name with "
 * maximum" appended, so "speed" also gives "speed maximum".
 */
package unnamed;

public final class NamedMaximumPair implements NamedType {
    public final String name;
    public final NameValueRef nameValue;
    public final NameValueRef maximumValue;

    public NamedMaximumPair(String name) {
        this.name = name;
        nameValue = new NameValueRef(name);
        maximumValue = new NameValueRef(name.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return name;
    }

}
