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
	 * @param language2
	 *            two letter language code, e.g. "pt"
	 * @return language code
	 */
	public static Integer getLanguageCode(final String country, final String language2) {
		Integer result = Languages.EN;
		if ("de".equals(language2)) {
			result = Languages.DE;
		}
		if ("es".equals(language2)) {
			result = Languages.ES;
		}
		if ("fr".equals(language2)) {
			result = Languages.FR;
		}
		if ("it".equals(language2)) {
			result = Languages.IT;
		}
		if ("ja".equals(language2)) {
			result = Languages.JA;
		}
		if ("nl".equals(language2)) {
			result = Languages.NL;
		}
		if ("pl".equals(language2)) {
			result = Languages.PL;
		}
		if ("ru".equals(language2)) {
			result = Languages.RU;
		}
		if ("tr".equals(language2)) {
			result = Languages.TR;
		}
		if ("pt".equals(language2) && "PT".equals(country)) {
			result = Languages.PT_PT;
		}
		if ("pt".equals(language2) && "BR".equals(country)) {
			result = Languages.PT_BR;
		}
		if ("zh".equals(language2) && "TW".equals(country)) {
			result = Languages.ZH_TW;
		}
		if ("zh".equals(language2) && "CN".equals(country)) {
			result = Languages.ZH_CN;
		}
		return result;
	}

}
