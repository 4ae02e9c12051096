/*
 * Enumerates five steps: two confirmations, credential reconfirmation, fresh login and deletion.
 */
package unnamed;

public enum ConfirmationStep {
   FIRST_CONFIRMATION,
   SECOND_CONFIRMATION,
   RECONFIRM_EMAIL_PASSWORD,
   FRESH_LOGIN_REQUIRED,
   DELETING_ACCOUNT;
}
