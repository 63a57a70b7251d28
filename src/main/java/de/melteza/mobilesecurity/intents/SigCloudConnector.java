package de.melteza.mobilesecurity.intents;

/**
 * The screen behind Main's options item 14704, which no menu of Main adds. Main only starts it;
 * nothing in the code shows more of it than its base screen.
 */
public class SigCloudConnector extends GdActivity {
}
