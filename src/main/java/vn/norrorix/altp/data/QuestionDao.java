package vn.norrorix.altp.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;

import vn.calvevik.trieuphuonline.MilionaireApplication;
import vn.calvevik.trieuphuonline.Millionaire_1Activity;
import vn.norrorix.altp.database.DatabaseHelper;

/**
 * Data access object of question, connect with database through DatabaseHelper
 *
 */
public final class QuestionDao {
	/**
	 *  Cursor of the current query
	 */
	private Cursor cursor;
	/**
	 * Database in this data access object
	 */
	private SQLiteDatabase database;
	/**
	 * Helper to deal with init connection to database
	 */
	private DatabaseHelper databaseHelper;
	/**
	 * Context - application
	 */
	private Context context;

	/**
	 * Initialize Database Helper and link it with current context
	 * @param context Context
	 */
	public QuestionDao(Context context) {
		this.context = context;
		databaseHelper = new DatabaseHelper(context);
	}

	/**
	 * From ids [3, 7] this builds " AND _id NOT IN ( 3,7)". The ids are joined as text into the
	 * SQL, so the list must hold numbers.
	 */
	private static String buildExcludeClause(final ArrayList idArr) {
        String line = " AND _id NOT IN ( ";
        for (int i = 0; i < idArr.size(); i++) {
            line += idArr.get(i) + ",";
        }
        // Drops the last comma. With an empty list it drops the space after the parenthesis
        // instead, giving " AND _id NOT IN ()".
        line = line.substring(0, line.length() - 1) + ")";
        Log.d("ID STRING", line);
        return line;
    }

    /**
     * Relies on the table's column order: 0 id, 1 text, 2 and 3 audio, 5 to 8 answers A to D, 9
     * correct position. Each read id is appended to idArr so that later loads leave it out.
     */
    private static void readQuestions(final Cursor cursor, final ArrayList list, final ArrayList idArr) {
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Question question = new Question(cursor.getInt(0), cursor.getString(1), cursor.getString(5), cursor.getString(6),
                    cursor.getString(7), cursor.getString(8), cursor.getInt(9), cursor.getString(2),
                    cursor.getString(3));
            idArr.add(cursor.getInt(0));
            list.add(question);
            cursor.moveToNext();
        }
    }

    /**
     * Package numbers in currentChoice must be separated by single spaces; "1 3" gives " AND
     * Packge IN ( 1,3)". It is read again on every call.
     */
    private static String buildPackageClause() {
        String[] pkgArr = Millionaire_1Activity.currentChoice.trim().split(" ");
        String line = " AND Packge IN ( ";
        for (int i = 0; i < pkgArr.length; i++) {
            line += pkgArr[i] + ",";
        }
        line = line.substring(0, line.length() - 1) + ")";
        Log.d("ID STRING", line);
        return line;
    }
	
	/**
	 * Define question container and load all questions in this container
	 * @return Question set, which will be used in game (at most 15 questions)
     * @see #buildPackageClause()
     * @see #buildExcludeClause(ArrayList)
     * @see #readQuestions(Cursor, ArrayList, ArrayList)
	 */
	public final ArrayList loadQuestionSet() {
        ArrayList itemList = ((MilionaireApplication) context.getApplicationContext()).itemList;
        Log.d("ARRAY QUESTION", itemList.size()+"");
        // Built before the trim below, so every stored id is excluded from this load.
        String line = buildExcludeClause(itemList);
		this.database = this.databaseHelper.getReadableDatabase();
		ArrayList questions = new ArrayList();

        // Keep only the newest 15 ids once 30 or more are stored
        if (itemList.size() >= 30) {
            // A short load may have left more than 30. The newer 15 ids are kept, and the ids
            // loaded below are appended after them.
            ArrayList recent = new ArrayList(itemList.subList(itemList.size() - 15, itemList.size()));
            itemList.clear();
            itemList.addAll(recent);
        }

		// Loads 8, 5 and 2 questions of difficulty 1, 2 and 3, 15 in all. Fewer are returned when
		// too few rows match.
		this.cursor = this.database.query("Tbl_question", new String[] { "*" }, "diff_id = 1" + line + buildPackageClause(), null, null, null,
				" RANDOM() LIMIT 8 ");
        readQuestions(this.cursor, questions, itemList);
		this.cursor.close();

		this.cursor = this.database.query("Tbl_question", new String[] { "*" }, "diff_id = 2" + line + buildPackageClause(), null, null, null,
				" RANDOM() LIMIT 5 ");
        readQuestions(this.cursor, questions, itemList);
		this.cursor.close();

		this.cursor = this.database.query("Tbl_question", new String[] { "*" }, "diff_id = 3" + line + buildPackageClause(), null, null, null,
				" RANDOM() LIMIT 2 ");
        readQuestions(this.cursor, questions, itemList);

		this.cursor.close();
		this.database.close();
        // This is the same list read above, changed in place, stored back on the application.
        ((MilionaireApplication) context.getApplicationContext()).itemList = itemList;
		return questions;
	}

    /**
     * Load one random question of the given difficulty
     * @param difficulty (1 - 3)
     * @param excludedIds ids of questions to leave out
     * @return the loaded question
     */
    public final Question loadQuestion(int difficulty, ArrayList excludedIds) {
        // The loaded id is not added to excludedIds here.
        String line = buildExcludeClause(excludedIds);
        this.database = this.databaseHelper.getReadableDatabase();
		Question question = null;

		// difficulty must be 1 to 3, and at least one row must match. An empty cursor makes the
		// reads below throw.
		if (difficulty == 1) {
            this.cursor = this.database.query("Tbl_question", new String[] {"*"}, "diff_id = 1" + line + buildPackageClause(), null, null, null,
                    " RANDOM() LIMIT 1 ");
		}
		else if (difficulty == 2) {
            this.cursor = this.database.query("Tbl_question", new String[] {"*"}, "diff_id = 2" + line + buildPackageClause(), null, null, null,
                    " RANDOM() LIMIT 1 ");
		}
		else if (difficulty == 3) {
            this.cursor = this.database.query("Tbl_question", new String[] {"*"}, "diff_id = 3" + line + buildPackageClause(), null, null, null,
                    " RANDOM() LIMIT 1 ");
		}
		Log.d("CHANGE TAG","DO KHO " +  difficulty);
		this.cursor.moveToFirst();
		question = new Question(
				this.cursor.getInt(0), this.cursor.getString(1),
                this.cursor.getString(5), this.cursor.getString(6),
                this.cursor.getString(7), this.cursor.getString(8),
                this.cursor.getInt(9), this.cursor.getString(2),
                this.cursor.getString(3));

		this.cursor.close();
		this.database.close();
		return question;
	}
}
