/*
 * Builds logging payload messages for billing results and simple events, and a short text form of
 * an exception for billing logs. Each builder fills its message by calling copyOnWrite and then a
 * static setter on the builder's instance, following the lite protobuf builder pattern. Optional
 * fields are set only when they hold a non-default value. A failure while building is logged as a
 * warning under the "BillingLogger" tag and turned into a null return, so callers must handle
 * null. The static block reads BillingConstants.value, which makes sure that class is initialized
 * before this one.
 */
package unnamed;

/**
 * Helper to build billing log payloads.
 */
public abstract class BillingLogPayloads {

  public static final int DEFAULT_CODE;

  static {
    DEFAULT_CODE = 0;
    // Reading the field makes sure the constants class is initialized.
    int value = BillingConstants.value;
  }

  /**
   * Returns the exception's simple class name and message, truncated to 40 characters. Returns
   * null for a null exception or when the information cannot be read.
   */
  public static String truncateException(Exception exception) {
    if (exception == null) {
      return null;
    }
    try {
      String simpleName = exception.getClass().getSimpleName();
      String message = exception.getMessage();
      // An IllegalStateException with message "boom" becomes "IllegalStateException:boom", and a
      // null message gives "IllegalStateException:".
      simpleName += ":" + (message == null ? "" : message);
      int level = BillingLog.level;
      // A 55-character string keeps only its first 40 characters, and shorter strings are returned
      // unchanged.
      return simpleName.length() > 40 ? simpleName.substring(0, 40) : simpleName;
    } catch (Throwable t) {
      // Any failure while reading the class name or message is logged and yields null, as for a
      // null exception.
      BillingLog.logWarning("BillingLogger", "Unable to get truncated exception info", t);
      return null;
    }
  }

  /** Creates the logging payload for a billing result. */
  public static LoggingPayload buildLogPayload(
      int inAppNotificationId,
      int broadcastIntentProtoCode,
      BillingResult billingResult,
      String purchaseInformation,
      BroadcastAction requestType) {
    try {
      BillingResultProtoBuilder responseProto = BillingResultProto.newBuilder();
      int responseCode = billingResult.responseCode;
      // Each setter on the builder's instance is preceded by copyOnWrite, as the lite builder
      // pattern expects.
      responseProto.copyOnWrite();
      BillingResultProto.setResponseCode((BillingResultProto) responseProto.instance, responseCode);
      String debugMessage = billingResult.debugMessage;
      responseProto.copyOnWrite();
      BillingResultProto.setDebugMessage((BillingResultProto) responseProto.instance, debugMessage);
      int subResponseCode = billingResult.subResponseCode;
      // A sub-response code of 0, a notification id of 0 and null purchase information are all
      // left unset rather than written as defaults.
      if (subResponseCode != 0) {
        responseProto.copyOnWrite();
        BillingResultProto.setSubResponseCode(
            (BillingResultProto) responseProto.instance, subResponseCode);
      }
      if (inAppNotificationId != 0) {
        responseProto.copyOnWrite();
        BillingResultProto.setNotificationId(
            (BillingResultProto) responseProto.instance, inAppNotificationId);
      }
      if (purchaseInformation != null) {
        responseProto.copyOnWrite();
        BillingResultProto.setPurchaseInformation(
            (BillingResultProto) responseProto.instance, purchaseInformation);
      }

      PayloadBuilder specificInfoPayload = LoggingPayload.newBuilder();
      specificInfoPayload.setResult(responseProto);
      specificInfoPayload.copyOnWrite();
      LoggingPayload.setBroadcastIntentCode(
          (LoggingPayload) specificInfoPayload.instance, broadcastIntentProtoCode);

      // An UNSPECIFIED request type leaves the field unset. A null requestType or billingResult
      // throws a NullPointerException, which the catch below turns into a null return.
      if (!requestType.equals(BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
        specificInfoPayload.copyOnWrite();
        LoggingPayload.setRequestType((LoggingPayload) specificInfoPayload.instance, requestType);
      }
      return (LoggingPayload) specificInfoPayload.build();
    } catch (Throwable t) {
      BillingLog.logWarning("BillingLogger", "Unable to create logging payload", t);
      return null;
    }
  }

  /** Creates a simple logging payload for an event. */
  public static SimpleLoggingPayload buildSimpleLogPayload(
      int eventConstant, BroadcastAction requestType) {
    try {
      SimplePayloadBuilder simpleLoggingPayload = SimpleLoggingPayload.newBuilder();
      simpleLoggingPayload.copyOnWrite();
      SimpleLoggingPayload.setEventConstant(
          (SimpleLoggingPayload) simpleLoggingPayload.instance, eventConstant);
      if (!requestType.equals(BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
        simpleLoggingPayload.copyOnWrite();
        SimpleLoggingPayload.setRequestType(
            (SimpleLoggingPayload) simpleLoggingPayload.instance, requestType);
      }
      return (SimpleLoggingPayload) simpleLoggingPayload.build();
    } catch (Exception e) {
      // Only Exception is caught here, unlike buildLogPayload, so an Error thrown while building
      // propagates to the caller.
      BillingLog.logWarning("BillingLogger", "Unable to create logging payload", e);
      return null;
    }
  }
}
