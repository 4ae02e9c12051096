/*
 * Credential that holds a username, reports github.com as its host, and writes the username into a
 * Parcel as string field 1 within a section. copy makes a new instance through the same
 * constructor, so the username check runs again.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A Parcelable creator/container for GitHub credentials. */
public final class GithubCredentials extends AuthCredentialBase {
  public final String username;

  /**
   * Constructs a GitHub credential.
   *
   * @param username a non-empty credential value.
   */
  public GithubCredentials(String username) {
    KeyTemplateBase.checkNotEmpty(username);
    this.username = username;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // beginParcelSection returns the section's start position, which finishParcelSection needs to
    // close the section after the field is written.
    int outerStart = ComposeParcelUtils.beginParcelSection(out, 20293);
    ComposeParcelUtils.writeString(out, 1, username);
    ComposeParcelUtils.finishParcelSection(out, outerStart);
  }

  @Override
  public String getHost() {
    return "github.com";
  }

  @Override
  public AuthCredentialBase copy() {
    return new GithubCredentials(username);
  }

  public static final Parcelable.Creator<GithubCredentials> CREATOR = new AuthParcelableCreator(26);
}
