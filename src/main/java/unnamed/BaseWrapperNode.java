/*
 * Abstract base that hands 0 to its BinderBase parent and exposes a zero constant.
 */
package unnamed;

public abstract class BaseWrapperNode extends BinderBase implements RemoteServiceInterface {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  protected BaseWrapperNode() {
    super(0);
  }
}
