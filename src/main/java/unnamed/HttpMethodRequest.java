/*
 * Sets an API request's HTTP method and query by mode: mode 0 sends DELETE and every other mode
 * sends GET. Mode 2 is the only one that replaces the inherited query parameters, with the single
 * pair alt=media.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class HttpMethodRequest extends ApiRequest {
   public final int mode;

   public HttpMethodRequest(ApiClient client, ComponentContainer container, int mode) {
      super(client, container);
      this.mode = mode;
   }

   @Override
   public final String getHttpMethod() {
      switch(this.mode) {
         case 0:
            return "DELETE";
         case 1:
            return "GET";
         default:
            return "GET";
      }
   }

   @Override
   public Map getQueryParameters() {
      switch(this.mode) {
         case 2:
            return Collections.singletonMap("alt", "media");
         default:
            return super.getQueryParameters();
      }
   }
}
