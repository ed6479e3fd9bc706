/*
 * Fetches a URL with a plain GET, parses the body as XML and reads element texts, and every
 * failure on that path turns into an empty value instead of an exception. A failed fetch returns
 * "", which parseXml turns into an empty document, on which getTagValue returns "". Callers can
 * therefore chain the three calls and test only the final string.
 */
package vn.calvevik.trieuphuonline;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Talks to the game server: a GET whose answer is XML, the parsed document and its element texts.
 */
public class ApiClient {

	/**
	 * Body of a GET on url as text, "" when the server cannot be reached.
	 */
	public static String fetch(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// Opening the stream throws when the connection fails, and HttpURLConnection also
			// throws here for an error status, so both cases end in the catch and give "".
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int read;
			while ((read = in.read(buffer)) != -1) {
				body.write(buffer, 0, read);
			}
			in.close();
			return body.toString("UTF-8");
		} catch (Exception e) {
			Log.d("ApiClient", e.toString());
			return "";
		}
	}

	/**
	 * The XML text as a document; text that does not parse gives an empty document.
	 */
	public static Document parseXml(String xml) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")));
		} catch (Exception e) {
			Log.d("ApiClient", e.toString());
			try {
				// A fresh empty document keeps getTagValue usable, because every tag search on it
				// finds nothing and every read is "".
				return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			} catch (Exception e2) {
				throw new RuntimeException(e2);
			}
		}
	}

	/**
	 * Text of the index-th element named tag, "" when there is none.
	 */
	public static String getTagValue(Document doc, String tag, int index) {
		NodeList nodes = doc.getElementsByTagName(tag);
		// Only the upper bound is checked, so index counts from 0 in document order and must not
		// be negative.
		if (index >= nodes.getLength()) {
			return "";
		}
		return nodes.item(index).getTextContent();
	}
}
