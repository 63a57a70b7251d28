/*
 * Downloads the news feed, decodes its Base64, decrypts it with TripleDES and parses the XML into
 * CheckNewsTask$Message objects, then shows the new ones in the event log and as a notification.
 * The work is split across threads: doInBackground fills the shared messages list off the UI
 * thread, and onPostExecute reads it on the UI thread. So fetchAndParseData must finish before
 * pushNewsToUI runs. Any failure while fetching or parsing only prints a stack trace, leaving the
 * list empty or holding just the entries parsed before the error.
 */
package de.melteza.mobilesecurity.activities.news;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * AsyncTask to check news from a remote server...
 */
public class CheckNewsTask extends AsyncTask<Void, Void, Void> {

    /**
     * Written only by fetchAndParseData and read only by pushNewsToUI, in that order, through the
     * AsyncTask callbacks.
     */
    private ArrayList<CheckNewsTask$Message> messages = new ArrayList<CheckNewsTask$Message>();
    private Context c = null;

    public CheckNewsTask(Context c) {
        this.c = c;
    }

    /**
     * Treats null, an empty string or "0" as no date. Any other value must be 14 digits: year,
     * month, day, hour, minute and second, read in the device's default time zone.
     */
    private Date parseDate(String d) throws ParseException {
        if (d == null || "".equals(d) || "0".equals(d))
            return null;
        DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        return df.parse(d);
    }

    private String downloadContent() throws IOException {
        MobileSecurityPreferences prefs = new MobileSecurityPreferences(c);
        // The configured URL carries a ##productId## token, which is replaced by the stored
        // product id.
        String url = c.getString(R.string.news_url).replace("##productId##", "" + prefs.getProductId());
        URL u = new URL(url);
        // This local shadows the Context field, so from here on c is the connection.
        URLConnection c = u.openConnection();
        InputStreamReader isr = new InputStreamReader(c.getInputStream());
        BufferedReader br = new BufferedReader(isr);
        String encMsg = "";
        String line = null;
        // readLine strips line breaks, so the returned string is the Base64 text with all lines
        // joined together.
        while ((line = br.readLine()) != null) {
            encMsg += line;
        }
        br.close();
        return encMsg;
    }

    @SuppressLint("NewApi")
    public void fetchAndParseData() {
        try {
            // get encrypted data from remote url
            String encMessage = downloadContent();
            // If decryption fails, decrypt returns null, the StringReader below throws, and the
            // catch at the end leaves messages unchanged.
            byte[] encMessageBytes = Base64.decode(encMessage, Base64.DEFAULT); // Base64 before Triple DES
            String decMessage = TripleDES.decrypt(encMessageBytes); // decrypt Triple DES bytes with Key

            // get document builder
            InputSource is = new InputSource(new StringReader(decMessage));
            DocumentBuilder dBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document doc = dBuilder.parse(is);
            doc.getDocumentElement().normalize();
            NodeList messageNodeList = doc.getElementsByTagName("message");

            // iterate over "message"-nodes
            for (int i=0; i<messageNodeList.getLength(); ++i) {
                Element messageElement = (Element) messageNodeList.item(i);

                // scan for "title", "body", "link", "date", "startdate" and "enddate"-nodes
                NodeList titleNodeList = messageElement.getElementsByTagName("title");
                NodeList titleChildNodeList = ((Element) titleNodeList.item(0)).getChildNodes(); // get content

                NodeList bodyNodeList = messageElement.getElementsByTagName("body");
                Element bodyNEl = (Element) bodyNodeList.item(0);
                NodeList bodyChildNodeList; // get content, if exists
                if (bodyNEl != null)
                    bodyChildNodeList = bodyNEl.getChildNodes();
                else
                    bodyChildNodeList = bodyNodeList;

                NodeList linkNodeList = messageElement.getElementsByTagName("link");
                Element linkNEl = (Element) linkNodeList.item(0);
                NodeList linkChildNodeList; // get content, if exists
                if (linkNEl != null)
                    linkChildNodeList = linkNEl.getChildNodes();
                else
                    linkChildNodeList = linkNodeList;

                NodeList dateNodeList = messageElement.getElementsByTagName("date");
                NodeList dateChildNodeList = ((Element) dateNodeList.item(0)).getChildNodes(); // get content

                NodeList startDateNodeList = messageElement.getElementsByTagName("startdate");
                Element startDateNEl = (Element) startDateNodeList.item(0);
                NodeList startDateChildNodeList; // get content, if exists
                if (startDateNEl != null)
                    startDateChildNodeList = startDateNEl.getChildNodes();
                else
                    startDateChildNodeList = startDateNodeList;

                NodeList endDateNodeList = messageElement.getElementsByTagName("enddate");
                NodeList endDateChildNodeList = ((Element) endDateNodeList.item(0)).getChildNodes(); // get content

                CheckNewsTask$Message msg = new CheckNewsTask$Message();
                // A missing id attribute yields an empty string, and Long.parseLong then throws,
                // which also stops parsing.
                msg.setId(Long.parseLong(messageElement.getAttribute("id")));
                msg.setTitle(titleChildNodeList.item(0).getNodeValue());
                msg.setBody(bodyNEl == null ? null : bodyChildNodeList.item(0).getNodeValue());
                msg.setLink(linkNEl == null ? null : linkChildNodeList.item(0).getNodeValue());
                msg.setCreateDate(parseDate(dateChildNodeList.item(0).getNodeValue()));
                msg.setEndDate(parseDate(endDateChildNodeList.item(0).getNodeValue()));
                msg.setStartDate(startDateNEl == null ? null : parseDate(startDateChildNodeList.item(0).getNodeValue()));
                messages.add(msg);
            }

        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Must run after fetchAndParseData, on the UI thread. It filters the parsed messages, logs
     * each relevant one, advances the stored latest news id and raises a single notification.
     */
    public void pushNewsToUI() {
        MobileSecurityPreferences prefs = new MobileSecurityPreferences(c);
        ArrayList<CheckNewsTask$Message> relevantMessages = new ArrayList<CheckNewsTask$Message>();
        long latestNewsId = prefs.getLatestNewsId();

        // check conditions and add message, if relevant
        for (CheckNewsTask$Message m : messages) {
            // Keeps a message if now is before its end date, after its start date and its id
            // exceeds the stored id. For example, with a stored id of 5, entries 4, 6 and 7 that
            // are in their windows give 6 and 7.
            if ((m.getEndDate() == null || (new Date()).getTime() < m.getEndDate().getTime()) && (m.getStartDate() == null || (new Date()).getTime() > m.getStartDate().getTime())
                    && m.getId() > latestNewsId)
                relevantMessages.add(m);
        }

        // add information to events log
        for (CheckNewsTask$Message m : relevantMessages) {
            String title = m.getTitle();
            String body = title + "\n";
            String linkText = c.getString(R.string.view_news);
            String link = c.getString(R.string.news_link_url).replace("##productId##", "" + prefs.getProductId());
            // When getLink is null this appends "null", but the result is used only when the link
            // is not null.
            link += m.getLink();
            // A link takes precedence, so when both are present the body text is not logged.
            if (m.getLink() != null)
                body += "<a href=\""+link+"\">"+linkText+"</a>\n"; // add link to news
            else if (m.getBody() != null)
                body += m.getBody() + "\n"; // add body to news
            WatcherService.insertLogEntry(c, 29, body, true, 0);
            // Keeps the highest id seen, whatever order the messages arrive in; the filter above
            // used the value read before this loop.
            if (prefs.getLatestNewsId() < m.getId()) {
                prefs.setLatestNewsId(m.getId()); //set latest news id
            }
        }

        // create notification
        if (relevantMessages.size() > 0) {
            // create new Notification
            TaskIcon taskIcon = new TaskIcon(c);
            taskIcon.addCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_NEWS, TaskIcon.NOTIFICATION_TEXT_NEWS_COUNT,
                    R.drawable.notification_news, R.drawable.notification_news, R.string.notificator_news);
            // Overwrites the unread count with this run's count; it does not add to the old value.
            prefs.setNewsUnread(relevantMessages.size());
            taskIcon.show(c.getString(R.string.notificator_news));
        }
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        fetchAndParseData();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        pushNewsToUI();
    }

}
