/*
 * Creates, at class load, a fixed set of request header fields: https and http under HeaderField's
 * scheme name, POST and GET under its method name, application/grpc as content type, and te set to
 * trailers.
 */
package unnamed;

import io.grpc.internal.GrpcUtil;

public abstract class GrpcHeaderConstants {
    public static final HeaderField schemeHttps;
    public static final HeaderField schemeHttp;
    public static final HeaderField methodPost;
    public static final HeaderField methodGet;
    public static final HeaderField contentType;
    public static final HeaderField te;

    static {
        HeaderBytes scheme = HeaderField.TARGET_SCHEME;
        schemeHttps = new HeaderField(scheme, "https");
        schemeHttp = new HeaderField(scheme, "http");
        HeaderBytes method = HeaderField.TARGET_METHOD;
        methodPost = new HeaderField(method, "POST");
        methodGet = new HeaderField(method, "GET");
        // The name bytes come from gRPC's content type key.
        contentType = new HeaderField(GrpcUtil.CONTENT_TYPE_KEY.a, "application/grpc");
        te = new HeaderField("te", "trailers");
    }
}
