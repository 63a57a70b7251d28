package unnamed;

/**
 * The failure side of one legacy-API login: an exception of the transport, or an
 * AuthServiceException / AuthApiException made from the server's answer.
 */
public interface AuthErrorListener {
    void onFailure(Throwable error);
}
