/*
 * Builds a multipart/form-data HTTP body from named parts, each backed by an HttpEntity and stored
 * under its fully rendered part header. writeTo assembles the whole body in memory: for each part
 * a boundary line, the header, the part's own bytes and a CRLF, then a closing boundary.
 * getContentLength computes the same size arithmetically without writing anything. Parts come out
 * in HashMap iteration order, not insertion order.
 */
package de.melteza.scan.cloud;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.AbstractHttpEntity;

public class MultiPartEntity extends AbstractHttpEntity {
	public static final String NEWLINE = "\r\n";

	private static final String CONTENT_TYPE = "multipart/form-data; boundary=";
	private static final String BOUNDAY = "MSATokenBoundary";
	private static final String CONTENT_DISPOSITION = "Content-Disposition: form-data; ";

	/**
	 * Keys are complete part headers ending in a blank line (CRLF CRLF); values supply the part
	 * body. Adding a second part with an identical header replaces the first.
	 */
	private Map<String, HttpEntity> mEntities = new HashMap<>();

	public MultiPartEntity() throws UnsupportedEncodingException {
		this.setContentType(CONTENT_TYPE + BOUNDAY);
	}

	/**
	 * Plain field part: the name is inserted verbatim between quotes, so name "token" yields
	 * Content-Disposition: form-data; name="token" followed by two CRLFs.
	 */
	public void addEntity(String name, HttpEntity entity) {
		String entityString = CONTENT_DISPOSITION + "name=\"" + name + "\"" + NEWLINE + NEWLINE;
		mEntities.put(entityString, entity);
	}

	/**
	 * File part: same header plus a filename and a fixed application/octet-stream part type.
	 */
	public void addEntity(String name, HttpEntity entity, String fileName) {
		String entityString = CONTENT_DISPOSITION + "name=\"" + name + "\"; filename=\"" + fileName + "\"" + NEWLINE + "Content-Type: application/octet-stream" + NEWLINE + NEWLINE;
		mEntities.put(entityString, entity);
	}

	public Header getContentType() {
		return this.contentType;
	}

	public String getContentHeaderValue() {
		return CONTENT_TYPE + BOUNDAY;
	}

	public String getContentHeaderName() {
		return "Content-Type";
	}

	public boolean isRepeatable() {
		return true;
	}

	public long getContentLength() {
		long contentLen = 0;

		// Each part opens with "--", the 16-character boundary and CRLF (20 bytes), and the footer
		// "--" + boundary + "--" is also 20, hence size + 1. For one part with a 40-character
		// header and 100 data bytes: 20*2 + 40 + 100 + 2 = 182.
		contentLen += ((2 + BOUNDAY.length() + 2) * (mEntities.size() + 1)); // header-footer
		for (Map.Entry<String, HttpEntity> entry : mEntities.entrySet()) {
			contentLen += entry.getKey().length(); // string-entities
			contentLen += entry.getValue().getContentLength(); // data-entities
			contentLen += 2; // newline
		}

		return contentLen;
	}

	@Override
	public boolean isStreaming() {
		return false;
	}

	public InputStream getContent() throws IOException, IllegalStateException {
		return null;
	}

	/**
	 * Byte layout must match getContentLength exactly, since that length is reported for this
	 * body.
	 */
	public void writeTo(OutputStream outstream) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		for (Map.Entry<String, HttpEntity> entry : mEntities.entrySet()) {
			bos.write(("--").getBytes());
			bos.write(BOUNDAY.getBytes());
			bos.write(NEWLINE.getBytes());

			bos.write(entry.getKey().getBytes());
			entry.getValue().writeTo(bos);

			bos.write(NEWLINE.getBytes()); // newline
		}
		bos.write(("--").getBytes());
		bos.write(BOUNDAY.getBytes());
		bos.write(("--").getBytes());

		outstream.write(bos.toByteArray());
	}

	/**
	 * Produces the same bytes as writeTo, decoded with the platform default charset.
	 */
	public String getContentString() throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		for (Map.Entry<String, HttpEntity> entry : mEntities.entrySet()) {
			bos.write(("--").getBytes());
			bos.write(BOUNDAY.getBytes());
			bos.write(NEWLINE.getBytes());

			bos.write(entry.getKey().getBytes());
			entry.getValue().writeTo(bos);

			bos.write(NEWLINE.getBytes()); // newline
		}
		bos.write(("--").getBytes());
		bos.write(BOUNDAY.getBytes());
		bos.write(("--").getBytes());

		return bos.toString();
	}
}
