package de.melteza.mobilesecurity.updateserver.requests.update;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpUpdate;
import de.melteza.um.protobuf.UpUpdate.ProductInfoResult;

/**
 * Class creates the ProductInfo Request. Send the ProductInfo Request
 */
public class ProductInfo extends RequestParameter {
    /**
     * Holds the message sent to /api/update/productinfo. It is marked as needing no authorization.
     */
    UpUpdate.ProductInfo productInfo;

    public ProductInfo(UpUpdate.ProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    @Override
    public boolean requiresAuthorization() {
        return false;
    }

    @Override
    public String getPath() {
        return "/api/update/productinfo";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return productInfo;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * Execute with easy access.
     */
    public static Response execute(ServerConnection serverConnection, Integer productId) {
        UpUpdate.ProductInfo.Builder productInfo = UpUpdate.ProductInfo.newBuilder();

        // applicable is called with the id alone: this helper takes no allowEmptyString. setProductId
        // takes an int, so a null productId must make applicable return false, or unboxing throws
        // NullPointerException.
        if (applicable(productId)) {
            productInfo.setProductId(productId);
        }

        return execute(serverConnection, productInfo.build());
    }

    /**
     * Execute.
     */
    public static Response execute(ServerConnection serverConnection, UpUpdate.ProductInfo productInfo) {
        Result result = serverConnection.executeRequest(new ProductInfo(productInfo));

        // The parser fixes the result type, so callers can cast getResult() to ProductInfoResult.
        return new Response<ProductInfoResult>(result, ProductInfoResult.parser());
    }
}
