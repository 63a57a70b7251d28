/*
 * Holds one browser URL entry: its id, date, URL, title, icon and list type.
 * BrowserUrlListFragment's adapter fills one of these for each row it binds.
 */
package de.melteza.mobilesecurity.activities.browser;

import android.graphics.drawable.Drawable;

import java.util.Date;

public class UrlBean
{
    /**
     * List type codes are distinct powers of two: 1, 2, 4 and 8. The adapter compares its mode
     * against the whitelist and blacklist codes to hide icons.
     */
    public static final int URL_HISTORY = 1;
    public static final int URL_FAVORITES = 2;
    public static final int URL_WHITELIST = 4;
	public static final int URL_BLACKLIST = 8;
    private int id;
    private Date date;
    private String url;
    private String title;
    private Drawable icon;
    private int type;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public Date getDate()
    {
        return date;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public Drawable getIcon()
    {
        return icon;
    }

    public void setIcon(Drawable icon)
    {
        this.icon = icon;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }
}
