/*
 * Sends HTTP GET and POST requests through a lazily built Apache HttpClient and reports each
 * outcome as a ResponseInfo holding an HTTP status or a negative error code. A Builder fixes the
 * scheme, batch mode, base URL, connect timeout and callback before construction. Plain GET/POST
 * calls go to the base URL, while cloud calls pick a server from BDUtils.getNimbusURLs() and, in
 * non-batch mode, append the processor's type and verb as the path. Sync methods run on the
 * caller's thread; async methods register a RequestTask in runningTasks so that StopAllRequests
 * can cancel it. executePost and executeGet each try a request up to four times, and cloud calls
 * move to the next server after every failure.
 */
package com.bd.android.shared;

import android.webkit.URLUtil;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.security.InvalidParameterException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.FileEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HTTPManager2  {
	/**
	 * Static, so it is shared by every instance; each Builder constructor overwrites it, and each
	 * request adds it as X-Nimbus-ClientId when it is non-null and the caller did not set that
	 * header.
	 */
	static String clientId = null;
	/**
	 * Static counter behind nextRequestId; its ids tag request and response trace lines so the two
	 * can be matched.
	 */
	private static int requestCounter = 1;

	public enum DATA_TYPE{
		DATA_STRING,
		DATA_FILE
	}

	/**
	 * A type/verb pair; performCloudRequest appends it as "/type/verb" to the server URL when
	 * batch mode is off.
	 */
	public static class PROCESSOR{
		public String sType = null;
		public String sVerb = null;

		public PROCESSOR(String sType, String sVerb) {
			this.sType = sType;
			this.sVerb = sVerb;
		}
	}

	/**
	 * Fixed processor pairs; for example PROCESSOR_WEBSECURITY turns a server URL into server +
	 * "/url/status".
	 */
	public static class PROCESSORS{
		public static final PROCESSOR PROCESSOR_WEBSECURITY = new PROCESSOR("url", "status");
		public static final PROCESSOR PROCESSOR_SCANNER = new PROCESSOR("jose", "scanner_v2");
		public static final PROCESSOR PROCESSOR_CLUEFUL = new PROCESSOR("jose", "clueful");
		public static final PROCESSOR PROCESSOR_LITHIUM = new PROCESSOR("jose", "lithium");
		public static final PROCESSOR PROCESSOR_ERRORS = new PROCESSOR("jose", "errors");
		public static final PROCESSOR PROCESSOR_KATASTIF = new PROCESSOR("katastif", "manager");
		public static final PROCESSOR PROCESSOR_TEST_DEVEL = new PROCESSOR("automated", "jose");
		public static final PROCESSOR PROCESSOR_ANTITEFT = new PROCESSOR("antitheft", "feeder");
	}

	/**
	 * Collects headers in insertion order for the PerformGET/PerformPOST overloads that take
	 * headers.
	 */
	public static class Headers{
		final HTTPManager2 manager;

		public Headers(HTTPManager2 manager) {
			this.manager = manager;
			headers = new LinkedList<BasicHeader>();
		}

		public void AddHeader(String headerName, String headerValue)
		{
			headers.add(new BasicHeader(headerName, headerValue));
		}

		public void ClearHeaders(){
			headers.clear();
		}

		private LinkedList<BasicHeader> headers;
		/**
		 * Returns the live list rather than a copy, so later AddHeader or ClearHeaders calls
		 * change what a queued async request will send.
		 */
		final LinkedList<BasicHeader> getHeaders(){return headers;}
	}

	/**
	 * Builds the query string that performGet appends to the base URL.
	 */
	public static class GETParameters{
		final HTTPManager2 manager;

		public GETParameters(HTTPManager2 manager) {
			this.manager = manager;
			parameters = new LinkedList<NameValuePair>();
		}

		public void AddParameter(String parameterName, String parameterValue) {
			parameters.add(new BasicNameValuePair(parameterName, parameterValue));
		}
		
		/**
		 * Always starts with "?", so an empty list yields a lone "?" after the base URL.
		 */
		public String GetEncodedParamsAsString()
		{
			return "?" + URLEncodedUtils.format(parameters, "UTF-8");
		}
		
		/**
		 * Accepts a full URL, a raw query with or without a leading "?", and ignores null or empty
		 * input.
		 */
		public void AddParameters(String uriString) {
			if (uriString == null) return;
			if (uriString.length() == 0) return;
			// For a valid URL only the raw (still encoded) query is kept, so the parser below
			// decodes each value once.
			if (true == URLUtil.isValidUrl(uriString)) {
				try { uriString = (new URI(uriString)).getRawQuery(); }
				catch (URISyntaxException e) { return; }
				// a URL without a query string has no parameters to add
				if (uriString == null) return;
			}

			if (uriString.startsWith("?")) uriString = uriString.substring(1);
			// Gives a nameless pair a name, e.g. "a=1&=2" becomes "a=1&undefined=2", which parses
			// to a=1 and undefined=2; a nameless pair at the very start is left as it is.
			uriString = uriString.replace("&=", "&undefined=");
			if (uriString.length() == 0) return;
			// Parsed pairs are appended to any already present; duplicates are kept, not replaced.
			try { URLEncodedUtils.parse(parameters, new Scanner(uriString) , "UTF-8"); }
			catch (IllegalArgumentException e) { BDLogging.Log_ERROR("BDAndroidShared - HTTPManager2$GETParameters - AddParameters: " + e.toString()); }
		}
		public void ClearParameters(){
			parameters.clear();
		}

		private LinkedList<NameValuePair> parameters;
	}

	public interface ResponseHandler {
		public void ResponseCallback(ResponseInfo resp);
	}

	public static class Builder
	{
		private boolean useHttps = true;
		private boolean batchMode = false;
		private String url = null;
		private int timeout = -1; // -1 for default 

		private ResponseHandler responseHandler = null;
		public Builder()
		{
			//For all requests to be made in the app, pass clientId as header
			clientId = AppSettings.getInstance().getClientId();
		}
		public Builder UseHTTPS(boolean useHttps)
		{
			this.useHttps = useHttps;
			return this;
		}

		public Builder UseBatchMode(boolean batchMode)
		{
			this.batchMode = batchMode;
			return this;
		}

		public Builder SetURL(String url)
		{
			this.url = url;
			return this;
		}

		public Builder SetResponseCallback(ResponseHandler cb)
		{
			responseHandler = cb;
			return this;
		}

		public Builder SetRequestTimeout(int timeout)
		{
			this.timeout = timeout;
			return this;
		}

		public HTTPManager2 build()
		{
			return new HTTPManager2(useHttps, batchMode, url, timeout, responseHandler);
		}
	}

	/**
	 * Milliseconds; the first is the default connect timeout, the second the socket read timeout
	 * applied to every client.
	 */
	public static final int HTTP_DEFAULT_TIMEOUT = 10000;
	public static final int HTTP_DEFAULT_SOCKET_TIMEOUT = 33000;

	private boolean useHttps = true;
	private boolean binaryMode = false;
	private boolean batchMode = false;
	/**
	 * Connect timeout in milliseconds; it is read only when getHttpClient first builds the client,
	 * so later changes have no effect.
	 */
	private int timeout = 0;

	/**
	 * Position in httpUrls/httpsUrls, shared by both lists and by every request on this instance.
	 */
	private int urlIndex = 0;
	private HttpClient httpClient = null;

	BlockingQueue<RequestData> requestQueue;
	BlockingQueue<ResponseInfo> responseQueue;

	/**
	 * Raw server entries; buildUrlLists turns them into full URLs for each scheme.
	 */
	private final String[] nimbusUrls;
	private String[] httpUrls;
	private String[] httpsUrls;
	private String baseUrl;

	ResponseHandler responseHandler;
	
	private SimpleDateFormat dateFormat;

	LinkedList<RequestTask> runningTasks;

	HTTPManager2(boolean useHttps, boolean batchMode, String url, int timeout, ResponseHandler responseCallback) {
		dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss:SS");
		nimbusUrls = BDUtils.getNimbusURLs();
		httpUrls = null;
		httpsUrls = null;
		baseUrl = null;

		requestQueue = new LinkedBlockingQueue<RequestData>();
		responseQueue = new LinkedBlockingQueue<ResponseInfo>();

		this.useHttps = useHttps;
		this.batchMode = batchMode;
		this.baseUrl = url;
		responseHandler = responseCallback;
		runningTasks = new LinkedList<>();
		this.timeout = timeout;
		// A Builder that never called SetRequestTimeout passes -1, which becomes the 10000 ms
		// default.
		if (-1 == this.timeout) this.timeout = HTTP_DEFAULT_TIMEOUT;
	}

	/**
	 * With bIterate false it resets to the first server and returns that URL without a path; with
	 * bIterate true it advances to the next server and appends path. Needs buildUrlLists to have
	 * run, or httpUrls is null.
	 */
	private String nextHttpUrl(boolean bIterate, String path)
	{
		String sNextUrl;

		if (bIterate)
		{
			urlIndex++;
			// Wraps around; with three servers the index goes 0, 1, 2, 0.
			urlIndex = urlIndex % httpUrls.length;
			sNextUrl = httpUrls[urlIndex] + path;
		}
		else
		{
			urlIndex = 0;
			sNextUrl = httpUrls[urlIndex];
		}

		return sNextUrl;
	}

	/**
	 * Same rotation as nextHttpUrl over the https list, moving the same shared urlIndex.
	 */
	private String nextHttpsUrl(boolean bIterate, String path)
	{
		String sNextUrl;

		if (bIterate)
		{
			urlIndex++;
			urlIndex = urlIndex % httpsUrls.length;
			sNextUrl = httpsUrls[urlIndex] + path;
		}
		else
		{
			urlIndex = 0;
			sNextUrl = httpsUrls[urlIndex];
		}

		return sNextUrl;
	}

	/**
	 * Wraps the string as DATA_STRING and hands it to a background cloud task; the result is not
	 * returned here.
	 */
	public void SendToCloudAsync(PROCESSOR processor, String data)
	{
		RequestData reqData = new RequestData(this);
		reqData.dataType = DATA_TYPE.DATA_STRING;
		reqData.data = data;
		startCloudTask(processor, reqData);
	}

	public void SendToCloudAsync(PROCESSOR processor, File data)
	{
		RequestData reqData = new RequestData(this);
		reqData.dataType = DATA_TYPE.DATA_FILE;
		reqData.data = data;
		startCloudTask(processor, reqData);
	}

	/**
	 * Blocks the calling thread until the cloud request, including its retries, has finished.
	 */
	public ResponseInfo SendToCloud(PROCESSOR processor, String data) 
	{
		RequestData reqData = new RequestData(this);
		reqData.dataType = DATA_TYPE.DATA_STRING;
		reqData.data = data;
		return performCloudRequest(processor, reqData);
	}

	public ResponseInfo SendToCloud(PROCESSOR processor, File data) 
	{
		RequestData reqData = new RequestData(this);
		reqData.dataType = DATA_TYPE.DATA_FILE;
		reqData.data = data;
		return performCloudRequest(processor, reqData);
	}

	/**
	 * Blocking GET to the base URL; failures come back as negative ErrorType values, not
	 * exceptions.
	 */
	public ResponseInfo PerformGET(GETParameters parameters) {
		return performGet(parameters, null);
	}

	public ResponseInfo PerformGET(GETParameters parameters, Headers headers) {
		return performGet(parameters, headers);
	}

	public void PerformGETAsync(GETParameters parameters) {
		startGetTask(parameters, null);
	}

	public void PerformGETAsync(GETParameters parameters, Headers headers) {
		startGetTask(parameters, headers);
	}

	/**
	 * Blocking POST of the string to the base URL; with no headers given, executePost adds a
	 * Content-Type itself.
	 */
	public ResponseInfo PerformPOST (String data){
		RequestData dataContainer = new RequestData(this);
		dataContainer.dataType = DATA_TYPE.DATA_STRING;
		dataContainer.data = data;
		return performPost(dataContainer, null);
	}

	public ResponseInfo PerformPOST (String data, Headers headers){
		RequestData dataContainer = new RequestData(this);
		dataContainer.dataType = DATA_TYPE.DATA_STRING;
		dataContainer.data = data;
		return performPost(dataContainer, headers);
	}

	public void PerformPOSTAsync (String data){
		RequestData dataContainer = new RequestData(this);
		dataContainer.dataType = DATA_TYPE.DATA_STRING;
		dataContainer.data = data;
		startPostTask(dataContainer, null);
	}

	public void PerformPOSTAsync (String data, Headers headers){
		RequestData dataContainer = new RequestData(this);
		dataContainer.dataType = DATA_TYPE.DATA_STRING;
		dataContainer.data = data;
		startPostTask(dataContainer, headers);
	}

	public ResponseInfo PerformPOST (File data){
		RequestData dataContainer = new RequestData(this);
		dataContainer.dataType = DATA_TYPE.DATA_FILE;
		dataContainer.data = data;
		return performPost(dataContainer, null);
	}

	public ResponseInfo PerformPOST (File data, Headers headers){
		RequestData dataContainer = new RequestData(this);
		dataContainer.dataType = DATA_TYPE.DATA_FILE;
		dataContainer.data = data;
		return performPost(dataContainer, headers);
	}

	public void PerformPOSTAsync (File data){
		RequestData dataContainer = new RequestData(this);
		dataContainer.dataType = DATA_TYPE.DATA_FILE;
		dataContainer.data = data;
		startPostTask(dataContainer, null);
	}

	public void PerformPOSTAsync (File data, Headers headers){
		RequestData dataContainer = new RequestData(this);
		dataContainer.dataType = DATA_TYPE.DATA_FILE;
		dataContainer.data = data;
		startPostTask(dataContainer, headers);
	}

	/**
	 * Calls cancel(true) on each registered task while holding the list lock; tasks are not
	 * removed from the list here.
	 */
	public void StopAllRequests() {
		synchronized (runningTasks) {
			for (RequestTask task : runningTasks) {
				task.cancel(true);
			}
		}
	}

	/**
	 * No server rotation: error handling is off, so every retry goes to the same URI.
	 */
	private ResponseInfo performGet(GETParameters parameters, Headers headers) {
		ResponseInfo info = null;
		String sURI = baseUrl;

		// For base URL B and parameters a=1, b=x y the result is B + "?a=1&b=x+y".
		if (null != parameters) sURI += parameters.GetEncodedParamsAsString();

		info = headers != null ? executeGet(sURI, headers.getHeaders(), false) : executeGet(sURI, null, false);
		return info;
	}

	/**
	 * Posts to the base URL with server rotation off, so a failure retries the same URI.
	 */
	private ResponseInfo performPost(RequestData data, Headers headers) {
		ResponseInfo info = null;
		String sURI = baseUrl;

		info = headers != null ? executePost(data, sURI, headers.getHeaders(), false) : executePost(data, sURI, null, false);
		return info;
	}

	/**
	 * The task is added under the lock before execute so that StopAllRequests can already find it
	 * once it starts.
	 */
	private void startCloudTask(PROCESSOR processor, RequestData dataContainer) {
		RequestTask task = new RequestTask(this);
		synchronized (runningTasks) {
			runningTasks.add(task);
		}
		task.type = RequestType.CLOUD;
		task.data = dataContainer;
		task.processor = processor;
		task.execute(new Void[]{null, null});
	}

	private void startPostTask(RequestData data, Headers headers) {
		RequestTask task = new RequestTask(this);
		synchronized (runningTasks) {
			runningTasks.add(task);
		}
		task.type = RequestType.POST;
		task.data = data;
		task.headers = headers;
		task.execute(new Void[]{null, null});
	}

	private void startGetTask(GETParameters parameters, Headers headers) {
		RequestTask task = new RequestTask(this);
		synchronized (runningTasks) {
			runningTasks.add(task);
		}
		task.type = RequestType.GET;
		task.parameters = parameters;
		task.headers = headers;
		task.execute(new Void[]{null, null});
	}

	private void buildUrlLists()
	{
		httpsUrls = new String[nimbusUrls.length];
		httpUrls = new String[nimbusUrls.length];

		for (int i=0; i<nimbusUrls.length; i++)
		{
			String url = nimbusUrls[i];

			if (url.startsWith("http://") || url.startsWith("https://"))
			{
				httpUrls[i] = url;
				httpsUrls[i] = url;
			}
			else
			{
				httpUrls[i] = "http://" + url;
				httpsUrls[i] = "https://" + url;
			}
		}
	}

	/**
	 * Always starts from the first server, adds the Nimbus-Key header and a Content-Type, then
	 * posts with server rotation on.
	 */
	private ResponseInfo performCloudRequest(PROCESSOR processor, RequestData data)
	{
		// Rebuilt on every call so the lists exist before nextHttpUrl/nextHttpsUrl index into
		// them.
		buildUrlLists();

		String targetUrl;
		if (true == useHttps) {
			targetUrl = nextHttpsUrl(false, null);
		}
		else
		{
			targetUrl = nextHttpUrl(false, null);
		}

		// Batch mode posts to the bare server URL; otherwise, with scheme https and processor
		// ("jose", "errors"), the target is the first https server + "/jose/errors".
		if (!batchMode)
		{
			targetUrl += "/";
			targetUrl += processor.sType;
			targetUrl += "/";
			targetUrl += processor.sVerb;
		}


		LinkedList<BasicHeader> headers = new LinkedList<BasicHeader>();

		headers.add(new BasicHeader("Nimbus-Key", "jose-mobile"));
		// Content-Type is chosen in this order: batch, then binary, then JSON.
		if (true == batchMode)
		{
			headers.add(new BasicHeader("Content-Type", "application/x-multi-json"));
		}
		else if (binaryMode)
		{
			headers.add(new BasicHeader("Content-Type", "application/byte-stream"));
		}
		else // JSON
		{
			headers.add(new BasicHeader("Content-Type", "application/json"));
		}

		return executePost(data, targetUrl, headers, true);
	}


	/**
	 * Builds an HttpPost, adds headers, sends it with up to four tries and turns the outcome into
	 * a ResponseInfo; any exception is caught and mapped to an error code, so callers always get a
	 * result.
	 */
	private ResponseInfo executePost(RequestData data, String url, LinkedList<BasicHeader> header, boolean bHandleErrors) {
		ResponseInfo reqInfo = new ResponseInfo(this);

		try {
			URI uri = new URI(url);

			// Only turns useHttps on, never off, so later rotation on this instance uses the https
			// list.
			if ("https".equals(uri.getScheme()))
			{
				this.useHttps = true;
			}

			HttpPost pp = new HttpPost();
			pp.setURI(uri);
			HttpClient hc;

			// Caller headers are added as given; with none, a Content-Type is added from
			// binaryMode.
			if (null != header)
			{
				for (BasicHeader h : header)
				{
					pp.addHeader(h);
				}
			}
			else
			{
				if (binaryMode)
				{
					pp.addHeader(new BasicHeader("Content-Type", "application/byte-stream"));
				}
				else
				{
					pp.addHeader(new BasicHeader("Content-Type", "application/json"));
				}
			}
			// The id is added only if no X-Nimbus-ClientId header came from the caller, so a
			// caller's value wins.
			if (null != clientId && 0 == pp.getHeaders("X-Nimbus-ClientId").length) {
				pp.addHeader("X-Nimbus-ClientId", clientId);
			}
			if (AppSettings.isBenchmarkMode() && 0 == pp.getHeaders("x-benchmark").length)
			{
				pp.addHeader("x-benchmark", "true");
			}

			hc = getHttpClient();

			if (null != hc)
			{
				StringEntity se = null;

				// Exactly one entity is built, from the payload type: a UTF-8 string body or the
				// file's bytes.
				if (DATA_TYPE.DATA_STRING == data.dataType)
				{
					String strData = (String)data.data;

					se = new StringEntity(strData, "UTF-8");
				}

				FileEntity fe = null;
				if (DATA_TYPE.DATA_FILE == data.dataType)
				{
					File fileData = (File)data.data;
					fe = new FileEntity(fileData, "UTF-8");
				}
				
				if (fe != null)
					pp.setEntity(fe);
				else
					pp.setEntity(se);

				HttpClient httpClient = hc;
				// Allows four tries in all; the "#Retry" in the trace counts 0 to 3.
				int cnt = 4;
				HttpResponse httpResponse = null;
				int nRequestID = nextRequestId();
				Exception e = null;

				// try up to 4 times; when error handling is on, each failure switches to the next server
				while (0 != cnt)
				{
					try
					{
						// A StringEntity can be read repeatedly, so logging its text does not use
						// up the body that is sent; file bodies are not logged.
						BDUtils.logTrace("Timestamp: " + dateFormat.format(new Date())+"\nPOST Request ID " + nRequestID + "\n#Retry " + (4-cnt) + "\nURI: " + pp.getURI() + (data.dataType == DATA_TYPE.DATA_FILE ? "" : "\nData:" + EntityUtils.toString(se, "UTF-8")));
						if (data.dataType != DATA_TYPE.DATA_FILE)
						{
							BDUtils.logDebugError("HTTPManager2", "REQUEST POST: " + EntityUtils.toString(se, "UTF-8"));
						}
						
						httpResponse = httpClient.execute(pp);
					}
					catch (Exception ex)
					{
						if (bHandleErrors)
						{
							if (true == useHttps) {
								// Keeps the path of the original URI, so a failed "/jose/errors"
								// post is retried at the next server + "/jose/errors".
								pp.setURI(new URI(nextHttpsUrl(true, uri.getPath())));
							}
							else {
								pp.setURI(new URI(nextHttpUrl(true, uri.getPath())));
							}
						}

						cnt--;
						e = ex;
						continue;
					}

					break;
				}
				// All four tries failed; the last exception is rethrown and mapped to a code by
				// the catch blocks below.
				if (0 == cnt)
				{
					BDLogging.Log_ERROR_NO_STACKTRACE("HTTPManager2 Exception httpPost: " + e.toString());
					BDUtils.logTrace("Timestamp: " + dateFormat.format(new Date())+"\nPOST Response ID " + nRequestID + "\nException: " + e.toString());
					throw e;
				}

				// Read only for the trace and debug log lines; it does not change the result.
				Header processorsListHeader = httpResponse.getLastHeader("X-Processors-List");
				String processorsList = null;
				if (null != processorsListHeader) {
					processorsList = processorsListHeader.getValue();
				}

				reqInfo = parseResponse(httpResponse);

				BDUtils.logTrace("Timestamp: " + dateFormat.format(new Date())+"\nPOST Response ID " + nRequestID + "\nData: " + reqInfo.sDataResponse + "\nError type: " + reqInfo.ErrorType + "\nError body: " + reqInfo.sErrorBody + "\nX-Processors-List:" + processorsList);
				BDUtils.logDebugError("HTTPManager2", "RESPONSE: Data: " + reqInfo.sDataResponse + " || Error type: " + reqInfo.ErrorType + " || Error body: " + reqInfo.sErrorBody + " || X-Processors-List:" + processorsList);
			}
			else
			{
				throw new InvalidParameterException();
			}
		}
		catch (InvalidParameterException e) {
			// Error codes: -111 when no HTTP client could be built, -109 for an unknown host, -110
			// when the server sent no response, -108 for any other exception.
			reqInfo.sErrorBody = e.toString();
			reqInfo.ErrorType = -111;	

		} catch (UnknownHostException e) {
			reqInfo.sErrorBody = e.toString();
			reqInfo.ErrorType = -109;

		} catch (NoHttpResponseException e) {
			reqInfo.sErrorBody = e.toString();
			reqInfo.ErrorType = -110;	
		}
		catch (Exception ex) {
			BDUtils.logTrace("ERROR in HttpManager2 - PerformRawPOST : " + ex.toString());
			reqInfo.sErrorBody = ex.toString();
			reqInfo.ErrorType = -108;	
		}

		return reqInfo;		
	}

	/**
	 * Mirrors executePost for GET, minus the body, the default Content-Type and the
	 * processors-list logging; the outcome is again always a ResponseInfo.
	 */
	private ResponseInfo executeGet(String url, LinkedList<BasicHeader> header, boolean bHandleErrors) {
		ResponseInfo reqInfo = new ResponseInfo(this);

		try {
			HttpGet httpGet = new HttpGet(url);
			HttpClient hc;			

			if (null != header)
			{
				for (BasicHeader h : header)
				{
					httpGet.addHeader(h);
				}
			}

			if (null != clientId && 0 == httpGet.getHeaders("X-Nimbus-ClientId").length) {
				httpGet.addHeader("X-Nimbus-ClientId", clientId);
			}
			if (AppSettings.isBenchmarkMode() && 0 == httpGet.getHeaders("x-benchmark").length)
			{
				httpGet.addHeader("x-benchmark", "true");
			}

			hc = getHttpClient();

			if (null != hc)
			{
				HttpClient httpClient = hc;
				HttpResponse httpResponse = null;
				int cnt = 4;
				int nRequestID = nextRequestId();
				Exception e = null;

				// try up to 4 times; when error handling is on, each failure switches to the next server
				while (0 != cnt)
				{
					try
					{
						BDUtils.logTrace("Timestamp: " + dateFormat.format(new Date())+"\nGET Request ID " + nRequestID + "\n#Retry " + (4-cnt) + "\nURI: " + httpGet.getURI() + "\nData:" + httpGet.getAllHeaders().toString());
						BDUtils.logDebugError("HTTPManager2", "REQUEST GET: " + httpGet.getAllHeaders());
						httpResponse = httpClient.execute(httpGet);
					}
					catch (Exception ex)
					{
						if (bHandleErrors)
						{
							if (true == useHttps) {
								// Unlike the POST path, the path is taken from the request's
								// current URI.
								httpGet.setURI(new URI(nextHttpsUrl(true, httpGet.getURI().getPath())));
							}
							else {
								httpGet.setURI(new URI(nextHttpUrl(true, httpGet.getURI().getPath())));
							}
						}

						cnt--;
						e = ex;
						continue;
					}

					break;
				}
				// Reached after four failed tries; the rethrown exception is mapped to the same
				// codes as in executePost.
				if (0 == cnt)
				{
					BDLogging.Log_ERROR_NO_STACKTRACE("HTTPManager2 Exception httpGet: " + e.toString());
					throw e;
				}


				reqInfo = parseResponse(httpResponse);
				BDUtils.logTrace("Timestamp: " + dateFormat.format(new Date())+"\nGET Response ID " + nRequestID + "\nData: " + reqInfo.sDataResponse + "\nError type: " + reqInfo.ErrorType + "\nError body: " + reqInfo.sErrorBody);
			}
			else
			{
				throw new InvalidParameterException();
			}
		}
		catch (InvalidParameterException e) {			
			reqInfo.sErrorBody = e.toString();
			reqInfo.ErrorType = -111;	

		} catch (UnknownHostException e) {
			reqInfo.sErrorBody = e.toString();
			reqInfo.ErrorType = -109;

		} catch (NoHttpResponseException e) {
			reqInfo.sErrorBody = e.toString();
			reqInfo.ErrorType = -110;	
		}
		catch (Exception ex) {
			BDUtils.logTrace("ERROR in HttpManager2 - PerformRawGET : " + ex.toString());
			reqInfo.sErrorBody = ex.toString();
			reqInfo.ErrorType = -108;	
		}

		return reqInfo;
	}

	/**
	 * Status 200 with a readable body gives ErrorType 200 and the body text; status 200 with no
	 * entity or an unreadable one gives -107; any other status becomes ErrorType as it is, with
	 * sDataResponse left null.
	 */
	private ResponseInfo parseResponse(HttpResponse httpResponse)
	{
		ResponseInfo reqInfo = new ResponseInfo(this);

		int requestStatus = getStatusCode2(httpResponse);

		if (200 == requestStatus)	// REQUEST STATUS OK
		{
			String body = readBody(httpResponse);

			if (null != body)
			{
				reqInfo.sDataResponse = body;
				reqInfo.ErrorType = 200;
			}
			else
			{
				reqInfo.ErrorType = -107;	
			}	
		}
		else
		{
			reqInfo.ErrorType = requestStatus;
			// read the body so the connection goes back to the pool
			readBody(httpResponse);
		}

		return reqInfo;
	}


	/**
	 * Built once per instance and reused; the connect timeout and the https choice are fixed at
	 * that first call.
	 */
	private HttpClient getHttpClient() {
		try {
			if (null == httpClient) {
				BasicHttpParams basicHttpParams = new BasicHttpParams();
				HttpConnectionParams.setConnectionTimeout(basicHttpParams, timeout);
				HttpConnectionParams.setSoTimeout(basicHttpParams, HTTP_DEFAULT_SOCKET_TIMEOUT);
				// With https on, a thread-safe connection manager is registered for port 80 via
				// the plain socket factory and port 443 via HttpsSocketFactory; otherwise
				// DefaultHttpClient sets up its own defaults.
				if (true == useHttps)
				{
					SchemeRegistry schemeRegistry = new SchemeRegistry();
					schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
					HttpsSocketFactory httpsSocketFactory = new HttpsSocketFactory();
					schemeRegistry.register(new Scheme("https", httpsSocketFactory, 443));

					ThreadSafeClientConnManager connMgr = new ThreadSafeClientConnManager(basicHttpParams, schemeRegistry);
					httpClient = new DefaultHttpClient(connMgr, basicHttpParams);
				}
				else
				{
					httpClient = new DefaultHttpClient(basicHttpParams);
				}
			}
		}
		catch (Exception e) {
			BDLogging.Log_ERROR("HTTPManager2 - error in GetStandardHTTPClient : " + e.toString());
			// A failed build leaves null, which the execute methods turn into error -111; the next
			// call tries to build again.
			httpClient = null;
		}

		return httpClient;
	}

	/**
	 * Returns null when there is no entity or reading fails, since the exception is swallowed;
	 * parseResponse treats null as -107 for a 200 status.
	 */
	private String readBody(HttpResponse response)
	{
		String result = null;

		try
		{
			HttpEntity entity = response.getEntity();
			if (null != entity)
			{
				result = EntityUtils.toString(entity, "UTF-8");
			}
		}
		catch (Exception ex)
		{
		}

		return result;
	}

	/**
	 * Logs the raw status code to the trace before returning it.
	 */
	private int getStatusCode2(HttpResponse response) {
		int code = response.getStatusLine().getStatusCode();
		BDUtils.logTrace("Received in HttpManager2 - GetRequestStatusCode : " + code);
		return code;
	}

	/**
	 * Result of one request: ErrorType holds 200, another HTTP status or one of the negative codes
	 * set in executePost, executeGet and parseResponse; sErrorBody holds the exception text for
	 * those negative codes.
	 */
	public static class ResponseInfo{
		final HTTPManager2 manager;

		public int ErrorType;
		public String sDataResponse;
		public String sErrorBody;

		public ResponseInfo(HTTPManager2 manager) {
			this.manager = manager;
		}
	}

	/**
	 * Returns the current counter value, then increments it; the first id is 1.
	 */
	synchronized private int nextRequestId()
	{
		return requestCounter++;
	}
}
