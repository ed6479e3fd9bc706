/*
 * Static helpers for push registration. Two of them set the GCM library's registered-on-server
 * flag for a context, one to true and one to false. sendRegistration posts the device id,
 * registration id, game name and channel as a URL-encoded form to AppConfig.registerUrl and blocks
 * until the reply is read. GcmRegisterTask calls it from doInBackground.
 */
package vn.calvevik.trieuphuonline;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public final class GcmHelper {
	private static final Random random = new Random();

	public static void markRegisteredOnServer(Context context) {
		com.google.android.gcm.GCMRegistrar.setRegisteredOnServer(context, true);
	}

	public static void sendRegistration (String deviceId, String regId, String gameName, String channel) {
		HttpClient mHttpClient = new DefaultHttpClient();
		HttpPost mHttpPost = new HttpPost(AppConfig.registerUrl);
		// The form keys are sent exactly as spelled here, including "chanel".
		BasicNameValuePair t2 = new BasicNameValuePair("madevice", deviceId);
		BasicNameValuePair t3 = new BasicNameValuePair( "chanel", channel);
		BasicNameValuePair t4 = new BasicNameValuePair("namegame", gameName);
		BasicNameValuePair t5 = new BasicNameValuePair("regId", regId);
		ArrayList formFields = new ArrayList ();
		formFields.add(t2);
		formFields.add(t3);
		formFields.add(t4);
		formFields.add(t5);
		try {
			// An UnsupportedEncodingException from building the entity skips the request and is
			// caught by the outer catch.
			mHttpPost.setEntity(new UrlEncodedFormEntity(formFields));
			try {
				//  Execute HTTP Post Request
				HttpResponse  mHttpResponse = mHttpClient.execute(mHttpPost);
				// The reply body is read line by line into mStringBuilder and the reader is
				// closed. The method returns nothing, and any failure is only printed.
				InputStream   mInputStream = mHttpResponse.getEntity().getContent();
				InputStreamReader mInputStreamReader = new InputStreamReader(mInputStream);
				BufferedReader mBufferedReader    =  new BufferedReader(mInputStreamReader);                
				StringBuilder mStringBuilder = new StringBuilder();
				String mCurrentLine; 
				while ((mCurrentLine=mBufferedReader.readLine()) != null) {
					mStringBuilder.append(mCurrentLine);
				}
				mBufferedReader.close();
			} catch (ClientProtocolException exCPE) { 
				//exceptions associated with HttpClient
				System.out.println("First Exception caz of HttpResponese :" +exCPE);
				exCPE.printStackTrace();  
			} catch (IOException exIO) {
				System.out.println("Second Exception caz of HttpResponse :" + exIO);
				exIO.printStackTrace();  
			}
		} catch (UnsupportedEncodingException exUE) {
			System.out.println("An Exception given because of UrlEncodedFormEntity argument :" + exUE);
			exUE.printStackTrace();
		}
		// This shutdown runs on success and after each caught exception, releasing the client's
		// connections.
		mHttpClient.getConnectionManager().shutdown();
	}

	/**
	 * Sets the same flag as markRegisteredOnServer, but to false.
	 */
	public static void markUnregisteredOnServer(Context context) {
		com.google.android.gcm.GCMRegistrar.setRegisteredOnServer(context, false);
	}
}
