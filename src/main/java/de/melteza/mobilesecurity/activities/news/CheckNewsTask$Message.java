/*
 * Holds one news entry parsed from the downloaded XML, and CheckNewsTask fills it through the
 * setters and later reads it back to decide whether to show it.
 */
package de.melteza.mobilesecurity.activities.news;

import java.util.Date;

public class CheckNewsTask$Message {
    /**
     * Compared against the stored latest news id, so only entries with a higher id are shown.
     */
    long id;
    String title;
    String body;
    String link;
    Date createDate;
    /**
     * A null start or end date means that side of the display window is open.
     */
    Date startDate;
    Date endDate;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public String getLink() {
        return link;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
