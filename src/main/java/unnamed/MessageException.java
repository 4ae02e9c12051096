/*
 * An IllegalStateException that keeps its text in its own field, which getMessage returns
 * unchanged.
 */
package unnamed;

public final class MessageException extends IllegalStateException {

	public final String message;


	public MessageException(String message) {
		this.message = message;
	}


	@Override
	public final String getMessage() {
		return message;
	}

}
