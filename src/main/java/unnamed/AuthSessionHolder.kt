/*
 * A view model that holds an AuthProvider and a UserRepository as read-only properties.
 */
package unnamed

public class AuthSessionHolder(
	public val repository: AuthProvider,
	public val preferences: UserRepository
): ViewModel()
