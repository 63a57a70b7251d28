/*
 * Carries a single Integer Type mask that selects settings groups by bit. It is set and read
 * through a getter, a void setter or a chainable with-method.
 */
package de.melteza.mobilesecurity.mms.json.base.mdmsettings;

public class PostRequest
{
    /**
     * Six single-bit codes from 1 to 32. ALL ORs them together into 63, and a combination such as
     * POLICY | APP gives 5.
     */
    public static class Types
    {
        public static final Integer POLICY = 1;
        public static final Integer PROFILE = (1 << 1);
        public static final Integer APP = (1 << 2);
        public static final Integer ANTI_THEFT = (1 << 3);
        public static final Integer CALL_FILTER = (1 << 4);
        public static final Integer CONTACT = (1 << 5);
        public static final Integer ALL = POLICY | PROFILE | APP | ANTI_THEFT | CALL_FILTER | CONTACT;
    }

    private Integer Type;

    public void setType(final Integer _Type)
    {
        Type = _Type;
    }

    public Integer getType()
    {
        return Type;
    }

    public PostRequest withType(final Integer _Type)
    {
        Type = _Type;

        return this;
    }
}
