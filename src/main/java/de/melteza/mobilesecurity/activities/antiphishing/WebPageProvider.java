/*
 * Runs a small HTTP server on the loopback address that serves HTML pages and images from the
 * app's assets. The constructor picks the port and fills a table of text replacements from string
 * resources, and run binds the socket and then handles one connection at a time on this thread.
 * HTML is streamed line by line with every replacement applied, while PNG and GIF files are sent
 * as raw bytes. getServer gives the base URL that other code uses to build page addresses.
 */
package de.melteza.mobilesecurity.activities.antiphishing;

import android.content.Context;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyPackageManagerUtil;
import de.melteza.mobilesecurity.util.MyUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WebPageProvider extends Thread
{
    /**
     * Static guard: a constructor call made while it is true leaves context null and the
     * replacement table empty; run sets it back to false only when binding or accepting fails.
     */
    public static volatile boolean running = false;

    /**
     * Static so getServer reports the port picked by the latest constructor that initialised;
     * 44444 stays in place until one has run.
     */
    private static int port = 44444;
    /**
     * Maps default page text to its replacement text; each HTML line has every key replaced, in
     * the map's iteration order.
     */
    HashMap<String, String> replacements = new HashMap<String, String>();
    Context context = null;

    public static String getServer()
    {

        return "http://127.0.0.1:" + port;
    }

    public WebPageProvider(Context c, int counter)
    {
        if(!running)
        {
            MyLog.d("Initializing web page provider ...");

            context = c;
            running = true;

            // counter picks the port: 0 gives 42810, 1 gives 55123, and 2 or more gives a random
            // port from 24000 to 47999, since Math.random() stays below 1 and the cast truncates.
            List<Integer> ports = Arrays.asList(42810, 55123, 24000 + (int) (Math.random() * 24000));

            port = ports.get((counter < ports.size()?counter:(ports.size()-1)));

            replacements.put(context.getString(R.string.webpages_dialog_header_default), context.getString(R.string.webpages_dialog_header_replacement));
            replacements.put(context.getString(R.string.webpages_forward_header_default), MyUtil.getStringAppNameReplaced(context, R.string.webpages_forward_header_replacement));
            replacements.put(context.getString(R.string.webpages_forward_text_default), String.format(context.getString(R.string.webpages_forward_text_replacement), MyPackageManagerUtil.getI(context).getVersionName()));
            replacements.put(context.getString(R.string.webpages_forward_back_button_default), context.getString(R.string.webpages_forward_back_button_replacement));
            replacements.put(context.getString(R.string.webpages_forward_forward_button_default), context.getString(R.string.webpages_forward_forward_button_replacement));
            replacements.put(context.getString(R.string.app_name), context.getString(R.string.appNameCompass));
            replacements.put(context.getString(R.string.webpages_forward_title_default), context.getString(R.string.webpages_forward_title_replacement));
        }
    }

    @Override
    public void run()
    {
        try
        {
            MyLog.d("Starting at 127.0.0.1:" + port + " ...");

            // only accept connections from this device
            ServerSocket serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));

            while (true)
            {
                Socket socket = serverSocket.accept();
                try
                {
                    handleRequest(socket);
                }
                catch (Exception ioe)
                {
                    // A failed request is only logged, and the loop goes on to the next
                    // connection.
                    MyLog.d("Processing request failed: " + ioe.getStackTrace());
                }
            }

        }
        catch (Exception ioe)
        {
            MyLog.d("Initialization aborted: " + ioe.getStackTrace());
            // Clears running when binding or accepting fails, for instance because the port is in
            // use, so a later constructor call can pick a port and initialise again.
            running = false;
            return;
        }

    }

    public void handleRequest(Socket socket)
    {
        BufferedReader in = null;
        PrintWriter out = null;
        BufferedReader contentReader = null;

        try
        {
            in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            out = new PrintWriter(socket.getOutputStream(), true);

            String input = in.readLine();
            String fileName = input.replaceAll("GET /?([^ ]+).*", "$1");
            fileName = fileName.replaceAll(".*://[^/]*/", "");

            // A name ending in none of .html, .gif or .png gets no response before the socket is
            // closed.
            if (fileName.endsWith(".html"))
            {
                InputStream i = context.getAssets().open(fileName);
                contentReader = new BufferedReader(new InputStreamReader(i));

                String inputString;
                out.println("HTTP/1.0 200");
                // println adds its own line end after the embedded newline, which gives the blank
                // line that ends the headers.
                out.println("Content-type: text/html\n");

                while ((inputString = contentReader.readLine()) != null)
                {
                    if (replacements != null)
                    {
                        for (String replacement : replacements.keySet())
                        {
                            inputString = inputString.replace(replacement, replacements.get(replacement));
                        }
                    }
                    out.println(inputString);
                }

                contentReader.close();
            }
            else if (fileName.endsWith(".gif") || fileName.endsWith(".png"))
            {
                out.println("HTTP/1.0 200");
                if (fileName.endsWith(".png"))
                {
                    out.println("Content-type: image/png");
                }
                else
                {
                    out.println("Content-type: image/gif");
                }

                InputStream i = context.getAssets().open(fileName);

                // Each image is sent from a single read of up to 8192 bytes, and Content-length
                // reports the count that this read returned.
                byte[] bytes = new byte[8192];
                int length = i.read(bytes);

                out.println("Content-length: " + length);
                out.println("");
                // The bytes go straight to the socket stream and bypass the PrintWriter; the
                // header lines are already sent because autoflush writes them out on each println.
                socket.getOutputStream().write(bytes, 0, length);

                i.close();
            }

            out.flush();

        }
        catch (Exception e)
        {
            MyLog.d("Processing request failed: " + e);
        }
        finally
        {
            // Each close is guarded separately, so a failure in one still lets the socket itself
            // be closed.
            if (out != null)
            {
                out.close();
            }
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e1)
                {

                }
            }
            if (socket != null)
            {
                try
                {
                    socket.close();
                }
                catch (IOException e)
                {

                }
            }
        }
    }
}
