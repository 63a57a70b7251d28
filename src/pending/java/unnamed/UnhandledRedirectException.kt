/*
 * A response exception whose message names the request method, URL, status and cached body text.
 */
package unnamed

class UnhandledRedirectException(response: HttpResponse, cachedResponseText: String) : ResponseException(response, cachedResponseText) {
    override val message: String = "Unhandled redirect: ${response.call.request.method.value} ${response.call.request.url}. Status: ${response.status}. Text: \"$cachedResponseText\""
}
