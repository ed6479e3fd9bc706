/*
 * Shows a ten-row ranking screen. onCreate inflates the layout and binds ten name views (t1 to
 * t10) and ten score views (d1 to d10). It then fetches XML from the API URL, parses it, and
 * writes the nth username and score elements into row n+1. The fetch and parse happen inside
 * onCreate before the views are filled, so rows show text only after the reply has been read.
 */
package vn.calvevik.trieuphuonline;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.w3c.dom.Document;

public class xephang  extends Activity{
	/**
	 * Name views for rows one to ten, bound in onCreate.
	 */
	TextView usernameView1;
	TextView usernameView2;
	TextView usernameView3;
	TextView usernameView4;
	TextView usernameView5;
	TextView usernameView6;
	TextView usernameView7;
	TextView usernameView8;
	TextView usernameView9;
	TextView usernameView10;
	
	/**
	 * Score views for rows one to ten, matched by index to the name views.
	 */
	TextView scoreView1;
	TextView scoreView2;
	TextView scoreView3;
	TextView scoreView4;
	TextView scoreView5;
	TextView scoreView6;
	TextView scoreView7;
	TextView scoreView8;
	TextView scoreView9;
	TextView scoreView10;

	String apiUrl;
	
	/**
	 * Holds the raw reply text, which stays empty until onCreate fetches it.
	 */
	String responseText = "";
	
    @Override 
    public void onCreate(Bundle savedInstanceState) 
    {
    	 super.onCreate(savedInstanceState);
         setContentView(R.layout.xephang);
    	// findViewById needs the layout to be set first; called before setContentView, it would
    	// find no views.
    	usernameView1 = (TextView)findViewById(R.id.t1);
    	usernameView2 = (TextView)findViewById(R.id.t2);
    	usernameView3 = (TextView)findViewById(R.id.t3);
    	usernameView4 = (TextView)findViewById(R.id.t4);
    	usernameView5 = (TextView)findViewById(R.id.t5);
    	usernameView6= (TextView)findViewById(R.id.t6);
    	usernameView7 = (TextView)findViewById(R.id.t7);
    	usernameView8 = (TextView)findViewById(R.id.t8);
    	usernameView9 = (TextView)findViewById(R.id.t9);
    	usernameView10 = (TextView)findViewById(R.id.t10);
    	
    	scoreView1 = (TextView)findViewById(R.id.d1);
    	scoreView2 = (TextView)findViewById(R.id.d2);
    	scoreView3 = (TextView)findViewById(R.id.d3);
    	scoreView4 = (TextView)findViewById(R.id.d4);
    	scoreView5 = (TextView)findViewById(R.id.d5);
    	scoreView6 = (TextView)findViewById(R.id.d6);
    	scoreView7 = (TextView)findViewById(R.id.d7);
    	scoreView8 = (TextView)findViewById(R.id.d8);
    	scoreView9 = (TextView)findViewById(R.id.d9);
    	scoreView10= (TextView)findViewById(R.id.d10);
    	apiUrl = "http://download.gameapi.example/api?g=100001&type=5&a=YOUR_APP_ID&r=YOUR_APP_KEY" ;
    	responseText = ApiClient.fetch(apiUrl);
		Document doc = ApiClient.parseXml(responseText);
    	// getTagValue(doc, "username", 0) reads the first username element into row one, and index
    	// i always lands in view i+1.
    	usernameView1.setText(ApiClient.getTagValue(doc,"username",0));
    	usernameView2.setText(ApiClient.getTagValue(doc,"username",1));
    	usernameView3.setText(ApiClient.getTagValue(doc,"username",2));
    	usernameView4.setText(ApiClient.getTagValue(doc,"username",3));
    	usernameView5.setText(ApiClient.getTagValue(doc,"username",4));
    	usernameView6.setText(ApiClient.getTagValue(doc,"username",5));
    	usernameView7.setText(ApiClient.getTagValue(doc,"username",6));
    	usernameView8.setText(ApiClient.getTagValue(doc,"username",7));
    	usernameView9.setText(ApiClient.getTagValue(doc,"username",8));
    	usernameView10.setText(ApiClient.getTagValue(doc,"username",9));

    	// Scores use the same indexes, so score element 3 sits beside username element 3 in row
    	// four.
    	scoreView1.setText(ApiClient.getTagValue(doc,"score",0));
    	scoreView2.setText(ApiClient.getTagValue(doc,"score",1));
    	scoreView3.setText(ApiClient.getTagValue(doc,"score",2));
    	scoreView4.setText(ApiClient.getTagValue(doc,"score",3));
    	scoreView5.setText(ApiClient.getTagValue(doc,"score",4));
    	scoreView6.setText(ApiClient.getTagValue(doc,"score",5));
    	scoreView7.setText(ApiClient.getTagValue(doc,"score",6));
    	scoreView8.setText(ApiClient.getTagValue(doc,"score",7));
    	scoreView9.setText(ApiClient.getTagValue(doc,"score",8));
    	scoreView10.setText(ApiClient.getTagValue(doc,"score",9));
    }
}
