/*
 * Four preview source kinds plus a shared ComposerKeyType built from 12.
 */
package unnamed;

public enum PreviewSourceType {
  RICH_LINK_PREVIEW,
  IMAGE_FROM_URL,
  IMAGE_FROM_ACCOUNT_STORAGE,
  FILE_FROM_ACCOUNT_STORAGE;

  public static final ComposerKeyType DEFAULT_LIMIT = new ComposerKeyType(12);
}
