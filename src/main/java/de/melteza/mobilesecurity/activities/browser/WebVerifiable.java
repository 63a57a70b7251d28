package de.melteza.mobilesecurity.activities.browser;

/**
 * A browser page that checks each url before it is shown: verifyUrl decides, onAccept and onReject
 * act on the verdict.
 */
public interface WebVerifiable {
	void onAccept();

	void onReject();

	boolean verifyUrl(String url);

	boolean verifyDocumentContent(String documentContent);

	String validateAndCorrectUrl(String url);
}
