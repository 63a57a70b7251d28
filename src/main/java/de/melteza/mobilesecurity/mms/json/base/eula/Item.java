/*
 * Represents one text entry by a name, a language code, a content type code and a content string.
 * Each field has a getter, a void setter and a chainable with-method that returns this. The
 * language and content type are plain Integer codes taken from the nested constant classes.
 * setLanguage and setContentType accept any Integer, including null and values outside those
 * tables.
 */
package de.melteza.mobilesecurity.mms.json.base.eula;

public class Item
{
    /**
     * Codes for ContentType: TEXT is 0 and HTML is 1. Content itself is held as a String in either
     * case.
     */
    public static class ContentTypes
    {
        public static final Integer TEXT = 0;
        public static final Integer HTML = 1;
    }

    /**
     * Language codes run without gaps from DE at 0 to ZH_CN at 13, fourteen in all, so the next
     * free code is 14. Portuguese and Chinese each have two regional variants: PT_PT is 10 and
     * PT_BR is 11, ZH_TW is 12 and ZH_CN is 13.
     */
    public static class Languages
    {
        /**
         * German
         */
        public static final Integer DE = 0;

        /**
         * English
         */
        public static final Integer EN = 1;

        /**
         * Spanish
         */
        public static final Integer ES = 2;

        /**
         * French
         */
        public static final Integer FR = 3;

        /**
         * Italian
         */
        public static final Integer IT = 4;

        /**
         * Japanese
         */
        public static final Integer JA = 5;

        /**
         * Dutch
         */
        public static final Integer NL = 6;

        /**
         * Polish
         */
        public static final Integer PL = 7;

        /**
         * Russian
         */
        public static final Integer RU = 8;

        /**
         * Turkish
         */
        public static final Integer TR = 9;

        /**
         * Portuguese
         */
        public static final Integer PT_PT = 10;

        /**
         * Brazilian Portuguese
         */
        public static final Integer PT_BR = 11;

        /**
         * Taiwanese traditional Chinese
         */
        public static final Integer ZH_TW = 12;

        /**
         * Mainland China-style simplified Chinese
         */
        public static final Integer ZH_CN = 13;
    }

    private String Name;
    private Integer Language;
    private Integer ContentType;
    /**
     * Stored as one String whatever ContentType says; nothing here escapes, parses or converts
     * HTML.
     */
    private String Content;

    public void setName(final String _Name)
    {
        Name = _Name;
    }

    public String getName()
    {
        return Name;
    }

    public Item withName(final String _Name)
    {
        Name = _Name;

        return this;
    }

    public void setLanguage(final Integer _Language)
    {
        Language = _Language;
    }

    public Integer getLanguage()
    {
        return Language;
    }

    public Item withLanguage(final Integer _Language)
    {
        Language = _Language;

        return this;
    }

    public void setContentType(final Integer _ContentType)
    {
        ContentType = _ContentType;
    }

    public Integer getContentType()
    {
        return ContentType;
    }

    public Item withContentType(final Integer _ContentType)
    {
        ContentType = _ContentType;

        return this;
    }

    public void setContent(final String _Content)
    {
        Content = _Content;
    }

    public String getContent()
    {
        return Content;
    }

    public Item withContent(final String _Content)
    {
        Content = _Content;

        return this;
    }
}
