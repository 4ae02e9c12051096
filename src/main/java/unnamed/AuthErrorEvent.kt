/*
 * A view model that carries one ResultHandler in its read-only error property.
 */
package unnamed

public class AuthErrorEvent(
	public val error: ResultHandler
): ViewModel()
