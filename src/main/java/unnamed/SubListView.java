/*
 * Views length elements of a base r17, starting at offset: get checks the index against length
 * through ij2, adds offset and reads from base.
 */
package unnamed;

import java.util.List;

public final class SubListView extends r17 {
	public transient final int offset;
	public transient final int length;
	public final r17 base;

	@Override
	public int c() { return base.f() + offset + length; }

	@Override
	public int f() { return base.f() + offset; }

	@Override
	public Object get(int index) {
		ij2.A(index, length);
		index = index + offset;
		return base.get(index);
	}

	@Override
	public Object[] q() { return base.q(); }

	@Override
	public r17 s(int fromIndex, int toIndex) {
		// Nested views are taken directly from base with shifted bounds: with offset 2, s(1, 3)
		// asks base for 3 to 5.
		ij2.B(fromIndex, toIndex, length);
		return (r17)base.subList(fromIndex + offset, toIndex + offset);
	}

	public SubListView(r17 base, int offset, int length) {
		super(1);
		this.base = base;
		this.offset = offset;
		this.length = length;
	}

	@Override
	public List subList(int fromIndex, int toIndex) {
		return s(fromIndex, toIndex);
	}

	@Override
	public int size() {
		return length;
	}
}
