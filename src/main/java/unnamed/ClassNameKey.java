/*
 * Wraps a class name as a key: two keys are equal when vr2.t accepts both names, the hash is the
 * name's hash, and toString gives Class(name=...).
 */
package unnamed;

public final class ClassNameKey extends KeyedBase {
	public final String name;

	public ClassNameKey(String name) {
		super();
		// Throws NullPointerException when name is null.
		name.getClass();
		this.name = name;
	}

	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ClassNameKey)) return false;
		ClassNameKey other = (ClassNameKey) o;
		if (!vr2.t(this.name, other.name)) return false;
		return true;
	}

	public final int hashCode() {
		return this.name.hashCode();
	}

	public final String toString() {
		return Strings.appendAndClose(new StringBuilder("Class(name="), this.name, ')');
	}
}
