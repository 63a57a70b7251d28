/*
 * Maps uppercase ISO 3166 country codes to international dialling prefixes, held in one static map
 * filled once at class load, and answers lookups in both directions. The static block also copies
 * every prefix into a list sorted from largest to smallest, which getOrderedCountryCodes hands
 * out. Reverse lookup by prefix scans all map entries. Lookup by a dialled number keeps only the
 * countries whose prefix is the longest one the number starts with. All state is static and is
 * written only during class initialisation.
 */
package de.melteza.mobilesecurity.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class InternationalAreaCodes {

    /**
     * Sentinel that getCode returns when the key is absent; it cannot clash with a stored prefix,
     * since every prefix put below is positive.
     */
    public static final int UNDEFINED = -1;

    /*
     * ISO 3166 country codes MUST be uppercase, or it won't work!
	 */
    private static final HashMap<String, Integer> countryCodes = new HashMap<String, Integer>();

    /*
     * Un array ordinato (decrescente) di prefissi.
     */
    private static final ArrayList<Integer> orderedCodes = new ArrayList<Integer>();

    static {
        // Keys are case-sensitive, so lookups must use this same uppercase form. Several keys
        // share one prefix (CA, PR and US all map to 1; GB, IM and JE to 44; KZ and RU to 7),
        // which is why the reverse lookups return lists.
        countryCodes.put("AF", 93);
        countryCodes.put("AL", 355);
        countryCodes.put("DZ", 213);
        countryCodes.put("AS", 1684);
        countryCodes.put("AD", 376);
        countryCodes.put("AO", 244);
        countryCodes.put("AI", 1264);
        countryCodes.put("AQ", 672);
        countryCodes.put("AG", 1268);
        countryCodes.put("AR", 54);
        countryCodes.put("AM", 374);
        countryCodes.put("AW", 297);
        countryCodes.put("AU", 61);
        countryCodes.put("AT", 43);
        countryCodes.put("AZ", 994);
        countryCodes.put("BS", 1242);
        countryCodes.put("BH", 973);
        countryCodes.put("BD", 880);
        countryCodes.put("BB", 1246);
        countryCodes.put("BY", 375);
        countryCodes.put("BE", 32);
        countryCodes.put("BZ", 501);
        countryCodes.put("BJ", 229);
        countryCodes.put("BM", 1441);
        countryCodes.put("BT", 975);
        countryCodes.put("BO", 591);
        countryCodes.put("BA", 387);
        countryCodes.put("BW", 267);
        countryCodes.put("BR", 55);
        countryCodes.put("IO", 246);
        countryCodes.put("VG", 1284);
        countryCodes.put("BN", 673);
        countryCodes.put("BG", 359);
        countryCodes.put("BF", 226);
        countryCodes.put("MM", 95);
        countryCodes.put("BI", 257);
        countryCodes.put("KH", 855);
        countryCodes.put("CM", 237);
        countryCodes.put("CA", 1);
        countryCodes.put("CV", 238);
        countryCodes.put("KY", 1345);
        countryCodes.put("CF", 236);
        countryCodes.put("TD", 235);
        countryCodes.put("CL", 56);
        countryCodes.put("CN", 86);
        countryCodes.put("CX", 61);
        countryCodes.put("CC", 61);
        countryCodes.put("CO", 57);
        countryCodes.put("KM", 269);
        countryCodes.put("CG", 242);
        countryCodes.put("CD", 243);
        countryCodes.put("CK", 682);
        countryCodes.put("CR", 506);
        countryCodes.put("HR", 385);
        countryCodes.put("CU", 53);
        countryCodes.put("CY", 357);
        countryCodes.put("CZ", 420);
        countryCodes.put("DK", 45);
        countryCodes.put("DJ", 253);
        countryCodes.put("DM", 1767);
        countryCodes.put("DO", 1809);
        countryCodes.put("TL", 670);
        countryCodes.put("EC", 593);
        countryCodes.put("EG", 20);
        countryCodes.put("SV", 503);
        countryCodes.put("GQ", 240);
        countryCodes.put("ER", 291);
        countryCodes.put("EE", 372);
        countryCodes.put("ET", 251);
        countryCodes.put("FK", 500);
        countryCodes.put("FO", 298);
        countryCodes.put("FJ", 679);
        countryCodes.put("FI", 358);
        countryCodes.put("FR", 33);
        countryCodes.put("PF", 689);
        countryCodes.put("GA", 241);
        countryCodes.put("GM", 220);
        // The empty key is put more than once in this block; each put replaces the earlier value,
        // so the map keeps a single entry for it and only the last put counts.
        countryCodes.put("", 970); // no ISO code
        countryCodes.put("GE", 995);
        countryCodes.put("DE", 49);
        countryCodes.put("GH", 233);
        countryCodes.put("GI", 350);
        countryCodes.put("GR", 30);
        countryCodes.put("GL", 299);
        countryCodes.put("GD", 1473);
        countryCodes.put("GU", 1671);
        countryCodes.put("GT", 502);
        countryCodes.put("GN", 224);
        countryCodes.put("GW", 245);
        countryCodes.put("GY", 592);
        countryCodes.put("HT", 509);
        countryCodes.put("HN", 504);
        countryCodes.put("HK", 852);
        countryCodes.put("HU", 36);
        countryCodes.put("IS", 354);
        countryCodes.put("IN", 91);
        countryCodes.put("ID", 62);
        countryCodes.put("IR", 98);
        countryCodes.put("IQ", 964);
        countryCodes.put("IE", 353);
        countryCodes.put("IM", 44);
        countryCodes.put("IL", 972);
        countryCodes.put("IT", 39);
        countryCodes.put("CI", 225);
        countryCodes.put("JM", 1876);
        countryCodes.put("JP", 81);
        countryCodes.put("JE", 44);
        countryCodes.put("JO", 962);
        countryCodes.put("KZ", 7);
        countryCodes.put("KE", 254);
        countryCodes.put("KI", 686);
        countryCodes.put("", 381); // no ISO code
        countryCodes.put("KW", 965);
        countryCodes.put("KG", 996);
        countryCodes.put("LA", 856);
        countryCodes.put("LV", 371);
        countryCodes.put("LB", 961);
        countryCodes.put("LS", 266);
        countryCodes.put("LR", 231);
        countryCodes.put("LY", 218);
        countryCodes.put("LI", 423);
        countryCodes.put("LT", 370);
        countryCodes.put("LU", 352);
        countryCodes.put("MO", 853);
        countryCodes.put("MK", 389);
        countryCodes.put("MG", 261);
        countryCodes.put("MW", 265);
        countryCodes.put("MY", 60);
        countryCodes.put("MV", 960);
        countryCodes.put("ML", 223);
        countryCodes.put("MT", 356);
        countryCodes.put("MH", 692);
        countryCodes.put("MR", 222);
        countryCodes.put("MU", 230);
        countryCodes.put("YT", 262);
        countryCodes.put("MX", 52);
        countryCodes.put("FM", 691);
        countryCodes.put("MD", 373);
        countryCodes.put("MC", 377);
        countryCodes.put("MN", 976);
        countryCodes.put("ME", 382);
        countryCodes.put("MS", 1664);
        countryCodes.put("MA", 212);
        countryCodes.put("MZ", 258);
        countryCodes.put("NA", 264);
        countryCodes.put("NR", 674);
        countryCodes.put("NP", 977);
        countryCodes.put("NL", 31);
        countryCodes.put("AN", 599);
        countryCodes.put("NC", 687);
        countryCodes.put("NZ", 64);
        countryCodes.put("NI", 505);
        countryCodes.put("NE", 227);
        countryCodes.put("NG", 234);
        countryCodes.put("NU", 683);
        countryCodes.put("", 672); // no ISO code
        countryCodes.put("MP", 1670);
        countryCodes.put("KP", 850);
        countryCodes.put("NO", 47);
        countryCodes.put("OM", 968);
        countryCodes.put("PK", 92);
        countryCodes.put("PW", 680);
        countryCodes.put("PA", 507);
        countryCodes.put("PG", 675);
        countryCodes.put("PY", 595);
        countryCodes.put("PE", 51);
        countryCodes.put("PH", 63);
        countryCodes.put("PN", 870);
        countryCodes.put("PL", 48);
        countryCodes.put("PT", 351);
        countryCodes.put("PR", 1);
        countryCodes.put("QA", 974);
        countryCodes.put("RO", 40);
        countryCodes.put("RU", 7);
        countryCodes.put("RW", 250);
        countryCodes.put("BL", 590);
        countryCodes.put("WS", 685);
        countryCodes.put("SM", 378);
        countryCodes.put("ST", 239);
        countryCodes.put("SA", 966);
        countryCodes.put("SN", 221);
        countryCodes.put("RS", 381);
        countryCodes.put("SC", 248);
        countryCodes.put("SL", 232);
        countryCodes.put("SG", 65);
        countryCodes.put("SK", 421);
        countryCodes.put("SI", 386);
        countryCodes.put("SB", 677);
        countryCodes.put("SO", 252);
        countryCodes.put("ZA", 27);
        countryCodes.put("KR", 82);
        countryCodes.put("ES", 34);
        countryCodes.put("LK", 94);
        countryCodes.put("SH", 290);
        countryCodes.put("KN", 1869);
        countryCodes.put("LC", 1758);
        countryCodes.put("MF", 1599);
        countryCodes.put("PM", 508);
        countryCodes.put("VC", 1784);
        countryCodes.put("SD", 249);
        countryCodes.put("SR", 597);
        countryCodes.put("SJ", 47);
        countryCodes.put("SZ", 268);
        countryCodes.put("SE", 46);
        countryCodes.put("CH", 41);
        countryCodes.put("SY", 963);
        countryCodes.put("TW", 886);
        countryCodes.put("TJ", 992);
        countryCodes.put("TZ", 255);
        countryCodes.put("TH", 66);
        countryCodes.put("TG", 228);
        countryCodes.put("TK", 690);
        countryCodes.put("TO", 676);
        countryCodes.put("TT", 1868);
        countryCodes.put("TN", 216);
        countryCodes.put("TR", 90);
        countryCodes.put("TM", 993);
        countryCodes.put("TC", 1649);
        countryCodes.put("TV", 688);
        countryCodes.put("AE", 971);
        countryCodes.put("UG", 256);
        countryCodes.put("GB", 44);
        countryCodes.put("UA", 380);
        countryCodes.put("UY", 598);
        countryCodes.put("US", 1);
        countryCodes.put("UZ", 998);
        countryCodes.put("VU", 678);
        countryCodes.put("VA", 39);
        countryCodes.put("VE", 58);
        countryCodes.put("VN", 84);
        countryCodes.put("VI", 1340);
        countryCodes.put("WF", 681);
        countryCodes.put("", 970); // no ISO code
        countryCodes.put("EH", 212);
        countryCodes.put("YE", 967);
        countryCodes.put("ZM", 260);
        countryCodes.put("ZW", 263);

        // Create a sorted (descending) array of the codes
        for (Map.Entry<String, Integer> des : countryCodes.entrySet()) {
            // Values are copied once per entry, not once per distinct prefix, so a shared prefix
            // such as 1 appears once for each country that uses it.
            orderedCodes.add(des.getValue());
        }
        // An ascending sort followed by a reverse gives descending order; for example, the values
        // 1, 1684, 44 become 1684, 44, 1.
        Collections.sort(orderedCodes);
        Collections.reverse(orderedCodes);
    }

    /**
     * Get the international code for the provided country code.
     *
     * @param countryCode
     *            ISO 3166 country code. MUST be in uppercase!
     * @return The international code as integer,
     *         or -1, if the country is not found.
     */
    public static int getCode(String countryCode) {
        // Starts at the sentinel and is overwritten only when the key is present; a null key also
        // finds nothing in this map and yields -1.
        int code = UNDEFINED;
        if (countryCodes.containsKey(countryCode)) {
            // Unboxing happens only after containsKey has confirmed the key, and no stored value
            // is null.
            code = countryCodes.get(countryCode);
        }
        return code;
    }

    /**
     * Get the ISO 3166-1 country code that belongs to an international code.
     * @param areaCode
     *            International code. Examples: 1, 44, 389
     * @return A list of ISO 3166-1 country codes. The list might be empty.
     */
    public static ArrayList<String> getCountryCodes(int areaCode) {
        // The result is a fresh list whose order follows HashMap iteration and is not fixed; for
        // example, 44 yields GB, IM and JE in some order, and an unknown prefix yields an empty
        // list.
        ArrayList<String> countries = new ArrayList<String>();
        for (Map.Entry<String, Integer> des : countryCodes.entrySet()) {
            // The Integer value is unboxed for the comparison with the int argument, so numbers
            // are compared rather than object identity.
            if (des.getValue() == areaCode) {
                countries.add(des.getKey());
            }
        }
        return countries;
    }

    /**
     * Get the ISO 3166-1 country code that belongs to an international code.
     * If the provided number starts with "0", the method immediately returns
     * an empty list. If there is no entry available, an empty list is returned.
     *
     * @param number
     *            International number. Examples: 1000, 446666, 21222
     * @return a list of ISO 3166-1 country codes or an empty list
     */
    public static ArrayList<String> getCountryCodes(String number) {
        // Always returns a new list; a null number fails at startsWith with a
        // NullPointerException.
        ArrayList<String> countries = new ArrayList<String>();
        // A leading 0 makes the method skip the number entirely. A number with a leading + matches
        // no prefix either, since prefixes are compared as plain digit strings.
        if (!number.startsWith("0")) {
            // Digit length of the longest matching prefix found so far; every country kept in the
            // list has a prefix of exactly this length.
            int count = 0;
            for (Map.Entry<String, Integer> des : countryCodes.entrySet()) {
                // Each prefix is turned into its decimal text and matched against the start of the
                // number, and every map entry is tested; the descending list is not used here.
                if (number.startsWith(des.getValue()+"")) {
                    // No entry yet:
                    //    Add current entry and update count
                    if (countries.isEmpty()) {
                        // The first match seeds both the list and the length, then continue skips
                        // the checks below so the entry is not added twice.
                        countries.add(des.getKey());
                        count = (des.getValue()+"").length();
                        continue;
                    // Better hit with more digits than before:
                    //    clear current list and save the new count
                    } else if (count < (des.getValue()+"").length()) {
                        // Worked case for 1684555: if the entries for 1 come first, the list holds
                        // CA, PR and US with count 1. The AS entry (1684) is then longer, clears
                        // them, and leaves [AS] with count 4.
                        countries.clear();
                        count = (des.getValue()+"").length();
                    }
                    // Only if the number of digits is the same as the global counter, add to the list
                    if (count == (des.getValue()+"").length()) {
                        countries.add(des.getKey());
                    }
                }
            }
        }
        return countries;
    }

    /**
     * Returns the shared static list itself, not a copy, so changes a caller makes are seen by
     * every later caller.
     */
    public static ArrayList<Integer> getOrderedCountryCodes() {
        return orderedCodes;
    }

}
