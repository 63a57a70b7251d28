/*
 * Builds an HTTP multipart/form-data body from named parts with a fixed boundary. addEntity stores
 * each part's header text as the map key and its entity as the value. writeTo emits every part
 * between boundary lines and closes with the final boundary, and getContentLength computes the
 * same byte count ahead of time. Part order follows HashMap iteration, not the order of the
 * addEntity calls.
 */
package de.melteza.mobilesecurity.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.HTTP;

public class MultiPartEntity extends AbstractHttpEntity {

    public static final String NEWLINE = "\r\n";
    private static final String BOUNDARY = "MSATokenBoundary";

    /**
     * Keyed by the full header text, so adding a second part with the same name (and the same file
     * name) replaces the first.
     */
    private Map<String, HttpEntity> parts = new HashMap<String, HttpEntity>();

    public MultiPartEntity() {
        super();
        this.setContentType("multipart/form-data; boundary=" + BOUNDARY);
    }

    public void addEntity(String name, HttpEntity byteArrayEntity) {
        String key = "Content-Disposition: form-data; name=\"" + name + "\"" + NEWLINE + NEWLINE;
        parts.put(key, byteArrayEntity);
    }

    public void addEntity(String name, HttpEntity byteArrayEntity, String fileName) {
        String key = "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"" + NEWLINE
                + "Content-Type: application/octet-stream" + NEWLINE + NEWLINE;
        parts.put(key, byteArrayEntity);
    }

    @Override
    public Header getContentType() {
        return new BasicHeader(HTTP.CONTENT_TYPE, "multipart/form-data" + "; boundary=" + BOUNDARY);
    }

    @Override
    public boolean isRepeatable() {
        return true;
    }

    @Override
    public long getContentLength() {
        // The closing delimiter is the boundary plus four dashes, so the body is 20 bytes with no
        // parts. One part named a with a 3-byte body adds 18 + 2 + 44 + 3 + 2 = 69, for a total of
        // 89.
        long contentLen = BOUNDARY.length() + 4;

        for (Map.Entry<String, HttpEntity> entry : parts.entrySet()) {
            contentLen += 2 + BOUNDARY.length();
            contentLen += NEWLINE.length();
            // Counts the characters of the header, which equals the bytes written only while names
            // and file names encode to one byte per character.
            contentLen += entry.getKey().length();
            contentLen += entry.getValue().getContentLength();
            contentLen += NEWLINE.length();
        }
        return contentLen;
    }

    @Override
    public InputStream getContent() {
        return null;
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        // The whole body is assembled in memory and written in one call, so writeTo can run again,
        // which is what isRepeatable promises.
        ByteArrayOutputStream bous = new ByteArrayOutputStream(); // encoded entity

        for (Map.Entry<String, HttpEntity> entry : parts.entrySet()) {
            bous.write("--".getBytes());
            bous.write(BOUNDARY.getBytes());
            bous.write(NEWLINE.getBytes());
            bous.write(entry.getKey().getBytes());
            entry.getValue().writeTo(bous);
            bous.write(NEWLINE.getBytes());
        }
        bous.write("--".getBytes());
        bous.write(BOUNDARY.getBytes());
        bous.write("--".getBytes());

        outputStream.write(bous.toByteArray());

    }

    @Override
    public boolean isStreaming() {
        return false;
    }

}
