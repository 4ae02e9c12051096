/*
 * Plain holder for one named animated float: its start value, a frame count, an optional animator,
 * and a current value that begins at the target.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatedValueHolder {
	
	public final String name;
	public final float from;
	public ValueAnimator animator;
	public final int frameCount;
	public float current;

	public AnimatedValueHolder(String name, float initValue, float initTo, int frameCount) {
		this.name = name;
		from = initValue;
		this.frameCount = frameCount;
		// Adding 0.0f turns a negative zero target into positive zero; every other value passes
		// through unchanged.
		current = initTo + 0.0f;
	}
}
