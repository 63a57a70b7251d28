/*
 * Performs HTTP exchanges against one URL and wraps every outcome, success or failure, in a Result
 * instead of throwing. sendRequest sets timeouts, protobuf content headers and an optional app
 * token, writes the body only for POST, then passes the connection to readResponse, which gathers
 * the normal or error stream into memory. saveFile optionally installs a process-wide TLS socket
 * factory built from the static trust manager given to setTrustManager, then streams the body to
 * disk through downloadFile, hashing it with SHA-256 as it goes. Negative Result codes mark local
 * failures, and non-negative ones are HTTP status codes.
 */
package de.melteza.mobilesecurity.updateserver.connection;

import de.melteza.mobilesecurity.util.MyLog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public class ServerRequest {

	/**
	 * Both timeouts are in milliseconds, so 60000 allows 60 seconds for connecting and 60 seconds
	 * for each read.
	 */
	public static final int CONNECT_TIMEOUT = 60000;
	public static final int READ_TIMEOUT = 60000;

	public static String METHOD_POST = "POST";
	public static String METHOD_GET = "GET";

	public static String PROPERTY_NAME_USER_AGENT = "User-Agent";
	public static String PROPERTY_NAME_ACCEPT = "Accept";
	public static String PROPERTY_NAME_CONTENT_TYPE = "Content-Type";
	public static String PROPERTY_NAME_X_APP_TOKEN = "X-App-Token";

	public static String CONTENT_TYPE_APPLICATION_PROTOBUF = "application/x-protobuf";

	public static String USER_AGENT_GDATA = "G DATA Agent/1.0";

	private URL url;
	private String appToken;
	/**
	 * Shared by every instance and read only by saveFile, where a non-null value is turned into
	 * the default HTTPS socket factory for the whole process.
	 */
	private static TrustManager trustManager = null;

	/**
	 * appToken stays null here, so sendRequest leaves out the X-App-Token header.
	 */
	public ServerRequest(URL url) {
		this.url = url;
	}

	public ServerRequest(URL url, String appToken) {
		this.url = url;
		this.appToken = appToken;
	}

	/**
	 * Reads the whole body into memory in 2048-byte chunks. For a 2xx code it reads the input
	 * stream; otherwise it reads the error stream if the server sent one; if neither applies, the
	 * data is an empty array. Any IOException, including one from getResponseCode, becomes
	 * RECEIVE_ERROR with no data.
	 */
	private Result readResponse(HttpURLConnection urlConn) {
		int bytesRead;
		byte[] responseData;

		byte[] buffer = new byte[2048];
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		try {
			if (Result.isValidResponse(urlConn.getResponseCode())) // read
			// input
			// stream
			{
				while ((bytesRead = urlConn.getInputStream().read(buffer)) != -1) {
					output.write(buffer, 0, bytesRead);
				}
			} else if (urlConn.getErrorStream() != null) {
				while ((bytesRead = urlConn.getErrorStream().read(buffer)) != -1) {
					output.write(buffer, 0, bytesRead);
				}
			}

			responseData = output.toByteArray();
			output.close();

			return new Result(urlConn.getResponseCode(),
					urlConn.getResponseMessage(), responseData);
		} catch (IOException e) {
			return new Result(Result.RECEIVE_ERROR, e.getMessage());
		}
	}

	/**
	 * BigInteger drops leading zero bytes, so the width is padded to two hex digits per byte. A
	 * 32-byte SHA-256 digest gives "%064x", so a digest whose first byte is 0x00 still prints as
	 * 64 characters. digest() also resets md, so call this only once per hash.
	 */
	private String toHex(MessageDigest md) {
		byte[] messageDigest = md.digest();
		BigInteger number = new BigInteger(1, messageDigest);
		return String.format("%0" + (messageDigest.length << 1) + "x", number);
	}

	/**
	 * Writes the body to fileName and updates a SHA-256 digest and a byte count in the same loop,
	 * so the hash and size describe exactly the bytes written. The status is read only after the
	 * body. Any exception, such as an unwritable path, gives DOWNLOAD_ERROR, so callers must check
	 * the code in the returned Result.
	 */
	private Result downloadFile(HttpURLConnection urlConn, String fileName) {
		int bytesRead;
		int bytesReadSum = 0;

		byte[] buffer = new byte[2048];
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");

			// create dirs
			File file = new File(fileName.replaceAll("/[^/]+$", "/"));
			// The regex cuts off the last path segment, so "a/b/c.bin" becomes "a/b/". mkdirs then
			// creates that chain, and directories that already exist are fine.
			file.mkdirs();

			// store file
			BufferedOutputStream bos = new BufferedOutputStream(
					new FileOutputStream(new File(fileName)));

			while ((bytesRead = urlConn.getInputStream().read(buffer)) != -1) {
				bos.write(buffer, 0, bytesRead);
				md.update(buffer, 0, bytesRead);
				bytesReadSum = bytesReadSum + bytesRead;
			}

			bos.close();

			String message = urlConn.getResponseMessage();
			int code = urlConn.getResponseCode();
			return new Result(code, message, fileName, toHex(md), bytesReadSum);
		} catch (Exception e) {
			MyLog.d("Saving file failed: " + e.getStackTrace());
			return new Result(Result.DOWNLOAD_ERROR, e.getMessage());
		}
	}

	/**
	 * Data is written only when method equals "POST" exactly; for any other method data is
	 * ignored. UnknownHostException maps to UNKNOWN_HOST and any other exception to SEND_ERROR.
	 * The finally block runs after readResponse has buffered the whole body. An IOException there
	 * returns FINALIZE_ERROR, and a return in finally takes the place of the try block's result.
	 */
	public Result sendRequest(byte[] data, String method) {
		BufferedOutputStream os = null;
		HttpURLConnection urlConn = null;
		try {
			MyLog.d("Sending request to {" + url.toString() + "}");

			urlConn = (HttpURLConnection) url.openConnection();
			urlConn.setConnectTimeout(CONNECT_TIMEOUT);
			urlConn.setReadTimeout(READ_TIMEOUT);
			urlConn.setUseCaches(false);

			if (METHOD_POST.equals(method)) {
				// setDoOutput must be set before the connection is made, or getOutputStream cannot
				// be used for the request body.
				urlConn.setDoOutput(true);
			}
			urlConn.setRequestMethod(method);

			// set header fields
			urlConn.setRequestProperty(PROPERTY_NAME_USER_AGENT,
					USER_AGENT_GDATA);
			urlConn.setRequestProperty(PROPERTY_NAME_ACCEPT,
					CONTENT_TYPE_APPLICATION_PROTOBUF);
			urlConn.setRequestProperty(PROPERTY_NAME_CONTENT_TYPE,
					CONTENT_TYPE_APPLICATION_PROTOBUF);
			// The header is sent only when a token was passed to the two-argument constructor.
			if (appToken != null) {
				urlConn.setRequestProperty(PROPERTY_NAME_X_APP_TOKEN, appToken);
			}

			if (METHOD_POST.equals(method)) {
				// send data
				os = new BufferedOutputStream(urlConn.getOutputStream());
				os.write(data); // send data
				os.flush();
				os.close();
			}

			// read response from server
			return readResponse(urlConn);
		} catch (UnknownHostException e) {
			return new Result(Result.UNKNOWN_HOST, e.getMessage());
		} catch (Exception e) {
			return new Result(Result.SEND_ERROR, e.getMessage());
		} finally {
			try {
				if (os != null)
					os.close();
				if (urlConn != null)
					urlConn.disconnect();
			} catch (IOException e) {
				return new Result(Result.FINALIZE_ERROR, e.getMessage());
			}
		}
	}

	/**
	 * Static, so the value applies to every later saveFile call on any instance and must be set
	 * before those calls.
	 */
	public static void setTrustManager(TrustManager tm) {
		trustManager = tm;
	}

	/**
	 * Uses the connection's default request method and sends only the user agent and X-App-Token
	 * headers. If building the TLS context fails, the stack trace is printed and the download
	 * continues with whatever default factory is already installed.
	 */
	public Result saveFile(String fileName) {
		BufferedOutputStream os = null;
		HttpURLConnection urlConn = null;
		try {
			MyLog.d("Saving content from {" + url.toString() + "} to {"
					+ fileName + "}");

			// set trust manager
			if (trustManager != null) {
				try {
					SSLContext sc = SSLContext.getInstance("TLS");
					sc.init(null, new TrustManager[] { trustManager },
							new SecureRandom());
					// The factory is set before openConnection, so it covers this request. Because
					// it is the JVM-wide default, it also covers every later HttpsURLConnection.
					HttpsURLConnection
							.setDefaultSSLSocketFactory(sc.getSocketFactory());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// create connection
			urlConn = (HttpURLConnection) url.openConnection();
			urlConn.setConnectTimeout(CONNECT_TIMEOUT);
			urlConn.setReadTimeout(READ_TIMEOUT);
			urlConn.setUseCaches(false);

			// set header fields
			urlConn.setRequestProperty(PROPERTY_NAME_USER_AGENT,
					USER_AGENT_GDATA);
			urlConn.setRequestProperty(PROPERTY_NAME_X_APP_TOKEN, appToken);

			// read response from server
			return downloadFile(urlConn, fileName);
		} catch (UnknownHostException e) {
			return new Result(Result.UNKNOWN_HOST, e.getMessage());
		} catch (IOException e) {
			return new Result(Result.DOWNLOAD_ERROR, e.getMessage());
		} finally {
			try {
				if (os != null)
					os.close();
				if (urlConn != null)
					urlConn.disconnect();
			} catch (IOException e) {
				return new Result(Result.DOWNLOAD_ERROR, e.getMessage());
			}
		}
	}

	/**
	 * Holds either a status code with a reason and optional body bytes, or, for downloads, the
	 * saved file name, hex SHA-256 and byte count. The constants from -101 to -107 are local
	 * failure codes; other values are HTTP status codes.
	 */
	public static class Result {

		public static int RECEIVE_ERROR = -101;
		public static int SEND_ERROR = -102;
		public static int FINALIZE_ERROR = -103;
		public static int DOWNLOAD_ERROR = -104;
		public static int UNKNOWN_HOST = -105;
		public static int CHECKSUM_ERROR = -106;
		public static int FILE_NOT_FOUND = -107;

		private int responseCode;
		private String reason;
		private byte[] responseData;

		private String fileName;
		private String sha256;
		private int fileSize;

		/**
		 * Logs only codes of -100 and below, so normal HTTP results add no log line.
		 */
		private void logResult(int responseCode, String reason) {
			if (responseCode <= -100)
				MyLog.d("Creating result for server request: [" + responseCode
						+ "] [" + reason + "]");
		}

		public Result(int responseCode, String reason) {
			logResult(responseCode, reason);
			this.responseCode = responseCode;
			this.reason = reason;
			this.responseData = null;
		}

		public Result(int responseCode, String reason, String fileName,
				String sha256, int fileSize) {
			logResult(responseCode, reason);
			this.responseCode = responseCode;
			this.reason = reason;
			this.responseData = null;

			this.fileName = fileName;
			this.sha256 = sha256;
			this.fileSize = fileSize;
		}

		public Result(int responseCode, String reason, byte[] responseData) {
			logResult(responseCode, reason);
			this.responseCode = responseCode;
			this.reason = reason;
			this.responseData = responseData;
		}

		public int getResponseCode() {
			return responseCode;
		}

		/**
		 * Collapses codes for display: any 2xx becomes 0, any negative local code becomes -2, and
		 * other HTTP codes pass through unchanged. For example, 404 stays 404 and -105 becomes -2.
		 */
		public int getServerStatusCode() {
			if (isValidResponse())
				return 0;

			if (responseCode < 0)
				return -2;

			return responseCode;
		}

		public String getReason() {
			return reason;
		}

		public String getSha256() {
			return sha256;
		}

		public String getFileName() {
			return fileName;
		}

		public int getFileSize() {
			return fileSize;
		}

		public byte[] getResponseData() {
			return responseData;
		}

		public void setResponseData(byte[] responseData) {
			this.responseData = responseData;
		}

		public boolean isValidResponse() {
			// Accepts 200 through 299 inclusive; the static overload below applies the same range
			// to a raw code.
			return (responseCode > 199 && responseCode < 300);
		}

		public static boolean isValidResponse(int responseCode) {
			return (responseCode > 199 && responseCode < 300);
		}

	}

}
