/*
 * Binds a fixed style code to a MarkdownEditorHelper: invoke maps index 0 to 7 onto codes 1, 2,
 * 15, 5, 6, 10, 20 and 29, and any other index onto 18. It then calls toggleStyle with that code
 * and returns ch6.a.
 */
package unnamed;

public final class IndexedTaskRunnable implements w52 {
	public final int index;
	public final MarkdownEditorHelper target;
	public IndexedTaskRunnable(MarkdownEditorHelper helper, int index) { this.index = index; target = helper; }

	@Override
	public final Object invoke() {
		int index = this.index; ch6 unit = ch6.a;
		MarkdownEditorHelper target = this.target;
		switch (index) { case 0: target.toggleStyle(1); return unit; case 1: target.toggleStyle(2); return unit; case 2: target.toggleStyle(15); return unit; case 3: target.toggleStyle(5); return unit; case 4: target.toggleStyle(6); return unit; case 5: target.toggleStyle(10); return unit; case 6: target.toggleStyle(20); return unit; case 7: target.toggleStyle(29); return unit; default: target.toggleStyle(18); return unit; }
	}
}
