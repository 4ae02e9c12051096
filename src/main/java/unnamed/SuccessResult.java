/*
 * Result carrying output data; it equals another only when both are SuccessResult instances with
 * equal outputData.
 */
package unnamed;

public final class SuccessResult extends ResultBase {
   
  
  public final OutputData outputData;

  public SuccessResult(OutputData outputData) {
    this.outputData = outputData;
  }

   
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SuccessResult that = (SuccessResult) o;
    return outputData.equals(that.outputData);
  }

   
  @Override
  public final int hashCode() {
    // Seeding the hash with the class name keeps it consistent with equals, which also requires
    // the same class.
    int hash = SuccessResult.class.getName().hashCode();
    return 31 * hash + outputData.hashCode();
  }

   
  @Override
  public final String toString() {
      return "Success {mOutputData=" + outputData + '}';
  }
}
