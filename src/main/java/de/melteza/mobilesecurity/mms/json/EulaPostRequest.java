/*
 * Request for the EULA with an empty constructor. A static helper maps a locale's language and
 * country to a Languages code.
 */
package de.melteza.mobilesecurity.mms.json;

import android.content.Context;

import de.melteza.mobilesecurity.mms.json.base.eula.Item.Languages;
import de.melteza.mobilesecurity.mms.json.base.eula.PostRequest;

public class EulaPostRequest extends PostRequest {

	public EulaPostRequest(final Context pContext) {
	}

	/**
	 * Maps a language and country to an EULA language code; English is the
	 * default.
	 * 
	 * @param country
	 *            country code, e.g. "BR"
	 * @param language
	 *            two letter language code, e.g. "pt"
	 * @return language code
	 */
	public static Integer getLanguageCode(final String country, final String language) {
		// Each check runs in order and can overwrite the result. Matching is case-sensitive, and
		// null inputs leave EN. For example, pt with BR gives PT_BR, while pt with AO stays EN
		// because Portuguese needs PT or BR. Likewise zh needs TW or CN, so zh with HK stays EN.
		Integer result = Languages.EN;
		if ("de".equals(language)) {
			result = Languages.DE;
		}
		if ("es".equals(language)) {
			result = Languages.ES;
		}
		if ("fr".equals(language)) {
			result = Languages.FR;
		}
		if ("it".equals(language)) {
			result = Languages.IT;
		}
		if ("ja".equals(language)) {
			result = Languages.JA;
		}
		if ("nl".equals(language)) {
			result = Languages.NL;
		}
		if ("pl".equals(language)) {
			result = Languages.PL;
		}
		if ("ru".equals(language)) {
			result = Languages.RU;
		}
		if ("tr".equals(language)) {
			result = Languages.TR;
		}
		if ("pt".equals(language) && "PT".equals(country)) {
			result = Languages.PT_PT;
		}
		if ("pt".equals(language) && "BR".equals(country)) {
			result = Languages.PT_BR;
		}
		if ("zh".equals(language) && "TW".equals(country)) {
			result = Languages.ZH_TW;
		}
		if ("zh".equals(language) && "CN".equals(country)) {
			result = Languages.ZH_CN;
		}
		return result;
	}

}
