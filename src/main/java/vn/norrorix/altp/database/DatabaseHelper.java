/*
 * Creates the SQLite question bank the first time the database is opened. onCreate makes
 * Tbl_question, parses the raw pre_question XML with a namespace-aware SAX parser driving
 * QuestionXmlHandler, and inserts one row for each parsed Question. onUpgrade drops the table and
 * reruns onCreate, so an upgrade replaces every stored row with the bundled set. The handler and
 * the per-row ContentValues are kept in fields between these steps.
 */
package vn.norrorix.altp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import vn.calvevik.trieuphuonline.R;
import vn.norrorix.altp.data.Question;
import vn.norrorix.altp.data.QuestionXmlHandler;

public final class DatabaseHelper extends SQLiteOpenHelper {
	private ContentValues values;
	private Context context;
	private boolean loaded = false;
	private boolean upgraded = false;
	private QuestionXmlHandler xmlHandler;

	public DatabaseHelper(Context context) {
		// File name and schema version 1: SQLiteOpenHelper calls onCreate when the file holds no
		// database yet, and onUpgrade when the stored version is lower than this one.
		super(context, "golddata.gs", null, 1);
		this.context = context;
	}

	@Override
	public final void onCreate(SQLiteDatabase db) {
		// Each column is filled from one Question getter below. ANSWT holds the correct answer's
		// position and diff_id the difficulty; _id comes from AUTOINCREMENT.
		db.execSQL("CREATE TABLE Tbl_question ( _id INTEGER PRIMARY KEY AUTOINCREMENT, Question TEXT, QPath TEXT, EPath TEXT, diff_id INTEGER, ANSW1 TEXT, ANSW2 TEXT, ANSW3 TEXT, ANSW4 TEXT, ANSWT INTEGER, Packge INTEGER)");
		ArrayList<Question> questions = null;
		 try {
			 SAXParserFactory spf = SAXParserFactory.newInstance();
			 // QuestionXmlHandler matches local names, which only namespace processing fills in.
			 spf.setNamespaceAware(true);
	         SAXParser sp = spf.newSAXParser();
	         XMLReader xr = sp.getXMLReader();
	         
	         // A fresh handler on each onCreate call, so questions from an earlier parse are not
	         // mixed in.
	         xmlHandler = new QuestionXmlHandler();
	         xr.setContentHandler(xmlHandler);
	         InputStream raw = context.getResources().openRawResource(R.raw.pre_question); 
	         InputSource in = new InputSource(raw);
	         xr.parse(in);
	         raw.close();
	         questions = xmlHandler.getQuestions();
		 } catch (Exception e) {
			 System.out.println("XML Pasing Excpetion = " + e);
		 }
		 
		 if (questions != null) {
			 for (int i = 0; i < questions.size(); i++) {
				 // A new ContentValues for each row, so no key from the previous question carries
				 // over.
				 values = new ContentValues();
				 values.put("Question", questions.get(i).getQuestionText());
				 values.put("ANSW1", questions.get(i).getAnswerA());
				 values.put("ANSW2", questions.get(i).getAnswerB());
				 values.put("ANSW3", questions.get(i).getAnswerC());
				 values.put("ANSW4", questions.get(i).getAnswerD());
				 values.put("ANSWT", questions.get(i).getCorrectPosition());
				 values.put("diff_id", questions.get(i).getDifficulty());
				 values.put("Packge", questions.get(i).getPackage());
				 values.put("QPath", questions.get(i).getAudioQuestion());
				 Log.d(" TAG ADD TO DB", " ////////////////////////////// ");
				 Log.d(" TAG ADD TO DB", "NUMBER I: " + i);
				 Log.d(" TAG ADD TO DB",questions.get(i).getAudioQuestion());
				 // EPath is not set here and stays NULL; _id comes from AUTOINCREMENT.
				 db.insert("Tbl_question", null, values);
			 }
		 }
		 
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS Tbl_question");
		onCreate(db);
	}
	
}
